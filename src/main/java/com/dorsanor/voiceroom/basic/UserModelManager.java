/*
 * Lazily created singleton whose methods are all synchronized on the one instance. The user side
 * is rebuilt from UserInfo at every call, so changes made to a returned UserModel never come back.
 * The room side is one stored RoomModel reference, which VoiceRoomAnchorActivity reads to get the
 * number of the room to open.
 */
package com.dorsanor.voiceroom.basic;

import com.dorsanor.common.bean.UserInfo;

/**
 * Gives the logged-in user for the voice rooms and holds the room the user created last (its
 * values prefill the next create dialog), only in memory.
 */
public class UserModelManager {
    private static UserModelManager instance;

    private RoomModel roomModel;

    public static synchronized UserModelManager getInstance() {
        if (instance == null) {
            instance = new UserModelManager();
        }
        return instance;
    }

    /**
     * The user, built anew from the logged-in UserInfo.
     */
    public synchronized UserModel getUserModel() {
        // Reads the current UserInfo at each call, so a switch of logged-in user shows up at the
        // next call without any reset here.
        UserInfo info = UserInfo.getInstance();
        UserModel model = new UserModel();
        model.userId = info.getId();
        model.userName = info.getName();
        model.userAvatar = info.getAvatar();
        return model;
    }

    /**
     * Clears the last created room (logout, which passes null); the model is not kept.
     */
    public synchronized void setUserModel(UserModel model) {
        // The argument is ignored whatever it is; only the stored room reference is dropped.
        roomModel = null;
    }

    public synchronized RoomModel getRoomModel() {
        return roomModel;
    }

    public synchronized void setRoomModel(RoomModel roomModel) {
        this.roomModel = roomModel;
    }
}
