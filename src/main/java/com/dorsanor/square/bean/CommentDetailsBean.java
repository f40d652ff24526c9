/*
 * Nests a read-only red packet user with avatar and skin URL; this class has no setter that fills
 * either field.
 */
package com.dorsanor.square.bean;

public class CommentDetailsBean {

    public static class Red_packet_user {
        private String avatar;
        private String skinUrl;


        public String getAvatar() {
            return avatar;
        }

        public String getSkinUrl() {
            return skinUrl;
        }
}
}
