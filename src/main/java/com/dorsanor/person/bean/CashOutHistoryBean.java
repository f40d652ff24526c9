/*
 * A read-only cash-out history row; addtime, money and status stay strings, so nothing is parsed
 * or formatted here.
 */
package com.dorsanor.person.bean;

public class CashOutHistoryBean {

    private String addtime;
    private String money;
    private String status;

    public String getAddtime() {
        return addtime;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }
}
