/**
 * Stand-in for OkGo's PostRequest (library not served): a POST whose body is the one given with
 * upRequestBody/upString/upJson, or else a form of its params.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings("rawtypes")
public class PostRequest<T> extends Request<T, PostRequest> {
    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upRequestBody(RequestBody requestBody) {
        body = requestBody;
        return this;
    }

    /** Text body, typed by a Content-Type header set before, else text/plain UTF-8. */
    public PostRequest<T> upString(String text) {
        // Taking the type from a Content-Type header happens only in this stub; OkGo's upString
        // always uses text/plain with UTF-8.
        String type = null;
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(e.getKey())) type = e.getValue();
        }
        body = RequestBody.create(text, MediaType.get(type != null ? type : "text/plain;charset=utf-8"));
        return this;
    }

    public PostRequest<T> upJson(org.json.JSONObject json) {
        body = RequestBody.create(json.toString(), MediaType.get("application/json;charset=utf-8"));
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        RequestBody b = body;
        if (b == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            b = form.build();
        }
        return builder.url(url).post(b).build();
    }
}
