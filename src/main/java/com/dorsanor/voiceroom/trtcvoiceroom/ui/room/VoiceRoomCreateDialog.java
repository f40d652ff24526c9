/*
 * Collects a room icon, a room name and one of two room tags in a dialog, then asks the server to
 * create a chat room and opens the anchor screen with the reply. The constructor loads the layout,
 * binds the views, and then fills defaults from the current user and any stored room model.
 * showWithInfo supplies user id, name and room type just before showing. Picking an image goes
 * through onMediaSelected, which starts an upload whose outcome arrives in uploadHandler, and only
 * a success message changes roomIcon. Tapping enter checks the icon and name, then createRoom
 * posts the request; a usable reply stores the returned room model, starts the anchor screen and
 * dismisses the dialog.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.room;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.http.OssManager;
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.karaoke.tuikaraoke.ui.room.BaseCreateDialog;
import com.dorsanor.voiceroom.R;
import com.dorsanor.voiceroom.basic.RTCubeUtils;
import com.dorsanor.voiceroom.basic.RoomModel;
import com.dorsanor.voiceroom.basic.UserModelManager;
import com.dorsanor.voiceroom.trtcvoiceroom.model.VoiceRoomManager;
import com.xuexiang.xui.utils.SpanUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.List;

public class VoiceRoomCreateDialog extends BaseCreateDialog {

    private RadiusImageView      roomIconView;
    private EditText             roomNameInput;
    private TextView             enterButton;
    private SuperTextView        gameTeamTab;
    private SuperTextView        chatDatingTab;
    private SwitchCompat itemSwitch;
    private TextView   agreementText;
    private UserInfo   userInfo;
    private OssManager ossManager;
    /**
     * Starts on the game-team tag, matching the tab that is highlighted by default; createRoom
     * compares against this same string to decide the boolean it passes on.
     */
    private String roomTag        = "游戏组队";
    /**
     * Stays empty until an upload succeeds or a stored room model supplies an icon, and
     * onEnterClick refuses to continue while it is empty.
     */
    private String roomIcon       = "";
    private String pendingRoomIcon = "";
    private String userName;
    private String userId;
    /**
     * Only showWithInfo sets this, so it stays 0 if the dialog is shown by a plain show().
     */
    private int roomType;
    private String roomBackground;

    private VoiceRoomManager.AgreementClickCallback agreementCallback;
    /**
     * Receives the upload outcome posted for onMediaSelected. On failure roomIcon is left as it
     * was, so an icon chosen earlier or restored from the stored room model still counts.
     */
    private Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0xC8://上传成功
                    roomIcon = pendingRoomIcon;
                    GlideImageUtil.loadImage(getContext(), roomIcon, roomIconView);
                    break;
                case 0xCC://上传失败
                    XToastUtils.toast("上传失败，请重试!");
                    break;
            }
            return false;
        }
    });


    public VoiceRoomCreateDialog(@NonNull Context context, VoiceRoomManager.AgreementClickCallback agreementCallback) {
        // Order matters: the content view must exist before findViews looks up its children, and
        // initData attaches listeners to those views, so it runs last.
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.trtcvoiceroom_dialog_create_voice_room);
        this.agreementCallback = agreementCallback;
        findViews();
        initData();
    }

    /**
     * 执行开播
     *
     * @param roomName
     */
    private void createRoom(String roomName) {
        // Sends the user id, the current icon, the typed name, the user's room id and the selected
        // tag. Unless the reply has code 0 and non-null data, nothing happens and the dialog stays
        // open.
        NewHttpUtils.createChatRoom(userInfo.getId(), roomIcon, roomName, userInfo.getRoomId(), roomTag, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String info, Object data) {
                if (code == 0 && data != null) {
                    // The reply data is turned into a string and parsed as JSON into a RoomModel.
                    RoomModel roomModel = new Gson().fromJson(data.toString(), RoomModel.class);
                    roomBackground = roomModel.getRoomBackground();
                    // Stores the model so that initData can prefill icon, name and tag the next
                    // time this dialog is built.
                    UserModelManager.getInstance().setRoomModel(roomModel);
                    String tempRoomInfo = "";
                    // Names longer than 8 characters are cut to their first 7 plus an ellipsis: a
                    // 10-character name becomes 7 characters followed by "...", while an
                    // 8-character name is passed unchanged.
                    if (roomName.length() > 8) {
                        tempRoomInfo = roomName.substring(0, 7) + "...";
                    } else {
                        tempRoomInfo = roomName;
                    }
                    VoiceRoomAnchorActivity.start(
                            getContext(),
                            roomName,
                            tempRoomInfo,
                            userId,
                            userName,
                            roomBackground,
                            roomIcon,
                            roomTag.equals("游戏组队"),
                            roomType,
                            itemSwitch.isChecked() ? true : false);
                    dismiss();
                }
            }
        });
    }

    /**
     * 点击开播
     */
    private void onEnterClick() {
        String roomName = roomNameInput.getText().toString();
        // The icon is checked before the name; each failed check shows a toast and returns without
        // any request.
        if (TextUtils.isEmpty(roomIcon)) {
            XToastUtils.toast("请先选择房间头像!");
            return;
        }
        // TextUtils.isEmpty only rejects null or zero length, so a name made of spaces passes.
        if (TextUtils.isEmpty(roomName)) {
            XToastUtils.toast("房间主题不能为空!");
            return;
        }
        createRoom(roomName);
    }

    private void initData() {
        userInfo = UserInfo.getInstance();
        ossManager = new OssManager(getContext());
        // Defaults taken from the user model; showWithInfo overwrites both before the dialog is
        // shown.
        userName = UserModelManager.getInstance().getUserModel().userName;
        userId = UserModelManager.getInstance().getUserModel().userId;
        roomIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePicker();
            }
        });

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnterClick();
            }
        });

        // The two tab listeners mirror each other, setting the tag and swapping the highlight and
        // text colours so only the tapped tab looks selected.
        gameTeamTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomTag = "游戏组队";
                gameTeamTab.B(ResUtils.getColor(R.color.color_A47BF8));
                gameTeamTab.setTextColor(ResUtils.getColor(R.color.white));
                chatDatingTab.B(ResUtils.getColor(R.color.color_F2F2F2));
                chatDatingTab.setTextColor(ResUtils.getColor(R.color.black));
            }
        });

        chatDatingTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomTag = "畅聊交友";
                gameTeamTab.B(ResUtils.getColor(R.color.color_F2F2F2));
                gameTeamTab.setTextColor(ResUtils.getColor(R.color.black));
                chatDatingTab.B(ResUtils.getColor(R.color.color_A47BF8));
                chatDatingTab.setTextColor(ResUtils.getColor(R.color.white));
            }
        });

        // The colour is set after the second append, so it marks the agreement title while the
        // lead-in text keeps the default colour.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("开启房间代表您已阅读并同意");
        spanUtils.append("《伴玩平台直播主播协议》");
        spanUtils.setForegroundColor(ResUtils.getColor(R.color.color_A47BF8));
        SpannableStringBuilder textSpan = spanUtils.create();
        agreementText.setText(textSpan);
        // The whole text view is clickable, not just the agreement title; with a null callback a
        // tap does nothing.
        agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreementCallback != null) {
                    agreementCallback.onClick();
                }
            }
        });
        // Prefills from the stored room model; any tag other than the game-team string highlights
        // the chat tab.
        RoomModel roomModel = UserModelManager.getInstance().getRoomModel();
        if (roomModel != null) {
            roomIcon = roomModel.getRoomIcon();
            roomTag = roomModel.getRoomTag();
            GlideImageUtil.loadImage(this.getContext(), roomIcon, roomIconView);
            roomNameInput.setText(roomModel.getRoomName());
            if (roomTag.equals("游戏组队")) {
                gameTeamTab.B(ResUtils.getColor(R.color.color_A47BF8));
                gameTeamTab.setTextColor(ResUtils.getColor(R.color.white));
                chatDatingTab.B(ResUtils.getColor(R.color.color_F2F2F2));
                chatDatingTab.setTextColor(ResUtils.getColor(R.color.black));
            } else {
                gameTeamTab.B(ResUtils.getColor(R.color.color_F2F2F2));
                gameTeamTab.setTextColor(ResUtils.getColor(R.color.black));
                chatDatingTab.B(ResUtils.getColor(R.color.color_A47BF8));
                chatDatingTab.setTextColor(ResUtils.getColor(R.color.white));
            }
        }
    }

    private void findViews() {
        roomIconView = findViewById(R.id.iv_room_icon);
        roomNameInput = findViewById(R.id.et_room_name);
        enterButton = findViewById(R.id.tv_enter);
        gameTeamTab = findViewById(R.id.tv_game_team);
        chatDatingTab = findViewById(R.id.tv_chat_dating);
        itemSwitch = findViewById(R.id.switch_item);
        agreementText = findViewById(R.id.tv_agreement);
        // The name field takes focus on touch only when RTCubeUtils reports this is not the RTCube
        // app.
        roomNameInput.setFocusableInTouchMode(!RTCubeUtils.isRTCubeApp(getContext()));
    }

    /**
     * Overwrites the user id and name set in initData and sets the roomType that createRoom passes
     * on; isAnchor is not stored.
     */
    public void showWithInfo(String userId, String userName, int roomType, boolean isAnchor) {
        this.userId = userId;
        this.userName = userName;
        this.roomType = roomType;
        show();
    }

    @Override
    protected void onMediaSelected(List<LocalMedia> resultList) {
        // A null or empty result is ignored, and only the first picked item is used.
        if (resultList != null && resultList.size() > 0) {
            String path = "";
            // Path priority is the compressed file, then the cropped file, then the original file.
            if (resultList.get(0).isCompressed()) {
                path = resultList.get(0).getCompressPath();
            } else {
                if (resultList.get(0).isCut()) {
                    path = resultList.get(0).getCutPath();
                } else {
                    path = resultList.get(0).getRealPath();
                }
            }
            // The returned value is held until the success message, which copies it into roomIcon
            // and reloads the view from it.
            pendingRoomIcon = ossManager.uploadImageFile(path, uploadHandler);
        }
    }
}
