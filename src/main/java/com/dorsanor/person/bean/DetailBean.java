/*
 * One account detail row: an int action that is only set, plus actionName, addtime, orderId, total
 * and total_rmb strings with getters.
 */
package com.dorsanor.person.bean;

public class DetailBean {

    /**
     * A primitive, so it is 0 until setAction is called.
     */
    private int action;
    private String actionName;
    private String addtime;
    private String orderId;
    private String total;
    /**
     * Stored as text like total, so no conversion between the two happens in this class.
     */
    private String total_rmb;

    public void setAction(int action) {
        this.action = action;
    }

    public String getActionName() {
        return actionName;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal_rmb() {
        return total_rmb;
    }

    public void setTotal_rmb(String total_rmb) {
        this.total_rmb = total_rmb;
    }
}
