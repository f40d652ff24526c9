/*
 * Holds one button's values and its tap action but runs nothing itself; whatever builds the panel
 * reads them through the getters.
 */
package com.dorsanor.chat.bean;

/**
 * One button of the chat input's "more" panel: its icon, title (0 for none), action id, priority
 * (higher first) and what a tap does.
 */
public class InputMoreActionUnit {

    private int iconResId;
    private int titleId;
    private int actionId;
    /**
     * 0 until set, so units given no priority tie at 0.
     */
    private int priority;
    /**
     * Null until setOnClickListener is called, so code that runs the tap must check for it.
     */
    private OnActionClickListener onClickListener;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public OnActionClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnActionClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * An inner class, so callers create it as unit.new OnActionClickListener() { ... }.
     */
    public abstract class OnActionClickListener {
        /**
         * Takes no arguments; the action reaches its unit through the enclosing instance.
         */
        public abstract void onClick();
    }
}
