package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.chat.ui.page.ServiceChatActivity;
import com.dorsanor.chat.ui.page.SetCustomOrderActivity;
import com.dorsanor.chat.ui.page.TUIC2CChatActivity;
import com.dorsanor.common.dialog.CrystalNotEnoughDialog;
import com.dorsanor.common.thirdpush.OEMPush.XiaomiMsgReceiver;
import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.activity.RouterActivity;
import com.dorsanor.heishi.activity.SquareDetailActivity;
import com.dorsanor.heishi.activity.WebViewActivity;
import com.dorsanor.heishi.fragment.home.UserDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xuexiang.xpage.PageSwitcher;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Messages and chat: the message tab, the notice pages, one-to-one chat, against chat.json. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final String ME = "{\"id\":\"1001\",\"userId\":\"1001\",\"JWT\":\"jwt-1001\",\"userSig\":\"sig-1001\",\"name\":\"老玩家\",\"autoLogin\":true,\"agree\":true}";

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.with("chat.json");
        AppRun.storeUser(ME);
        profile("2002", "小雨");
        profile("2003", "阿杰");
    }

    /** The IM keeps its state in the process; each test leaves it empty for the next. */
    @After
    public void tearDown() throws Exception {
        run.stop();
        V2TIMManager.getInstance().resetForTest();
    }

    /** The peer has used the app, so the IM server holds its profile. */
    private static void profile(String id, String nickname) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.initSDK(RuntimeEnvironment.getApplication(), 1, null);
        im.login(id, "sig-" + id, null);
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
        im.setSelfInfo(info, null);
        im.logout(null);
    }

    /** Messages that reached the user while the app was closed. */
    private static void offlineMessages() {
        V2TIMManager im = V2TIMManager.getInstance();
        im.login("1001", "sig-1001", null);
        receive("2002", "在吗？今晚一起开黑");
        receive("2002", "我等你上线");
        receive("2003", "谢谢你的礼物");
        im.logout(null);
    }

    private static void receive(String from, String text) {
        V2TIMManager.getInstance().receiveForTest(from, V2TIMManager.getMessageManager().createTextMessage(text));
        AppRun.settle();
    }

    private static MainActivity messageTab() {
        MainActivity main = AppRun.launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        AppRun.settle();
        AppRun.layout(main);
        return main;
    }

    private static View row(Activity activity, int listId, int position) {
        AppRun.layout(activity);
        RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The chat with 小雨, opened from the message tab. */
    private static Activity chatWithXiaoyu(MainActivity main) throws Exception {
        AppRun.click(row(main, R.id.conversationLayout, 4));
        Activity chat = AppRun.followNext();
        AppRun.layout(chat);
        return chat;
    }

    private static void send(Activity chat, String text) {
        View root = chat.getWindow().getDecorView();
        if (AppRun.byText(root, "键盘") != null) {
            AppRun.click(AppRun.byText(root, "键盘"));
        }
        AppRun.type(first(root, android.widget.EditText.class), text);
        AppRun.click(AppRun.byText(root, "发送"));
        AppRun.layout(chat);
    }

    @Test
    public void messageTabListsChatsAndOpeningOneClearsItsCount() throws Exception {
        offlineMessages();
        MainActivity main = messageTab();
        assertEquals("3", ((TextView) main.findViewById(R.id.msgUnread)).getText().toString());
        List<String> ajie = texts(row(main, R.id.conversationLayout, 3));
        assertEquals(List.of("阿杰", "谢谢你的礼物", "1"), List.of(ajie.get(0), ajie.get(1), ajie.get(3)));
        List<String> xiaoyu = texts(row(main, R.id.conversationLayout, 4));
        assertEquals(List.of("小雨", "我等你上线", "2"), List.of(xiaoyu.get(0), xiaoyu.get(1), xiaoyu.get(3)));
        AppRun.screen(main, "chat-1-message-tab");

        AppRun.click(row(main, R.id.conversationLayout, 4));
        Activity chat = AppRun.followNext();
        assertTrue(chat instanceof TUIC2CChatActivity);
        List<String> shown = AppRun.texts(chat);
        assertTrue(shown.toString(), shown.containsAll(List.of("小雨", "在吗？今晚一起开黑", "我等你上线")));
        AppRun.screen(chat, "chat-1-chat");
        chat.finish();
        AppRun.settle();

        assertEquals("no count left: title, last message, time", List.of("小雨", "我等你上线"),
                texts(row(main, R.id.conversationLayout, 4)).subList(0, 2));
        assertEquals(3, texts(row(main, R.id.conversationLayout, 4)).size());
        assertEquals("1", ((TextView) main.findViewById(R.id.msgUnread)).getText().toString());
    }

    @Test
    public void noticePagesListAndOpenWhatTheyPointTo() throws Exception {
        MainActivity main = messageTab();
        List<String> head = texts(main.findViewById(R.id.layoutMessageHead));
        assertEquals(List.of("评论", "3", "关注", "1", "点赞", "99+"), head);
        assertEquals(List.of("系统消息", "你的实名认证已通过"), texts(row(main, R.id.conversationLayout, 0)).subList(0, 2));
        assertEquals("no chats yet", View.VISIBLE, main.findViewById(R.id.conversationEmpty).getVisibility());

        AppRun.click(row(main, R.id.conversationLayout, 0));
        Activity system = AppRun.followNext();
        AppRun.screen(system, "chat-2-system");
        AppRun.click(row(system, R.id.listSystem, 0));
        Intent web = AppRun.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("11", run.backend.last("notification.markRead").params.getString("notificationId"));
        assertEquals(View.GONE, row(system, R.id.listSystem, 0).findViewById(R.id.ivRedDot).getVisibility());

        AppRun.click(row(main, R.id.conversationLayout, 1));
        Activity official = AppRun.followNext();
        assertTrue(AppRun.texts(official).containsAll(List.of("元旦开黑周", "社区公约更新")));
        AppRun.click(row(main, R.id.conversationLayout, 2));
        Activity action = AppRun.followNext();
        assertTrue(AppRun.texts(action).containsAll(List.of("新人礼包", "签到有礼")));

        AppRun.click(main.findViewById(R.id.ivComment));
        Activity comments = AppRun.followNext();
        AppRun.screen(comments, "chat-2-comments");
        AppRun.click(row(comments, R.id.listCommentUser, 0));
        Intent post = AppRun.nextStarted();
        assertEquals(SquareDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(501, post.getIntExtra("squareId", 0));

        AppRun.click(main.findViewById(R.id.ivFollow));
        Activity follows = AppRun.followNext();
        AppRun.screen(follows, "chat-2-follows");
        AppRun.click(row(follows, R.id.listInteraction, 0));
        Intent user = AppRun.nextStarted();
        assertEquals(UserDetailFragment.class.getName(), user.getStringExtra(PageSwitcher.KEY_PAGE));
        assertEquals(2003, user.getBundleExtra(PageSwitcher.KEY_ARGS).getInt("userId"));
    }

    /** The unread-count listeners the chat service holds. */
    private static int unreadListeners() throws Exception {
        java.lang.reflect.Field field = com.dorsanor.chat.TUIChatService.class.getDeclaredField("unreadCountListeners");
        field.setAccessible(true);
        return ((List<?>) field.get(com.dorsanor.chat.TUIChatService.getInstance())).size();
    }

    @Test
    public void oneToOneChatSendsTextAndGiftAndShowsTheReply() throws Exception {
        offlineMessages();
        MainActivity main = messageTab();
        int listeners = unreadListeners();
        Activity chat = chatWithXiaoyu(main);
        send(chat, "今晚八点见");
        assertTrue(AppRun.texts(chat).contains("今晚八点见"));

        AppRun.click(AppRun.byText(chat.getWindow().getDecorView(), "礼物"));
        AppRun.click(AppRun.dialog().findViewById(com.dorsanor.chat.R.id.tv_plus));
        AppRun.dialog().cancel();
        AppRun.click(AppRun.byText(chat.getWindow().getDecorView(), "礼物"));
        android.app.Dialog gifts = AppRun.dialog();
        AppRun.layout(chat);
        AppRun.screen(chat, "chat-3-gifts");
        assertEquals("520", ((TextView) gifts.findViewById(com.dorsanor.chat.R.id.tv_user_coin)).getText().toString());
        AppRun.click(gifts.findViewById(com.dorsanor.chat.R.id.tv_send));
        assertEquals("2002", run.backend.last("sendGift").params.getString("toUserId"));
        assertEquals("1", run.backend.last("sendGift").params.getString("giftId"));
        assertEquals("a count raised in a closed sheet is not sent", "1", run.backend.last("sendGift").params.getString("nums"));
        assertFalse(gifts.isShowing());
        AppRun.layout(chat);
        assertTrue(AppRun.texts(chat).toString(), AppRun.texts(chat).containsAll(List.of("您赠送了", "玫瑰")));

        receive("2002", "好的，不见不散");
        AppRun.layout(chat);
        assertTrue(AppRun.texts(chat).contains("好的，不见不散"));
        AppRun.screen(chat, "chat-3-chat");
        chat.finish();
        // the system takes a finished page's window away, which detaches its views
        chat.getWindowManager().removeViewImmediate(chat.getWindow().getDecorView());
        AppRun.settle();
        assertEquals("the closed chat no longer follows the unread count", listeners, unreadListeners());
        List<String> xiaoyu = texts(row(main, R.id.conversationLayout, 3));
        assertEquals(List.of("小雨", "好的，不见不散"), xiaoyu.subList(0, 2));
        assertEquals("read while the chat was open", 3, xiaoyu.size());
    }

    @Test
    public void customOrderFromTheChatPlacesTheOrderAndSendsItsCard() throws Exception {
        offlineMessages();
        Activity chat = chatWithXiaoyu(messageTab());
        AppRun.click(AppRun.byText(chat.getWindow().getDecorView(), "下单"));
        Activity order = AppRun.followNext();
        assertTrue(order instanceof SetCustomOrderActivity);
        AppRun.click(order.findViewById(com.dorsanor.chat.R.id.tv_choose_service));
        android.app.Dialog services = AppRun.dialog();
        AppRun.layout(order);
        AppRun.screen(order, "chat-4-order-services");
        RecyclerView list = services.findViewById(com.dorsanor.chat.R.id.tv_service_list);
        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView);
        AppRun.click(services.findViewById(com.dorsanor.chat.R.id.btn_confirm));
        AppRun.click(order.findViewById(com.dorsanor.chat.R.id.tv_plus));
        assertEquals("240", ((TextView) order.findViewById(com.dorsanor.chat.R.id.itv_total_amount)).getText().toString());
        AppRun.screen(order, "chat-4-order");

        AppRun.click(order.findViewById(com.dorsanor.chat.R.id.ill_order_sure));
        BackendServer.Recorded placed = run.backend.last("orders.setOrder");
        assertEquals("2002", placed.params.getString("liveuid"));
        assertEquals("11", placed.params.getString("skillid"));
        assertEquals("2", placed.params.getString("nums"));
        assertEquals("120", placed.params.getString("price"));
        assertTrue(order.isFinishing());
        AppRun.layout(chat);
        AppRun.screen(chat, "chat-4-order-card");
        assertTrue(AppRun.texts(chat).toString(), AppRun.texts(chat).contains("王者荣耀"));
    }

    @Test
    public void theReceiverOfAnOrderCardAcceptsTheOrder() throws Exception {
        offlineMessages();
        Activity chat = chatWithXiaoyu(messageTab());
        com.dorsanor.chat.bean.CustomOrderBuyMessage card = new com.dorsanor.chat.bean.CustomOrderBuyMessage();
        card.setType("3");
        card.setOrderId("5001");
        card.setOrder_status("1");
        card.setRecept_status("0");
        card.setTitle("王者荣耀");
        card.setTxtTips("您有一条新的订单消息，请及时处理");
        byte[] json = new com.google.gson.Gson().toJson(card).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        V2TIMManager.getInstance().receiveForTest("2002", V2TIMManager.getMessageManager().createCustomMessage(json, card.getTxtTips(), null));
        AppRun.settle();
        AppRun.layout(chat);
        AppRun.click(AppRun.byText(chat.getWindow().getDecorView(), "确认订单"));
        assertEquals("5001", run.backend.last("orders.receiptOrder").params.getString("orderid"));
        assertTrue(run.backend.requests("orders.completeOrder").isEmpty());
    }

    @Test
    public void serviceChatFromTheChargePageOpensTheChatWithOperations() throws Exception {
        profile("777001", "伴玩运营");
        offlineMessages();
        Activity chat = chatWithXiaoyu(messageTab());
        AppRun.click(AppRun.byText(chat.getWindow().getDecorView(), "礼物"));
        AppRun.click(AppRun.dialog().findViewById(com.dorsanor.chat.R.id.ill_order_sure));
        Activity charge = AppRun.followNext();
        AppRun.screen(charge, "chat-4-charge");
        AppRun.click(charge.findViewById(R.id.go_service));
        Activity service = AppRun.followNext();
        assertTrue(service instanceof ServiceChatActivity);
        Activity operations = AppRun.followNext();
        assertEquals("777001", operations.getIntent().getStringExtra("chatId"));
        assertTrue(AppRun.texts(operations).contains("伴玩运营"));
        assertTrue(service.isFinishing());
        AppRun.screen(operations, "chat-4-service-chat");
    }

    @Test
    public void incomingMessageOnAnotherPageShowsTheReminder() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class);
        receive("2002", "在吗？今晚一起开黑");
        android.app.Dialog reminder = AppRun.dialog();
        assertNotNull(reminder);
        assertEquals("小雨在吗？今晚一起开黑", ((TextView) reminder.findViewById(R.id.tvMessage)).getText().toString());
        AppRun.screen(main, "chat-5-reminder");
        AppRun.click(reminder.findViewById(R.id.btnAgree));
        assertFalse(reminder.isShowing());
        Intent card = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(card.getBooleanExtra("isShowCard", false));
    }

    @Test
    public void pushClickOpensThePageItsRouteNames() throws Exception {
        MiPushMessage push = new MiPushMessage();
        push.getExtra().put("ext", "banwan://open?page=CommentUserFragment&id=41");
        new XiaomiMsgReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), push);
        Activity main = AppRun.followNext();
        assertTrue(main instanceof MainActivity);
        Activity router = AppRun.followNext();
        assertTrue(router instanceof RouterActivity);
        assertTrue(router.isFinishing());
        Activity comments = AppRun.followNext();
        assertTrue(AppRun.texts(comments).containsAll(List.of("小雨", "评论了你的动态")));
    }

    @Test
    public void anEmptyMessageIsNotSentAndWithoutChatPermissionNothingIs() throws Exception {
        offlineMessages();
        Activity chat = chatWithXiaoyu(messageTab());
        RecyclerView messages = chat.findViewById(com.dorsanor.chat.R.id.chat_message_layout);
        int shown = messages.getAdapter().getItemCount();
        send(chat, "   ");
        assertEquals(shown, messages.getAdapter().getItemCount());
        assertNull(AppRun.toast());
        chat.finish();

        AppRun.storeUser(ME.replace("1001", "1004"));
        V2TIMManager.getInstance().logout(null);
        MainActivity main = messageTab();
        V2TIMManager.getInstance().receiveForTest("2002", V2TIMManager.getMessageManager().createTextMessage("你好"));
        AppRun.settle();
        AppRun.click(row(main, R.id.conversationLayout, 3));
        chat = AppRun.followNext();
        AppRun.layout(chat);
        assertNull("text input only", AppRun.byText(chat.getWindow().getDecorView(), "键盘"));
        messages = chat.findViewById(com.dorsanor.chat.R.id.chat_message_layout);
        shown = messages.getAdapter().getItemCount();
        send(chat, "可以加个好友吗");
        assertEquals("暂未开通聊天权限", AppRun.toast());
        assertEquals(shown, messages.getAdapter().getItemCount());
    }

    @Test
    public void noReminderForTheOpenChatAndAReminderWaitsForTheOneShowing() throws Exception {
        offlineMessages();
        Activity chat = chatWithXiaoyu(messageTab());
        receive("2002", "我到了");
        assertNull(AppRun.dialog());
        receive("2003", "明天继续");
        receive("2003", "记得上线");
        android.app.Dialog first = AppRun.dialog();
        assertEquals("阿杰明天继续", ((TextView) first.findViewById(R.id.tvMessage)).getText().toString());
        AppRun.click(first.findViewById(R.id.btnDisagree));
        assertFalse(first.isShowing());
        long end = System.currentTimeMillis() + 10_000;
        while (AppRun.dialog() == null && System.currentTimeMillis() < end) {
            AppRun.settle();
        }
        assertEquals("shown after the pause", "阿杰记得上线", ((TextView) AppRun.dialog().findViewById(R.id.tvMessage)).getText().toString());
        AppRun.click(AppRun.dialog().findViewById(R.id.btnDisagree));
    }

    @Test
    public void customOrderRefusesAUnitPriceUnder100AndATotalOverTheBalance() throws Exception {
        offlineMessages();
        Activity chat = chatWithXiaoyu(messageTab());
        AppRun.click(AppRun.byText(chat.getWindow().getDecorView(), "下单"));
        Activity order = AppRun.followNext();
        for (int skill : new int[] {1, 2}) {
            AppRun.click(order.findViewById(com.dorsanor.chat.R.id.tv_choose_service));
            android.app.Dialog services = AppRun.dialog();
            AppRun.layout(order);
            RecyclerView list = services.findViewById(com.dorsanor.chat.R.id.tv_service_list);
            AppRun.click(list.findViewHolderForAdapterPosition(skill).itemView);
            AppRun.click(services.findViewById(com.dorsanor.chat.R.id.btn_confirm));
            AppRun.click(order.findViewById(com.dorsanor.chat.R.id.ill_order_sure));
        }
        assertEquals("服务单价不能小于100", AppRun.toast());
        assertTrue("600 crystals over a balance of 520", AppRun.dialog() instanceof CrystalNotEnoughDialog);
        assertNull(run.backend.last("orders.setOrder"));
    }

    @Test
    public void interactionPagesClearAllAndFollowBack() throws Exception {
        MainActivity main = messageTab();
        AppRun.click(main.findViewById(R.id.ivFollow));
        Activity follows = AppRun.followNext();
        View first = row(follows, R.id.listInteraction, 0);
        assertEquals("回关", ((TextView) first.findViewById(R.id.tvAttentionFans)).getText().toString());
        AppRun.click(first.findViewById(R.id.tvAttentionFans));
        assertEquals("2003", run.backend.last("user.setAttent").params.getString("touid"));
        assertEquals("相互关注", ((TextView) row(follows, R.id.listInteraction, 0).findViewById(R.id.tvAttentionFans)).getText().toString());
        com.scwang.smart.refresh.layout.SmartRefreshLayout more = follows.findViewById(R.id.refreshLayout);
        AppRun.pull(more, false);
        assertEquals("服务繁忙", AppRun.toast());
        AppRun.pull(more, false);
        assertEquals("the failed page is asked for again", "2", run.backend.last("notification.getMsg").params.getString("pageNum"));

        AppRun.click(main.findViewById(R.id.ivComment));
        Activity comments = AppRun.followNext();
        int loads = run.backend.requests("notification.getMsg").size();
        ViewGroup actions = (ViewGroup) ((ViewGroup) comments.findViewById(R.id.titleBar)).getChildAt(2);
        AppRun.click(actions.getChildAt(0));
        assertEquals("dynamic_comment", run.backend.last("notification.markReadAll").params.getString("typeCat"));
        assertEquals("reloaded", loads + 1, run.backend.requests("notification.getMsg").size());
    }

    @Test
    public void pushWithoutARouteOpensTheMainPageOnly() throws Exception {
        new XiaomiMsgReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), new MiPushMessage());
        AppRun.followNext();
        Activity router = AppRun.followNext();
        assertEquals("新的通知", router.getIntent().getStringExtra("url"));
        assertTrue(router.isFinishing());
        assertNull(AppRun.nextStarted());
    }
}
