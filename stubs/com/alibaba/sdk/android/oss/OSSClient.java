/**
 * Stand-in for the OSS SDK's OSSClient (library not served): uploads are a plain HTTP PUT of the
 * file's bytes to <endpoint>/<bucket>/<key> with OkHttp. When the system property "oss.endpoint" is
 * set (e.g. http://127.0.0.1:PORT/oss) it replaces the endpoint the app passes. No request signing.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class OSSClient implements OSS {
    /**
     * Timeouts are fixed at 15 seconds here, while the SDK takes them from a ClientConfiguration.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS)
            .build();

    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        String override = System.getProperty("oss.endpoint");
        String base = override != null && !override.isEmpty() ? override : endpoint;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        // This builds a path-style URL, while the SDK puts the bucket in the host name, as
        // bucket.endpoint/key.
        String url = base + "/" + request.getBucketName() + "/" + request.getObjectKey();
        File file = new File(request.getUploadFilePath());
        if (!file.isFile()) {
            throw new ClientException("File does not exist: " + file, null);
        }

        Request.Builder builder = new Request.Builder().url(url);
        String contentType = "application/octet-stream";
        if (request.getMetadata() != null) {
            for (Map.Entry<String, String> e : request.getMetadata().getRawMetadata().entrySet()) {
                if ("Content-Type".equalsIgnoreCase(e.getKey())) contentType = e.getValue();
                else builder.header(e.getKey(), e.getValue());
            }
        }
        String token = credentialProvider == null ? null : credentialProvider.getSecurityToken();
        if (token != null) builder.header("x-oss-security-token", token);
        builder.put(new FileBody(file, MediaType.parse(contentType), request));

        OSSLog.logDebug("PUT " + url);
        // The request is sent once with no retries, while the SDK retries failed requests up to
        // its maximum error retry count.
        try (Response response = HTTP.newCall(builder.build()).execute()) {
            String requestId = response.header("x-oss-request-id", "");
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                OSSLog.logDebug("PUT failed " + response.code() + ": " + text);
                throw new ServiceException(response.code(), xml(text, "Message", response.message()),
                        xml(text, "Code", "HTTP" + response.code()), xml(text, "RequestId", requestId),
                        xml(text, "HostId", response.request().url().host()), text);
            }
            // Only the request id is kept, while the SDK's result also carries the ETag and status
            // code.
            return new PutObjectResult(requestId);
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        }
    }

    @Override
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // Each call starts a new thread and returns nothing, while the SDK runs the upload on its
        // own executor and returns an OSSAsyncTask.
        new Thread(() -> {
            try {
                PutObjectResult result = putObject(request);
                if (callback != null) callback.onSuccess(request, result);
            } catch (ClientException e) {
                if (callback != null) callback.onFailure(request, e, null);
            } catch (ServiceException e) {
                if (callback != null) callback.onFailure(request, null, e);
            }
        }, "oss-put").start();
    }

    /** Text of the first <tag> element of an OSS XML error body, else fallback. */
    private static String xml(String body, String tag, String fallback) {
        Matcher m = Pattern.compile("<" + tag + ">(.*?)</" + tag + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1) : fallback;
    }

    /** The file as a request body that reports each written chunk to the request's progress callback. */
    private static final class FileBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final PutObjectRequest request;

        FileBody(File file, MediaType type, PutObjectRequest request) {
            this.file = file;
            this.type = type;
            this.request = request;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            long total = file.length();
            long done = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    sink.write(buf, 0, n);
                    done += n;
                    if (progress != null) progress.onProgress(request, done, total);
                }
            }
        }
    }
}
