/*
 * Seven strings per entry, each with a getter and a setter: avatar, id, isMutual, nickname, time,
 * times and uid. Nothing is parsed or checked.
 */
package com.dorsanor.person.bean;

public class CountBean {

    private String avatar;
    private String id;
    /**
     * A String, not a boolean, so any test on it compares text; it is null until set.
     */
    private String isMutual;
    private String nickname;
    private String time;
    private String times;
    /**
     * Separate from id. Both are text, so comparing either with a number needs a parse first.
     */
    private String uid;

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

    public String getIsMutual() {
        return isMutual;
    }

    public void setIsMutual(String isMutual) {
        this.isMutual = isMutual;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
