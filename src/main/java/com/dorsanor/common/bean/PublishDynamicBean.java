/*
 * Collects what is submitted to create a post: content, uid, password, an optional red packet, a
 * category and type pair, and lists of tom entries and attachments. thread and both lists start as
 * empty objects so callers can fill them in place, while threadRedPacket stays null until it is
 * set.
 */
package com.dorsanor.common.bean;

import java.util.ArrayList;
import java.util.List;

/**创建帖子提交的实体类
 */
public class PublishDynamicBean {

    private String content;
    private String uid;
    private String password;
    private PublishThreadRedPacket threadRedPacket;
    /**
     * Refers to the nested Thread below, not java.lang.Thread, whose name it shadows throughout
     * this class.
     */
    private Thread thread = new Thread();
    private List<PublishThreadTomBean> threadTomList = new ArrayList<PublishThreadTomBean>();
    private List<PublishAttachmentBean> attachmentList = new ArrayList<PublishAttachmentBean>();

    /**
     * Inner, not static, so each instance is tied to an enclosing PublishDynamicBean and must be
     * created through one.
     */
    public class Thread{
        private int categoryId;
        private int type;

        public int getCategoryId() {
            return categoryId;
        }

        public int getType() {
            return type;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public List<PublishAttachmentBean> getAttachmentList() {
        return attachmentList;
    }

    public String getContent() {
        return content;
    }

    public String getPassword() {
        return password;
    }

    public Thread getThread() {
        return thread;
    }

    public PublishThreadRedPacket getThreadRedPacket() {
        return threadRedPacket;
    }

    public List<PublishThreadTomBean> getThreadTomList() {
        return threadTomList;
    }

    public String getUid() {
        return uid;
    }

    /**
     * List setters replace the prepared list outright; passing null removes the empty default that
     * the getter would otherwise return.
     */
    public void setAttachmentList(List<PublishAttachmentBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }

    public void setThreadRedPacket(PublishThreadRedPacket threadRedPacket) {
        this.threadRedPacket = threadRedPacket;
    }

    public void setThreadTomList(List<PublishThreadTomBean> threadTomList) {
        this.threadTomList = threadTomList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
