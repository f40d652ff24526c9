/*
 * Runs signed-in flows for the move-wheat tab, one-to-one voice calls and voice rooms, and asserts
 * on both the screens and the requests the backend records. setUp clears the IM singleton and the
 * cached user model, starts AppRun on voice.json and stores user.json as the signed-in user.
 * tearDown leaves any open room, stops the floating window service and finishes the call activity
 * before the run stops. The first four tests walk whole jobs, the rest check the refusals those
 * jobs rely on, and the helpers at the end open pages, pick a cover and find rows, texts and
 * windows.
 */
package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.chat.IMManger;
import com.dorsanor.chat.voice.base.BaseCallActivity;
import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.fragment.home.VoiceRoomListFragment;
import com.dorsanor.karaoke.tuikaraoke.model.KaraokeManager;
import com.dorsanor.voiceroom.basic.UserModelManager;
import com.dorsanor.voiceroom.trtcvoiceroom.model.TRTCVoiceRoom;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.floatwindow.FloatWindowService;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.xuexiang.xpage.core.PageOption;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The move-wheat tab, voice calls and voice rooms, signed in, against the backend data in
 * voice.json. The call engine's and the gallery's answers are played by the test (the callee
 * accepting, the picked picture); room state, messages and gifts go through the app's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    /**
     * Recreated for each test in setUp. Tests read run.backend to check what the app sent.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Called before AppRun.with, so the IM singleton starts each test without state an earlier
        // test left in it.
        V2TIMManager.getInstance().resetForTest();
        // As after a new sign-in: no room created before (it would prefill the create dialog).
        UserModelManager.getInstance().setUserModel(null);
        run = AppRun.with("voice.json");
        // Stored right after the run starts, as StartApp does, so every test here begins signed in
        // as this user.
        AppRun.storeUserFile("user.json");
    }

    @After
    public void tearDown() throws Exception {
        // A room or call a failed test left open would leak into the next test.
        if (TRTCVoiceRoom.sharedInstance().isInRoom()) {
            TRTCVoiceRoom.sharedInstance().exitRoom(null);
        }
        // These are stopped even when a test opened nothing. FloatWindowService.isInRoom and the
        // open call activity are reached statically, so either would otherwise carry over into the
        // next test.
        FloatWindowService.stop(RuntimeEnvironment.getApplication());
        BaseCallActivity.finishActivity();
        run.stop();
    }

    // ---- the jobs ----

    @Test
    public void moveWheatTabListsCategoriesAndARequestIsAnswered() throws Exception {
        MainActivity main = moveWheatTab();
        AppRun.screen(main, "voice-move-wheat");
        // The tab fills from home.searchMore, and that request carries voiceName 心动连麦, which the
        // next line reads back.
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("小鹿", "12''", "20水晶", "阿杰", "晚风", "找女生")));
        assertEquals("心动连麦", run.backend.last("home.searchMore").params.getString("voiceName"));

        // ivFindWomen opens a filtered list. Its request sends sex 2, and 阿杰, who was shown on the
        // tab, is missing from the new list.
        AppRun.click(main.findViewById(R.id.ivFindWomen));
        Activity women = AppRun.followNext();
        AppRun.layout(women);
        assertEquals("2", run.backend.last("home.searchMore").params.getString("sex"));
        List<String> texts = AppRun.texts(women);
        assertTrue(texts.containsAll(Arrays.asList("找女生", "小鹿", "晚风")));
        assertFalse(texts.contains("阿杰"));

        // Granted before the tap. Without it, the tap asks for RECORD_AUDIO instead of starting a
        // call, as callNeedsTheMicrophoneAndEndsCancelledWhenNotAccepted shows.
        grantMicrophone();
        // The first row's button looks the callee up by keyword 88001 before the call screen opens
        // with both names and the waiting text.
        AppRun.click(item(women, R.id.listMoveWheat, 0).findViewById(R.id.tvContinuousWheat));
        assertEquals("88001", run.backend.last("home.searchMore").params.getString("keyword"));
        Activity call = AppRun.followNext();
        assertTrue(call instanceof BaseCallActivity);
        assertTrue(AppRun.texts(call).containsAll(Arrays.asList("小鹿", "老玩家", "等待对方接受邀请...")));

        // The engine is told the callee accepted. settle runs the resulting work, so the waiting
        // text gives way to the timer at 00:00.
        TUICallEngine.createInstance(call).acceptForTest();
        AppRun.settle();
        AppRun.screen(call, "voice-call");
        assertFalse(AppRun.texts(call).contains("等待对方接受邀请..."));
        assertTrue(AppRun.texts(call).contains("心动时长  00:00"));
        // Hanging up through the 挂断 text finishes the call activity at once.
        AppRun.click(text(call, "挂断"));
        assertTrue(call.isFinishing());
    }

    @Test
    public void callFromChatShowsBothUsersAndLeavesItsLengthInTheChat() throws Exception {
        MainActivity main = mainPage();
        grantMicrophone();
        IMManger.openC2CChat(main, "2001", "小鹿");
        Activity chat = AppRun.followNext();
        AppRun.click(text(chat, "连麦"));
        Activity call = AppRun.followNext();
        assertTrue(call instanceof BaseCallActivity);
        assertTrue(AppRun.texts(call).containsAll(Arrays.asList("小鹿", "老玩家", "等待对方接受邀请...")));

        TUICallEngine.createInstance(call).acceptForTest();
        // Advancing 5500 ms after the accept passes the fifth whole second but not the sixth, so
        // the timer reads 00:05. The same length later appears in the chat as 通话时长 00:05.
        AppRun.advance(5500);
        assertTrue(AppRun.texts(call).contains("心动时长  00:05"));
        AppRun.click(text(call, "挂断"));
        assertTrue(call.isFinishing());
        // The chat gained a message while the call was in front, so it is laid out again before
        // its texts are read.
        AppRun.layout(chat);
        AppRun.screen(chat, "voice-chat-after-call");
        assertTrue(AppRun.texts(chat).contains("通话时长 00:05"));
    }

    @Test
    public void ownerOpensKaraokeRoomSetsKeyNoticeAndSongThenCloses() throws Exception {
        MainActivity main = mainPage();
        // What the mine page's 开启房间 does for a K歌 anchor.
        KaraokeManager.getInstance().createKaraoke(main);
        // createKaraoke shows the create dialog, and AppRun.dialog returns it.
        Dialog create = AppRun.dialog();
        // The dialog refuses to continue without a cover (see createDialogNeedsACoverAndATitle),
        // so the cover is picked and its upload awaited before the title is typed.
        pickCover(create);
        AppRun.type(create.findViewById(R.id.et_room_name), "周末K歌局");
        AppRun.click(create.findViewById(R.id.tv_enter));
        // Entering sends chatRoom.create with the name nested in a chatRoom object. The cover goes
        // up as a PUT under /oss/ on the backend.
        assertEquals("周末K歌局", run.backend.last("chatRoom.create").params.getJSONObject("chatRoom").getString("roomName"));
        assertTrue("the cover is uploaded", run.backend.requests().stream().anyMatch(r -> "PUT".equals(r.method) && r.path.startsWith("/oss/")));

        Activity room = AppRun.followNext();
        assertTrue(room instanceof VoiceRoomAnchorActivity);
        AppRun.layout(room);
        assertTrue(AppRun.texts(room).containsAll(Arrays.asList("周末K歌局", "老玩家", "下麦", "闭麦")));

        // tv_more opens a menu dialog. Each AppRun.dialog() call below reads whichever dialog is
        // showing at that moment, so the menu and then the key editor are found in turn.
        AppRun.click(room.findViewById(R.id.tv_more));
        AppRun.click(text(AppRun.dialog(), "设置口令"));
        AppRun.type(AppRun.dialog().findViewById(R.id.editContent), "8888");
        AppRun.click(AppRun.dialog().findViewById(R.id.tvConfirm));
        assertEquals("8888", run.backend.last("chatRoom.setChatRoomKey").params.getString("key"));
        // A key of 8888 is sent to chatRoom.setChatRoomKey, and success is confirmed by a toast.
        assertEquals("口令设置成功", AppRun.toast());

        // tv_notice opens the notice editor directly, without the menu, and tvModify sends the
        // text as chatRoom.updateAnnounce content.
        AppRun.click(room.findViewById(R.id.tv_notice));
        AppRun.type(AppRun.dialog().findViewById(R.id.editContent), "今晚八点开唱");
        AppRun.click(AppRun.dialog().findViewById(R.id.tvModify));
        assertEquals("今晚八点开唱", run.backend.last("chatRoom.updateAnnounce").params.getString("content"));

        AppRun.click(room.findViewById(R.id.tv_more));
        AppRun.click(text(AppRun.dialog(), "点歌"));
        AppRun.type(AppRun.dialog().findViewById(R.id.editName), "晴天");
        // The song URL points at the backend's own base address, so the run serves the file.
        AppRun.type(AppRun.dialog().findViewById(R.id.editUrl), run.backend.base() + "/files/qingtian.mp3");
        AppRun.click(AppRun.dialog().findViewById(R.id.tvAdd));
        AppRun.layout(room);
        // The request appears in the room's message list under the signed-in user's name, 老玩家, as
        // in the other tests.
        assertTrue(AppRun.texts(room).contains("老玩家: 点歌：晴天"));
        AppRun.screen(room, "voice-room-owner");

        // Leaving through tv_exit_room and the confirm button closes the room outright, so no
        // floating window is left and isInRoom stays false.
        AppRun.click(room.findViewById(R.id.tv_exit_room));
        AppRun.click(AppRun.dialog().findViewById(R.id.btn_positive));
        assertTrue(room.isFinishing());
        assertFalse(FloatWindowService.isInRoom);
    }

    @Test
    public void roomFromListWithKeySeatMessageGiftFloatingWindowAndLeave() throws Exception {
        MainActivity main = roomList();
        AppRun.screen(main, "voice-rooms");
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("周末开黑车队", "深夜电台", "3人在线", "离线")));

        // Row 1 has a key. The tap asks for it, and chatRoom.validChatRoomKey receives 1234 before
        // the audience screen opens.
        AppRun.click(item(main, R.id.listVoiceRoom, 1));
        AppRun.type(AppRun.dialog().findViewById(R.id.editContent), "1234");
        AppRun.click(AppRun.dialog().findViewById(R.id.tvConfirm));
        assertEquals("1234", run.backend.last("chatRoom.validChatRoomKey").params.getString("key"));
        Activity room = AppRun.followNext();
        assertTrue(room instanceof VoiceRoomAudienceActivity);
        AppRun.layout(room);
        assertTrue(AppRun.texts(room).containsAll(Arrays.asList("深夜电台", "阿杰", "上麦")));

        // In order: take a seat, send a message, then send a gift. The gift targets the room's
        // other user, so toUserIdList is sent as a JSON array string holding only 2002.
        AppRun.click(room.findViewById(R.id.tv_seat_action));
        AppRun.click(room.findViewById(R.id.tv_send_msg));
        AppRun.type(AppRun.dialog().findViewById(R.id.et_input_message), "大家好");
        AppRun.click(AppRun.dialog().findViewById(R.id.confrim_btn));
        AppRun.click(room.findViewById(R.id.tv_gift));
        AppRun.click(text(AppRun.dialog(), "玫瑰  1水晶"));
        assertEquals("[\"2002\"]", run.backend.last("sendGiftToMultiUsers").params.getString("toUserIdList"));
        AppRun.layout(room);
        assertTrue(AppRun.texts(room).containsAll(Arrays.asList("老玩家", "下麦", "老玩家: 大家好", "老玩家 送出 玫瑰 x1")));
        AppRun.screen(room, "voice-room-audience");

        // The notice dialog shows the room's announcement in editContent. It is dismissed by hand
        // because no button is pressed.
        AppRun.click(room.findViewById(R.id.tv_notice));
        assertEquals("深夜电台，文明聊天，禁止刷屏", ((TextView) AppRun.dialog().findViewById(R.id.editContent)).getText().toString());
        AppRun.dialog().dismiss();

        // With overlays allowed, back finishes the activity but keeps the user in the room through
        // FloatWindowService. Tapping room 0 is then refused with a toast.
        ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        AppRun.settle();
        assertTrue(room.isFinishing());
        assertTrue(FloatWindowService.isInRoom);
        AppRun.click(item(main, R.id.listVoiceRoom, 0));
        assertEquals("当前已在房间内,无法进入其他房间!", AppRun.toast());

        // The only TextView window is the floating window. Tapping it reopens the room activity
        // with the seat kept and removes the window, which windows() then confirms.
        AppRun.click(floatingWindow());
        Activity again = AppRun.followNext();
        AppRun.layout(again);
        assertTrue(AppRun.texts(again).containsAll(Arrays.asList("深夜电台", "阿杰", "老玩家", "下麦")));
        assertTrue(windows().isEmpty());

        // Leaving through the exit button, unlike back, clears isInRoom.
        AppRun.click(again.findViewById(R.id.tv_exit_room));
        AppRun.click(AppRun.dialog().findViewById(R.id.btn_positive));
        assertTrue(again.isFinishing());
        assertFalse(FloatWindowService.isInRoom);
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void moveWheatRequestStopsForSelfOfflineBusyCalleeAndShortBalance() {
        MainActivity main = moveWheatTab();
        grantMicrophone();
        // Rows 4, 1 and 2 each hit a different refusal: the signed-in user, an offline user and a
        // user in service. Each toast is checked before the next tap.
        AppRun.click(item(main, R.id.listMoveWheat, 4).findViewById(R.id.tvContinuousWheat));
        assertEquals("不能和自己连麦", AppRun.toast());
        AppRun.click(item(main, R.id.listMoveWheat, 1).findViewById(R.id.tvContinuousWheat));
        assertEquals("离线用户无法连麦", AppRun.toast());
        AppRun.click(item(main, R.id.listMoveWheat, 2).findViewById(R.id.tvContinuousWheat));
        assertEquals("服务中无法连麦", AppRun.toast());

        // 星河 costs 200 crystals a unit, the balance is 100: the recharge dialog instead of a call.
        AppRun.click(item(main, R.id.listMoveWheat, 3).findViewById(R.id.tvContinuousWheat));
        assertNotNull(AppRun.dialog());
        assertEquals("the callee is not looked up", "88003", run.backend.last("home.searchMore").params.getString("keyword"));
        // No activity is started: the recharge dialog replaces the call screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void callNeedsTheMicrophoneAndEndsCancelledWhenNotAccepted() throws Exception {
        MainActivity main = moveWheatTab();
        // Without the permission, the tap asks main for RECORD_AUDIO. The denial is then passed to
        // onRequestPermissionsResult with that request's own code and permissions.
        AppRun.click(item(main, R.id.listMoveWheat, 0).findViewById(R.id.tvContinuousWheat));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // The user refuses in the system's permission dialog.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppRun.settle();
        assertEquals("需要麦克风权限才能连麦", AppRun.toast());

        // Once granted, the same tap opens the call. Hanging up before any accept leaves 已取消 in
        // the chat with 2001.
        grantMicrophone();
        AppRun.click(item(main, R.id.listMoveWheat, 0).findViewById(R.id.tvContinuousWheat));
        Activity call = AppRun.followNext();
        AppRun.click(text(call, "挂断"));
        assertTrue(call.isFinishing());
        IMManger.openC2CChat(main, "2001", "小鹿");
        Activity chat = AppRun.followNext();
        AppRun.layout(chat);
        assertTrue(AppRun.texts(chat).contains("已取消"));
    }

    @Test
    public void closedRoomsAndWrongOrEmptyKeysKeepTheUserOut() {
        MainActivity main = roomList();
        // Row 2 is closed and row 1 needs a key. An empty key and the wrong key 0000 are both
        // refused by toast, no activity starts and isInRoom stays false.
        AppRun.click(item(main, R.id.listVoiceRoom, 2));
        assertEquals("房间已关闭,暂无法进入!", AppRun.toast());

        AppRun.click(item(main, R.id.listVoiceRoom, 1));
        AppRun.click(AppRun.dialog().findViewById(R.id.tvConfirm));
        assertEquals("口令不能为空!", AppRun.toast());
        AppRun.type(AppRun.dialog().findViewById(R.id.editContent), "0000");
        AppRun.click(AppRun.dialog().findViewById(R.id.tvConfirm));
        assertEquals("口令不正确", AppRun.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(FloatWindowService.isInRoom);
    }

    @Test
    public void createDialogNeedsACoverAndATitle() throws Exception {
        MainActivity main = mainPage();
        KaraokeManager.getInstance().createKaraoke(main);
        Dialog create = AppRun.dialog();
        // The cover is checked before the title. With neither, only the cover toast shows; once a
        // cover is picked, the empty title is refused. chatRoom.create is never sent.
        AppRun.click(create.findViewById(R.id.tv_enter));
        assertEquals("请先选择房间头像!", AppRun.toast());
        pickCover(create);
        AppRun.click(create.findViewById(R.id.tv_enter));
        assertEquals("房间主题不能为空!", AppRun.toast());
        assertNull(run.backend.last("chatRoom.create"));
    }

    @Test
    public void seatsAreTakenMutedAndLeft() throws Exception {
        MainActivity main = roomList();
        AppRun.click(item(main, R.id.listVoiceRoom, 0));
        Activity room = AppRun.followNext();
        AppRun.layout(room);
        // The owner sits on seat 1; a tap on it is refused.
        AppRun.click(item(room, R.id.rv_seat, 0));
        assertEquals("麦位已有人", AppRun.toast());

        // Seat index 2 is empty. Tapping it seats the user there, and tv_mic then mutes, which
        // shows iv_mute on that seat and relabels the button 开麦.
        AppRun.click(item(room, R.id.rv_seat, 2));
        AppRun.layout(room);
        assertEquals("老玩家", ((TextView) item(room, R.id.rv_seat, 2).findViewById(R.id.tv_name)).getText().toString());
        AppRun.click(room.findViewById(R.id.tv_mic));
        AppRun.layout(room);
        assertEquals("开麦", ((TextView) room.findViewById(R.id.tv_mic)).getText().toString());
        assertEquals(View.VISIBLE, item(room, R.id.rv_seat, 2).findViewById(R.id.iv_mute).getVisibility());

        // A tap on one's own seat offers 下麦. After leaving, the seat reads 虚位以待, the action reads
        // 上麦 again and tv_mic is hidden.
        AppRun.click(item(room, R.id.rv_seat, 2));
        AppRun.click(text(AppRun.dialog(), "下麦"));
        AppRun.layout(room);
        assertEquals("虚位以待", ((TextView) item(room, R.id.rv_seat, 2).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("上麦", ((TextView) room.findViewById(R.id.tv_seat_action)).getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.tv_mic).getVisibility());
    }

    // ---- helpers ----

    private static MainActivity moveWheatTab() {
        // Tab 1 is the move-wheat tab. settle runs the selection's posted work, and layout builds
        // the rows that item() later reads.
        MainActivity main = mainPage();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppRun.settle();
        AppRun.layout(main);
        return main;
    }

    /** The voice room list, opened on the main page as the home page opens it. */
    private static MainActivity roomList() {
        MainActivity main = mainPage();
        // The fragment opens through PageOption on main, so the room list's views are found
        // through MainActivity.
        new PageOption(VoiceRoomListFragment.class).open(main);
        AppRun.settle();
        AppRun.layout(main);
        return main;
    }

    /** The main page as the start command opens it for the signed-in user. */
    private static MainActivity mainPage() {
        return AppRun.launch(MainActivity.class);
    }

    private static void grantMicrophone() {
        // Granted on the application, so permission checks made from any activity afterwards pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** Taps the cover of the create dialog and plays the gallery returning the picture picked. */
    private static void pickCover(Dialog create) throws Exception {
        // The tap starts the picture selector. Its result listener is then called directly with
        // one LocalMedia, as the gallery would call it.
        AppRun.click(create.findViewById(R.id.iv_room_icon));
        File picture = File.createTempFile("cover", ".png");
        // A few bytes are enough for a file to exist at the path handed to the result.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        // The cover counts once its upload, on the OSS client's own thread, has succeeded.
        java.lang.reflect.Field icon = com.dorsanor.voiceroom.trtcvoiceroom.ui.room.VoiceRoomCreateDialog.class.getDeclaredField("roomIcon");
        icon.setAccessible(true);
        // Polls the dialog's private roomIcon field while it is still empty, calling settle in
        // between so posted callbacks can run. After 5000 ms it stops without failing, leaving
        // later assertions to catch a missing upload.
        for (long end = System.currentTimeMillis() + 5000; "".equals(icon.get(create)) && System.currentTimeMillis() < end; ) {
            AppRun.settle();
        }
    }

    private static View item(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws unless the list was laid out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView text(Activity activity, String text) {
        // byText searches the activity's decor view, so any text in its window can be found.
        return AppRun.byText(activity.getWindow().getDecorView(), text);
    }

    private static TextView text(Dialog dialog, String text) {
        // A dialog has its own window, so its texts are searched in the dialog's decor view rather
        // than the activity's.
        return AppRun.byText(dialog.getWindow().getDecorView(), text);
    }

    private static List<View> windows() {
        // Windows added straight to the WindowManager, like the floating window, are in no
        // activity's hierarchy. They are read from the shadow window manager's views instead,
        // keeping only the TextViews.
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = new ArrayList<>();
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v instanceof TextView) {
                views.add(v);
            }
        }
        return views;
    }

    private static View floatingWindow() {
        // Fails unless exactly one such window exists, which catches both a missing and a leftover
        // floating window.
        List<View> views = windows();
        assertEquals(1, views.size());
        return views.get(0);
    }
}
