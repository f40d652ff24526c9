package com.dorsanor.square.bean;

public class CommentDetailsBean {

    private String postId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public static class Red_packet_user {
        private String avatar;
        private String skinUrl;


        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSkinUrl() {
            return skinUrl;
        }

        public void setSkinUrl(String skinUrl) {
            this.skinUrl = skinUrl;
        }
}
}
