package com.dorsanor.voiceroom.basic;

import com.dorsanor.common.bean.UserInfo;

/**
 * Holds the logged-in user for the voice rooms and the room the user created last (its values
 * prefill the next create dialog). Both live only in memory.
 */
public class UserModelManager {
    private static UserModelManager instance;

    private UserModel userModel;
    private RoomModel roomModel;

    public static synchronized UserModelManager getInstance() {
        if (instance == null) {
            instance = new UserModelManager();
        }
        return instance;
    }

    /**
     * The user set last; when none is set (or it was cleared at logout) it is built from the
     * logged-in UserInfo.
     */
    public synchronized UserModel getUserModel() {
        if (userModel == null) {
            UserInfo info = UserInfo.getInstance();
            UserModel model = new UserModel();
            model.userId = info.getId();
            model.userName = info.getName();
            model.userAvatar = info.getAvatar();
            return model;
        }
        return userModel;
    }

    /**
     * null clears the user and the last created room (logout).
     */
    public synchronized void setUserModel(UserModel model) {
        userModel = model;
        if (model == null) {
            roomModel = null;
        }
    }

    public synchronized RoomModel getRoomModel() {
        return roomModel;
    }

    public synchronized void setRoomModel(RoomModel roomModel) {
        this.roomModel = roomModel;
    }
}
