// PopupInfo: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's PopupInfo (library not served): the settings that XPopup.Builder hands to a
 * popup in asCustom, read by BasePopupView when it shows. A popup shown without a Builder uses
 * these defaults.
 */
public class PopupInfo {
    /** Back key closes the popup. */
    public boolean dismissOnBackPressed = true;
    /** A tap on the dimmed area around the content closes the popup. */
    public boolean dismissOnTouchOutside = true;
    /** The first EditText of the content takes focus when the popup shows. */
    public boolean autoFocusEditText = true;
    /** The soft keyboard opens for the first EditText when the popup shows. */
    public boolean autoOpenSoftInput = false;
    /** The window resizes for the soft keyboard, so the content moves up above it. */
    public boolean moveUpToKeyboard = true;
    /** The dim layer also covers the status bar. */
    public boolean hasStatusBarShadow = false;
    /** The content is dropped on dismiss and built again (with a new onCreate) on the next show. */
    public boolean isDestroyOnDismiss = false;
    /** Show animation; null shows the content at once. */
    public PopupAnimation popupAnimation;
    /** Edge of a drawer popup; null is the left edge. */
    public PopupPosition popupPosition;
}
