/*
 * Turns the custom payload of a received chat message into order fields and a prompt string for
 * display. onProcessMessage decodes the payload bytes, parses them with Gson into an untyped map,
 * copies each key into a String field with a fallback for most missing keys, then passes the
 * prompt to setExtra; onGetDisplayString later returns that same prompt. Field initializers supply
 * the values seen before any message is processed, and getReplyQuoteBeanClass names
 * CustomLinkReplyQuoteBean as the quote type for this message.
 */
package com.dorsanor.chat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.dorsanor.chat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.dorsanor.chat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

public class CustomOrderBuyMessageBean extends TUIMessageBean {

    /**
     * Starting prompt, replaced on every onProcessMessage call; afterwards it may be null or the
     * four-letter text "null".
     */
    private String tTips = "您收到一条订单消息提醒";//提示消息

    private String title;//标题

    private String juNum;

    private String orderPrice;//价格

    private String orderUnit;//价格单位

    private String orderId;//订单id

    private String dynamicId;

    private String imgGameUrl;//图片URL

    /**
     * These three starting values equal the fallbacks onProcessMessage uses when the keys are
     * missing, so an unprocessed message and one whose payload lacks them read the same.
     */
    private String type = "1";

    private String order_status = "0";//订单状态

    private String recept_status = "0";

    private String txtServerTime;

    private String touid;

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

    public String getOrderUnit() {
        return orderUnit;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getRecept_status() {
        return recept_status;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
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
        return tTips;
    }

    public String getType() {
        return type;
    }

    @Override
    public String onGetDisplayString() {
        return tTips;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // new String(byte[]) decodes with the platform default charset.
        String str = new String(v2TIMMessage.getCustomElem().getData());
        // Cleared first, so a payload that fails to parse, or parses to null, leaves the prompt
        // null and passes null to setExtra.
        tTips = null;
        try {
            Gson gson = new Gson();
            // Untyped map: Gson turns JSON numbers into Doubles, so a payload orderId of 42
            // becomes the string "42.0" after String.valueOf.
            HashMap dataMap = gson.fromJson(str, HashMap.class);
            if (dataMap != null) {
                // No null check on this key or the next three: String.valueOf of a missing key
                // gives the text "null", not a null reference, so a payload without title stores
                // title as "null".
                tTips = String.valueOf(dataMap.get("txtTips"));
                title = String.valueOf(dataMap.get("title"));
                juNum = String.valueOf(dataMap.get("juNum"));
                orderPrice = String.valueOf(dataMap.get("orderPrice"));
                // From here on each missing key gets a fixed fallback: "" for unit and
                // txtServerTime, "0" for the ids, statuses and touid, and "1" for type; note the
                // payload key is unit while the field is orderUnit.
                if (dataMap.get("unit") == null) {
                    orderUnit = "";
                } else {
                    orderUnit = String.valueOf(dataMap.get("unit"));
                }
                if (dataMap.get("orderId") == null) {
                    orderId = "0";
                } else {
                    orderId = String.valueOf(dataMap.get("orderId"));
                }
                if (dataMap.get("dynamicId") == null) {
                    dynamicId = "0";
                } else {
                    dynamicId = String.valueOf(dataMap.get("dynamicId"));
                }
                // Like the first four reads, imgGameUrl has no fallback, so a missing key stores
                // the text "null".
                imgGameUrl = String.valueOf(dataMap.get("imgGameUrl"));
                if (dataMap.get("order_status") == null) {
                    order_status = "0";
                } else {
                    order_status = String.valueOf(dataMap.get("order_status"));
                }
                if (dataMap.get("recept_status") == null) {
                    recept_status = "0";
                } else {
                    recept_status = String.valueOf(dataMap.get("recept_status"));
                }
                if (dataMap.get("type") == null) {
                    type = "1";
                } else {
                    type = String.valueOf(dataMap.get("type"));
                }
                if (dataMap.get("txtServerTime") == null) {
                    txtServerTime = "";
                } else {
                    txtServerTime = String.valueOf(dataMap.get("txtServerTime"));
                }
                if (dataMap.get("touid") == null) {
                    touid = "0";
                } else {
                    touid = String.valueOf(dataMap.get("touid"));
                }
            }
        } catch (JsonSyntaxException e) {
            // A syntax error is thrown by fromJson before any field is assigned, so every field
            // except the cleared prompt keeps its earlier value.
            Log.i("customerOrder", e.getMessage());
        }
        // Runs on both the success and the error path, so setExtra always receives the final
        // prompt, null included.
        setExtra(tTips);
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

    public void setOrderUnit(String orderUnit) {
        this.orderUnit = orderUnit;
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

    public void setTxtTips(String tTips) {
        this.tTips = tTips;
    }

    public void setType(String type) {
        this.type = type;
    }
}
