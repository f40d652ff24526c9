/*
 * Adapts OkGo requests to XUpdate's IUpdateHttpService. asyncGet and asyncPost turn the parameter
 * map into sorted string pairs with toStringParams, then hand the XUpdate callback either the
 * response body text or the request's exception. download saves the file through OkGo's
 * FileCallback and tags the request with its URL, so cancelDownload can pass that same URL as the
 * tag to cancel it.
 */
package com.dorsanor.common.http;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * OkGo版本更新请求工具
 *
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * 是否使用Json提交
     */
    private boolean useJsonPost;

    /**
     * Defaults to form-style parameters rather than a JSON body for POST.
     */
    public OKHttpUpdateHttpService() {
        this(false);
    }

    public OKHttpUpdateHttpService(boolean useJsonPost) {
        this.useJsonPost = useJsonPost;
    }
    /**
     * Copies params into a TreeMap, so they go out sorted by key, with each value in its
     * toString() form. A key that is not a String throws ClassCastException, and a null value
     * throws NullPointerException.
     */
    private Map<String, String> toStringParams(Map<String, Object> params) {
        Map<String, String> result = new TreeMap<>();
        for (Map.Entry entry : params.entrySet()) {
            result.put((String) entry.getKey(), entry.getValue().toString());
        }
        return result;
    }



    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callback) {
        GetRequest getRequest = OkGo.get(url);
        // For a GET request these pairs go into the query string.
        getRequest.params(toStringParams(params));
        getRequest.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the failure's exception reaches XUpdate; the response body is dropped on
                // error.
                callback.onError(response.getException());
            }

            @Override
            public void onSuccess(Response<String> response) {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callback) {
        PostRequest postRequest = OkGo.post(url);

        // In JSON mode the values are set as params and are also serialized by JsonUtil into the
        // body with a JSON content type. The body is built from the original map, so its values
        // keep their types rather than their string forms.
        if (useJsonPost) {
            postRequest.params(toStringParams(params));
            postRequest.headers("Content-Type", "application/json; charset=utf-8");
            postRequest.upString(JsonUtil.toJson(params));
        } else {
            postRequest.params(toStringParams(params));
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response.getException());
            }

            @Override
            public void onSuccess(Response<String> response) {
                callback.onSuccess(response.body());
            }
        });
    }

    /**
     * 文件下载操作,一般下载apk
     *
     * @param url      文件链接
     * @param path     下载的目标路径
     * @param fileName 文件名
     * @param callback 文件下载回调
     */
    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final DownloadCallback callback) {
        GetRequest getRequest = OkGo.get(url);
        // The URL tag is what cancelDownload later uses to find this request.
        getRequest.tag(url);
        getRequest.execute(new FileCallback(path, fileName) {
            @Override
            public void downloadProgress(Progress progress) {
                super.uploadProgress(progress);
                // fraction is the share done, from 0 to 1, and totalSize is the byte count OkGo
                // reports.
                callback.onProgress(progress.fraction, progress.totalSize);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                callback.onError(response.getException());
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                callback.onStart();
            }

            @Override
            public void onSuccess(Response<File> response) {
                // The body is the saved File, named fileName, in the target path.
                callback.onSuccess(response.body());
            }
        });
    }

    /**
     * 取消下载
     *
     * @param url 文件链接
     */
    @Override
    public void cancelDownload(@NonNull String url) {
        NewHttpClient.getInstance().cancelTag(url);
    }

}
