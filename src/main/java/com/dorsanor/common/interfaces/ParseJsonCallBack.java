/*
 * Generic callback that receives one parsed value of type T through onParsed.
 */
package com.dorsanor.common.interfaces;

public interface ParseJsonCallBack<T> {
    void onParsed(T data);
}
