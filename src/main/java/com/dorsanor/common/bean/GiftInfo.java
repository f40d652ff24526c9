/*
 * Wraps a list of GiftInfoBean entries. Each entry describes one gift with its id, type, coin
 * price, name, icons and flags, as plain fields with getters and setters and no logic.
 */
package com.dorsanor.common.bean;

import java.util.List;

/**
 * 礼物列表
 */
public class GiftInfo {

    /**
     * Stays null until setList is called. getList returns the stored list object itself, not a
     * copy.
     */
    private List<GiftInfoBean> list;

    public List<GiftInfoBean> getList() {
        return list;
    }

    public void setList(List<GiftInfoBean> list) {
        this.list = list;
    }

    /**
     * An inner, non-static class, so creating one directly in Java needs an enclosing GiftInfo
     * instance, as in info.new GiftInfoBean().
     */
    public class GiftInfoBean {
        /***id*/
        private int id;
        /***限时*/
        private boolean is_limit;
        /***礼物类型*/
        private int type;
        /***新icon*/
        private String new_icon;
        /***是否新礼物*/
        private boolean is_new;
        /***所需金币*/
        private int needcoin;
        /***缩略图*/
        private String gifticon;
        /***礼物名称*/
        private String giftname;
        /**
         * Kept as a String and never parsed in this class.
         */
        private String swftime;

        public String getGifticon() {
            return gifticon;
        }

        public String getGiftname() {
            return giftname;
        }

        public int getId() {
            return id;
        }

        /**
         * The boolean flags use getIs_limit and getIs_new rather than the usual isX form, matching
         * their field names.
         */
        public boolean getIs_limit() {
            return is_limit;
        }

        public boolean getIs_new() {
            return is_new;
        }

        public int getNeedcoin() {
            return needcoin;
        }

        public String getNew_icon() {
            return new_icon;
        }

        public String getSwftime() {
            return swftime;
        }

        public int getType() {
            return type;
        }

        public void setGifticon(String gifticon) {
            this.gifticon = gifticon;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_limit(boolean is_limit) {
            this.is_limit = is_limit;
        }

        public void setIs_new(boolean is_new) {
            this.is_new = is_new;
        }

        public void setNeedcoin(int needcoin) {
            this.needcoin = needcoin;
        }

        public void setNew_icon(String new_icon) {
            this.new_icon = new_icon;
        }

        public void setSwftime(String swftime) {
            this.swftime = swftime;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
