/*
 * Data holder for one gift entry. No method here computes anything: it stores what the server sent
 * plus the selection flag. It is Serializable, so a gift can travel in a Bundle or Intent extra
 * with its tags and selection.
 */
package com.dorsanor.chat.bean;

import java.io.Serializable;

/**
 * One gift of the gift list as the server sends it. The string flags is_new and is_limit read
 * "true" when the gift carries the new or limited tag. choose marks the gift selected in the gift
 * box; it is kept here so the selection survives paging.
 */
public class GiftBean implements Serializable {

    /**
     * The only numeric value from the server; the others, the price included, stay strings. A
     * caller that needs needcoin as a number must parse it and handle text that is not numeric.
     */
    private int id;
    private String type;
    private String giftname;
    private String needcoin;
    private String gifticon;
    private String swftype;
    private String swf;
    private String swftime;
    private String is_new;
    private String is_limit;
    private String new_icon;
    private String limit_icon;
    /**
     * Not part of the server data. It starts false, so a freshly built list has nothing selected
     * until setChoose is called.
     */
    private boolean choose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    public String getGifticon() {
        return gifticon;
    }

    public void setGifticon(String gifticon) {
        this.gifticon = gifticon;
    }

    public void setSwftype(String swftype) {
        this.swftype = swftype;
    }

    public void setSwf(String swf) {
        this.swf = swf;
    }

    public void setSwftime(String swftime) {
        this.swftime = swftime;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public String getNew_icon() {
        return new_icon;
    }

    public void setNew_icon(String new_icon) {
        this.new_icon = new_icon;
    }

    public String getLimit_icon() {
        return limit_icon;
    }

    public void setLimit_icon(String limit_icon) {
        this.limit_icon = limit_icon;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
