/** Stand-in for the OSS SDK's ObjectMetadata (library not served): HTTP headers sent with an object. */
package com.alibaba.sdk.android.oss.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectMetadata {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void setHeader(String name, Object value) {
        headers.put(name, String.valueOf(value));
    }

    public void setContentType(String contentType) {
        headers.put("Content-Type", contentType);
    }

    public void setContentMD5(String base64Md5) {
        headers.put("Content-MD5", base64Md5);
    }

    /** All headers set. Used by OSSClient. */
    public Map<String, String> getRawMetadata() {
        return headers;
    }
}
