/*
 * Keeps all room state in one process-wide instance. createRoom or enterRoom set roomInfo and
 * self, then join adds the user to the IM group and sets inRoom only when that succeeds. Every
 * later action checks inRoom or isOwner before it touches seatList or members. Seats are changed
 * in place on the eight SeatInfo objects and handed to the delegate only as copies. Results reach
 * callers through callback(), which runs them at once on the main thread or posts them there, and
 * exitRoom is the only place that clears the room and resets the seats.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.voiceroom.basic.RoomModel;
import com.dorsanor.voiceroom.basic.UserModel;
import com.dorsanor.voiceroom.basic.UserModelManager;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.widget.msg.AudienceEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The voice room the user is in: the room's data, its 8 seats, its members, its text messages and
 * gifts. Room data comes from the backend (NewHttpUtils chatRoom endpoints), messages and gift
 * notices go through the IM group named by the room number.
 *
 * The audio itself is a stand-in: entering and leaving, taking and leaving a seat and muting only
 * change this state and are reported back to the delegate; no sound is captured or played. Every
 * callback runs on the main thread.
 */
public class TRTCVoiceRoom {
    /**
     * Fixed size of seatList; resetSeats builds exactly this many seats and every index check
     * compares against it.
     */
    public static final int SEAT_COUNT = 8;

    public static final int SEAT_STATUS_UNUSED = 0;
    public static final int SEAT_STATUS_USED = 1;
    public static final int SEAT_STATUS_CLOSE = 2;

    /**
     * On failure, codes from the backend or IM are passed on unchanged, so callers should test for
     * CODE_OK rather than for CODE_FAILED.
     */
    public static final int CODE_OK = 0;
    public static final int CODE_FAILED = -1;

    private static TRTCVoiceRoom instance;

    /** The room as it is shown. */
    public static class RoomInfo {
        public String roomNumber;
        public String roomName;
        public String roomIcon;
        public String roomTag;
        public String ownerId;
        public String notice;
        /**
         * Compared with KaraokeManager.ROOM_TYPE_KARAOKE on the owner's screen; enterRoom never
         * sets it, so it stays 0 there.
         */
        public int roomType;
    }

    public static class SeatInfo {
        /**
         * One of the three SEAT_STATUS values; the methods below set userId while the status is
         * USED and clear it otherwise.
         */
        public int status = SEAT_STATUS_UNUSED;
        /** Muted by the owner. */
        public boolean mute;
        public String userId;
    }

    public static class Member extends AudienceEntity {
    }

    public interface ActionCallback {
        /** code CODE_OK for success. */
        void onCallback(int code, String msg);
    }

    public interface Delegate {
        void onRoomInfoChange(RoomInfo roomInfo);

        void onSeatListChange(List<SeatInfo> seatList);

        /** The user on a seat turned the microphone off (true) or on. */
        void onUserMicrophoneMute(String userId, boolean mute);

        void onRecvRoomTextMsg(String message, Member sender);

        void onRecvGift(Member sender, String giftName, String giftIcon, int count);
    }

    /**
     * Bound to the main looper so that callback() can move results there from any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private RoomInfo roomInfo;
    /**
     * Holds SEAT_COUNT entries from the constructor on; resetSeats clears and refills this final
     * list instead of replacing it.
     */
    private final List<SeatInfo> seatList = new ArrayList<>();
    /**
     * Keyed by userId; the LinkedHashMap keeps entry order for getMemberList, and putting an id
     * again replaces the Member but keeps its place.
     */
    private final Map<String, Member> members = new LinkedHashMap<>();
    /**
     * A new object built from the logged-in user on every createRoom or enterRoom; exitRoom leaves
     * it set, so getSelfUserId still answers after leaving.
     */
    private Member self;
    /**
     * Set only in join's success handler and cleared only by exitRoom; it stays false while the IM
     * join is still pending.
     */
    private boolean inRoom;
    /**
     * The user's own microphone choice; every mute report about the user ORs it with the seat's
     * owner mute.
     */
    private boolean localMute;

    private TRTCVoiceRoom() {
        resetSeats();
    }

