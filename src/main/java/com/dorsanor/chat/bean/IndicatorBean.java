package com.dorsanor.chat.bean;

/**
 * One dot of a page indicator; checked marks the dot of the page on show.
 */
public class IndicatorBean {

    private final boolean checked;

    public IndicatorBean(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
