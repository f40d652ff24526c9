/*
 * Listener invoked on dismiss with an untyped Object argument.
 */
package com.dorsanor.common.listener;

public interface OnDismissListener {

    void onDismiss(Object object);
}
