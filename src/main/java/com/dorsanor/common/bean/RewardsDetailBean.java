/*
 * Read-only tipper data of four text fields; amount is text, so totals need parsing first.
 */
package com.dorsanor.common.bean;

/**
 * One tipper of a post: who (id, user_nickname, avatar) and how many crystals (amount).
 */
public class RewardsDetailBean {

    private String id;
    private String user_nickname;
    private String avatar;
    private String amount;

    public String getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAmount() {
        return amount;
    }
}
