/*
 * Plain data holder for one room entry of the backend's room list, filled by Gson through the
 * private fields. TRTCVoiceRoom.findRoom picks one entry by roomNumber, refuses entry unless
 * onlineStatus equals "online", and copies name, icon, tag and owner into a RoomInfo. Only
 * onlineStatus and totalMembers can be changed after parsing.
 */
package com.dorsanor.voiceroom.basic;

/**
 * A voice room ("组队房") as the backend's chatRoom endpoints return it (Gson maps the JSON keys
 * onto these fields). onlineStatus is "online" while the room is open; totalMembers is the count of
 * members in it; ownerUserId is the user who opened it.
 */
public class RoomModel {
    /**
     * Matched with TextUtils.equals against the number asked for in findRoom, so an entry whose
     * JSON lacks this key never matches a real number.
     */
    private String roomNumber;
    private String ownerUserId;
    private String roomName;
    private String roomIcon;
    private String roomTag;
    private String roomBackground;
    private String onlineStatus;
    private String hotRange;
    private int totalMembers;

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomIcon() {
        return roomIcon;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public String getRoomBackground() {
        return roomBackground;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getHotRange() {
        return hotRange;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }
}
