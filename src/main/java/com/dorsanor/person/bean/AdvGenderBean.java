/*
 * A gender choice pairing a gender value with its content text, both readable and settable, plus a
 * checked flag that starts false and is only set.
 */
package com.dorsanor.person.bean;

public class AdvGenderBean {

    private boolean checked;
    private String content;
    private String gender;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
