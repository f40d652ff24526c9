package com.dorsanor.common.bean;

/**
 * Plain holder for push data: a flag, a jump type, and a user id and name, with no logic of its
 * own.
 */
public class PushInfoBean {

    private boolean isEffective;
    private String jumpType;
    private String userId;
    private String userName;

    public String getJumpType() {
        return jumpType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isEffective() {
        return isEffective;
    }

    /**
     * The field is named isEffective, but its accessors drop the prefix: isEffective() reads it
     * and setEffective writes it.
     */
    public void setEffective(boolean effective) {
        isEffective = effective;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
