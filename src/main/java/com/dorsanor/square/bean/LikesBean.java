/*
 * Nests the user of a like: avatar, skin URL, id and nickname. Each is a String with a getter and
 * no setter, so nothing in this class assigns them.
 */
package com.dorsanor.square.bean;

public class LikesBean {

    public static class UserInfo {
        private String avatar;
        private String skinUrl;
        private String id;
        private String user_nickname;


        public String getAvatar() {
            return avatar;
        }

        public String getSkinUrl() {
            return skinUrl;
        }

        public String getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
}
}
