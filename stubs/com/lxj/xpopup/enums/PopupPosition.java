// PopupPosition: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.enums;

/** Stand-in for XPopup's PopupPosition (library not served): the screen edge a drawer popup sits on (left when unset). */
public enum PopupPosition {
    /**
     * Only Right exists here; XPopup's enum also has Left, Top and Bottom.
     */
    Right
}
