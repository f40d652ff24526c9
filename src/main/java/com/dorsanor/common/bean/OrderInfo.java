/*
 * Keeps one process-wide OrderInfo, lazily loaded from the private SharedPreferences file
 * orderInfo, where the whole object is stored as Gson JSON under per_order_model. setMoney,
 * setOrderNo and setOrderInfoEmpty rewrite that JSON at once.
 */
package com.dorsanor.common.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorsanor.common.CommonAppContext;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    public static final String ORDERINFO = "orderInfo";
    private static OrderInfo sOrderInfo;

    private String orderId;
    private String orderNo;
    private float money;

    private static final String PER_ORDER_MODEL = "per_order_model";
    private OrderInfo() {
    }

    /**
     * With nothing saved, getString returns "" and Gson parses it to null. A new instance with
     * null ids and 0 money is then used.
     */
    public static synchronized OrderInfo getInstance() {
        if (sOrderInfo == null) {
            SharedPreferences prefs = CommonAppContext.instance.getSharedPreferences(ORDERINFO, Context.MODE_PRIVATE);
            String string = prefs.getString(PER_ORDER_MODEL, "");
            Gson gson = new Gson();
            sOrderInfo = gson.fromJson(string, OrderInfo.class);
            if (sOrderInfo == null){
                sOrderInfo = new OrderInfo();
            }
        }
        return sOrderInfo;
    }

    public float getMoney() {
        return this.money;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setMoney(float money) {
        this.money = money;
        setOrderInfo(this);

    }

    /**
     * Changes only memory, and the value reaches storage when setMoney, setOrderNo or
     * setOrderInfoEmpty runs next. For example, setOrderId("a") then setOrderNo("b") saves both.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfo(OrderInfo orderInfo){
        SharedPreferences prefs = CommonAppContext.instance.getSharedPreferences(ORDERINFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(orderInfo);
        edit.putString(PER_ORDER_MODEL, json);
        edit.commit();
    }

    /**
     * Resets the fields to empty strings and 0 rather than null. After this, getOrderId and
     * getOrderNo return "" until set again.
     */
    public void setOrderInfoEmpty(){
        this.orderNo = "";
        this.orderId = "";
        this.money = 0f;
        setOrderInfo(this);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        setOrderInfo(this);
    }
}
