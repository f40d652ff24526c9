// Transformer: stand-in for Banner (com.youth.banner), which is not served here.
package com.youth.banner;

/** Stand-in for Banner's Transformer (library not served): the page-change animation of a Banner. */
public enum Transformer {
    /** Plain horizontal slide (no page transformer). */
    Default
}
