/*
 * Abstract callback for asynchronous results with success and error hooks; the static onSuccess
 * and onError helpers forward to a callback only when it is non-null, so callers may pass null.
 */
package com.dorsanor.common.interfaces;

/**
 * 异步调用返回基类
 *
 * 用于对接口返回数据时，将数据返回给调用者的类
 *
 * @param <T> 返回值
 */
public abstract class TUIValueCallback<T> {
    public abstract void onSuccess(T data);
    public abstract void onError(int errorCode, String errorMessage);

    public static <T> void onSuccess(TUIValueCallback<T> callback, T data) {
        if (null != callback) {
            callback.onSuccess(data);
        }
    }

    public static <T> void onError(TUIValueCallback<T> callback, int errorCode, String errorMessage) {
        if (null != callback) {
            callback.onError(errorCode, errorMessage);
        }
    }
}
