/*
 * Robolectric tests that drive the square tab of MainActivity and check both the screens and the
 * requests that run.backend records. Each test starts from squareTab() and reaches a screen
 * through small helpers: list and item find rows, openPost taps a row and follows the activity it
 * starts, openPublish opens the publish page, and comment fills the comment dialog. Checks read a
 * request with run.backend.last(name).params and compare its fields to what the screen sent. The
 * run is per test: setUp builds it and tearDown stops it. A screen must be laid out before its
 * view holders are read, and AppRun.followNext must be called after any tap that starts an
 * activity.
 */
package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.activity.SquareDetailActivity;
import com.dorsanor.heishi.activity.VideoDynamicActivity;
import com.dorsanor.common.video.VideoPlayActivity;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import android.graphics.SurfaceTexture;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.dorsanor.common.http.NewHttpClient;
import com.dorsanor.common.http.OssManager;
import com.dorsanor.heishi.adapter.SquareAdapter;
import com.dorsanor.heishi.fragment.square.SquareChildFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.dorsanor.heishi.fragment.square.PublishDynamicFragment;
import com.dorsanor.heishi.fragment.square.SendRedPacketFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The square tab: posts, topics, publishing, post detail, video and red packets, against square.json. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    /**
     * Rebuilt for every test in setUp, so requests recorded by one test never reach the next.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // The run is created first and the user file stored after it; the tests expect the user id
        // 1001 from this file, for example as the uid of dynamic.getFollow.
        run = AppRun.with("square.json");
        AppRun.storeUserFile("user.json");
    }

    @After
    public void tearDown() throws Exception {
        run.stop();
    }

    /** The main page with the square tab chosen as the start chooses it; it opens on its 广场 (newest) list. */
    private static MainActivity squareTab() {
        MainActivity main = AppRun.launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Settling, laying out and advancing one second lets the first dynamic.getNew answer
        // arrive and its rows be bound before any test reads them.
        AppRun.settle();
        AppRun.layout(main);
        AppRun.advance(1000);
        return main;
    }

    /** The list of the square's child page of the given type (1 关注, 2 广场). */
    private static RecyclerView list(Activity activity, int type) {
        for (Fragment f : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            // Several child fragments share one layout, so the page is told apart only by its
            // "type" argument; for example, type 2 returns the plaza list.
            if (f instanceof SquareChildFragment && f.requireArguments().getInt("type") == type) {
                return f.requireView().findViewById(R.id.listSquare);
            }
        }
        // Fails the test rather than returning null, so a missing page shows up here and not as a
        // later NullPointerException.
        throw new AssertionError("no square list of type " + type);
    }

    private static View item(RecyclerView list, int position) {
        // RecyclerView only has view holders for positions it has laid out; without this layout,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        AppRun.layout((Activity) list.getContext());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void squareListsPostsRefreshesLoadsMoreAndOpensATopic() throws Exception {
        MainActivity main = squareTab();
        assertNotNull("the plaza asks for its list", run.backend.last("dynamic.getNew"));
        RecyclerView plaza = list(main, 2);
        // square.json's first page holds two posts: row 0 has two pictures and row 1 is a video
        // post.
        assertEquals(2, plaza.getAdapter().getItemCount());
        assertTrue(AppRun.texts(main).contains("周末开黑，有没有一起上分的？王者荣耀钻石局，语音开麦。"));
        assertEquals("two pictures", 2, ((ViewGroup) item(plaza, 0).findViewById(R.id.nivImage)).getChildCount());
        assertEquals(View.VISIBLE, item(plaza, 1).findViewById(R.id.layoutVideo).getVisibility());
        AppRun.screen(main, "square-list");

        // The SmartRefreshLayout sits two levels above the list in the layout, so this cast
        // depends on that nesting.
        SmartRefreshLayout refresh = (SmartRefreshLayout) plaza.getParent().getParent();
        // Passing false loads more. The page number goes from 1 to 2 and the list grows from 2 to
        // 3 rows; the next pull asks for page 3, which comes back empty and ends loading.
        AppRun.pull(refresh, false);
        assertEquals("2", run.backend.last("dynamic.getNew").params.getString("p"));
        assertEquals(3, plaza.getAdapter().getItemCount());
        AppRun.pull(refresh, false);
        assertEquals("3", run.backend.last("dynamic.getNew").params.getString("p"));
        assertTrue("an empty page ends loading", AppRun.texts(main).contains("No More Data"));
        // Passing true refreshes. The request goes back to p=1 and the list returns to the two
        // first-page rows, which shows that a refresh replaces the loaded rows instead of adding
        // to them.
        AppRun.pull(refresh, true);
        assertEquals("1", run.backend.last("dynamic.getNew").params.getString("p"));
        assertEquals(2, plaza.getAdapter().getItemCount());

        ViewGroup indicator = main.findViewById(R.id.easyIndicator);
        // The indicator's tabs are found by their text; 关注 switches to the type 1 page, which asks
        // dynamic.getFollow for the stored user.
        AppRun.click(AppRun.byText(indicator, "关注"));
        AppRun.advance(1000);
        assertEquals("1001", run.backend.last("dynamic.getFollow").params.getString("uid"));
        assertEquals(2, list(main, 1).getAdapter().getItemCount());
        assertTrue(AppRun.texts(main).contains("新编的舞，点赞抢红包！"));
        AppRun.click(AppRun.byText(indicator, "广场"));
        AppRun.advance(1000);

        // The label on the first plaza post opens its topic, and the topic asks dynamic.getRecom
        // with categoryId 1.
        AppRun.click(item(plaza, 0).findViewById(R.id.tvLabel));
        Activity topic = AppRun.followNext();
        assertEquals("1", run.backend.last("dynamic.getRecom").params.getString("categoryId"));
        assertTrue(AppRun.texts(topic).contains("王者新赛季打野怎么玩？求大神带。"));
        AppRun.screen(topic, "square-topic");
    }

    /** The publish page, opened from the main page's publish button (2 = post). */
    private static PublishDynamicFragment openPublish(MainActivity main) {
        AppRun.click(main.findViewById(R.id.btnMainPublish));
        // The chooser dialog's btnDynamic is what opens the post form; the fragment is then looked
        // up on the main activity.
        AppRun.click(AppRun.dialog().findViewById(R.id.btnDynamic));
        return AppRun.page(main, PublishDynamicFragment.class);
    }

    /** Pictures as the picker hands them over: real PNG files under the app's files dir. */
    private static ArrayList<LocalMedia> pictures(Activity activity, int count) throws Exception {
        ArrayList<LocalMedia> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Files are named pick0.png, pick1.png and so on, so a later call with the same count
            // rewrites the same paths. The publish test relies on this to restore a deleted file.
            File file = new File(activity.getFilesDir(), "pick" + i + ".png");
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF64B5F6);
            try (FileOutputStream out2 = new FileOutputStream(file)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out2);
            }
            // The real path, size and dimensions are set by hand because generateLocalMedia only
            // receives the path and the MIME type.
            LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
            media.setRealPath(file.getPath());
            media.setWidth(64);
            media.setHeight(48);
            media.setSize(file.length());
            out.add(media);
        }
        return out;
    }

    /** Hands the picked media to the page the way PictureSelector does when the user confirms. */
    private static void pick(ArrayList<LocalMedia> media) {
        // Calls the result listener that the selector config holds; it exists only after the page
        // has opened the picker, so ivPhoto must be tapped before pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(media);
        AppRun.settle();
    }

    @Test
    public void publishAPostWithTextAndPicturesThatThenShowsInTheList() throws Exception {
        MainActivity main = squareTab();
        List<Integer> early = new ArrayList<>();
        // Collects, in order, the what code of each message the upload sends to this handler.
        android.os.Handler results = new android.os.Handler(main.getMainLooper(), m -> early.add(m.what));
        // A manager made while square.json is served is used at once, before settle. The expected
        // single 204 shows that an upload started before the credentials arrive fails.
        new OssManager(main).uploadImages(pictures(main, 1), results);
        AppRun.settle();
        assertEquals("an upload before the credentials came fails", List.of(204), early);
        // chat.json has no getAliyunOssSts answer, so the credentials come without data.
        BackendServer noCredentials = BackendServer.start(AppRun.resource("chat.json"));
        // The base URL is switched only while the second manager is being built, so only its
        // credential request goes to the chat.json server.
        NewHttpClient.getInstance().baseUrl = noCredentials.baseUrl();
        OssManager oss = new OssManager(main);
        // Settling before stop() lets the credential request finish against the chat.json server.
        AppRun.settle();
        noCredentials.stop();
        // Restored before any upload, so the manager's later requests go to square.json's server.
        NewHttpClient.getInstance().baseUrl = run.backend.baseUrl();
        oss.uploadImages(pictures(main, 1), results);
        AppRun.settle();
        // The list ends as 204, 204, 200. The manager built against chat.json fails its first
        // upload, and the next one, made after square.json's server is back, ends with 200.
        oss.uploadImages(pictures(main, 1), results);
        AppRun.settle();
        assertEquals("credentials without data: the next upload asks again", List.of(204, 204, 200), early);
        // Counts the PUT uploads made so far, so the publish step below can be checked on its own.
        long uploadedBefore = run.backend.requests().stream().filter(r -> "PUT".equals(r.method)).count();
        PublishDynamicFragment publish = openPublish(main);
        View root = publish.requireView();
        ((MultiLineEditText) root.findViewById(R.id.editContent)).setContentText("第一次发动态，求关注～");
        AppRun.click(root.findViewById(R.id.ivPhoto));
        pick(pictures(main, 2));
        // The image list shows one cell per picture plus one add cell, so two picked pictures give
        // three items.
        assertEquals("two pictures and the add cell", 3, ((RecyclerView) root.findViewById(R.id.listImage)).getAdapter().getItemCount());
        AppRun.screen(main, "square-publish");

        // Removing pick0.png makes the first publish fail its upload and show the retry toast.
        new File(main.getFilesDir(), "pick0.png").delete();
        AppRun.click(root.findViewById(R.id.ivPublish));
        AppRun.advance(1000);
        assertEquals("上传失败，请重试!", AppRun.toast());
        // Writes pick0.png and pick1.png again at the same paths the picked media point to, so the
        // second tap can upload both.
        pictures(main, 2);
        AppRun.click(root.findViewById(R.id.ivPublish));
        AppRun.advance(1000);
        assertEquals("发布成功", AppRun.toast());
        com.alibaba.fastjson.JSONObject sent = run.backend.last("dynamic.setDynamic").params;
        assertEquals("第一次发动态，求关注～", sent.getString("content"));
        assertEquals(2, sent.getJSONArray("attachmentList").size());
        for (int i = 0; i < 2; i++) {
            String url = sent.getJSONArray("attachmentList").getJSONObject(i).getString("filePath");
            assertTrue(url + " was uploaded", url.startsWith("https://cdn.example/")
                    && run.backend.requests().stream().anyMatch(r -> "PUT".equals(r.method) && r.path.endsWith(url.substring("https://cdn.example/".length()))));
        }
        // Both publish taps together add exactly two PUTs, one for each picture.
        assertEquals(uploadedBefore + 2, run.backend.requests().stream().filter(r -> "PUT".equals(r.method)).count());
        assertTrue("page closed", AppRun.page(main, PublishDynamicFragment.class) == null);

        RecyclerView plaza = list(main, 2);
        // A refresh reloads page 1; the new post is then expected as the third entry of the
        // adapter's data.
        AppRun.pull((SmartRefreshLayout) plaza.getParent().getParent(), true);
        assertEquals("第一次发动态，求关注～", ((SquareAdapter) plaza.getAdapter()).getData().get(2).getContent());
    }

    /** Opens a post of the plaza list by tapping its row. */
    private static Activity openPost(MainActivity main, int position) throws Exception {
        return openPost(list(main, 2), position);
    }

    private static Activity openPost(RecyclerView list, int position) throws Exception {
        // The tapped row starts an activity; followNext returns it, and it is laid out and settled
        // so its lists and detail request are in place.
        AppRun.click(item(list, position));
        Activity detail = AppRun.followNext();
        AppRun.layout(detail);
        AppRun.settle();
        return detail;
    }

    private static void comment(String text) {
        android.app.Dialog dialog = AppRun.dialog();
        // The comment dialog is the one currently shown, so callers open it, or pick a reply
        // target, just before calling this.
        AppRun.type(dialog.findViewById(R.id.editComment), text);
        AppRun.click(dialog.findViewById(R.id.btnComment));
    }

    @Test
    public void postDetailShowsPicturesLikesCommentsAndTakesCommentsAndReplies() throws Exception {
        Activity detail = openPost(squareTab(), 0);
        assertEquals(SquareDetailActivity.class, detail.getClass());
        assertEquals("1", run.backend.last("dynamic.getDynamicDetail").params.getString("did"));
        List<String> texts = AppRun.texts(detail);
        assertTrue(texts.contains("周末开黑，有没有一起上分的？王者荣耀钻石局，语音开麦。"));
        assertTrue(texts.contains("共有3人点赞"));
        assertTrue(texts.contains("共有2条评论"));
        assertTrue(texts.contains("带我一个，我打辅助！"));
        assertTrue(texts.contains("小鹿 回复 阿杰: 好呀，晚上八点见"));
        RecyclerView pictures = detail.findViewById(R.id.listImage);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.listLike)).getAdapter().getItemCount());
        AppRun.screen(detail, "square-detail");

        // Tapping the second picture opens a dialog rather than a new activity.
        AppRun.click(pictures.findViewHolderForAdapterPosition(1).itemView);
        assertNotNull("full-size preview", AppRun.dialog());
        AppRun.screen(detail, "square-picture");
        AppRun.dialog().dismiss();

        AppRun.click(detail.findViewById(R.id.btnComment));
        comment("算我一个");
        assertEquals("评论成功", AppRun.toast());
        BackendServer.Recorded sent = run.backend.last("dynamic.setComment");
        assertEquals("1", sent.params.getString("did"));
        assertEquals("101", sent.params.getString("postId"));
        assertEquals("算我一个", sent.params.getString("content"));

        RecyclerView comments = detail.findViewById(R.id.listComment);
        // Tapping the first comment's nickname aims the dialog at that comment; the hint changes
        // to 回复:阿杰 and the next comment carries postId 31.
        AppRun.click(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNickName));
        assertEquals("回复:阿杰", ((TextView) AppRun.dialog().findViewById(R.id.editComment)).getHint().toString());
        comment("几点开始？");
        assertEquals("31", run.backend.last("dynamic.setComment").params.getString("postId"));

        // The first child of commentsView is the first reply line, and its text is a Spanned with
        // clickable parts.
        TextView replyLine = (TextView) ((ViewGroup) comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commentsView)).getChildAt(0);
        Spanned line = (Spanned) replyLine.getText();
        // The third clickable span of that line answers the reply itself; the request then carries
        // postId 41 and replyUserId 2001.
        line.getSpans(0, line.length(), ClickableSpan.class)[2].onClick(replyLine);
        AppRun.settle();
        comment("收到");
        sent = run.backend.last("dynamic.setComment");
        assertEquals("41", sent.params.getString("postId"));
        assertEquals("2001", sent.params.getString("replyUserId"));
        // Three setComment requests in total: one on the post, one on a comment and one on a
        // reply.
        assertEquals(3, run.backend.requests("dynamic.setComment").size());
    }

    /**
     * The display surface a device gives the player's TextureView (Robolectric draws none); the
     * media player stand-in then prepares the URL as a 3:35 clip.
     */
    private static void showSurface(JzvdStd player) {
        // Registers a 215,000 ms clip for the player's current URL, so the media player can
        // prepare that URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.jzDataSource.getCurrentUrl().toString()),
                new ShadowMediaPlayer.MediaInfo(215_000, 0));
        // The player starts preparing only once a surface is reported, so the listener is called
        // by hand with a 480 by 270 size.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 270);
        // Waits at most 100 steps of 100 ms, that is ten seconds of scheduler time. It stops early
        // once the player is prepared and playing; otherwise the caller's assertion fails.
        for (int i = 0; i < 100 && !(player.state == Jzvd.STATE_PREPARED && player.mediaInterface.isPlaying()); i++) {
            AppRun.advance(100); // the player prepares and starts on its own thread
        }
    }

    @Test
    public void videoPostPlaysInTheVideoPages() throws Exception {
        MainActivity main = squareTab();
        Activity video = openPost(main, 1);
        assertEquals(VideoDynamicActivity.class, video.getClass());
        JzvdStd player = video.findViewById(R.id.videoView);
        // The video post page plays the file URL from square.json under the backend's base URL.
        assertEquals(run.backend.base() + "/files/qingtian.mp4", player.jzDataSource.getCurrentUrl().toString());
        showSurface(player);
        assertTrue(player.mediaInterface.isPlaying());
        AppRun.screen(video, "square-video-post");

        AppRun.click(item(list(main, 2), 0).findViewById(R.id.tvLabel));
        Activity topic = AppRun.followNext();
        AppRun.layout(topic);
        RecyclerView posts = topic.findViewById(R.id.listTopicDynamic);
        // The third topic post is a video post; tapping its video area opens VideoPlayActivity
        // instead of a detail page.
        AppRun.click(posts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutVideo));
        Activity page = AppRun.followNext();
        assertEquals(VideoPlayActivity.class, page.getClass());
        JzvdStd pagePlayer = page.findViewById(R.id.videoPlayer);
        assertEquals(run.backend.base() + "/files/dance.mp4", pagePlayer.jzDataSource.getCurrentUrl().toString());
        showSurface(pagePlayer);
        assertTrue(pagePlayer.mediaInterface.isPlaying());
        AppRun.screen(page, "square-video-page");
    }

    @Test
    public void redPacketIsSentWithAPostGrabbedAndItsGrabbersShown() throws Exception {
        MainActivity main = squareTab();
        PublishDynamicFragment publish = openPublish(main);
        ((MultiLineEditText) publish.requireView().findViewById(R.id.editContent)).setContentText("周末快乐，发个红包～");
        AppRun.click(publish.requireView().findViewById(R.id.btnSendRedPacket));
        SendRedPacketFragment send = AppRun.page(main, SendRedPacketFragment.class);
        AppRun.layout(main);
        // The total is the single amount times the count: 10 × 5 shows 50.
        AppRun.type(send.requireView().findViewById(R.id.editParValue), "10");
        AppRun.type(send.requireView().findViewById(R.id.editCount), "5");
        assertEquals("50", ((TextView) send.requireView().findViewById(R.id.tvTotalPrice)).getText().toString());
        AppRun.screen(main, "square-red-packet-send");
        AppRun.click(send.requireView().findViewById(R.id.btnAdd));
        assertEquals("红包金额：50水晶", ((TextView) publish.requireView().findViewById(R.id.tvRedPacketAmount)).getText().toString());
        assertEquals("红包个数：5个", ((TextView) publish.requireView().findViewById(R.id.tvRedPacketCount)).getText().toString());
        AppRun.click(publish.requireView().findViewById(R.id.ivPublish));
        com.alibaba.fastjson.JSONObject sent = run.backend.last("dynamic.setDynamic").params;
        // Money is sent as a number and the count as a string, so they are read with getIntValue
        // and getString.
        assertEquals(50, sent.getJSONObject("threadRedPacket").getIntValue("money"));
        assertEquals("5", sent.getJSONObject("threadRedPacket").getString("number"));
        assertEquals(102, sent.getJSONArray("threadTomList").getJSONObject(0).getIntValue("tomType"));

        // The second plaza post is a video post with a red packet, so its page shows the grab
        // button.
        Activity video = openPost(main, 1);
        View grab = video.findViewById(R.id.btnGrabRedPacket);
        assertEquals(View.VISIBLE, grab.getVisibility());
        AppRun.click(grab);
        // Waits 600 ms so the grab dialog has shown its condition before tvCondition is read.
        AppRun.advance(600);
        assertEquals("评论领红包", ((TextView) video.findViewById(R.id.tvCondition)).getText().toString());
        AppRun.click(video.findViewById(R.id.btnOpenRedPacket));
        // Opening the packet sends takeRedPacket for thread 2 and then starts the record page,
        // which asks redpacket.record for the same post.
        assertEquals("2", run.backend.last("Dynamic.takeRedPacket").params.getString("threadId"));
        Activity detail = AppRun.followNext();
        AppRun.layout(detail);
        assertEquals("2", run.backend.last("redpacket.record").params.getString("did"));
        List<String> texts = AppRun.texts(detail);
        // The record page shows the packet total and how many were taken, 2 of 5, and lists each
        // grabber's name and share.
        assertTrue(texts.contains("共50个水晶，已抢 2 / 5"));
        assertTrue(texts.contains("12"));
        assertTrue(texts.contains("晴天"));
        AppRun.screen(detail, "square-red-packet-detail");
    }

    private static ImageView image(View row, int id) {
        return row.findViewById(id);
    }

    private static int drawableRes(ImageView view) {
        // Robolectric's drawable shadow keeps the resource id a drawable was inflated from, so
        // icons can be compared with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void emptyPostAndRedPacketFormGetTheCodesOwnMessages() {
        MainActivity main = squareTab();
        PublishDynamicFragment publish = openPublish(main);
        View page = publish.requireView();
        // Publishing with no text is refused with a toast before any request is made.
        AppRun.click(page.findViewById(R.id.ivPublish));
        assertEquals("请输入内容", AppRun.toast());

        AppRun.click(page.findViewById(R.id.btnSendRedPacket));
        View form = AppRun.page(main, SendRedPacketFragment.class).requireView();
        AppRun.layout(main);
        View add = form.findViewById(R.id.btnAdd);
        AppRun.click(add);
        // The form checks in a fixed order: empty amount, zero amount, empty count, zero count.
        // Each later field is filled only after the earlier message has shown.
        assertEquals("单个总额不能为空！", AppRun.toast());
        AppRun.type(form.findViewById(R.id.editParValue), "0");
        AppRun.click(add);
        assertEquals("单个总额不能为0！", AppRun.toast());
        AppRun.type(form.findViewById(R.id.editParValue), "5");
        AppRun.click(add);
        assertEquals("红包数量不能为空！", AppRun.toast());
        AppRun.type(form.findViewById(R.id.editCount), "0");
        AppRun.click(add);
        assertEquals("红包数量不能为0！", AppRun.toast());

        AppRun.type(form.findViewById(R.id.editCount), "6");
        ((Spinner) form.findViewById(R.id.spinnerRedPacketType)).setSelection(1);
        AppRun.layout(main);
        AppRun.settle();
        assertTrue("拼手气 asks for the total", AppRun.texts(main).contains("红包总额"));
        // In that mode the total stays at the amount typed, 5, and is no longer multiplied by the
        // count of 6.
        assertEquals("5", ((TextView) form.findViewById(R.id.tvTotalPrice)).getText().toString());
        AppRun.click(add);
        // A total of 5 for 6 packets is refused; raising the total to 6 lets the packet be added.
        assertEquals("红包总额不能小于红包数量！", AppRun.toast());
        AppRun.type(form.findViewById(R.id.editParValue), "6");
        AppRun.click(add);
        assertEquals("红包金额：6水晶", ((TextView) page.findViewById(R.id.tvRedPacketAmount)).getText().toString());

        // Deleting the packet hides its block and shows the send button again; nothing has been
        // published, so no setDynamic request exists.
        AppRun.click(page.findViewById(R.id.btnDeleteRedPacket));
        assertEquals(View.GONE, page.findViewById(R.id.layoutRedPacket).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnSendRedPacket).getVisibility());
        assertNull(run.backend.last("dynamic.setDynamic"));
    }

    @Test
    public void likeFollowAndReportAnswerOnTheirRow() {
        MainActivity main = squareTab();
        RecyclerView plaza = list(main, 2);
        // The first post starts with 3 likes; liking it sends AddLike for post 1 and shows 4 with
        // the checked heart.
        assertEquals("3", ((TextView) item(plaza, 0).findViewById(R.id.tvLike)).getText().toString());
        AppRun.click(item(plaza, 0).findViewById(R.id.layoutLike));
        assertEquals("1", run.backend.last("Dynamic.AddLike").params.getString("did"));
        assertEquals("4", ((TextView) item(plaza, 0).findViewById(R.id.tvLike)).getText().toString());
        assertEquals(R.drawable.img_square_heart_checked, drawableRes(image(item(plaza, 0), R.id.ivLike)));

        AppRun.click(item(plaza, 0).findViewById(R.id.ivFollow));
        // Following sends the author's id 2001 as touid and swaps the icon to the followed
        // drawable.
        assertEquals("2001", run.backend.last("user.setAttent").params.getString("touid"));
        assertEquals(R.drawable.ic_followed, drawableRes(image(item(plaza, 0), R.id.ivFollow)));

        AppRun.click(item(plaza, 0).findViewById(R.id.ivReport));
        RecyclerView reasons = AppRun.dialog().findViewById(R.id.rcReportReason);
        AppRun.layout(main);
        // The report dialog lists three reasons; row 1 is 广告骚扰 and is sent as the reason text
        // together with the threadId.
        assertEquals(3, reasons.getAdapter().getItemCount());
        AppRun.click(reasons.findViewHolderForAdapterPosition(1).itemView);
        BackendServer.Recorded report = run.backend.last("dynamic.getReport");
        assertEquals("1", report.params.getString("threadId"));
        assertEquals("广告骚扰", report.params.getString("reason"));
        assertEquals("举报成功，等待工作人员处理", AppRun.toast());

        // Reporting the second post gets the server's already-reported answer, shown as a toast.
        AppRun.click(item(plaza, 1).findViewById(R.id.ivReport));
        reasons = AppRun.dialog().findViewById(R.id.rcReportReason);
        AppRun.layout(main);
        AppRun.click(reasons.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("您已经举报过该动态", AppRun.toast());
    }

    @Test
    public void commentsRefuseEmptyTextReportServerRefusalAndCountLikes() throws Exception {
        Activity detail = openPost(squareTab(), 0);
        AppRun.click(detail.findViewById(R.id.btnComment));
        // Sending the empty dialog is refused on the device, and no setComment request is made.
        AppRun.click(AppRun.dialog().findViewById(R.id.btnComment));
        assertEquals("请输入评论内容", AppRun.toast());
        assertNull(run.backend.last("dynamic.setComment"));
        // square.json refuses this text, so the page shows its failure toast.
        comment("敏感词");
        assertEquals("评论失败", AppRun.toast());

        RecyclerView comments = detail.findViewById(R.id.listComment);
        assertEquals("赞", ((TextView) comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvLike)).getText().toString());
        // Liking comment row 1 sends its id 32; a layout is needed before the count shows 3 on the
        // row.
        AppRun.click(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutLike));
        assertEquals("32", run.backend.last("Dynamic.AddCommnetLike").params.getString("postId"));
        AppRun.layout(detail);
        assertEquals("3", ((TextView) comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvLike)).getText().toString());
    }

    @Test
    public void ownPostOffersNoChatOrFollowAndIsDeletedFromItsAuthorsPage() throws Exception {
        MainActivity main = squareTab();
        // One load-more pulls in the third post, which belongs to the stored user.
        AppRun.pull((SmartRefreshLayout) list(main, 2).getParent().getParent(), false);
        // On the user's own post the chat button is hidden, and following is refused on the device
        // without a request.
        Activity detail = openPost(main, 2);
        assertTrue(AppRun.texts(detail).contains("今天的晚霞真好看，随手拍一张。"));
        assertEquals(View.GONE, detail.findViewById(R.id.btnChat).getVisibility());
        AppRun.click(detail.findViewById(R.id.ivFollow));
        assertEquals("无法关注自己", AppRun.toast());
        assertNull(run.backend.last("user.setAttent"));

        // The avatar of that row opens the author's page, which lists only this one post.
        AppRun.click(item(list(main, 2), 2).findViewById(R.id.ivAvatar));
        Activity author = AppRun.followNext();
        AppRun.layout(author);
        RecyclerView own = author.findViewById(R.id.listDynamic);
        assertEquals(1, own.getAdapter().getItemCount());
        AppRun.click(own.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutDelete));
        // Deletion waits for the confirm dialog; after it, deleteDynamic is sent for post 10 and
        // the list is empty.
        AppRun.click(AppRun.dialog().findViewById(R.id.itv_confirm));
        assertEquals("10", run.backend.last("dynamic.deleteDynamic").params.getString("did"));
        assertEquals(0, own.getAdapter().getItemCount());
    }

    @Test
    public void grabOpensTheGrabbersWhereTheServerAllowsIt() throws Exception {
        MainActivity main = squareTab();
        AppRun.click(AppRun.byText(main.findViewById(R.id.easyIndicator), "关注"));
        AppRun.advance(1000);
        Activity video = openPost(list(main, 1), 0);
        // The first followed post shows the empty red packet icon, and its condition is a like.
        assertEquals(R.drawable.ic_empty_red_packet, drawableRes(video.findViewById(R.id.btnGrabRedPacket)));
        AppRun.click(video.findViewById(R.id.btnGrabRedPacket));
        AppRun.advance(600);
        assertEquals("点赞领红包", ((TextView) video.findViewById(R.id.tvCondition)).getText().toString());
        AppRun.click(video.findViewById(R.id.btnOpenRedPacket));
        // The take request carries a likes value of 20; the page then opens the grabbers list even
        // though the packet is used up.
        assertEquals("20", run.backend.last("Dynamic.takeRedPacket").params.getString("likes"));
        Activity grabbers = AppRun.followNext();
        AppRun.layout(grabbers);
        List<String> texts = AppRun.texts(grabbers);
        assertTrue(texts.contains("共30个水晶，3位用户瓜分完毕"));
        assertTrue(texts.contains("未抢到红包"));
        RecyclerView rows = grabbers.findViewById(R.id.listGrabUser);
        // Only the second grabber row shows the best-share mark.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBestTemper).getVisibility());
        assertEquals("the largest share", View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvBestTemper).getVisibility());

        AppRun.click(item(list(main, 2), 0).findViewById(R.id.tvLabel));
        Activity topic = AppRun.followNext();
        AppRun.layout(topic);
        // The third topic post opens SquareDetailActivity, whose grab gives the used-up toast and
        // starts no activity.
        AppRun.click(((RecyclerView) topic.findViewById(R.id.listTopicDynamic)).findViewHolderForAdapterPosition(2).itemView);
        Activity detail = AppRun.followNext();
        assertEquals(SquareDetailActivity.class, detail.getClass());
        AppRun.click(detail.findViewById(R.id.btnGrabRedPacket));
        AppRun.click(detail.findViewById(R.id.btnOpenRedPacket));
        assertEquals("the detail page opens grabbers only on code 0", "红包已被抢完", AppRun.toast());
        assertNull(AppRun.followNext());
    }

    @Test
    public void videoPostPageLikesAndTakesCommentsFromItsPanel() throws Exception {
        Activity video = openPost(squareTab(), 1);
        // Liking the video post sends AddLike for post 2, raises the count to 9 and checks the
        // icon.
        AppRun.click(video.findViewById(R.id.ivLike));
        assertEquals("2", run.backend.last("Dynamic.AddLike").params.getString("did"));
        assertEquals("9", ((TextView) video.findViewById(R.id.tvLike)).getText().toString());
        assertEquals(R.drawable.ic_video_like_checked, drawableRes(video.findViewById(R.id.ivLike)));

        AppRun.click(video.findViewById(R.id.ivComment));
        // The comment panel slides in and out, so each toggle waits 600 ms before its visibility
        // is read.
        AppRun.advance(600);
        assertEquals(View.VISIBLE, video.findViewById(R.id.layoutComment).getVisibility());
        AppRun.click(video.findViewById(R.id.btnComment));
        comment("好听！");
        BackendServer.Recorded sent = run.backend.last("dynamic.setComment");
        assertEquals("2", sent.params.getString("did"));
        // The comment is sent for post 2 with postId 102 from that post's data.
        assertEquals("102", sent.params.getString("postId"));
        AppRun.click(video.findViewById(R.id.btnClose));
        AppRun.advance(600);
        assertEquals(View.GONE, video.findViewById(R.id.layoutComment).getVisibility());
    }
}
