/** Stand-in for XPage's CoreAnim (library not served): how a page enters and leaves its container. */
package com.xuexiang.xpage.enums;

/**
 * XPage's CoreAnim also has present, fade and zoom.
 */
public enum CoreAnim {
    /** No animation. */
    none,
    /** The page slides in from the right when opened and out to the right when closed. */
    slide
}
