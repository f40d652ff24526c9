/*
 * Data of one charge rule read by ChargeInfoAdapter, whose tap handler sets clicked on every rule
 * so that only one stays true.
 */
package com.dorsanor.common.bean;

/**
 * One charge rule of the charge page: id of the rule, coin (crystals, a number in text) bought for
 * money (yuan, text). clicked marks the rule the user has chosen; it is not sent by the server.
 */
public class ChargeInfo {

    private int id;
    private String coin;
    private String money;
    /**
     * Defaults to false, so no rule is chosen until a tap or the page sets one.
     */
    private boolean clicked;

    public int getId() {
        return id;
    }

    public String getCoin() {
        return coin;
    }

    public String getMoney() {
        return money;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
