/*
 * Holds a payStatus string and a checked flag, both assigned through setters; the class itself
 * reads neither.
 */
package com.dorsanor.person.bean;

public class MyUpOrderStatus {

    private boolean checked;
    private String payStatus;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
