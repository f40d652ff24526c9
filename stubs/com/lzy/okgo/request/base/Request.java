/**
 * Stand-in for OkGo's base Request (library not served): collects url, headers, params and tag, then
 * execute(..) runs the call with OkHttp's enqueue on OkGo's client and delivers the callback on the
 * Android main thread. An HTTP error code, an I/O failure or an exception in convertResponse goes to onError.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> values) {
        if (values != null) params.putAll(values);
        return (R) this;
    }

    /** Tag for OkGo.cancelTag(client, tag) to cancel by. */
    public R tag(Object value) {
        tag = value;
        return (R) this;
    }

    /** Subclasses add url, params and method to the builder that already has headers and tag. */
    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder);

    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
            if (tag != null) builder.tag(tag);
            request = generateRequest(builder);
        } catch (RuntimeException e) { // e.g. a malformed url
            main.post(() -> callback.onError(new Response<T>(null, e, null)));
            return;
        }
        main.post(() -> callback.onStart(this));
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<T>(null, e, null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                        main.post(() -> callback.onError(new Response<T>(null, e, response)));
                        return;
                    }
                    T body = callback.convertResponse(response);
                    main.post(() -> callback.onSuccess(new Response<T>(body, null, response)));
                } catch (Throwable t) {
                    main.post(() -> callback.onError(new Response<T>(null, t, response)));
                } finally {
                    response.close();
                }
            }
        });
    }
}
