/*
 * The checked state is fixed at construction, so a dot with a different state needs a new
 * instance.
 */
package com.dorsanor.common.bean;

/**
 * One dot of a banner position indicator: checked for the banner now shown.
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
