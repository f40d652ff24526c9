// PopupAnimation: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.enums;

/** Stand-in for XPopup's PopupAnimation (library not served): the show animation a Builder can pick. */
public enum PopupAnimation {
    /** The content slides down from above its place while fading in. */
    ScrollAlphaFromTop
}
