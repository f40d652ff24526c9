package com.dorsanor.common.bean;

/**
 * Holds the red-packet settings attached to a new post; conditions, money and rule are ints that
 * read 0 when unset, while number is a String that reads null.
 */
public class PublishThreadRedPacket {

    private int conditions;
    private int money;
    private String number;
    private int rule;

    public int getConditions() {
        return conditions;
    }

    public int getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public int getRule() {
        return rule;
    }

    public void setConditions(int conditions) {
        this.conditions = conditions;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }
}
