/*
 * Carries one praise record between two users as a serializable data holder, with plain getter and
 * setter pairs and no validation or derived values. The "from" group describes the sender by
 * avatar, nickname, unique id and numeric user id. The "to" group mirrors it for the recipient.
 * The id, createTime and isMutual fields describe the record itself. The fields are
 * package-private, so classes in the same package can also read and write them without the
 * accessors.
 */
package com.dorsanor.conversation.bean.message;

import java.io.Serializable;

public class PraiseBean implements Serializable {
    long createTime;
    String fromAavator;
    String fromNickname;
    String fromUniqueId;
    /**
     * fromUserId is a long but toUserId is an int, so a sender id can only be passed to
     * setToUserId with a narrowing cast.
     */
    long fromUserId;
    int id;
    int isMutual;
    String toAavator;
    String toNickname;
    String toUniqueId;
    int toUserId;

    public long getCreateTime() {
        return this.createTime;
    }

    public String getFromAavator() {
        return this.fromAavator;
    }

    public String getFromNickname() {
        return this.fromNickname;
    }

    public String getFromUniqueId() {
        return this.fromUniqueId;
    }

    public long getFromUserId() {
        return this.fromUserId;
    }

    public int getId() {
        return this.id;
    }

    public int getIsMutual() {
        return this.isMutual;
    }

    public String getToAavator() {
        return this.toAavator;
    }

    public String getToNickname() {
        return this.toNickname;
    }

    public String getToUniqueId() {
        return this.toUniqueId;
    }

    public int getToUserId() {
        return this.toUserId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFromAavator(String fromAavator) {
        this.fromAavator = fromAavator;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public void setFromUniqueId(String fromUniqueId) {
        this.fromUniqueId = fromUniqueId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMutual(int isMutual) {
        this.isMutual = isMutual;
    }

    public void setToAavator(String toAavator) {
        this.toAavator = toAavator;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setToUniqueId(String toUniqueId) {
        this.toUniqueId = toUniqueId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
}
