package com.dorsanor.common.component.action;

/**
 * One entry of a pop menu: the text shown and what happens when it is chosen.
 */
public class PopMenuAction {

    private String title;
    private PopActionClickListener actionClickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
