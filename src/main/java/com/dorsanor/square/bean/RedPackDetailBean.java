package com.dorsanor.square.bean;

import java.util.List;

public class RedPackDetailBean {

    private List<ToUserinfo> toUserinfo;

    public List<ToUserinfo> getToUserinfo() {
        return toUserinfo;
    }

    public void setToUserinfo(List<ToUserinfo> toUserinfo) {
        this.toUserinfo = toUserinfo;
    }

    public static class ToUserinfo {
        private String avatar;
        private String id;
        private String user_nickname;
        private String amount;


        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
}
}
