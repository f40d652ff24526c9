/** Stand-in for the OSS SDK's ServiceException (library not served): the server refused the request. */
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    private final String errorCode;
    private final String requestId;
    private final String hostId;
    private final String rawMessage;

    /**
     * statusCode only enters the message here; the SDK class also keeps it for getStatusCode().
     */
    ServiceException(int statusCode, String message, String errorCode, String requestId, String hostId, String rawMessage) {
        super("[StatusCode]: " + statusCode + ", [Code]: " + errorCode + ", [Message]: " + message);
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.hostId = hostId;
        this.rawMessage = rawMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getHostId() {
        return hostId;
    }

    public String getRawMessage() {
        return rawMessage;
    }
}
