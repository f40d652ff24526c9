/*
 * One receipt order option: allowOnce, amount, days, description, id, name and originAmount as
 * strings, plus a checked flag. name, allowOnce and originAmount are only set; the others can also
 * be read.
 */
package com.dorsanor.person.bean;

public class ReceiptOrderBean {

    private String allowOnce;
    /**
     * amount and originAmount are separate strings; nothing here compares them or derives one from
     * the other.
     */
    private String amount;
    /**
     * Starts false, so a new option is unchosen until setChecked(true) is called.
     */
    private boolean checked;
    private String days;
    private String description;
    private String id;
    private String name;
    private String originAmount;

    public void setAllowOnce(String allowOnce) {
        this.allowOnce = allowOnce;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginAmount(String originAmount) {
        this.originAmount = originAmount;
    }
}
