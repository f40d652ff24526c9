/**
 * Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (SDK not served): a user's profile. Built
 * by the program for setSelfInfo, where only the fields it set (non-null) change the stored
 * profile; returned by getUsersInfo as a copy of the stored profile.
 */
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    /**
     * Unset is null here; the SDK's class has a getGender returning an int, which this stub lacks.
     */
    Integer gender;
    HashMap<String, byte[]> customInfo;

    /** Same as getNickName(); Kotlin's {@code info.nickname = x} needs a getter of this spelling. */
    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /** Custom profile fields by key; setSelfInfo replaces only the keys given here. */
    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    /** A copy of this profile, so callers cannot change the stored one. */
    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = userID;
        c.nickName = nickName;
        c.faceUrl = faceUrl;
        c.gender = gender;
        c.customInfo = customInfo == null ? null : new HashMap<>(customInfo);
        return c;
    }

    /** Writes the fields that {@code changes} sets onto this profile. */
    void merge(V2TIMUserFullInfo changes) {
        if (changes.nickName != null) nickName = changes.nickName;
        if (changes.faceUrl != null) faceUrl = changes.faceUrl;
        if (changes.gender != null) gender = changes.gender;
        if (changes.customInfo != null) {
            if (customInfo == null) customInfo = new HashMap<>();
            customInfo.putAll(changes.customInfo);
        }
    }
}
