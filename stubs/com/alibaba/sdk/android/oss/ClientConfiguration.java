/** Stand-in for the OSS SDK's ClientConfiguration (library not served): connection settings (the callers never hand it to a client, so the setters do nothing). */
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    public void setConnectionTimeout(int millis) {
    }

    public void setSocketTimeout(int millis) {
    }

    public void setMaxConcurrentRequest(int count) {
    }

    public void setMaxErrorRetry(int count) {
    }
}
