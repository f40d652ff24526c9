/** Stand-in for XUpdate's UpdateError (library not served): an update failure with a code and a readable message. */
package com.xuexiang.xupdate.entity;

/**
 * A plain class here, unlike XUpdate's UpdateError, which extends Throwable.
 */
public class UpdateError {

    /** No network connection when a check was started. */
    public static final int CHECK_NO_NETWORK = 2000;
    /** The check is limited to Wi-Fi and the device is not on Wi-Fi. */
    public static final int CHECK_NO_WIFI = 2001;
    /** The update information could not be requested (no url, no http service, request failed). */
    public static final int CHECK_REQUEST_FAILED = 2002;
    /** The answer could not be read as update information. */
    public static final int CHECK_PARSE_FAILED = 2003;
    /** The server offers no version newer than the installed one. */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** Downloading the new version failed. */
    public static final int DOWNLOAD_FAILED = 4000;

    private final int code;
    private final String message;
    private final String detail;

    public UpdateError(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return detail == null || detail.isEmpty()
                ? message + " (" + code + ")"
                : message + "：" + detail + " (" + code + ")";
    }
}
