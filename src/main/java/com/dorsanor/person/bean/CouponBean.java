/*
 * A coupon record of seven strings. created_at, finish_at and order_no are only set here, while
 * date, id, over_at and status can also be read.
 */
package com.dorsanor.person.bean;

public class CouponBean {

    private String created_at;
    private String date;
    private String finish_at;
    private String id;
    private String order_no;
    /**
     * Times are kept as text, so comparing over_at with another time means parsing it first.
     */
    private String over_at;
    /**
     * Also text, so status checks compare strings and must allow for null.
     */
    private String status;

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFinish_at(String finish_at) {
        this.finish_at = finish_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOver_at() {
        return over_at;
    }

    public void setOver_at(String over_at) {
        this.over_at = over_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
