package com.dorsanor.karaoke.tuikaraoke.model;

import android.app.Activity;

import com.dorsanor.voiceroom.basic.UserModel;
import com.dorsanor.voiceroom.basic.UserModelManager;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.floatwindow.FloatWindowService;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.room.VoiceRoomCreateDialog;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * Opens K歌 rooms: a karaoke room is a voice room of type ROOM_TYPE_KARAOKE, whose owner also
 * keeps a song list.
 */
public class KaraokeManager {
    public static final int ROOM_TYPE_KARAOKE = 1;
    private static KaraokeManager instance;

    public static synchronized KaraokeManager getInstance() {
        if (instance == null) {
            instance = new KaraokeManager();
        }
        return instance;
    }

    /**
     * Shows the create dialog for a karaoke room owned by the logged-in user; refused while the
     * user is in a room already.
     */
    public void createKaraoke(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (FloatWindowService.isInRoom) {
            XToastUtils.d("当前已在房间内,无法创建其他房间!");
            return;
        }
        UserModel user = UserModelManager.getInstance().getUserModel();
        new VoiceRoomCreateDialog(activity, null).showWithInfo(user.userId, user.userName, ROOM_TYPE_KARAOKE, true);
    }
}
