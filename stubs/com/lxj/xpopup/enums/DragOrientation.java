// DragOrientation: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.enums;

/** Stand-in for XPopup's DragOrientation (library not served): the direction a positioned popup can be swiped away in. */
public enum DragOrientation {
    DragToUp
}
