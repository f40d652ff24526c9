/** Stand-in for the OSS SDK's PutObjectResult (library not served): the server's answer to an upload. */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String requestId;

    /** Built by OSSClient from the x-oss-request-id response header ("" if absent). */
    public PutObjectResult(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
