/*
 * Forwards a success result or an error to an IUIKitCallback and does nothing when the callback is
 * null. callOnError always passes a null id, while callOnErrorWithId passes the caller's id
 * through unchanged.
 */
package com.dorsanor.conversation.util;

import com.dorsanor.common.component.interfaces.IUIKitCallback;

public class TUIConversationUtils {

    public static <T> void callOnSuccess(IUIKitCallback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static <T> void callOnError(IUIKitCallback<T> callback, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(null, errCode, errMsg);
        }
    }

    public static <T> void callOnErrorWithId(IUIKitCallback<T> callback, String id, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(id, errCode, errMsg);
        }
    }
}
