/*
 * One interest option with a read-only id and name, plus a checked flag that can be read and
 * changed.
 */
package com.dorsanor.login.bean;

public class InterestingBean {

    private boolean checked;
    private String id;
    private String name;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
