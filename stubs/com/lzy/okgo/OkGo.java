/** Stand-in for OkGo's entry point (library not served): holds the app's OkHttpClient and builds requests that run on it. */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient client;

    private OkGo() {
    }

    /** The process-wide instance. */
    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** init: nothing to set up here. */
    public OkGo init(Application app) {
        // The application is ignored here; OkGo keeps it as its context.
        return this;
    }

    /** Sets the OkHttpClient every request runs on. */
    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return this;
    }

    /** Sets the global cache mode (this stand-in keeps no cache, so only NO_CACHE behaviour exists). */
    public OkGo setCacheMode(CacheMode mode) {
        return this;
    }

    /** Sets how many times a failed request is sent again; the app passes 0, and this stand-in never retries. */
    public OkGo setRetryCount(int count) {
        return this;
    }

    /** The client requests run on; a default one until setOkHttpClient(..) is called. Used by the requests. */
    public OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** POST request to url. */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** GET request to url (raw type, as its callers chain execute with any callback). */
    @SuppressWarnings("rawtypes")
    public static GetRequest get(String url) {
        return new GetRequest<>(url);
    }

    /** Cancels the queued and running calls of client whose request tag equals tag. */
    public static void cancelTag(OkHttpClient client, Object tag) {
        if (tag == null) return;
        // A null client falls back to the shared client here; OkGo returns without cancelling
        // anything when client is null.
        if (client == null) client = INSTANCE.getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
