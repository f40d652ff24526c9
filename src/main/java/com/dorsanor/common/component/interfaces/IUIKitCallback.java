/*
 * Result callback where onSuccess carries the value and onError carries module, code and message.
 */
package com.dorsanor.common.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T t);
    void onError(String module, int errCode, String errMsg);
}
