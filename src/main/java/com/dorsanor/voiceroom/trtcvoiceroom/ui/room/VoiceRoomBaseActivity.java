/*
 * Drives the room screen from the process-wide TRTCVoiceRoom. onCreate registers this screen as
 * the room's delegate, then either redraws from a room already joined or asks the subclass to
 * enter one. Delegate callbacks copy seat, mute, message and gift events into seatEntities and
 * messages, then refresh the adapters and the bottom bar. User taps go back to the room as
 * requests, and toastOnFailure reports any that fail. The leftForWindow flag ties the room's
 * lifetime to the screen: back hands the room to the floating window, the exit button leaves it,
 * and any other destruction leaves it too.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.RoomNoticeDialog;
import com.dorsanor.common.dialog.SendGiftDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.LocalResourceUtils;
import com.dorsanor.voiceroom.R;
import com.dorsanor.voiceroom.basic.ImageLoader;
import com.dorsanor.voiceroom.trtcvoiceroom.model.TRTCVoiceRoom;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.base.EarMonitorInstance;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.floatwindow.FloatWindowService;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.widget.AudienceDialog;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.widget.CommonBottomDialog;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.widget.ConfirmDialogFragment;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.widget.InputTextMsgDialog;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice room screen shared by owner and audience: room title, the 8-seat grid, the room's
 * messages and the bottom bar (send a message, take or leave a seat, microphone, members, gifts,
 * notice, more). Subclasses enter the room (enterRoom) and add their own "more" actions.
 *
 * Back leaves the screen but not the room: the room goes on under a floating window, which opens
 * the screen again; the exit button leaves the room.
 */
public abstract class VoiceRoomBaseActivity extends AppCompatActivity implements TRTCVoiceRoom.Delegate {

    /**
     * Comes from sharedInstance(), so it outlives this screen; this is why onDestroy clears the
     * delegate.
     */
    protected TRTCVoiceRoom room;
    /**
     * Always holds SEAT_COUNT entries, created once in initViews. onSeatListChange updates them in
     * place, so the list the adapter holds stays the same object.
     */
    protected final List<VoiceRoomSeatEntity> seatEntities = new ArrayList<>();
    protected VoiceRoomSeatAdapter seatAdapter;

