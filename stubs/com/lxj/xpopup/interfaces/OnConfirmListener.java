// OnConfirmListener: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnConfirmListener (library not served): called when the confirm button of XPopup.Builder.asConfirm is tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
