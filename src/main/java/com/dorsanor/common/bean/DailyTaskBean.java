/*
 * Holds four independent values, type, userId, cardType and coin, each with a plain getter and
 * setter and no checks or derived fields.
 */
package com.dorsanor.common.bean;

/**
 * 每日任务实体类
 */
public class DailyTaskBean {
    private int type;
    /**
     * userId is a String here, while the other three fields are ints that default to 0.
     */
    private String userId;
    private int cardType;
    private int coin;

    public int getCardType() {
        return cardType;
    }

    public int getCoin() {
        return coin;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
