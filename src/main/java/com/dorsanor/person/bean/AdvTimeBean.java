/*
 * Holds a time option and its price, both as text, plus a checked flag, each read and written
 * through a plain getter and setter.
 */
package com.dorsanor.person.bean;

public class AdvTimeBean {
    private String advTime;
    private String advPrice;
    /**
     * Starts false, so a new instance reads unchecked until setChecked(true) is called.
     */
    private boolean checked = false;

    public String getAdvTime() {
        return advTime;
    }

    public void setAdvTime(String advTime) {
        this.advTime = advTime;
    }

    public String getAdvPrice() {
        return advPrice;
    }

    public void setAdvPrice(String advPrice) {
        this.advPrice = advPrice;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
