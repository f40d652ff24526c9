/*
 * Reminder data whose four values are set once in the constructor; there are no setters, so they
 * stay fixed after construction.
 */
package com.dorsanor.common.bean;

/**
 * A pop-in reminder: who it is from (avatar, nickname), the text, and for how many milliseconds
 * it stays up (0 or less: until dismissed).
 */
public class RemindMessageBean {

    private String avatar;
    private String nickname;
    private String content;
    /**
     * A long, so durations past an int's range still fit; 3000 keeps the reminder up for three
     * seconds.
     */
    private long showLength;

    public RemindMessageBean(String avatar, String nickname, String content, long showLength) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.content = content;
        this.showLength = showLength;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public long getShowLength() {
        return showLength;
    }
}
