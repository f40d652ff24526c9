package com.dorsanor.common.widget;

/**
 * Subclasses must handle committed text. onInputChanged does nothing unless overridden.
 */
public abstract class OnInputListener {
    public abstract void onInputCommitted(String text);

    /**
     * onInput Text changed
     *
     * @param ss
     */
    public void onInputChanged(String ss) {

    }
}
