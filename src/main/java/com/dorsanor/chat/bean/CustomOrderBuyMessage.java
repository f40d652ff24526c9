/*
 * Carries the fields of a custom order chat message as strings, with defaults for the business id,
 * protocol version, statuses, type and bottom tip text. Setters fill the fields and getters read
 * them; nothing here validates or converts them, so prices and counts stay as text.
 */
package com.dorsanor.chat.bean;

public class CustomOrderBuyMessage {
    /**
     * This field is public and preset to a fixed tag for this message kind, and no setter covers
     * it.
     */
    public String businessID = "custom_order_buy";
    private String orderId;//订单id
    private String title;//订单描述--标题
    private String touid;
    private String dynamicId;//动态id
    private String orderPrice;//订单金额
    private String txtServerTime;//发送时间
    /**
     * This field starts as a fixed notice text until setTxtTips replaces it.
     */
    private String txtTips = "有一条消息";//底部提醒

    private String unit;//单位
    private String juNum;
    private String imgGameUrl;//游戏头像
 /**
  * This is a fixed numeric id for the order action, and the class itself never reads it.
  */
 public static final  int CUSTOM_ORDER_ACTION_ID=5;

    /**
     * This field starts at 4 and is public with no setter, so callers change it directly.
     */
    public int version = 4;//协议
    /**
     * Order status, receipt status and type start as numeric codes in string form, "0", "0" and
     * "1", until a setter replaces them.
     */
    private String order_status = "0";//订单状态
    private String recept_status = "0";//收货情况
    private String type = "1";//出售求购

    public String getDynamicId() {
        return dynamicId;
    }

    public String getImgGameUrl() {
        return imgGameUrl;
    }

    public String getJuNum() {
        return juNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getRecept_status() {
        return recept_status;
    }

    public String getTitle() {
        return title;
    }

    public String getTouid() {
        return touid;
    }

    public String getTxtServerTime() {
        return txtServerTime;
    }

    public String getTxtTips() {
        return txtTips;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setImgGameUrl(String imgGameUrl) {
        this.imgGameUrl = imgGameUrl;
    }

    public void setJuNum(String juNum) {
        this.juNum = juNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setRecept_status(String recept_status) {
        this.recept_status = recept_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public void setTxtServerTime(String txtServerTime) {
        this.txtServerTime = txtServerTime;
    }

    public void setTxtTips(String txtTips) {
        this.txtTips = txtTips;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
