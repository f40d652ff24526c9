/*
 * One cash-out option: coin and coin_rmb amounts and an id, all read-only text, plus a check flag
 * that can be read and set.
 */
package com.dorsanor.person.bean;

public class CashOutRuleBean {

    private boolean check;
    private String coin;
    private String coin_rmb;
    private String id;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCoin() {
        return coin;
    }

    public String getCoin_rmb() {
        return coin_rmb;
    }

    public String getId() {
        return id;
    }
}
