/** Stand-in for OkGo's Progress (library not served): how far a transfer has got. */
package com.lzy.okgo.model;

public class Progress {
    /** Share done, from 0 to 1. */
    public float fraction;
    /** Total bytes, or -1 when unknown. */
    public long totalSize;
}
