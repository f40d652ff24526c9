/**
 * Stand-in for OkGo's AbsCallback (library not served): convertResponse turns the OkHttp response
 * into T on a network thread; the on* methods are then called on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.OkLogger;

@SuppressWarnings("rawtypes")
public abstract class AbsCallback<T> {
    /** Before the request is sent. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /**
     * No onFinish is called after onSuccess or onError here, unlike OkGo, which calls it after
     * either.
     */
    public abstract void onSuccess(Response<T> response);

    /** HTTP error code, network failure or conversion failure; logs the exception. */
    public void onError(Response<T> response) {
        if (response.getException() != null) OkLogger.printStackTrace(response.getException());
    }

    public void uploadProgress(Progress progress) {
    }

    public void downloadProgress(Progress progress) {
    }

    /** Runs on the network thread for a 2xx response; a thrown exception goes to onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
