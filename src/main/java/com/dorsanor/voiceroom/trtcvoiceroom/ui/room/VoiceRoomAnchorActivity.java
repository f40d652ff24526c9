/*
 * Subclass of VoiceRoomBaseActivity that supplies how the owner's room is entered and titled and
 * which extra actions the owner gets. start packs the create dialog's choices into the intent.
 * enterRoom rebuilds a RoomInfo from those extras and the room number UserModelManager holds, then
 * passes it to room.createRoom, with onEnterResult receiving the outcome. The more-actions sheet
 * builds its buttons and maps taps back to them by position.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.room;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.dorsanor.chat.component.AudioPlayer;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.RoomKeyDialog;
import com.dorsanor.common.dialog.RoomMusicDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.karaoke.tuikaraoke.model.KaraokeManager;
import com.dorsanor.voiceroom.basic.RoomModel;
import com.dorsanor.voiceroom.basic.UserModelManager;
import com.dorsanor.voiceroom.trtcvoiceroom.model.TRTCVoiceRoom;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.base.EarMonitorInstance;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.widget.CommonBottomDialog;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner's room screen: opens the room just created (its number is the one of the room
 * UserModelManager holds) and sits the owner on seat 0. The owner can also set the room key and,
 * in a karaoke room, play songs.
 */
public class VoiceRoomAnchorActivity extends VoiceRoomBaseActivity {
    /**
     * Keys shared by start and enterRoom only; both must use the same names.
     */
    private static final String EXTRA_ROOM_NAME = "room_name";
    private static final String EXTRA_ROOM_TITLE = "room_title";
    private static final String EXTRA_ROOM_ICON = "room_icon";
    private static final String EXTRA_GAME_TEAM = "game_team";
    private static final String EXTRA_ROOM_TYPE = "room_type";

    private String roomTitle;

    /**
     * userId, userName, roomBackground and needRequest are not used.
     *
     * @param roomName    the room's full name
     * @param roomTitle   the name as the title shows it (shortened)
     * @param isGameTeam  the room's tag: 游戏组队 when true, else 畅聊交友
     * @param roomType    VoiceRoomManager.ROOM_TYPE_VOICE or KaraokeManager.ROOM_TYPE_KARAOKE
     */
    public static void start(Context context, String roomName, String roomTitle, String userId, String userName,
                             String roomBackground, String roomIcon, boolean isGameTeam, int roomType, boolean needRequest) {
        Intent intent = new Intent(context, VoiceRoomAnchorActivity.class);
        intent.putExtra(EXTRA_ROOM_NAME, roomName);
        intent.putExtra(EXTRA_ROOM_TITLE, roomTitle);
        intent.putExtra(EXTRA_ROOM_ICON, roomIcon);
        intent.putExtra(EXTRA_GAME_TEAM, isGameTeam);
        intent.putExtra(EXTRA_ROOM_TYPE, roomType);
        // A context that is not an activity needs a new task to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void enterRoom() {
        Intent intent = getIntent();
        TRTCVoiceRoom.RoomInfo info = new TRTCVoiceRoom.RoomInfo();
        RoomModel created = UserModelManager.getInstance().getRoomModel();
        // The number saved by the create flow is used first; without it, the logged-in user's room
        // id is used as text.
        info.roomNumber = created != null && !TextUtils.isEmpty(created.getRoomNumber())
                ? created.getRoomNumber() : String.valueOf(UserInfo.getInstance().getRoomId());
        info.roomName = intent.getStringExtra(EXTRA_ROOM_NAME);
        info.roomIcon = intent.getStringExtra(EXTRA_ROOM_ICON);
        // A missing extra counts as true.
        info.roomTag = intent.getBooleanExtra(EXTRA_GAME_TEAM, true) ? "游戏组队" : "畅聊交友";
        // A missing type gives 0, which is VoiceRoomManager.ROOM_TYPE_VOICE.
        info.roomType = intent.getIntExtra(EXTRA_ROOM_TYPE, 0);
        roomTitle = intent.getStringExtra(EXTRA_ROOM_TITLE);
        // The title shows from the intent data before createRoom is called, so it appears before
        // the IM join answers.
        showRoomTitle(info.roomIcon, roomTitle, info.roomNumber, info.roomTag);
        room.createRoom(info, this::onEnterResult);
    }

    @Override
    protected String roomTitleOf(TRTCVoiceRoom.RoomInfo roomInfo) {
        // The shortened title from the intent wins; the room's full name is used only when none
        // was passed.
        return TextUtils.isEmpty(roomTitle) ? roomInfo.roomName : roomTitle;
    }

    @Override
    protected void showMoreActions() {
        TRTCVoiceRoom.RoomInfo info = room.getRoomInfo();
        if (info == null) {
            return;
        }
        // Taps map to actions by position: 0 is the key, 1 is ear monitoring, and 2 exists only in
        // karaoke rooms, so the else branch is reached only there.
        List<String> actions = new ArrayList<>();
        actions.add("设置口令");
        // The label shows the action that reverses the current flag.
        actions.add(EarMonitorInstance.getInstance().isEarMonitorEnable() ? "关闭耳返" : "开启耳返");
        boolean karaoke = info.roomType == KaraokeManager.ROOM_TYPE_KARAOKE;
        if (karaoke) {
            actions.add("点歌");
        }
        CommonBottomDialog dialog = new CommonBottomDialog(this);
        dialog.setButtons((index, text) -> {
            dialog.dismiss();
            if (index == 0) {
                // Uses the room info captured when the sheet opened.
                showKeyDialog(info.roomNumber);
            } else if (index == 1) {
                toggleEarMonitor();
            } else {
                showMusicDialog();
            }
        }, actions.toArray(new String[0]));
        dialog.show();
    }

    /** Protects the room with a key that audience members must enter. */
    private void showKeyDialog(String roomNumber) {
        // The entered key is sent to the backend for this room number; only the success answer is
        // handled, with a toast of either the confirmation or the backend's message.
        RoomKeyDialog dialog = new RoomKeyDialog(this, content ->
                NewHttpUtils.setChatRoomKey(roomNumber, content, new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        XToastUtils.toast(code == 0 ? "口令设置成功" : msg);
                    }
                }));
        new XPopup.Builder(this).asCustom(dialog);
        dialog.show();
    }

    /** Plays the song at the given link and tells the room about it. */
    private void showMusicDialog() {
        RoomMusicDialog dialog = new RoomMusicDialog(this, (name, url) -> {
            // Only one song plays at a time: a playing one is stopped first.
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
            }
            AudioPlayer.getInstance().startPlay(url, success -> {
                if (!success) {
                    XToastUtils.toast("歌曲播放失败");
                }
            });
            // The announcement is sent at once, whether or not playback later fails; a send
            // failure goes to toastOnFailure.
            room.sendRoomTextMsg("点歌：" + name, this::toastOnFailure);
        });
        new XPopup.Builder(this).asCustom(dialog);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The song stops when the screen is left, before the base class's own teardown.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
        }
        super.onDestroy();
    }
}
