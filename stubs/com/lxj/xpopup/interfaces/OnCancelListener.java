// OnCancelListener: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnCancelListener (library not served): called when the cancel button of XPopup.Builder.asConfirm is tapped. */
public interface OnCancelListener {
    void onCancel();
}
