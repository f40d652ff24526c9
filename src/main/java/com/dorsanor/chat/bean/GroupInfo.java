/*
 * Adds a group's details to ChatInfo. Every added field has a setter and no getter here, and keeps
 * its Java default (null, 0, false) until set. Being a ChatInfo it is Serializable, so serializing
 * one also writes memberDetails, whose elements must then be serializable.
 */
package com.dorsanor.chat.bean;

import java.util.List;

/**
 * The chat information of a group chat: besides ChatInfo's fields the group's face, name, type,
 * join option, member count and members, notice, owner and whether its messages are received
 * without notification.
 */
public class GroupInfo extends ChatInfo {

    private String faceUrl;
    private String groupName;
    private String groupType;
    private int joinType;
    /**
     * Kept apart from memberDetails; setting one does not update the other.
     */
    private int memberCount;
    private boolean messageReceiveOption;
    private String notice;
    private String owner;
    private List<Object> memberDetails;

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMessageReceiveOption(boolean messageReceiveOption) {
        this.messageReceiveOption = messageReceiveOption;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setMemberDetails(List<Object> memberDetails) {
        this.memberDetails = memberDetails;
    }
}
