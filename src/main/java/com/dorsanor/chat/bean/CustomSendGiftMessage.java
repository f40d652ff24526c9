/*
 * Carries a gift chat message as string fields: gift name, icon, coin value, count, and new and
 * limited flags, each flag paired with an icon. A preset business id tags the kind, and a default
 * notice text stays until settTips replaces it.
 */
package com.dorsanor.chat.bean;

public class CustomSendGiftMessage {
    public String businessID = "custom_send_gift";

    private String name;
    private String giftIcon;
    private String giftCoin;
    /**
     * The is_new and is_limit flags are strings, not booleans; their icons are kept in new_icon
     * and limit_icon.
     */
    private String is_new;//新
    private String new_icon;//新图标
    private String is_limit;// 限量
    private String limit_icon;//限量图标
    private String number;//数量

    /**
     * This is a fixed numeric id for the gift action, and the class never reads it itself.
     */
    public static final int CUSTOM_GIFT_ACTION_ID = 6;

    private String tTips = "您收到一份来自好友的礼物";

    public String getGiftCoin() {
        return giftCoin;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getLimit_icon() {
        return limit_icon;
    }

    public String getName() {
        return name;
    }

    public String getNew_icon() {
        return new_icon;
    }

    public String getNumber() {
        return number;
    }

    /**
     * The accessors keep the tTips spelling, so they are named gettTips and settTips.
     */
    public String gettTips() {
        return tTips;
    }

    public void setGiftCoin(String giftCoin) {
        this.giftCoin = giftCoin;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setLimit_icon(String limit_icon) {
        this.limit_icon = limit_icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew_icon(String new_icon) {
        this.new_icon = new_icon;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void settTips(String tTips) {
        this.tTips = tTips;
    }
}
