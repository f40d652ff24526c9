/*
 * Collects the terms of a red packet as five String fields. It is write-only: each field has a
 * setter and none has a getter, so nothing in this class reads a value back.
 */
package com.dorsanor.square.bean;

public class PublicRedPackBean {

    private String condition;
    private String likenum;
    private String money;
    private String number;
    private String rule;

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setLikenum(String likenum) {
        this.likenum = likenum;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
