/*
 * Robolectric tests that drive the home tab and the pages reached from it, then check both what
 * the views show and which requests the app sent to the scripted backend. Each test starts clean:
 * setUp builds a run whose backend answers from recorded data, stores the signed-in user's file
 * and empties the search-history singleton, and tearDown stops the run. Tests act through AppRun
 * helpers: they launch and lay out activities, click views, take the activity or intent a click
 * started, and read the requests recorded by run.backend. Pages pushed with openPage stay in the
 * same activity, so helpers look for fragments and views by class or on the topmost shown page.
 */
package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.dorsanor.chat.ui.page.SetCustomOrderActivity;
import com.dorsanor.chat.ui.page.TUIC2CChatActivity;
import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.activity.RouterActivity;
import com.dorsanor.heishi.activity.SearchActivity;
import com.dorsanor.heishi.activity.WebViewActivity;
import com.dorsanor.heishi.fragment.home.GameCardFragment;
import com.dorsanor.heishi.fragment.home.HomeFragment;
import com.dorsanor.heishi.fragment.home.NewArrivalsFragment;
import com.dorsanor.heishi.fragment.home.ReportPeopleFragment;
import com.dorsanor.heishi.fragment.home.SearchFragment;
import com.dorsanor.heishi.fragment.home.UserDetailFragment;
import com.dorsanor.heishi.fragment.home.UserTrueLoveFragment;
import com.dorsanor.heishi.fragment.home.VoiceRoomListFragment;
import com.dorsanor.heishi.model.HistorySearchInfo;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab and the pages it leads to, against the backend data in home.json. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {


    /** The extra VoiceRoomAudienceActivity.enterRoom puts the room number under. */
    private static final String ROOM_NUMBER = "room_number";

    /**
     * Per-test run whose backend records every request; tests read the last call of a method and
     * its params from it. Assigned in setUp and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.with("home.json");
        // Stores the user file before any activity starts, so pages that read the current user
        // (such as home(), "signed in") find it at launch.
        AppRun.storeUserFile("user.json");
        // HistorySearchInfo is a process-wide singleton, so entries left by one test would survive
        // into the next; emptying it keeps the history counts asserted below (exactly one entry)
        // independent of test order.
        HistorySearchInfo.getInstance().setList(new ArrayList<>());
    }

    @After
    public void tearDown() throws Exception {
        // Stops the run so the next setUp can build a fresh one against the same data file.
        run.stop();
    }

    /** The main page, signed in, on its home tab. */
    private static MainActivity home() {
        MainActivity main = AppRun.launch(MainActivity.class);
        // Lays the page out so the RecyclerViews bind their rows before tests look rows up by
        // position.
        AppRun.layout(main);
        return main;
    }

    private static <T extends View> T view(Fragment page, int id) {
        // requireView throws if the fragment has no view yet; the result is cast to whatever view
        // type the caller assigns it to.
        return page.requireView().findViewById(id);
    }

    /** Lays the activity out and clicks the list row at position. */
    private static void clickRow(Activity activity, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out yet, so
        // laying out first keeps the click from failing on a null holder.
        AppRun.layout(activity);
        AppRun.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The detail page of the user the hall strip's second entry points at (小鹿, 1002). */
    private UserDetailFragment openDetailFromHall() throws Exception {
        MainActivity main = home();
        // Position 1 of the hall strip is the entry of type user; positions 0 and 2 open a room
        // and a web page (see the hall rule test).
        clickRow(main, main.findViewById(R.id.listUpView), 1);
        // The detail page is a fragment hosted in a newly started activity, hence the cast to
        // FragmentActivity before looking the page up.
        FragmentActivity detail = (FragmentActivity) AppRun.followNext();
        AppRun.layout(detail);
        return AppRun.page(detail, UserDetailFragment.class);
    }

    // ---- job 1: home lists ------------------------------------------------------------------

    @Test
    public void homeListsLoadRefreshAndLoadMoreAndAnItemOpensTheUser() throws Exception {
        MainActivity main = home();
        // The hall strip holds three entries; the listed texts come from the home answer in the
        // backend data.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.listUpView)).getAdapter().getItemCount());
        assertTrue(AppRun.texts(main).containsAll(List.of("周末开黑语音房", "12人", "小鹿的主页", "新人福利活动")));

        AppRun.page(main, HomeFragment.class).openPage(NewArrivalsFragment.class);
        // Lets the pending fragment transaction run so the pushed page and its view exist before
        // it is looked up.
        AppRun.settle();
        NewArrivalsFragment arrivals = AppRun.page(main, NewArrivalsFragment.class);
        RecyclerView list = view(arrivals, R.id.listNewArrivals);
        SmartRefreshLayout refresh = view(arrivals, R.id.refreshLayout);
        assertEquals(2, list.getAdapter().getItemCount());
        // autoLoadMore asks for the next page; advancing the clock 2000 ms lets the request and
        // the footer animation finish.
        refresh.autoLoadMore();
        AppRun.advance(2000);
        // Load more asks for page 2 and appends: two rows become three.
        assertEquals("2", run.backend.last("user.getNewList").params.getString("p"));
        assertEquals(3, list.getAdapter().getItemCount());
        AppRun.advance(2000); // the footer closes after the answer
        // Refresh goes back to page 1 and replaces the rows rather than appending, so the count
        // drops back to two.
        refresh.autoRefresh();
        AppRun.advance(2000);
        assertEquals("1", run.backend.last("user.getNewList").params.getString("p"));
        assertEquals(2, list.getAdapter().getItemCount());

        // The list lives in a fragment pushed into main, so main is the activity laid out before
        // the click.
        clickRow(main, list, 0);
        Activity detail = AppRun.followNext();
        // The row opens the detail of the user it shows; the request's uid proves which row was
        // used.
        assertEquals("1002", run.backend.last("user.getUserInfo").params.getString("uid"));
        assertTrue(AppRun.texts(detail).contains("小鹿"));
    }

    // ---- job 2: user detail -----------------------------------------------------------------

    @Test
    public void userDetailShowsTheProfileAndItsButtonsOpenTheirPages() throws Exception {
        UserDetailFragment detail = openDetailFromHall();
        FragmentActivity activity = detail.requireActivity();
        List<String> texts = AppRun.texts(activity);
        assertTrue(texts.containsAll(List.of("小鹿", "ID 20001002 丨 双鱼座 丨 杭州", "声音甜，陪你上分, 晚上八点后在线",
                "128", "35", "260", "今天上了王者，开心！", "周末有人一起唱歌吗")));

        // Switches the indicator to the gift-wall tab by its title; the tab's rows bind only after
        // the next layout.
        AppRun.click(AppRun.byText(view(detail, R.id.easyIndicator), "礼物墙"));
        AppRun.layout(activity);
        assertTrue(AppRun.texts(activity).containsAll(List.of("玫瑰", "x99", "跑车")));

        View follow = view(detail, R.id.ivFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        // Following sends the shown user's id as touid and hides the follow button, so it cannot
        // be pressed twice.
        AppRun.click(follow);
        assertEquals("1002", run.backend.last("user.setAttent").params.getString("touid"));
        assertEquals(View.GONE, follow.getVisibility());

        AppRun.click(view(detail, R.id.ivChat));
        // nextStarted gives the started intent without moving to its activity, so only the target
        // class and the chatId extra are checked.
        Intent chat = AppRun.nextStarted();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1002", chat.getStringExtra("chatId"));

        // See-all pushes the card list into the same activity, which is why the page is looked up
        // on activity.
        AppRun.click(view(detail, R.id.tvSeeAll));
        GameCardFragment cards = AppRun.page(activity, GameCardFragment.class);
        RecyclerView skills = view(cards, R.id.listSkill);
        AppRun.layout(activity);
        assertEquals(3, skills.getAdapter().getItemCount());
        // The play button inside row 0 starts an order for that card's skill; its id goes out as
        // the skillId extra.
        AppRun.click(skills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPlay));
        Intent order = AppRun.nextStarted();
        assertEquals(SetCustomOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("skillId"));

        // Pushes the true-love page for user 1002; the masked names and the amount come from the
        // backend data.
        cards.openPage(UserTrueLoveFragment.class, "userId", 1002);
        AppRun.settle();
        AppRun.layout(activity);
        assertTrue(AppRun.texts(activity).containsAll(List.of("阿******", "1280.0", "老******")));
    }

    // ---- job 3: search ----------------------------------------------------------------------

    @Test
    public void searchKeepsItsHistoryAndAResultOpensTheUser() throws Exception {
        SearchActivity search = AppRun.launch(SearchActivity.class);
        AppRun.layout(search);
        // History was emptied in setUp, so these names come from the backend's answer shown before
        // any search.
        assertTrue(AppRun.texts(search).containsAll(List.of("阿杰", "糖糖")));

        AppRun.type(search.findViewById(R.id.editKeywords), "小鹿");
        AppRun.click(search.findViewById(R.id.itv_search_btn));
        // The typed keyword is sent as the keyword param of home.searchMore.
        assertEquals("小鹿", run.backend.last("home.searchMore").params.getString("keyword"));
        AppRun.layout(search);
        RecyclerView results = search.findViewById(R.id.dataRecycler);
        assertEquals(2, results.getAdapter().getItemCount());
        // A search with a keyword adds one history entry, held both by the history list's adapter
        // and by the singleton.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.historyRecycler)).getAdapter().getItemCount());
        assertEquals("小鹿", HistorySearchInfo.getInstance().getList().get(0).getKeyword());

        clickRow(search, results, 0);
        // A result goes through RouterActivity first, which then starts the detail, hence two
        // followNext calls.
        assertTrue(AppRun.followNext() instanceof RouterActivity);
        Activity detail = AppRun.followNext();
        assertTrue(AppRun.texts(detail).contains("小鹿"));

        AppRun.click(search.findViewById(R.id.btnDeleteHistory));
        // Deleting history asks for confirmation in a dialog; only the confirm click clears the
        // list and the singleton.
        AppRun.click(AppRun.dialog().findViewById(R.id.itv_confirm));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.historyRecycler)).getAdapter().getItemCount());
        assertTrue(HistorySearchInfo.getInstance().getList().isEmpty());
    }

    // ---- job 4: report ----------------------------------------------------------------------

    @Test
    public void reportAUserWithAReasonAndAPicture() throws Exception {
        UserDetailFragment detail = openDetailFromHall();
        // The more button on another user's profile starts the report page in its own activity.
        AppRun.click(view(detail, R.id.ivMore));
        FragmentActivity activity = (FragmentActivity) AppRun.followNext();
        ReportPeopleFragment report = AppRun.page(activity, ReportPeopleFragment.class);

        AppRun.click(view(report, R.id.tvReportType));
        // Accepts the report-type dialog without changing its choice; that choice is sent later as
        // type "1".
        AppRun.click(((AlertDialog) AppRun.dialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertTrue(AppRun.texts(activity).contains("色情低俗"));
        AppRun.type(view(report, R.id.editRemark), "发布不雅内容");

        RecyclerView images = view(report, R.id.listImage);
        AppRun.layout(activity);
        // Row 0 of the image list holds the pick button that sets up the picture selector.
        AppRun.click(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelectPic));
        File picture = File.createTempFile("report", ".png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // Instead of driving the picker's own screens, a small temp file is wrapped as LocalMedia
        // and handed straight to the result listener in the selector config, after the click
        // above.
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/png");
        media.setRealPath(picture.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        AppRun.settle();
        // The chosen picture adds a row, so the image list now holds two.
        assertEquals(2, images.getAdapter().getItemCount());

        AppRun.click(view(report, R.id.btnSubmit));
        AppRun.settle();
        JSONObject sent = run.backend.last("user.setReportUser").params;
        assertEquals("1002", sent.getString("touid"));
        assertEquals("发布不雅内容", sent.getString("content"));
        assertEquals("1", sent.getString("type"));
        // The images param is the picture's public URL; stripping the CDN prefix leaves the object
        // key, and a recorded PUT whose path ends in that key shows the picture was uploaded.
        String key = sent.getString("images").replace("https://cdn.example/", "");
        assertTrue("the picture went to the object store first",
                run.backend.requests().stream().anyMatch(r -> "PUT".equals(r.method) && r.path.endsWith(key)));
        // A successful report ends with this toast.
        assertEquals("提交成功", AppRun.toast());
    }

    // ---- job 5: game cards ------------------------------------------------------------------

    @Test
    public void createAGameCardWithItsOptionsAndSeeItInTheList() throws Exception {
        MainActivity main = home();
        // Opens the card list of user 1001, the signed-in user, in a new activity; that user has
        // no cards yet.
        AppRun.page(main, HomeFragment.class).createPageWithArg(GameCardFragment.class, "userId", 1001);
        FragmentActivity activity = (FragmentActivity) AppRun.followNext();
        GameCardFragment cards = AppRun.page(activity, GameCardFragment.class);
        assertEquals(0, ((RecyclerView) view(cards, R.id.listSkill)).getAdapter().getItemCount());

        AppRun.click(view(cards, R.id.btnAdd));
        // The tech button is looked up on the whole activity; views on pushed pages are found with
        // lastVisible, since pages below keep views with the same ids.
        AppRun.click(activity.findViewById(R.id.btnTechGod));
        AppRun.layout(activity);
        clickRow(activity, lastVisible(activity, R.id.listGame), 0);
        AppRun.layout(activity);

        // Picks option 1 of each list; the ids sent below ("2" and "4") are the chosen options'
        // ids from the backend data, not their positions.
        pickOption(activity, R.id.btnServer, 1);
        pickOption(activity, R.id.btnLevel, 1);
        AppRun.type(lastVisible(activity, R.id.editPrice), "150");
        TitleBar bar = lastVisible(activity, R.id.titleBar);
        AppRun.click(AppRun.byText(bar, "保存"));
        // Saving sends addUserSkill with the chosen game, server, level and the typed price.
        JSONObject sent = run.backend.last("addUserSkill").params;
        assertEquals("1", sent.getString("skillId"));
        assertEquals("2", sent.getString("skillServerId"));
        assertEquals("4", sent.getString("skillLevelId"));
        assertEquals("150", sent.getString("unitPrice"));

        // Two back presses pop the edit page and the game list, each settled so its transaction
        // runs before the next.
        activity.onBackPressed();
        AppRun.settle();
        activity.onBackPressed();
        AppRun.settle();
        AppRun.layout(activity);
        // Back on the card list, the new card is shown with its server, level and price.
        assertEquals(1, ((RecyclerView) view(cards, R.id.listSkill)).getAdapter().getItemCount());
        assertTrue(AppRun.texts(activity).containsAll(List.of("王者荣耀", "QQ区 | 王者", "150水晶 | 局")));
    }

    /** Opens the options dialog of the button and picks the option at position. */
    private static void pickOption(FragmentActivity activity, int button, int position) {
        AppRun.click(lastVisible(activity, button));
        Dialog dialog = AppRun.dialog();
        // The dialog's window is not laid out with the activity, so its decor view is measured and
        // laid out at a fixed size here; without this the options list binds no rows and the
        // holder lookup returns null.
        dialog.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY));
        dialog.getWindow().getDecorView().layout(0, 0, 480, 854);
        RecyclerView options = dialog.findViewById(R.id.listGameOptions);
        AppRun.click(options.findViewHolderForAdapterPosition(position).itemView);
        // The choice takes effect only on confirm.
        AppRun.click(dialog.findViewById(R.id.tvConfirm));
    }

    /** The view with the id on the page shown on top (pages below stay in the activity). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T lastVisible(FragmentActivity activity, int id) {
        // getFragments lists pages in the order they were added, so the last one is the top page.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            // Skips hidden pages and pages whose view is gone, so a view with the same id on a
            // page below is never returned.
            if (f.getView() != null && !f.isHidden() && f.getView().findViewById(id) != null) {
                return (T) f.getView().findViewById(id);
            }
        }
        // Returns null when no shown page has the id; callers use the result directly.
        return null;
    }

    // ---- job 6: voice room list ---------------------------------------------------------------

    @Test
    public void voiceRoomListLoadsMoreAndARoomOpensThroughTheVoiceRoomCode() throws Exception {
        MainActivity main = home();
        AppRun.page(main, HomeFragment.class).openPage(VoiceRoomListFragment.class);
        AppRun.settle();
        VoiceRoomListFragment rooms = AppRun.page(main, VoiceRoomListFragment.class);
        RecyclerView list = view(rooms, R.id.listVoiceRoom);
        // Three rooms on the first page; load more appends a fourth.
        assertEquals(3, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) view(rooms, R.id.refreshLayout)).autoLoadMore();
        AppRun.advance(2000);
        assertEquals(4, list.getAdapter().getItemCount());

        clickRow(main, list, 0);
        // Before entering, the app asks whether room 8801 is locked with a key.
        assertEquals("8801", run.backend.last("chatRoom.checkChatRoomHasKey").params.getString("roomNum"));
        Activity room = AppRun.followNext();
        assertTrue(room instanceof VoiceRoomAudienceActivity);
        assertEquals("8801", room.getIntent().getStringExtra(ROOM_NUMBER));
    }

    // ---- rules --------------------------------------------------------------------------------

    @Test
    public void hallEntriesOpenARoomAnActivityPageOrAUserByTheirType() throws Exception {
        MainActivity main = home();
        RecyclerView hall = main.findViewById(R.id.listUpView);
        clickRow(main, hall, 0);
        // Row 0 is a room: only the intent is taken, so main stays on top for the next click.
        assertEquals("8801", AppRun.nextStarted().getStringExtra(ROOM_NUMBER));
        clickRow(main, hall, 2);
        Intent web = AppRun.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The user row is clicked last because followNext moves to the started activity.
        clickRow(main, hall, 1);
        Activity detail = AppRun.followNext();
        assertTrue(AppRun.texts(detail).contains("小鹿"));
    }

    @Test
    public void followChatAndEditDependOnWhoseProfileItIs() throws Exception {
        MainActivity main = home();
        HomeFragment home = AppRun.page(main, HomeFragment.class);
        home.createPageWithArg(UserDetailFragment.class, "userId", 1003);
        FragmentActivity other = (FragmentActivity) AppRun.followNext();
        UserDetailFragment followed = AppRun.page(other, UserDetailFragment.class);
        // The backend reports user 1003 as already followed, so the follow button starts hidden.
        assertEquals("already followed", View.GONE, view(followed, R.id.ivFollow).getVisibility());
        assertEquals(View.VISIBLE, view(followed, R.id.ivChat).getVisibility());
        assertEquals(View.GONE, view(followed, R.id.btnEdit).getVisibility());

        home.createPageWithArg(UserDetailFragment.class, "userId", 1001);
        UserDetailFragment own = AppRun.page((FragmentActivity) AppRun.followNext(), UserDetailFragment.class);
        assertEquals(View.VISIBLE, view(own, R.id.btnEdit).getVisibility());
        // On one's own profile, more is INVISIBLE (keeps its space) while chat is GONE and edit
        // shows.
        assertEquals(View.INVISIBLE, view(own, R.id.ivMore).getVisibility());
        assertEquals(View.GONE, view(own, R.id.ivChat).getVisibility());
        // Only the 1003 profile asked checkAttent; the own profile sent none.
        assertEquals("no follow check on one's own profile", 1, run.backend.requests("user.checkAttent").size());
    }

    @Test
    public void searchHistoryKeepsEightCharactersOnceAndAnEmptyKeywordKeepsTheRecommendations() {
        SearchActivity search = AppRun.launch(SearchActivity.class);
        // Searching with an empty box keeps the default panel shown and sends no request with a
        // keyword.
        AppRun.click(search.findViewById(R.id.itv_search_btn));
        assertEquals(View.VISIBLE, search.findViewById(R.id.noSearchData).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.searchData).getVisibility());
        assertTrue("no keyword, no search", run.backend.requests("home.searchMore").stream().noneMatch(r -> r.params.containsKey("keyword")));

        // The keyword has ten characters; history keeps its first eight.
        AppRun.type(search.findViewById(R.id.editKeywords), "王者荣耀带飞上分陪玩");
        AppRun.click(search.findViewById(R.id.itv_search_btn));
        // Searching twice with the same keyword still leaves one history entry.
        AppRun.click(search.findViewById(R.id.itv_search_btn));
        assertEquals(1, HistorySearchInfo.getInstance().getList().size());
        assertEquals("王者荣耀带飞上分", HistorySearchInfo.getInstance().getList().get(0).getKeyword());
        // This search finds nothing, so the page shows the default panel again.
        assertEquals("nothing found goes back to the recommendations",
                View.VISIBLE, search.findViewById(R.id.noSearchData).getVisibility());
    }

    @Test
    public void roomSearchRefusesAnEmptyRoomNumber() {
        MainActivity main = home();
        AppRun.page(main, HomeFragment.class).openPage(SearchFragment.class);
        AppRun.settle();
        SearchFragment search = AppRun.page(main, SearchFragment.class);
        TitleBar bar = view(search, R.id.titleBar);
        AppRun.click(AppRun.byText(bar, "搜索"));
        assertEquals("房间号不能为空!", AppRun.toast());
        // last returns null when no such request was recorded, proving the empty room number sent
        // nothing.
        assertNull(run.backend.last("chatRoom.list"));
        AppRun.type(view(search, R.id.editRoomId), "8802");
        AppRun.click(AppRun.byText(bar, "搜索"));
        AppRun.layout(main);
        // Searching room 8802 yields one row.
        assertEquals(1, ((RecyclerView) view(search, R.id.listVoiceRoom)).getAdapter().getItemCount());
    }

    @Test
    public void reportNeedsATypeAndARemarkAndShowsTheServersRefusal() throws Exception {
        MainActivity main = home();
        AppRun.page(main, HomeFragment.class).createPageWithArg(ReportPeopleFragment.class, "userId", 1003);
        FragmentActivity activity = (FragmentActivity) AppRun.followNext();
        ReportPeopleFragment report = AppRun.page(activity, ReportPeopleFragment.class);
        AppRun.click(view(report, R.id.btnSubmit));
        // Submit checks the type first, then the remark; each missing field gives its own toast
        // and sends nothing.
        assertEquals("请选择举报类型", AppRun.toast());
        AppRun.click(view(report, R.id.tvReportType));
        AppRun.click(((AlertDialog) AppRun.dialog()).getButton(Dialog.BUTTON_POSITIVE));
        AppRun.click(view(report, R.id.btnSubmit));
        assertEquals("请填写举报备注", AppRun.toast());
        AppRun.type(view(report, R.id.editRemark), "骚扰");
        AppRun.click(view(report, R.id.btnSubmit));
        // The backend refuses this report (user 1003): the refusal is shown as a toast and the
        // page stays open.
        assertEquals("举报失败", AppRun.toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLockedRoomAsksForItsKeyAndAClosedRoomCannotBeEntered() throws Exception {
        MainActivity main = home();
        AppRun.page(main, HomeFragment.class).openPage(VoiceRoomListFragment.class);
        AppRun.settle();
        RecyclerView list = view(AppRun.page(main, VoiceRoomListFragment.class), R.id.listVoiceRoom);
        clickRow(main, list, 2);
        // Row 2 is a closed room: only a toast, no key check.
        assertEquals("房间已关闭,暂无法进入!", AppRun.toast());

        clickRow(main, list, 1);
        Dialog key = AppRun.dialog();
        AppRun.type(key.findViewById(R.id.editContent), "0000");
        AppRun.click(key.findViewById(R.id.tvConfirm));
        // A wrong key gives a toast and starts no room; the row is clicked again to get a fresh
        // key dialog.
        assertEquals("口令不正确", AppRun.toast());
        assertNull(AppRun.nextStarted());
        clickRow(main, list, 1);
        key = AppRun.dialog();
        AppRun.type(key.findViewById(R.id.editContent), "1234");
        AppRun.click(key.findViewById(R.id.tvConfirm));
        // The right key starts the room with its number in the extra.
        assertEquals("8802", AppRun.nextStarted().getStringExtra(ROOM_NUMBER));
    }

    @Test
    public void anotherUsersEmptyCardListShowsAHintAndNoAddButton() throws Exception {
        MainActivity main = home();
        AppRun.page(main, HomeFragment.class).createPageWithArg(GameCardFragment.class, "userId", 1003);
        FragmentActivity activity = (FragmentActivity) AppRun.followNext();
        AppRun.layout(activity);
        GameCardFragment cards = AppRun.page(activity, GameCardFragment.class);
        // On another user's card list the add button is hidden, and an empty list shows a hint
        // text.
        assertEquals(View.GONE, view(cards, R.id.btnAdd).getVisibility());
        assertTrue(AppRun.texts(activity).contains("暂无游戏名片"));
    }
}
