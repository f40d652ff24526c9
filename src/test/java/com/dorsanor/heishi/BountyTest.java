/*
 * Drives the bounty screens through the running app against the bounty.json backend data, the way
 * a user taps through them, and checks both what the screens show and the parameters the backend
 * recorded for each call. Each test starts from MainActivity via main(). The helpers then reach a
 * screen by clicking, follow each newly started activity with AppRun.followNext, and lay it out
 * before any row is read. The shared AppRun run is created before each test and stopped after it,
 * so a test sees only the requests it caused. Touches, dialogs and waits are all made through
 * AppRun.
 */
package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.dialog.JoinOfferRewardDialog;
import com.dorsanor.heishi.fragment.home.OfferRewardHallFragment;
import com.dorsanor.heishi.fragment.home.PublishOfferRewardFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Bounties against bounty.json, signed in as user 1001: publishing from the main page's publish
 * button, the bounty hall, joining a card on the home page and picking its members, my bounties
 * with choosing gods until the team is complete.
 */
@RunWith(RobolectricTestRunner.class)
public class BountyTest {

    /** md5("123456"), the pay password the backend data accepts. */
    private static final String PAY_PASSWORD_MD5 = "e14fcd72fc01736928c70c08a0328de5";

    /**
     * Holds the backend for the current test; the tests read its recorded requests through
     * run.backend.last and run.backend.requests.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // A fresh run per test loads the bounty.json answers, so every test starts from the same
        // four "my bounties" rows and the same hall.
        run = AppRun.with("bounty.json");
        // Stores the signed-in user before any activity is launched, so MainActivity starts
        // already logged in.
        AppRun.storeUserFile("user.json");
    }

    @After
    public void tearDown() throws Exception {
        // Stops this test's run so its recorded requests do not reach the next test.
        run.stop();
    }

    // ---- helpers ----

    private static MainActivity main() {
        // The layout pass is what lets the finders below reach views inside lists and the title
        // bar.
        MainActivity main = AppRun.launch(MainActivity.class);
        AppRun.layout(main);
        return main;
    }

    /** The publish page, opened as a user does: the publish button, then "bounty". */
    private static void openPublish(MainActivity main) {
        AppRun.click(main.findViewById(R.id.btnMainPublish));
        // The publish button opens a chooser dialog; its bounty button is what shows the publish
        // page inside MainActivity.
        AppRun.click(AppRun.dialog().findViewById(R.id.btnBounty));
        AppRun.layout(main);
    }

    /** The bounty hall, opened in the main page the way the main page opens its pages. */
    private static void openHall(MainActivity main) {
        // Opens the page directly rather than by a click, then settles so the first getRewardList
        // answer is applied before the rows are laid out.
        main.openPage(OfferRewardHallFragment.class);
        AppRun.settle();
        AppRun.layout(main);
    }

