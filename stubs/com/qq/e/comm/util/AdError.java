package com.qq.e.comm.util;

/** Stand-in for Tencent GDT's AdError (library not served): an ad error code and message. */
public class AdError {
    /**
     * Lacks GDT's getErrorCode() and getErrorMsg() getters.
     */
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{code=" + errorCode + ", msg=" + errorMsg + "}";
    }
}
