/*
 * Tip option with a text id and amount, plus a local check flag that the page sets.
 */
package com.dorsanor.common.bean;

/**
 * A tip amount offered for a post: id of the option and amount of crystals (a number in text).
 * check marks the chosen option.
 */
public class RewardBean {

    private String id;
    /**
     * Text, so a caller parses it before summing or comparing amounts.
     */
    private String amount;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