    private static void pickServiceTime(Activity page) {
        AppRun.click(page.findViewById(R.id.btnServiceTime));
        // Accepting the picker with its positive button keeps whatever time it offers, which is
        // enough to get past the missing-time check.
        AppRun.click(((AlertDialog) AppRun.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Enters the pay password in the pay dialog and confirms. */
    private static void pay(String password) {
        Dialog pay = AppRun.dialog();
        AppRun.type(pay.findViewById(R.id.itv_split_edit), password);
        AppRun.click(pay.findViewById(R.id.itv_confirm_pay));
    }

    private static View row(Activity page, int listId, int position) {
        AppRun.layout(page);
        RecyclerView list = page.findViewById(listId);
        // Lays out first because a holder exists only for a laid-out position;
        // findViewHolderForAdapterPosition returns null otherwise and .itemView would throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view.getText().toString();
    }

    private static int count(Activity page, int listId) {
        // Counts the adapter's items, including rows that are not yet laid out, unlike row().
        return ((RecyclerView) page.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The title bar's action views, left to right. */
    private static View action(Activity page, int index) {
        return action(page.getWindow().getDecorView(), index);
    }

    private static View action(View page, int index) {
        ViewGroup bar = page.findViewById(R.id.titleBar);
        // The action views sit in the title bar's third child, so an index of 0 is the leftmost
        // action.
        return ((ViewGroup) bar.getChildAt(2)).getChildAt(index);
    }

    /** My bounties, opened from the hall's "我的". */
    private static Activity myBounties(MainActivity main) throws Exception {
        openHall(main);
        // Action 0 of the hall's title bar starts the my-bounties activity, which followNext then
        // picks up.
        AppRun.click(action(main, 0));
        Activity my = AppRun.followNext();
        AppRun.layout(my);
        return my;
    }

    /** The choose-god page of my bounty at the given row, opened from its "查看抢单". */
    private static Activity chooseGod(Activity my, int position) throws Exception {
        // "查看抢单" starts a separate activity, so the page is obtained with followNext rather than
        // looked up in MainActivity.
        AppRun.click(row(my, R.id.listOfferReward, position).findViewById(R.id.tvCheckGrabOrder));
        Activity god = AppRun.followNext();
        AppRun.layout(god);
        return god;
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        // Waits at most 8 seconds of wall time, polling every 50 ms; the caller still asserts
        // isFinishing, so a timeout shows as a failed test.
        long end = System.currentTimeMillis() + 8000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Settling on each pass lets the queued work that closes the page run between the
            // sleeps.
            AppRun.settle();
        }
    }

    // ---- jobs ----

    @Test
    public void publishFromTheMainPageReachesTheBackendAndShowsInTheHall() {
        MainActivity main = main();
        openPublish(main);
        List<String> shown = AppRun.texts(main);
        assertTrue(shown.contains("王者荣耀") && shown.contains("QQ区") && shown.contains("钻石"));
        AppRun.click(main.findViewById(R.id.btnMotorcade));
        AppRun.click(main.findViewById(R.id.btnPeople3));
        AppRun.click(main.findViewById(R.id.btnAdd));
        pickServiceTime(main);
        // Two rounds (1 raised once by btnAdd) times a convoy of 3 times 10 crystals each gives
        // 60, and the request below carries coin 10, nums 2 and limitCount 3.
        assertEquals("60水晶", text(main.getWindow().getDecorView(), R.id.tvTotal));

        AppRun.click(main.findViewById(R.id.btnOfferReward));
        pay("123456");
        assertEquals("发布成功", AppRun.toast());
        // last("addReward") is the most recent request of that kind, so its params are what this
        // publish sent.
        JSONObject sent = run.backend.last("addReward").params;
        assertEquals(PAY_PASSWORD_MD5, sent.getString("password"));
        assertEquals("QQ区", sent.getString("server"));
        assertEquals("钻石", sent.getString("skillLevel"));
        assertEquals("2", sent.getString("nums"));
        assertEquals("1", sent.getString("type"));
        assertEquals("3", sent.getString("limitCount"));
        assertEquals("10", sent.getString("coin"));
        // A null from findPage shows that a successful publish closes the publish page.
        assertNull("the publish page closed", main.findPage(PublishOfferRewardFragment.class));

        openHall(main);
        // The hall grows from the two rows the data starts with to three, with the new bounty at
        // position 2.
        assertEquals(3, count(main, R.id.listOfferRewardHall));
        View published = row(main, R.id.listOfferRewardHall, 2);
        assertEquals("QQ区", text(published, R.id.tvAreaServer));
        assertEquals("钻石", text(published, R.id.tvLevel));
        assertEquals("局数：2局", text(published, R.id.tvGamesNum));
        assertEquals("车队人数：3人", text(published, R.id.tvFleetPeopleNum));
    }

    @Test
    public void hallListsRefreshesLoadsMoreGrabsAndOpensTheDescription() {
        MainActivity main = main();
        openHall(main);
        View first = row(main, R.id.listOfferRewardHall, 0);
        assertEquals("王者荣耀", text(first, R.id.tvSkillName));
        assertEquals("悬赏总额：30水晶", text(first, R.id.tvOfferAmount));
        // The first bounty is not a convoy, so its convoy-size line is hidden, while row 1 shows
        // "3人".
        assertEquals(View.GONE, first.findViewById(R.id.tvFleetPeopleNum).getVisibility());
        assertEquals("车队人数：3人", text(row(main, R.id.listOfferRewardHall, 1), R.id.tvFleetPeopleNum));

        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // Counts the earlier list requests first so the check asserts exactly one more after the
        // pull to refresh.
        int loads = run.backend.requests("getRewardList").size();
        refresh.autoRefresh();
        AppRun.advance(2000);
        assertEquals(loads + 1, run.backend.requests("getRewardList").size());
        AppRun.advance(2000); // the header closes after the answer
        refresh.autoLoadMore();
        AppRun.advance(2000);
        // Loading more asks for page 2; the data answers with an empty page.
        assertEquals("2", run.backend.last("getRewardList").params.getString("pageNum"));
        // The empty second page leaves the list at the two rows it had.
        assertEquals("an empty page adds nothing", 2, count(main, R.id.listOfferRewardHall));

        AppRun.click(row(main, R.id.listOfferRewardHall, 0).findViewById(R.id.btnGrabOrder));
        // Grabbing row 0 sends that bounty's id, 31, to the grab call.
        assertEquals("31", run.backend.last("dynamicOfferReward.addCount").params.getString("rewardId"));
        assertEquals("抢单成功，等待发布者选择", AppRun.toast());

        AppRun.click(main.findViewById(R.id.btnPublish));
        // Action 0 of the publish fragment's own title bar opens the bounty description, found
        // through the fragment's view rather than the window.
        AppRun.click(action(main.findPage(PublishOfferRewardFragment.class).getView(), 0));
        assertTrue(AppRun.texts(main).contains("悬赏说明"));
    }

    @Test
    public void joinACardOnTheHomePageAndThePublisherPicksAMember() {
        MainActivity main = main();
        // Advances the clock so the barrage has cards in place before they are searched.
        AppRun.advance(1600);
        ViewGroup barrage = main.findViewById(R.id.barrageView);
        View card = null;
        for (int i = 0; i < barrage.getChildCount(); i++) {
            // Picks the card by its remark text; the loop keeps the last match, and card stays
            // null if none is found.
            if (text(barrage.getChildAt(i), R.id.tvRemake).equals("来个辅助，今晚一起上星耀")) {
                card = barrage.getChildAt(i);
            }
        }
        AppRun.click(card);
        Dialog join = AppRun.dialog();
        assertEquals("阿坤", text(join.getWindow().getDecorView(), R.id.tvName));
        assertEquals("游戏组队", text(join.getWindow().getDecorView(), R.id.tvSkillName));
        AppRun.click(join.findViewById(R.id.btnJoin));
        ((MultiLineEditText) join.findViewById(R.id.editRemark)).setContentText("我打辅助很稳");
        AppRun.click(join.findViewById(R.id.btnConfirm));
        // The join call nests its fields under offerRewardUserDTO; offerRewardId 11 is the bounty
        // behind the clicked card.
        JSONObject joined = run.backend.last("offerReward.join").params.getJSONObject("offerRewardUserDTO");
        assertEquals(11, joined.getIntValue("offerRewardId"));
        assertEquals("我打辅助很稳", joined.getString("remark"));
        assertEquals("加入成功!", AppRun.toast());

        AppRun.click(main.findViewById(R.id.btnCard));
        Dialog mine = AppRun.dialog();
        // The card's member dialog lists two candidates and starts with none chosen.
        assertEquals("选择达人(2)", text(mine.getWindow().getDecorView(), R.id.tvTalentCount));
        assertEquals("已选0/2", text(mine.getWindow().getDecorView(), R.id.tvSelectCount));
        RecyclerView talents = mine.findViewById(R.id.listTalent);
        AppRun.click(talents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnSelect));
        // Selecting the first candidate sends a list holding only that user's id, and the count
        // moves from 0/2 to 1/2.
        assertEquals("[3001]", run.backend.last("offerReward.selectUser").params.getString("liveUidList"));
        assertEquals("已选1/2", text(mine.getWindow().getDecorView(), R.id.tvSelectCount));
    }

    @Test
    public void aFleetBountyIsConfirmedOnceTheTeamIsComplete() throws Exception {
        MainActivity main = main();
        // Row 1 of my bounties is bounty 42, a convoy that needs two members.
        Activity god = chooseGod(myBounties(main), 1);
        assertEquals("42", run.backend.last("reward.getRewardUserList").params.getString("rewardId"));
        AppRun.click(row(god, R.id.listChooseGod, 0).findViewById(R.id.tvSwipeLeft));
        // After one pick of two, no team dialog appears; it shows only once the second pick fills
        // the convoy.
        assertNull("one of two picked: no team yet", AppRun.dialog());
        AppRun.click(row(god, R.id.listChooseGod, 1).findViewById(R.id.tvSwipeLeft));
        Dialog team = AppRun.dialog();
        assertTrue(AppRun.texts(god).contains("车队已组满，确认开启组队吗？"));
        AppRun.click(team.findViewById(R.id.btnYes));
        JSONObject sent = run.backend.last("reward.confirmOfferReward").params;
        // Both picked ids are sent together in one confirm call, in the order they were picked.
        assertEquals("[3001,3002]", sent.getString("liveuidList"));
        assertEquals("42", sent.getString("offerRewardId"));
        assertEquals("选择成功，已生成订单", AppRun.toast());
        // The page closes only after later queued work has run, so the test polls for it instead
        // of asserting at once.
        waitUntilFinishing(god);
        assertTrue("the page closes once the order messages are sent", god.isFinishing());
    }

    @Test
    public void myBountiesShowTheirStatesAndCancelOne() throws Exception {
        MainActivity main = main();
        Activity my = myBounties(main);
        // The data holds four of the user's bounties; row 0 is bounty 41, still grabbing, with two
        // grabbers.
        assertEquals(4, count(my, R.id.listOfferReward));
        View done = row(my, R.id.listOfferReward, 2);
        assertEquals("已完成", text(done, R.id.tvOrderStatus));
        // A completed bounty cannot be cancelled, so its cancel action is hidden.
        assertEquals(View.GONE, done.findViewById(R.id.tvCancelOffer).getVisibility());
        View accepted = row(my, R.id.listOfferReward, 3);
        assertEquals("已接单", text(accepted, R.id.tvOrderStatus));
        // An accepted convoy bounty relabels its "查看抢单" action to "开启组队".
        assertEquals("an accepted convoy starts its team", "开启组队", text(accepted, R.id.tvCheckGrabOrder));
        View grabbing = row(my, R.id.listOfferReward, 0);
        assertEquals("抢单中", text(grabbing, R.id.tvOrderStatus));
        assertEquals("已2人抢单", text(grabbing, R.id.tvGrabPeopleNum));

        AppRun.click(grabbing.findViewById(R.id.tvCancelOffer));
        Dialog tips = AppRun.dialog();
        assertEquals("确定要取消该悬赏吗？", text(tips.getWindow().getDecorView(), R.id.itv_message));
        // Nothing is sent when cancel is first tapped; only the confirm button in the tips dialog
        // sends cancelReward.
        assertNull("asks first", run.backend.last("cancelReward"));
        AppRun.click(tips.findViewById(R.id.itv_confirm));
        assertEquals("41", run.backend.last("cancelReward").params.getString("rewardId"));
        assertEquals("取消成功，水晶已退回", AppRun.toast());
        // The same row is re-read after the answer: it now reads cancelled and hides its "查看抢单"
        // action.
        View cancelled = row(my, R.id.listOfferReward, 0);
        assertEquals("已取消", text(cancelled, R.id.tvOrderStatus));
        assertEquals(View.GONE, cancelled.findViewById(R.id.tvCheckGrabOrder).getVisibility());
    }

    // ---- rules ----

    @Test
    public void publishRefusesAMissingTimeAWrongPasswordAndAShortBalance() {
        MainActivity main = main();
        openPublish(main);
        AppRun.click(main.findViewById(R.id.btnOfferReward));
        // Without a service time the publish is stopped before payment, so no pay dialog opens.
        assertEquals("请选择服务时间", AppRun.toast());
        assertNull("no pay dialog", AppRun.dialog());

        pickServiceTime(main);
        AppRun.click(main.findViewById(R.id.btnOfferReward));
        // A wrong password is checked by the backend; the refusal toast appears and the publish
        // page stays open.
        pay("111111");
        assertEquals("支付密码错误", AppRun.toast());
        assertNotNull("still on the publish page", main.findPage(PublishOfferRewardFragment.class));

        RecyclerView skills = main.findViewById(R.id.listSkill);
        // Only three skills are offered to choose from.
        assertEquals("心动连麦 is not offered", 3, skills.getAdapter().getItemCount());
        // Choosing the third skill loads its levels with skillId 3; publishing it then fails on
        // the balance and opens ChargeActivity.
        AppRun.click(skills.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("3", run.backend.last("getSkillLevel").params.getString("skillId"));
        AppRun.click(main.findViewById(R.id.btnOfferReward));
        pay("123456");
        assertEquals("余额不足，请及时充值", AppRun.toast());
        assertEquals("com.dorsanor.heishi.activity.ChargeActivity", AppRun.nextActivity());
    }

    @Test
    public void publishTotalFollowsRoundsAndConvoySize() {
        MainActivity main = main();
        openPublish(main);
        View page = main.getWindow().getDecorView();
        AppRun.click(main.findViewById(R.id.btnSubtract));
        // Subtracting at one round leaves the count at 1, so rounds never go below one.
        assertEquals("at least one round", "1", text(page, R.id.tvCount));
        AppRun.click(main.findViewById(R.id.btnAdd));
        // 2 rounds times 10 crystals for one player gives 20.
        assertEquals("20水晶", text(page, R.id.tvTotal));
        AppRun.click(main.findViewById(R.id.btnMotorcade));
        // Switching to a convoy starts it at two players: 2 rounds times 2 times 10 gives 40; four
        // players then give 80.
        assertEquals("a convoy starts at two", "40水晶", text(page, R.id.tvTotal));
        AppRun.click(main.findViewById(R.id.btnPeople4));
        assertEquals("80水晶", text(page, R.id.tvTotal));
        AppRun.click(main.findViewById(R.id.btnIndividual));
        assertEquals("20水晶", text(page, R.id.tvTotal));
        // Going back to one player hides the convoy-size buttons and drops the total back to 20.
        assertEquals(View.GONE, main.findViewById(R.id.btnPeople4).getVisibility());
        AppRun.click(main.findViewById(R.id.btnMotorcade));
        // Switching to a convoy again brings back the four players chosen earlier, so the total is
        // 80 again.
        assertEquals("the convoy size is kept", "80水晶", text(page, R.id.tvTotal));
    }

    @Test
    public void joiningNeedsTextOrAVoiceOfASecondWhichIsUploaded() throws Exception {
        MainActivity main = main();
        AppRun.advance(1600);
        ViewGroup barrage = main.findViewById(R.id.barrageView);
        // Any card will do here; the test only needs the join dialog.
        AppRun.click(barrage.getChildAt(0));
        Dialog join = AppRun.dialog();
        AppRun.click(join.findViewById(R.id.btnJoin));
        AppRun.click(join.findViewById(R.id.btnConfirm));
        // Confirming with neither text nor a recording is refused.
        assertEquals("请先添加卡片内容或语音介绍!", AppRun.toast());

        // Granting the recording and storage permissions up front lets the record button start
        // recording in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        View record = join.findViewById(R.id.btnRecording);
        // A hold of 0 ms counts as under one second and is refused.
        press(record, 0);
        assertEquals("录音小于1s，请重试", AppRun.toast());

        // A hold of 1100 ms is long enough; the dialog shows it as one second.
        press(record, 1100);
        assertEquals("1''", text(join.getWindow().getDecorView(), R.id.tvJoinVoiceLength));
        AppRun.click(join.findViewById(R.id.btnConfirm));
        JSONObject joined = run.backend.last("offerReward.join").params.getJSONObject("offerRewardUserDTO");
        assertTrue(joined.getString("voiceRemark").endsWith(".m4a"));
        // The voice length goes to the backend in whole seconds, here "1".
        assertEquals("1", joined.getString("voiceRemarkL"));
        // Counts PUT requests for an .m4a path, so exactly one upload of the recording is
        // expected.
        assertEquals("the recording was uploaded", 1, run.backend.requests().stream()
                .filter(r -> r.method.equals("PUT") && r.path.endsWith(".m4a")).count());
    }

    /**
     * Holds the record button for the given time. The microphone of the test device records
     * nothing, so a short clip is written where the dialog records to.
     */
    private static void press(View record, long millis) throws Exception {
        // Both events use this down time, so the events themselves carry no hold length.
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppRun.settle();
        // Reads the dialog's private voiceFilePath after the down event has been handled, and
        // writes a file at that path.
        Field path = JoinOfferRewardDialog.class.getDeclaredField("voiceFilePath");
        path.setAccessible(true);
        Object dialog = findJoinDialog(record.getRootView());
        // Writes a few bytes at the path so that a file exists there when the button is released.
        Files.write(new File((String) path.get(dialog)).toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // A real sleep, not a clock advance: the 0 and 1100 ms holds decide whether the clip is
        // refused or kept.
        Thread.sleep(millis);
        // The up event's time is only one ms after the down, so it is the sleep above, not this
        // event time, that makes the hold long or short.
        record.dispatchTouchEvent(MotionEvent.obtain(now, now + 1, MotionEvent.ACTION_UP, 1, 1, 0));
        AppRun.settle();
    }

    private static Object findJoinDialog(View view) {
        // Searches the view tree depth-first from the root and returns the first
        // JoinOfferRewardDialog found.
        if (view instanceof JoinOfferRewardDialog) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Object found = findJoinDialog(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when the dialog is not in this subtree, so the search moves on to the next
        // sibling.
        return null;
    }

    @Test
    public void aSingleBountyIsConfirmedOnTheFirstPickAndGodsFilterBySex() throws Exception {
        MainActivity main = main();
        // Row 0 of my bounties is bounty 41, a bounty for one player.
        Activity god = chooseGod(myBounties(main), 0);
        AppRun.click(action(god, 0));
        // The sex filter opens as a popup window, so its content is taken from the latest popup.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.click(filter.findViewById(R.id.tvGirl));
        // The girl filter reloads the candidates with sex "2", which leaves the single candidate
        // 小鹿.
        assertEquals("2", run.backend.last("reward.getRewardUserList").params.getString("sex"));
        assertEquals(1, count(god, R.id.listChooseGod));
        assertEquals("小鹿", text(row(god, R.id.listChooseGod, 0), R.id.tvNickName));

        AppRun.click(row(god, R.id.listChooseGod, 0).findViewById(R.id.tvSwipeLeft));
        // For a one-player bounty the first pick confirms at once, without the team dialog.
        assertNull("no team dialog for one player", AppRun.dialog());
        JSONObject sent = run.backend.last("reward.confirmOfferReward").params;
        assertEquals("[3002]", sent.getString("liveuidList"));
        assertEquals("41", sent.getString("offerRewardId"));
    }

    @Test
    public void cancelTheServerRefusesKeepsTheBounty() throws Exception {
        MainActivity main = main();
        Activity my = myBounties(main);
        // Row 1's cancel is refused by the backend data even after the user confirms.
        AppRun.click(row(my, R.id.listOfferReward, 1).findViewById(R.id.tvCancelOffer));
        AppRun.click(AppRun.dialog().findViewById(R.id.itv_confirm));
        assertEquals("该悬赏已有人接单，无法取消", AppRun.toast());
        // After the refusal the row still reads "抢单中", so the bounty is kept.
        assertEquals("抢单中", text(row(my, R.id.listOfferReward, 1), R.id.tvOrderStatus));
    }
}