    public static synchronized TRTCVoiceRoom sharedInstance() {
        if (instance == null) {
            instance = new TRTCVoiceRoom();
        }
        return instance;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public boolean isOwner() {
        // False before any room is entered and after exitRoom, because roomInfo is null then.
        return roomInfo != null && self != null && TextUtils.equals(roomInfo.ownerId, self.userId);
    }

    public String getSelfUserId() {
        return self == null ? null : self.userId;
    }

    public boolean isLocalMute() {
        return localMute;
    }

    /** Copies of the seats, in seat order. */
    public List<SeatInfo> getSeatList() {
        // New SeatInfo objects, so a delegate can keep or change the list without altering the
        // live seats.
        List<SeatInfo> list = new ArrayList<>();
        for (SeatInfo seat : seatList) {
            SeatInfo copy = new SeatInfo();
            copy.status = seat.status;
            copy.mute = seat.mute;
            copy.userId = seat.userId;
            list.add(copy);
        }
        return list;
    }

    /** The members in the order they entered. */
    public List<Member> getMemberList() {
        // A snapshot; later entries or exitRoom do not change a list already returned.
        return new ArrayList<>(members.values());
    }

    public Member getMember(String userId) {
        return userId == null ? null : members.get(userId);
    }

    /** The seat index of userId, or -1 when the user has no seat. */
    public int getSeatIndex(String userId) {
        // Only USED seats count. enterSeat frees a user's old seat before it takes a new one, so
        // the first match is the only one.
        if (userId == null) {
            return -1;
        }
        for (int i = 0; i < seatList.size(); i++) {
            SeatInfo seat = seatList.get(i);
            if (seat.status == SEAT_STATUS_USED && userId.equals(seat.userId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens room info.roomNumber with the logged-in user as owner, on seat 0.
     */
    public void createRoom(RoomInfo info, ActionCallback callback) {
        // A second createRoom fails at once, and because this runs on the caller's thread, the
        // callback may run before the method returns.
        if (inRoom) {
            callback(callback, CODE_FAILED, "already in a room");
            return;
        }
        // self must be set before join, which puts it into members.
        self = currentUser();
        // The ownerId passed in is overwritten, so isOwner is true for the creator.
        info.ownerId = self.userId;
        roomInfo = info;
        join(new ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == CODE_OK) {
                    // Seat 0 is taken with a null callback, so the caller sees join's result;
                    // inRoom is already true here, so enterSeat's check passes.
                    enterSeat(0, null);
                }
                callback(callback, code, msg);
            }
        });
    }

    /**
     * Enters room roomNumber as audience: its data is loaded from the backend first; a room that
     * is not found or not online cannot be entered.
     */
    public void enterRoom(String roomNumber, ActionCallback callback) {
        if (inRoom) {
            callback(callback, CODE_FAILED, "already in a room");
            return;
        }
        self = currentUser();
        // The backend list is asked for roomNumber, and findRoom then keeps only an entry whose
        // number equals it exactly.
        NewHttpUtils.getChatRoomList("", roomNumber, 1, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // A non-zero code, null data or a list without the number all end in the same
                // not-found failure.
                RoomModel model = code == 0 && data != null ? findRoom(data.toString(), roomNumber) : null;
                if (model == null) {
                    callback(callback, CODE_FAILED, "房间不存在");
                    return;
                }
                if (!"online".equals(model.getOnlineStatus())) {
                    callback(callback, CODE_FAILED, "房间已关闭");
                    return;
                }
                // notice and roomType are not in RoomModel; the notice arrives later through
                // loadNotice.
                RoomInfo info = new RoomInfo();
                info.roomNumber = roomNumber;
                info.roomName = model.getRoomName();
                info.roomIcon = model.getRoomIcon();
                info.roomTag = model.getRoomTag();
                info.ownerId = model.getOwnerUserId();
                roomInfo = info;
                join(new ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        if (code == CODE_OK) {
                            // Only after a successful join is the owner placed on seat 0 for this
                            // audience member.
                            seatOwner();
                        }
                        callback(callback, code, msg);
                    }
                });
                // Runs alongside join rather than after it; its handler checks the room number
                // again, so an answer for a room already left is dropped.
                loadNotice();
            }

            @Override
            public void onError(int code, String msg) {
                callback(callback, code, msg);
            }

            @Override
            public void onNetError() {
                callback(callback, CODE_FAILED, "请求超时");
            }
        });
    }

    /** Leaves the room (and the seat); the state is cleared. */
    public void exitRoom(ActionCallback callback) {
        // Not being in a room counts as success, so callers may call this unconditionally.
        if (!inRoom) {
            callback(callback, CODE_OK, "");
            return;
        }
        String roomNumber = roomInfo.roomNumber;
        // No callback is given, so the local state is cleared at once whatever the IM answer is.
        V2TIMManager.getInstance().quitGroup(roomNumber, null);
        inRoom = false;
        roomInfo = null;
        members.clear();
        // Every SeatInfo is replaced, which also drops seat locks and owner mutes.
        resetSeats();
        localMute = false;
        callback(callback, CODE_OK, "");
    }

    /**
     * Takes seat index; a user on another seat moves. A locked or taken seat is refused.
     */
    public void enterSeat(int index, ActionCallback callback) {
        // This also fails before join has succeeded, because inRoom is still false then.
        if (!inRoom || index < 0 || index >= SEAT_COUNT) {
            callback(callback, CODE_FAILED, "seat " + index + " is not available");
            return;
        }
        SeatInfo seat = seatList.get(index);
        if (seat.status == SEAT_STATUS_CLOSE) {
            callback(callback, CODE_FAILED, "麦位已锁定");
            return;
        }
        if (seat.status == SEAT_STATUS_USED) {
            callback(callback, CODE_FAILED, "麦位已有人");
            return;
        }
        // Example: a user on seat 2 calls enterSeat(5). Seat 2 becomes UNUSED, seat 5 becomes
        // USED, and one seat-list change covers both.
        int old = getSeatIndex(self.userId);
        if (old >= 0) {
            seatList.get(old).status = SEAT_STATUS_UNUSED;
            seatList.get(old).userId = null;
        }
        seat.status = SEAT_STATUS_USED;
        seat.userId = self.userId;
        fireSeatListChange();
        // The reported value ORs the user's own choice with the owner's seat mute; localMute false
        // on a seat the owner muted reports true.
        fireMicrophoneMute(self.userId, localMute || seat.mute);
        callback(callback, CODE_OK, "");
    }

    public void leaveSeat(ActionCallback callback) {
        // self is null until a room has been created or entered.
        int index = self == null ? -1 : getSeatIndex(self.userId);
        if (index < 0) {
            callback(callback, CODE_FAILED, "not on a seat");
            return;
        }
        // Only status and userId are reset; an owner mute stays on the seat for the next user.
        seatList.get(index).status = SEAT_STATUS_UNUSED;
        seatList.get(index).userId = null;
        fireSeatListChange();
        callback(callback, CODE_OK, "");
    }

    /** The owner locks (close) or unlocks seat index; a user on a locked seat leaves it. */
    public void closeSeat(int index, boolean close, ActionCallback callback) {
        // The same failure text is given for a bad index as for a non-owner.
        if (!isOwner() || index < 0 || index >= SEAT_COUNT) {
            callback(callback, CODE_FAILED, "only the owner can lock a seat");
            return;
        }
        SeatInfo seat = seatList.get(index);
        // Locking and unlocking both empty the seat: closeSeat(3, false) on a taken seat 3 leaves
        // it UNUSED with no user and fires no microphone event.
        seat.status = close ? SEAT_STATUS_CLOSE : SEAT_STATUS_UNUSED;
        seat.userId = null;
        fireSeatListChange();
        callback(callback, CODE_OK, "");
    }

    /** The owner mutes or unmutes seat index. */
    public void muteSeat(int index, boolean mute, ActionCallback callback) {
        if (!isOwner() || index < 0 || index >= SEAT_COUNT) {
            callback(callback, CODE_FAILED, "only the owner can mute a seat");
            return;
        }
        SeatInfo seat = seatList.get(index);
        seat.mute = mute;
        fireSeatListChange();
        if (seat.status == SEAT_STATUS_USED) {
            // For another user only the seat mute counts, since this instance knows only its own
            // localMute.
            fireMicrophoneMute(seat.userId, mute || (TextUtils.equals(seat.userId, self.userId) && localMute));
        }
        callback(callback, CODE_OK, "");
    }

    /** Turns the user's own microphone off (true) or on. */
    public void muteLocalAudio(boolean mute) {
        // The choice is stored even while not seated, so a later enterSeat reports it.
        localMute = mute;
        int index = self == null ? -1 : getSeatIndex(self.userId);
        if (index >= 0) {
            fireMicrophoneMute(self.userId, mute || seatList.get(index).mute);
        }
    }

    /**
     * Hearing one's own voice while speaking; nothing here (EarMonitorInstance holds the choice).
     */
    public void setVoiceEarMonitorEnable(boolean enable) {
    }

    /** Sends message to the room; once sent it is shown as the user's own message. */
    public void sendRoomTextMsg(String message, ActionCallback callback) {
        if (!inRoom) {
            callback(callback, CODE_FAILED, "not in a room");
            return;
        }
        // The IM group id is the room number, and the message is sent with priority 0.
        V2TIMManager.getInstance().sendGroupTextMessage(message, roomInfo.roomNumber, 0, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // The user's own message goes to the delegate only after IM success, and only if
                // the room was not left in the meantime.
                if (delegate != null && inRoom) {
                    delegate.onRecvRoomTextMsg(message, self);
                }
                callback(callback, CODE_OK, "");
            }

            @Override
            public void onError(int code, String desc) {
                callback(callback, code, desc);
            }
        });
    }

    /**
     * Sends count of gift giftId to the users on the seats (but not to oneself) through the
     * backend, then tells the room about it.
     */
    public void sendGift(String giftId, String giftName, String giftIcon, int count, ActionCallback callback) {
        if (!inRoom) {
            callback(callback, CODE_FAILED, "not in a room");
            return;
        }
        // Example: owner on seat 0, sender on seat 2 and another user on seat 5 give the owner's
        // id and seat 5's id as receivers.
        List<String> receivers = new ArrayList<>();
        for (SeatInfo seat : seatList) {
            if (seat.status == SEAT_STATUS_USED && !TextUtils.equals(seat.userId, self.userId)) {
                receivers.add(seat.userId);
            }
        }
        if (receivers.isEmpty()) {
            callback(callback, CODE_FAILED, "麦上暂无可赠送的用户");
            return;
        }
        String roomNumber = roomInfo.roomNumber;
        // count goes to the backend as text; the room is told only after the backend accepts.
        NewHttpUtils.sendGiftToUsers(self.userId, roomNumber, receivers, giftId, String.valueOf(count), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code != 0) {
                    callback(callback, code, msg);
                    return;
                }
                // The notice to the other members is a custom group message whose JSON carries cmd
                // "gift" plus giftId, name, giftIcon and number.
                JSONObject gift = new JSONObject();
                gift.put("cmd", "gift");
                gift.put("giftId", giftId);
                gift.put("name", giftName);
                gift.put("giftIcon", giftIcon);
                gift.put("number", count);
                // Sent with no callback after the backend has already succeeded, so a failed
                // notice does not fail the call.
                V2TIMManager.getInstance().sendGroupCustomMessage(gift.toJSONString().getBytes(), roomNumber, 0, null);
                // The sender sees the gift through the delegate directly, not through the group
                // message.
                if (delegate != null && inRoom) {
                    delegate.onRecvGift(self, giftName, giftIcon, count);
                }
                callback(callback, CODE_OK, "");
            }

            @Override
            public void onError(int code, String msg) {
                callback(callback, code, msg);
            }

            @Override
            public void onNetError() {
                callback(callback, CODE_FAILED, "请求超时");
            }
        });
    }

    /** The owner changes the room notice on the backend. */
    public void updateNotice(String notice, ActionCallback callback) {
        if (!isOwner()) {
            callback(callback, CODE_FAILED, "only the owner can change the notice");
            return;
        }
        // The room number is captured now, so the answer changes roomInfo only if the user is
        // still in that same room.
        String roomNumber = roomInfo.roomNumber;
        NewHttpUtils.updateChatRoomAnnounce(self.userId, roomNumber, notice, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0 && roomInfo != null && TextUtils.equals(roomInfo.roomNumber, roomNumber)) {
                    roomInfo.notice = notice;
                    fireRoomInfoChange();
                }
                // A backend code of 0 becomes CODE_OK; any other code is passed on as it is.
                callback(callback, code == 0 ? CODE_OK : code, msg);
            }

            @Override
            public void onError(int code, String msg) {
                callback(callback, code, msg);
            }
        });
    }

    /**
     * Shared tail of createRoom and enterRoom, and it needs roomInfo and self to be set. On
     * success it sets inRoom, adds self as the first member, and pushes room info and the
     * still-empty seats before the caller's callback seats someone.
     */
    private void join(ActionCallback callback) {
        V2TIMManager.getInstance().joinGroup(roomInfo.roomNumber, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                inRoom = true;
                members.put(self.userId, self);
                fireRoomInfoChange();
                fireSeatListChange();
                callback(callback, CODE_OK, "");
            }

            @Override
            public void onError(int code, String desc) {
                // On failure roomInfo is dropped, so the instance is again not in a room, while
                // self stays.
                roomInfo = null;
                callback(callback, code, desc);
            }
        });
    }

    /**
     * The owner of an open room sits on seat 0, where createRoom seats the owner; the owner's name
     * and avatar come from the owner's profile.
     */
    private void seatOwner() {
        String ownerId = roomInfo.ownerId;
        // Skipped when the owner is unknown or is the user, so the user never appears twice.
        if (TextUtils.isEmpty(ownerId) || ownerId.equals(self.userId)) {
            return;
        }
        // The owner is shown at once with only an id; name and avatar are filled in when
        // getUserInfo answers.
        Member owner = new Member();
        owner.userId = ownerId;
        members.put(ownerId, owner);
        // Seat 0 is written directly, without enterSeat's lock and taken checks.
        seatList.get(0).status = SEAT_STATUS_USED;
        seatList.get(0).userId = ownerId;
        fireSeatListChange();
        NewHttpUtils.getUserInfo(ownerId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // The answer is ignored if the room was left, which clears members, or if the
                // owner entry was replaced in the meantime.
                if (code != 0 || data == null || members.get(ownerId) != owner) {
                    return;
                }
                // The name is read from data.userinfo.user_nickname and the avatar from
                // data.userinfo.avatar.
                JSONObject userinfo = JSON.parseObject(data.toString()).getJSONObject("userinfo");
                if (userinfo != null) {
                    owner.userName = userinfo.getString("user_nickname");
                    owner.userAvatar = userinfo.getString("avatar");
                    fireSeatListChange();
                }
            }
        });
    }

    private void loadNotice() {
        String roomNumber = roomInfo.roomNumber;
        NewHttpUtils.searchChatRoomAnnounce(roomNumber, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // Dropped unless the user is still in the room the request was made for.
                if (code != 0 || data == null || roomInfo == null || !TextUtils.equals(roomInfo.roomNumber, roomNumber)) {
                    return;
                }
                String text = data.toString();
                // The notice comes as an object with its "content", or as the plain text.
                if (text.startsWith("{")) {
                    text = JSON.parseObject(text).getString("content");
                }
                roomInfo.notice = text;
                fireRoomInfoChange();
            }
        });
    }

    private static RoomModel findRoom(String json, String roomNumber) {
        // Gson reads the data as a JSON array of RoomModel; empty or "null" JSON text gives null,
        // which counts as not found.
        List<RoomModel> rooms = new Gson().fromJson(json, new TypeToken<List<RoomModel>>() {
        }.getType());
        if (rooms == null) {
            return null;
        }
        for (RoomModel model : rooms) {
            if (model != null && TextUtils.equals(model.getRoomNumber(), roomNumber)) {
                return model;
            }
        }
        return null;
    }

    /**
     * A fresh Member each time, so each room gets its own self object.
     */
    private static Member currentUser() {
        UserModel user = UserModelManager.getInstance().getUserModel();
        Member member = new Member();
        member.userId = user.userId;
        member.userName = user.userName;
        member.userAvatar = user.userAvatar;
        return member;
    }

    private void resetSeats() {
        seatList.clear();
        for (int i = 0; i < SEAT_COUNT; i++) {
            seatList.add(new SeatInfo());
        }
    }

    private void fireRoomInfoChange() {
        // Silent while roomInfo is null, as after exitRoom or a failed join.
        if (delegate != null && roomInfo != null) {
            delegate.onRoomInfoChange(roomInfo);
        }
    }

    private void fireSeatListChange() {
        if (delegate != null) {
            delegate.onSeatListChange(getSeatList());
        }
    }

    private void fireMicrophoneMute(String userId, boolean mute) {
        if (delegate != null) {
            delegate.onUserMicrophoneMute(userId, mute);
        }
    }

    private void callback(ActionCallback callback, int code, String msg) {
        // A null callback is allowed and ignored. On the main thread the call runs at once, before
        // the calling method returns; off it, the call is posted to handler.
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onCallback(code, msg);
        } else {
            handler.post(() -> callback.onCallback(code, msg));
        }
    }
}
