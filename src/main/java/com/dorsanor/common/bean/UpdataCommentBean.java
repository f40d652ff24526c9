package com.dorsanor.common.bean;

/**
 * Event sent after a comment is posted, so the list the post was opened from can show the new
 * comment count: type of list (1 the square), position of the post in it, and the new count.
 */
public class UpdataCommentBean {

    private int type;
    private int position;
    private int commentCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
