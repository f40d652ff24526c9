/** Stand-in for the Alibaba OSS SDK's OSS interface (library not served): object uploads. */
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * The SDK's OSS interface also declares get, list, delete and multipart operations.
 */
public interface OSS {
    /** Uploads and blocks until the server answered. */
    PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException;

    /** Uploads on a background thread and reports to callback there. */
    void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback);
}