    private ImageView roomIconView;
    private ImageView roomTagView;
    private TextView roomNameText;
    private TextView roomIdText;
    private TextView seatActionText;
    private TextView micText;
    private RecyclerView msgList;
    /**
     * Only addMessage appends to this list, and MsgAdapter reads it directly. It grows for as long
     * as the screen lives.
     */
    private final List<String> messages = new ArrayList<>();
    private MsgAdapter msgAdapter;
    private InputTextMsgDialog inputDialog;
    /** Set when the screen is left while the room goes on. */
    private boolean leftForWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trtcvoiceroom_activity_main);
        room = TRTCVoiceRoom.sharedInstance();
        room.setDelegate(this);
        // Must run before the branch below, because onRoomInfoChange and onSeatListChange write
        // into the views and seat entities created here.
        initViews();
        if (room.isInRoom()) {
            // Opened again from the floating window: the room is the one already entered.
            onRoomInfoChange(room.getRoomInfo());
            onSeatListChange(room.getSeatList());
        } else {
            enterRoom();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen hides the floating window that represented the room while the
        // screen was gone.
        FloatWindowService.hideWindow();
    }

    /**
     * Creates or enters the room; the subclass calls onEnterResult with the outcome.
     */
    protected abstract void enterRoom();

    /**
     * The extra actions of the "more" button.
     */
    protected abstract void showMoreActions();

    /**
     * On failure the screen closes with msg shown.
     */
    protected void onEnterResult(int code, String msg) {
        // The floating-window service starts here, only after a successful entry. onBackPressed
        // later only shows its window.
        if (code == TRTCVoiceRoom.CODE_OK) {
            FloatWindowService.start(this);
            refreshBottomBar();
        } else {
            XToastUtils.toast(TextUtils.isEmpty(msg) ? "进入房间失败" : msg);
            finish();
        }
    }

    private void initViews() {
        roomIconView = findViewById(R.id.img_room_icon);
        roomTagView = findViewById(R.id.img_room_tag);
        roomNameText = findViewById(R.id.tv_room_name);
        roomIdText = findViewById(R.id.tv_room_id);
        seatActionText = findViewById(R.id.tv_seat_action);
        micText = findViewById(R.id.tv_mic);

        // Adds one blank entity per seat, so list positions line up with the room's seat indexes 0
        // to SEAT_COUNT-1.
        for (int i = 0; i < TRTCVoiceRoom.SEAT_COUNT; i++) {
            seatEntities.add(new VoiceRoomSeatEntity());
        }
        RecyclerView seatList = findViewById(R.id.rv_seat);
        // Four seats per row.
        seatList.setLayoutManager(new GridLayoutManager(this, 4));
        seatAdapter = new VoiceRoomSeatAdapter(this, seatEntities, new VoiceRoomSeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onSeatClick(position);
            }
        });
        seatList.setAdapter(seatAdapter);

        msgList = findViewById(R.id.rv_im_msg);
        msgList.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new MsgAdapter();
        msgList.setAdapter(msgAdapter);

        inputDialog = new InputTextMsgDialog(this, R.style.TRTCVoiceRoomDialogTheme);
        inputDialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // Only failures are reported here. Lines enter the message list solely through
                // onRecvRoomTextMsg.
                room.sendRoomTextMsg(msg, (code, message) -> {
                    if (code != TRTCVoiceRoom.CODE_OK) {
                        XToastUtils.toast("发送失败: " + message);
                    }
                });
            }
        });

        findViewById(R.id.tv_exit_room).setOnClickListener(v -> confirmExit());
        findViewById(R.id.tv_send_msg).setOnClickListener(v -> inputDialog.show());
        seatActionText.setOnClickListener(v -> onSeatActionClick());
        micText.setOnClickListener(v -> {
            // Flips the current mute state and redraws the mic label. The seat's mute badge
            // changes only when onUserMicrophoneMute or onSeatListChange runs.
            room.muteLocalAudio(!room.isLocalMute());
            refreshBottomBar();
        });
        findViewById(R.id.tv_audience).setOnClickListener(v -> showAudience());
        findViewById(R.id.tv_gift).setOnClickListener(v -> showGifts());
        findViewById(R.id.tv_notice).setOnClickListener(v -> showNotice());
        findViewById(R.id.tv_more).setOnClickListener(v -> showMoreActions());
    }

    /**
     * Shows the room's title before the room has loaded (icon, title and tag as far as known).
     */
    protected void showRoomTitle(String icon, String title, String roomNumber, String tag) {
        ImageLoader.loadImage(this, roomIconView, icon, R.drawable.trtcvoiceroom_ic_cover);
        roomNameText.setText(title);
        roomIdText.setText("ID:" + (roomNumber == null ? "" : roomNumber));
        // An empty tag leaves the previous tag image in place rather than clearing it.
        if (!TextUtils.isEmpty(tag)) {
            roomTagView.setImageResource(LocalResourceUtils.getRoomIcon(tag));
        }
    }

    private void onSeatActionClick() {
        String self = room.getSelfUserId();
        // A non-negative index means the user holds a seat, so this button acts as a toggle: a
        // seated user leaves, and anyone else takes a seat.
        if (room.getSeatIndex(self) >= 0) {
            room.leaveSeat(this::toastOnFailure);
            return;
        }
        // The first free seat.
        for (int i = 0; i < seatEntities.size(); i++) {
            VoiceRoomSeatEntity entity = seatEntities.get(i);
            // Locked seats are skipped. For example, with seat 0 taken and seat 1 locked, the
            // request goes to seat 2.
            if (!entity.isUsed && !entity.isClose) {
                room.enterSeat(i, this::toastOnFailure);
                return;
            }
        }
        // Reached only when every seat is either taken or locked.
        XToastUtils.toast("暂无空闲麦位");
    }

    /**
     * The owner manages seats (lock, mute, move there); anybody else takes a free seat or leaves
     * their own.
     */
    protected void onSeatClick(int position) {
        VoiceRoomSeatEntity entity = seatEntities.get(position);
        // The user's own seat is checked first, so an owner tapping their own seat gets the leave
        // option rather than the management menu.
        boolean mine = entity.isUsed && TextUtils.equals(entity.userId, room.getSelfUserId());
        if (mine) {
            CommonBottomDialog dialog = new CommonBottomDialog(this);
            dialog.setButtons((index, text) -> {
                dialog.dismiss();
                room.leaveSeat(this::toastOnFailure);
            }, "下麦");
            dialog.show();
            return;
        }
        if (room.isOwner()) {
            List<String> actions = new ArrayList<>();
            // The order of the menu fixes the indexes used below: 0 toggles the lock, 1 toggles
            // the mute, and 2 is the move entry, which exists only for a seat that is free and
            // unlocked.
            actions.add(entity.isClose ? "解锁麦位" : "锁定麦位");
            actions.add(entity.isSeatMute ? "解除禁麦" : "禁麦");
            if (!entity.isUsed && !entity.isClose) {
                actions.add("移到此麦位");
            }
            CommonBottomDialog dialog = new CommonBottomDialog(this);
            dialog.setButtons((index, text) -> {
                dialog.dismiss();
                if (index == 0) {
                    // Sends the opposite of the entity's state as it was when the menu was built,
                    // not when the tap happens.
                    room.closeSeat(position, !entity.isClose, this::toastOnFailure);
                } else if (index == 1) {
                    room.muteSeat(position, !entity.isSeatMute, this::toastOnFailure);
                } else {
                    room.enterSeat(position, this::toastOnFailure);
                }
            }, actions.toArray(new String[0]));
            dialog.show();
            return;
        }
        if (entity.isClose) {
            XToastUtils.toast("麦位已锁定");
        } else if (entity.isUsed) {
            XToastUtils.toast("麦位已有人");
        } else {
            room.enterSeat(position, this::toastOnFailure);
        }
    }

    private void showAudience() {
        AudienceDialog dialog = new AudienceDialog(this);
        // Passes a copy, so the dialog holds its own list rather than the room's member list.
        dialog.setAudiences(new ArrayList<>(room.getMemberList()));
        dialog.show();
    }

    /**
     * Lists the gifts; the one tapped goes (one of it) to everybody else on a seat.
     */
    private void showGifts() {
        // The gift list is fetched again on every tap; nothing is cached.
        NewHttpUtils.getGiftList(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // A non-zero code, missing data or a screen that is already closing ends silently.
                // Only a missing or empty list is reported with a toast.
                if (code != 0 || data == null || isFinishing()) {
                    return;
                }
                // data is parsed as JSON text holding a "list" array. Each entry is read for
                // giftname, needcoin, id and gifticon.
                JSONArray list = JSON.parseObject(data.toString()).getJSONArray("list");
                if (list == null || list.isEmpty()) {
                    XToastUtils.toast("礼物列表获取失败");
                    return;
                }
                // names[i] is built from list entry i, so the tapped index picks the same gift
                // object below.
                String[] names = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    JSONObject gift = list.getJSONObject(i);
                    names[i] = gift.getString("giftname") + "  " + gift.getString("needcoin") + "水晶";
                }
                CommonBottomDialog dialog = new CommonBottomDialog(VoiceRoomBaseActivity.this);
                dialog.setButtons((index, text) -> {
                    dialog.dismiss();
                    JSONObject gift = list.getJSONObject(index);
                    // Always sends a count of 1 for the gift that was tapped.
                    room.sendGift(gift.getString("id"), gift.getString("giftname"), gift.getString("gifticon"), 1,
                            VoiceRoomBaseActivity.this::toastOnFailure);
                }, names);
                dialog.show();
            }
        });
    }

    private void showNotice() {
        TRTCVoiceRoom.RoomInfo info = room.getRoomInfo();
        // A missing room info or a missing notice both show as empty text.
        String notice = info == null || info.notice == null ? "" : info.notice;
        // The second argument tells the dialog whether the user is the owner. The callback saves
        // any new content through the room.
        RoomNoticeDialog dialog = new RoomNoticeDialog(this, room.isOwner(), notice,
                content -> room.updateNotice(content, this::toastOnFailure));
        new XPopup.Builder(this).asCustom(dialog);
        dialog.show();
    }

    /** Asks before leaving; leaving the room ends the screen. */
    protected void confirmExit() {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setMessage(room.isOwner() ? "确定关闭并离开房间?" : "确定离开房间?");
        dialog.setPositiveListener(() -> {
            dialog.dismiss();
            exitRoom();
        });
        dialog.setNegativeListener(dialog::dismiss);
        dialog.show(getFragmentManager(), "confirm_exit");
    }

    private void exitRoom() {
        // The floating service stops and the screen closes whatever the exit result is, so even a
        // failed exit ends the screen.
        room.exitRoom((code, msg) -> {
            FloatWindowService.stop(this);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Only while in a room: setting the flag keeps onDestroy from exiting, and the window
        // receives the title and this class so it can reopen the same kind of screen.
        if (room.isInRoom()) {
            leftForWindow = true;
            FloatWindowService.showWindow(this, roomNameText.getText().toString(), getClass());
        }
        // Runs in both cases; when not in a room, back simply closes the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen, so the shared room no longer refers to a destroyed activity.
        room.setDelegate(null);
        // The screen closed by other means (the system): the user is out of the room too.
        if (room.isInRoom() && !leftForWindow) {
            room.exitRoom(null);
            FloatWindowService.stop(this);
        }
    }

    /**
     * The completion callback shared by every room request: success stays silent, and any other
     * code shows the room's message as a toast.
     */
    protected void toastOnFailure(int code, String msg) {
        if (code != TRTCVoiceRoom.CODE_OK) {
            XToastUtils.toast(msg);
        }
    }

    private void refreshBottomBar() {
        // The mic button exists only for a seated user. Its label names the action it performs, so
        // it reads as unmute while the user is muted.
        boolean seated = room.getSeatIndex(room.getSelfUserId()) >= 0;
        seatActionText.setText(seated ? "下麦" : "上麦");
        micText.setVisibility(seated ? View.VISIBLE : View.GONE);
        micText.setText(room.isLocalMute() ? "开麦" : "闭麦");
    }

    private void addMessage(String text) {
        // Inserts the line and then scrolls to it, so the newest line is in view; its position is
        // size-1 after the add.
        messages.add(text);
        msgAdapter.notifyItemInserted(messages.size() - 1);
        msgList.scrollToPosition(messages.size() - 1);
    }

    // ---- TRTCVoiceRoom.Delegate ----

    @Override
    public void onRoomInfoChange(TRTCVoiceRoom.RoomInfo roomInfo) {
        // Reuses showRoomTitle, so the provisional title and the loaded title draw the same way.
        // roomTitleOf lets a subclass choose the text.
        showRoomTitle(roomInfo.roomIcon, roomTitleOf(roomInfo), roomInfo.roomNumber, roomInfo.roomTag);
    }

    /** The title shown for the room: its name. */
    protected String roomTitleOf(TRTCVoiceRoom.RoomInfo roomInfo) {
        return roomInfo.roomName;
    }

    /** Turns hearing one's own voice on or off, and remembers the choice for later rooms. */
    protected void toggleEarMonitor() {
        // The setting is kept in EarMonitorInstance rather than in this screen, so later screens
        // see the last choice.
        boolean enable = !EarMonitorInstance.getInstance().isEarMonitorEnable();
        EarMonitorInstance.getInstance().setEarMonitorEnable(enable);
        XToastUtils.toast(enable ? "耳返已开启" : "耳返已关闭");
    }

    @Override
    public void onSeatListChange(List<TRTCVoiceRoom.SeatInfo> seatList) {
        String self = room.getSelfUserId();
        // Bounded by both sizes: extra seats from the room are ignored, and seats the room does
        // not report keep their old entities unchanged.
        for (int i = 0; i < seatList.size() && i < seatEntities.size(); i++) {
            TRTCVoiceRoom.SeatInfo seat = seatList.get(i);
            VoiceRoomSeatEntity entity = seatEntities.get(i);
            entity.isClose = seat.status == TRTCVoiceRoom.SEAT_STATUS_CLOSE;
            entity.isUsed = seat.status == TRTCVoiceRoom.SEAT_STATUS_USED;
            entity.isSeatMute = seat.mute;
            entity.userId = seat.userId;
            // The name and avatar come from the member list. A seated user not found there is
            // shown with a null name and avatar.
            TRTCVoiceRoom.Member member = entity.isUsed ? room.getMember(seat.userId) : null;
            entity.userName = member == null ? null : member.userName;
            entity.userAvatar = member == null ? null : member.userAvatar;
            // Only the local user's mute state is known here. Every other seat is reset to unmuted
            // until onUserMicrophoneMute reports otherwise.
            entity.isUserMute = entity.isUsed && TextUtils.equals(seat.userId, self) && room.isLocalMute();
        }
        // Redraws the whole grid, since any seat may have changed, then the bottom bar, since the
        // user's own seat may have changed too.
        seatAdapter.notifyDataSetChanged();
        refreshBottomBar();
    }

    @Override
    public void onUserMicrophoneMute(String userId, boolean mute) {
        for (int i = 0; i < seatEntities.size(); i++) {
            VoiceRoomSeatEntity entity = seatEntities.get(i);
            // Empty seats are skipped even if an old userId remains on them. Every matching seat
            // is updated, not only the first.
            if (entity.isUsed && TextUtils.equals(entity.userId, userId)) {
                entity.isUserMute = mute;
                seatAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCVoiceRoom.Member sender) {
        // Uses the user id when the name is empty. An unknown sender gives an empty name, for
        // example ": hi".
        String name = sender == null ? "" : (TextUtils.isEmpty(sender.userName) ? sender.userId : sender.userName);
        addMessage(name + ": " + message);
    }

    @Override
    public void onRecvGift(TRTCVoiceRoom.Member sender, String giftName, String giftIcon, int count) {
        String name = sender == null ? "" : (TextUtils.isEmpty(sender.userName) ? sender.userId : sender.userName);
        addMessage(name + " 送出 " + giftName + " x" + count);
        // Besides adding a line to the list, the gift is shown through SendGiftDialog.
        SendGiftDialog.showGift(this, giftIcon, giftName);
    }

    /** One line per message. */
    private class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code with no layout file: white text, 6 px of vertical padding,
            // full width.
            TextView text = new TextView(parent.getContext());
            text.setTextColor(0xFFFFFFFF);
            text.setPadding(0, 6, 0, 6);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass is needed to create one.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(messages.get(position));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
