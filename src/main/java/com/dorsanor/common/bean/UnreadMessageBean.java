package com.dorsanor.common.bean;

public class UnreadMessageBean {

    private MessageBean system;
    private MessageBean activity;
    private MessageBean official;
    private MessageBean user_attention;
    private MessageBean dynamic_comment;
    private MessageBean dynamic_like;
    private MessageBean interaction;

    public MessageBean getActivity() {
        return activity == null ? new MessageBean(0,0):activity;
    }

    public MessageBean getOfficial() {
        return official == null ? new MessageBean(0,0):official;
    }

    public MessageBean getSystem() {
        return system == null ? new MessageBean(0,0):system;
    }

    public MessageBean getAttention() {
        return user_attention;
    }

    public MessageBean getDynamic_comment() {
        return dynamic_comment;
    }

    public MessageBean getDynamic_like() {
        return dynamic_like;
    }

    public MessageBean getInteraction() {
        return interaction;
    }

    public void setActivity(MessageBean activity) {
        this.activity = activity;
    }

    public void setOfficial(MessageBean official) {
        this.official = official;
    }

    public void setSystem(MessageBean system){
        this.system = system;
    }

    public void setAttention(MessageBean user_attention) {
        this.user_attention = user_attention;
    }

    public void setDynamic_comment(MessageBean dynamic_comment) {
        this.dynamic_comment = dynamic_comment;
    }

    public void setDynamic_like(MessageBean dynamic_like) {
        this.dynamic_like = dynamic_like;
    }

    public void setInteraction(MessageBean interaction) {
        this.interaction = interaction;
    }

    public class MessageBean {
         private long createTime;
         private int unreadCount;
         private String content;

         public MessageBean(long createTime, int unreadCount){
             this.createTime = createTime;
             this.unreadCount = unreadCount;
         }

         // Placeholder text when content is empty: type 1 system, 2 official, 3 activity
         public String getContent(int type) {
             if(content == null || content.isEmpty()) {
                 if(type == 1){
                     return "\u6682\u65e0\u65b0\u7cfb\u7edf\u6d88\u606f";
                 }else if(type == 2){
                     return "\u6682\u65e0\u65b0\u5b98\u65b9\u516c\u544a";
                 }else if(type == 3){
                     return "\u6682\u65e0\u65b0\u6d3b\u52a8\u6d88\u606f";
                 }
             }
             return content;
         }

         public long getCreateTime() {
             return createTime/1000;
         }

         public int getUnreadCount() {
             return unreadCount;
         }

         public void setContent(String content) {
             this.content = content;
         }

         public void setCreateTime(long createTime) {
             this.createTime = createTime;
         }

         public void setUnreadCount(int unreadCount) {
             this.unreadCount = unreadCount;
         }
     }
}
