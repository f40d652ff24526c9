/*
 * Describes who received a red packet as a list of recipients, each with avatar, id, nickname and
 * amount as read-only Strings.
 */
package com.dorsanor.square.bean;

import java.util.List;

public class RedPackDetailBean {

    private List<ToUserinfo> toUserinfo;

    /**
     * Returns the stored list itself, not a copy; this class never assigns it, so it stays null
     * unless filled from outside.
     */
    public List<ToUserinfo> getToUserinfo() {
        return toUserinfo;
    }

    public static class ToUserinfo {
        private String avatar;
        private String id;
        private String user_nickname;
        private String amount;


        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAmount() {
            return amount;
        }
}
}
