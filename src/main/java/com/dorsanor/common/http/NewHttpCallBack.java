/*
 * OkGo callback that turns each JSON response into one of three hooks. convertResponse parses the
 * raw body into a NewHttpJsonBean. OkGo then passes it to onSuccess(Response), which routes on the
 * envelope code to the abstract onSuccess(int, String, Object) or the overridable onError(int,
 * String). Transport failures and empty bodies go to onNetError. Subclasses must implement only
 * the three-argument onSuccess.
 */
package com.dorsanor.common.http;

import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.Objects;

public abstract class NewHttpCallBack extends AbsCallback<NewHttpJsonBean> {

    @Override
    public void onError(Response<NewHttpJsonBean> response) {
        Log.d("HttpCallBack", "onError response=" + response);
        // The network exception types are only logged; every error, whatever its cause, ends in
        // onNetError.
        Throwable e = response.getException();
        if (e instanceof SocketTimeoutException || e instanceof UnknownHostException ||
                e instanceof UnknownServiceException || e instanceof SocketException) {
            //网络故障
            Log.e("HttpCallBack", "网络故障");
        }
        onNetError();
    }

    @Override
    public void onSuccess(Response<NewHttpJsonBean> response) {
        NewHttpJsonBean body = response.body();
        if (body != null) {
            // For code 200, a nested newHttpData reports its inner code, msg and info. Without it,
            // a non-null img gives onSuccess(code, uuid, img), so the second argument then holds
            // the uuid rather than a message. Otherwise the call is reported through onError even
            // though the code is 200.
            if (200 == body.getCode()) {
                if (body.newHttpData != null) {
                    onSuccess(body.newHttpData.getCode(), body.newHttpData.getMsg(), body.newHttpData.getInfo());
                } else {
                    if (body.getImg() != null) {
                        onSuccess(body.getCode(), body.getUuid(), body.getImg());
                    } else {
                        onError(body.getCode(), body.getMsg());
                    }
                }
            } else if (400 == body.getCode()) {
                if (body.newHttpData != null) {
                    onError(body.newHttpData.getCode(), body.newHttpData.getMsg());
                } else {
                    onError(body.getCode(), body.getMsg());
                }
            } else {
                onError(body.getCode(), body.getMsg());
            }
        } else {

            // A body that parsed to null is treated as a network failure, not as a server error.
            onNetError();
        }
    }

    @Override
    public NewHttpJsonBean convertResponse(okhttp3.Response response) throws Throwable {

        // Parses the whole body text as one NewHttpJsonBean with fastjson; requireNonNull throws
        // NullPointerException when response.body() returns null.
        return JSON.parseObject(Objects.requireNonNull(response.body()).string(), NewHttpJsonBean.class);
    }

    /**
     * 请求成功
     *
     * @param code 请求码
     * @param uuid 消息或 uuid
     * @param json 返回数据
     */
    public abstract void onSuccess(int code, String uuid, @Nullable Object json);

    /**
     * 请求失败
     *
     * @param code  请求码
     * @param error 错误信息
     */
    public void onError(int code, String error) {
    }

    /**
     * 网络异常
     */
    public void onNetError() {
    }
}
