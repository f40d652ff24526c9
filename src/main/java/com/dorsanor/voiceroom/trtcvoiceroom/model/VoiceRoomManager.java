/*
 * Gate between the rest of the app and the room screens: both paths first check
 * FloatWindowService.isInRoom and show a toast instead when a room is already open. Creating goes
 * through VoiceRoomCreateDialog with the logged-in user's id and name. Entering goes straight to
 * VoiceRoomAudienceActivity.enterRoom with the room's number, icon and tag.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.model;

import android.app.Activity;
import android.content.Context;

import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.utils.ActivityManager;
import com.dorsanor.voiceroom.basic.UserModel;
import com.dorsanor.voiceroom.basic.UserModelManager;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.floatwindow.FloatWindowService;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.room.VoiceRoomCreateDialog;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * Entry to the voice rooms from the rest of the app: creating one's own room and entering a room
 * as audience. Only one room at a time.
 */
public class VoiceRoomManager {
    /**
     * Stored in RoomInfo.roomType; VoiceRoomAnchorActivity also falls back to 0 when no type is
     * passed.
     */
    public static final int ROOM_TYPE_VOICE = 0;
    private static VoiceRoomManager instance;

    /**
     * Told when the user taps the anchor agreement in the create dialog.
     */
    public interface AgreementClickCallback {
        void onClick();
    }

    public static synchronized VoiceRoomManager getInstance() {
        if (instance == null) {
            instance = new VoiceRoomManager();
        }
        return instance;
    }

    /**
     * Shows the create dialog for a voice room owned by the logged-in user.
     */
    public void createVoiceRoom(Activity activity, AgreementClickCallback agreementCallback) {
        createRoom(activity, agreementCallback, ROOM_TYPE_VOICE);
    }

    /**
     * Shows the create dialog for a room of roomType (ROOM_TYPE_VOICE or
     * KaraokeManager.ROOM_TYPE_KARAOKE) owned by the logged-in user; refused while the user is in a
     * room already.
     */
    public void createRoom(Activity activity, AgreementClickCallback agreementCallback, int roomType) {
        // A missing or finishing activity is ignored without a message, since no dialog can be
        // shown on it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Set by FloatWindowService.start and cleared by stop or by the service's onDestroy.
        if (FloatWindowService.isInRoom) {
            XToastUtils.toast("当前已在房间内,无法创建其他房间!");
            return;
        }
        UserModel user = UserModelManager.getInstance().getUserModel();
        new VoiceRoomCreateDialog(activity, agreementCallback).showWithInfo(user.userId, user.userName, roomType, true);
    }

    /**
     * Opens room roomNumber as audience; roomIcon and roomTag show until the room's own data has
     * loaded.
     */
    public void enterVoiceRoom(String roomNumber, String roomIcon, String roomTag) {
        if (FloatWindowService.isInRoom) {
            XToastUtils.toast("当前已在房间内,无法进入其他房间!");
            return;
        }
        // Falls back to the application context when no activity is current.
        Context context = ActivityManager.getInstance().getCurrentActivity();
        if (context == null) {
            context = CommonAppContext.instance;
        }
        VoiceRoomAudienceActivity.enterRoom(context, roomNumber, roomIcon, roomTag);
    }
}
