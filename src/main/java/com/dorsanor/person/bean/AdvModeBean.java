/*
 * A mode choice with a content text that can be read and set, plus a mode and a checked flag that
 * are only set here.
 */
package com.dorsanor.person.bean;

public class AdvModeBean {

    private boolean checked;
    private String content;
    private String mode;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
