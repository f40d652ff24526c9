/*
 * Builds the extra actions of a chat's input bar and a bottom-sheet dialog for sending gifts.
 * setupChatActions has to run first: it creates giftDialog, fetches the message sender, sets the
 * input toggles and builds the click listener. For chat type 1 it also requests both users'
 * profiles, the balance and the gift list, and adds invite, order and gift actions as those
 * responses come back. loadGiftList splits the server's gift list into pages of eight in
 * giftPages. showGiftDialog renders those pages and its page callback updates them, while the
 * gift* fields track the current pick that the send button posts and sendGiftMessage relays as a
 * custom chat message. initiateVoiceCall uses the uniqueId stored from the peer's profile to check
 * the peer's voice status, then posts an InitiateVoice event or a toast.
 */
package com.dorsanor.chat.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsanor.chat.R;
import com.dorsanor.chat.TUIChatService;
import com.dorsanor.chat.adapter.GiftBoxAdapter;
import com.dorsanor.chat.adapter.IndicatorAdapter;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.bean.CustomSendGiftMessage;
import com.dorsanor.chat.bean.GiftBean;
import com.dorsanor.chat.bean.GiftInfo;
import com.dorsanor.chat.bean.IndicatorBean;
import com.dorsanor.chat.bean.InputMoreActionUnit;
import com.dorsanor.chat.bean.MoveWheatBean;
import com.dorsanor.chat.bean.VoiceBean;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.interfaces.IBaseMessageSender;
import com.dorsanor.chat.ui.view.ChatView;
import com.dorsanor.chat.ui.view.input.InputView;
import com.dorsanor.chat.util.ChatMessageBuilder;
import com.dorsanor.common.bean.InitiateVoice;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.SendGiftDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.BackgroundTasks;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ScreenUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.xuexiang.xutil.net.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatLayoutSetting {

    /**
     * Built in setupChatActions and returned by getGiftClickListener, so it is null until that
     * method runs.
     */
    private InputView.OnCommonlyViewClickListener commonlyClickListener;
    /**
     * findActivity walks this context to reach the Activity that the order actions finish, and the
     * gift animation is shown with it.
     */
    Context context;

    /**
     * Created in setupChatActions and reused by each showGiftDialog call, which gives it a freshly
     * inflated content view every time; showGiftDialog does nothing while it is null.
     */
    public BottomSheetDialog giftDialog;
    private View dialogView;
    private LinearLayout contentLayout;
    /**
     * Current user's id, assigned in setupChatActions after the listener is built; the gift-click
     * balance request and the send button read it at click time.
     */
    String userId;
    private View cancelButton;

    TextView userCoinText;
    private TextView minusText, plusText, numberText, sendText;
    /**
     * Fields of the gift currently picked in the dialog. They are set to a page's first gift when
     * the dialog opens or a page is selected, overwritten on item click, and read when a send
     * succeeds to build the chat message.
     */
    String giftNeedCoin,giftIcon, giftName, giftIsNew, giftNewIcon, giftIsLimit, giftLimitIcon;
    /**
     * Quantity sent with the next gift; reset to 1 each time the dialog opens, and the minus
     * button never takes it below 1.
     */
    int giftCount = 1;//礼物数量
    /**
     * Gift id sent to the server by the send button; it always moves together with the selection
     * fields above.
     */
    int giftIdValue = 1;//礼物id
    private ViewPager2 giftPager;
    private RecyclerView indicatorRecycler;
    private TextView orderSureText;//充值

    /**
     * Peer's unique_id taken from their profile response; initiateVoiceCall passes it to
     * searchVoiceUsers, so it is null until that response has been handled.
     */
    private String uniqueId;
    /**
     * One entry per gift page, exactly one of them marked true for the page on screen; rebuilt on
     * each dialog opening.
     */
    private List<IndicatorBean> indicatorList;
    /**
     * Pages of at most eight gifts. loadGiftList fills them, and they are shared with GiftInfo,
     * the pager adapter and the page callback, which flips their choose flags in place.
     */
    private List<List<GiftBean>> giftPages = new ArrayList<>();//礼物分开成多组
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Fetched in setupChatActions; sendGiftMessage sends nothing while it is null.
     */
    private IBaseMessageSender messageSender;

    public ChatLayoutSetting(Context context) {
        this.context = context;
    }

    /**
     * Finds the behavior through dialogView's parent, so it only works once setContentView has
     * placed dialogView inside the dialog's sheet container. A peek height above the screen
     * height, together with setHideable(false), keeps the sheet from opening collapsed or being
     * dragged to hidden.
     */
    private void initBottomSheetBehavior() {
        View view = (View) dialogView.getParent();
        bottomSheetBehavior = BottomSheetBehavior.from(view);
        //设置默认高度
        bottomSheetBehavior.setPeekHeight(ScreenUtil.getScreenHeight(giftDialog.getContext()) + 90);
        //设置可否隐藏
        bottomSheetBehavior.setHideable(false);
    }

    /**
     * Adds the gift entry to the input bar. When unlocked, it uses the gift icon and a click opens
     * the dialog; when locked, it uses the lock icon and a click only shows the input's
     * giftLockDialog. The coin string is the balance fetched before the gift list loaded, so this
     * path shows that value, whereas onGiftClick fetches a fresh balance first.
     */
    public void addGiftAction(ChatView chatView, String id, String userCoinText, boolean unlocked) {
        InputMoreActionUnit unit = new InputMoreActionUnit();
        if (unlocked) {
            unit.setIconResId(R.drawable.liwu);
        } else {
            unit.setIconResId(R.drawable.lock_liwu);
        }
        unit.setTitleId(0);
        unit.setActionId(6);
        unit.setPriority(8);
        chatView.getInputLayout().addAction(unit);

        if (unlocked) {
            unit.setOnClickListener(unit.new OnActionClickListener() {
                @Override
                public void onClick() {
                    showGiftDialog(chatView, id, userCoinText);
                    chatView.getInputLayout().giftLockDialog.dismiss();
                }
            });
        } else {
            unit.setOnClickListener(unit.new OnActionClickListener() {
                @Override
                public void onClick() {
                    chatView.getInputLayout().giftLockDialog.show();
                }
            });
        }
    }

    /**
     * Invite action, added only when the current user's own profile allows taking orders. A click
     * opens the custom-order screen with the peer id in both id slots and mode 1, where the order
     * action uses mode 3.
     */
    public void addInviteAction(InputView inputLayout, String id, String chatName, boolean unlocked) {
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setIconResId(R.drawable.kaihei);
        unit.setTitleId(0);
        unit.setActionId(5);
        unit.setPriority(10);
        inputLayout.addAction(unit);

        unit.setOnClickListener(unit.new OnActionClickListener() {
            @Override
            public void onClick() {
                RouterUtil.navigateToSetCustomOrder(id, chatName, id, 1);
            }
        });
    }

    /**
     * Report action, added synchronously without waiting for any request; its click routes to the
     * ReportPeopleFragment path with the peer id as userId.
     */
    public void addReportAction(ChatView inputLayout, String reportUserId) {
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setIconResId(R.drawable.ic_report);
        unit.setTitleId(0);
        unit.setActionId(6);
        unit.setPriority(11);
        inputLayout.getInputLayout().addAction(unit);
        unit.setOnClickListener(unit.new OnActionClickListener() {
            @Override
            public void onClick() {
                Bundle parameters = new Bundle();
                parameters.putString("path", "ReportPeopleFragment");
                parameters.putString("userId", reportUserId);
                RouterUtil.navigateToRouter(parameters);
            }
        });
    }

    /**
     * Order action, added when the peer's profile allows ordering. A click reads the skillInfo
     * flag from the haveSkillInfo preferences: "1" finishes the hosting Activity and resets the
     * flag to "0", while any other value, including a missing one read as "", opens the
     * custom-order screen in mode 3.
     */
    public void addOrderAction(InputView inputLayout, String id, String chatName, boolean unlocked) {
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setIconResId(R.drawable.diandan);
        unit.setTitleId(0);
        unit.setActionId(5);
        unit.setPriority(9);
        inputLayout.addAction(unit);

        unit.setOnClickListener(unit.new OnActionClickListener() {
            @Override
            public void onClick() {
                SharedPreferences sharedPreferences = UserInfo.context.getSharedPreferences("haveSkillInfo", Context.MODE_PRIVATE);
                String isOverAccept = sharedPreferences.getString("skillInfo", "");

                if (isOverAccept.equals("1")) {
                    Activity activity = findActivity(context);
                    if (activity != null) {
                        activity.finish();
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("skillInfo", "0");
                    // commit writes synchronously, so the reset flag is stored before the click
                    // returns and the next click takes the navigation branch.
                    edit.commit();
                } else {
                    RouterUtil.navigateToSetCustomOrder(id, chatName, id, 3);
                }
            }
        });
    }

    /**
     * Creates giftDialog, fetches the message sender and sets the input toggles for every chat
     * type. Only for chat type 1 does it start the profile, balance and gift-list requests; their
     * callbacks add actions in whatever order the responses arrive. unlocked decides whether the
     * gift entry opens the dialog or the lock dialog.
     */
    public void setupChatActions(ChatView chatView, ChatInfo chat, boolean unlocked) {
        String id = chat.getId();
        String chatName = chat.getChatName();
        messageSender = TUIChatService.getInstance().getMessageSender();
        InputView inputLayout = chatView.getInputLayout();

        giftDialog = new BottomSheetDialog(inputLayout.getContext(), R.style.BottomSheetDialog);

        inputLayout.disableAudioInput(false);
        inputLayout.disableEmojiInput(true);
        inputLayout.disableMoreInput(false);
        inputLayout.disableCaptureAction(false);

        // Handed to the input view through getGiftClickListener; each handler captures id,
        // chatName and unlocked from this call.
        commonlyClickListener = new InputView.OnCommonlyViewClickListener() {
            @Override
            public void onGiftClick() {
                // The balance is fetched on every gift click, so the dialog opens with the current
                // coin count; a non-zero code or null result leaves the dialog closed.
                NewHttpUtils.getBalance(userId, new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object result) {
                        if (code == 0) {
                            if (result != null) {
                                int coin = JSONUtils.getInt(result.toString(), "coin", 0);
                                //礼物
                                if (unlocked) {
                                    showGiftDialog(chatView, id, coin + "");
                                    chatView.getInputLayout().giftLockDialog.dismiss();
                                } else {
                                    chatView.getInputLayout().giftLockDialog.show();
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onVoiceClick() {
                //弹出发起语音
                EventBus.getDefault().post(new InitiateVoice(String.valueOf(id), "", ""));
            }

            @Override
            public void onOrderClick() {
                SharedPreferences sharedPreferences = UserInfo.context.getSharedPreferences("haveSkillInfo", Context.MODE_PRIVATE);
                String isOverAccept = sharedPreferences.getString("skillInfo", "");

                if (isOverAccept.equals("1")) {
                    Activity activity = findActivity(context);
                    if (activity != null) {
                        activity.finish();
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("skillInfo", "0");
                    edit.commit();
                } else {
                    RouterUtil.navigateToSetCustomOrder(id, chatName, id, 3);
                }
            }
        };

        // Set after the listener is built but before this method returns, so the handlers above
        // see it when clicked.
        userId = UserInfo.getInstance().getId();
        if (chat.getType() == 1) {
            // Current user's own profile decides the invite action.
            NewHttpUtils.getUserInfo(userId, new NewHttpCallBack() {
                @Override
                public void onSuccess(int code, String msg, Object result) {
                    if (code == 0) {
                        if (result.toString().length() > 0) {
                            JSONObject object = JSON.parseObject(result.toString());
                            JSONObject userinfo = object.getJSONObject("userinfo");

                            String takeOrderValidDays = userinfo.getString("takeOrderValidDays");
                            String takeOrderStatus = userinfo.getString("takeOrderStatus");

                            int validDays = 0;
                            if (!TextUtils.isEmpty(takeOrderValidDays)) {
                                validDays = Integer.parseInt(takeOrderValidDays);
                            }
                            int orderStatus = 0;
                            if (!TextUtils.isEmpty(takeOrderStatus)) {
                                orderStatus = Integer.parseInt(takeOrderStatus);
                            }

                            // Empty fields count as 0. For example, takeOrderStatus "1" with
                            // takeOrderValidDays "3" adds the action, while "0" days or a status
                            // of "2" leaves it out.
                            if (orderStatus == 1 && validDays > 0) {

                                addInviteAction(inputLayout, id, chatName, unlocked);
                            }
                        }
                    }
                }
            });
            // Peer's profile, with the same test for the order action. It also stores unique_id
            // before the test, so uniqueId is set even when ordering is off.
            NewHttpUtils.getUserInfo(id, new NewHttpCallBack() {
                @Override
                public void onSuccess(int code, String msg, Object result) {
                    if (code == 0) {
                        if (result.toString().length() > 0) {
                            JSONObject object = JSON.parseObject(result.toString());
                            JSONObject userinfo = object.getJSONObject("userinfo");
                            String takeOrderValidDays = userinfo.getString("takeOrderValidDays");
                            String takeOrderStatus = userinfo.getString("takeOrderStatus");
                            uniqueId = userinfo.getString("unique_id");
                            int validDays = 0;
                            if (!TextUtils.isEmpty(takeOrderValidDays)) {
                                validDays = Integer.parseInt(takeOrderValidDays);
                            }
                            int orderStatus = 0;
                            if (!TextUtils.isEmpty(takeOrderStatus)) {
                                orderStatus = Integer.parseInt(takeOrderStatus);
                            }

                            if (orderStatus == 1 && validDays > 0) {//是否可以下单
                                addOrderAction(inputLayout, id, chatName, unlocked);
                                inputLayout.setXiaDan(true);
                            }
                        }
                    }
                }
            });

            // Add gift action
            NewHttpUtils.getBalance(userId, new NewHttpCallBack() {
                @Override
                public void onSuccess(int code, String msg, Object result) {
                    if (code == 0) {
                        if (result != null) {
                            // The coin field defaults to 0 and is passed as text; the gift action
                            // appears only after both this request and the gift-list request
                            // succeed.
                            int coin = JSONUtils.getInt(result.toString(), "coin", 0);
                            loadGiftList(chatView, id, coin + "", unlocked);
                        }
                    }
                }
            });

            // Add report action
            addReportAction(chatView, id);
        }
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it meets an Activity. It returns
     * null when the chain ends on a context that is not a wrapper, so callers check for null, as
     * the order actions do.
     */
    public Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;

            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Whether this user may take orders now (has days of order-taking left); the chat's actions do
     * not use it, so nothing is kept.
     */
    public void setTakeOrderEnabled(boolean takeOrderEnabled) {
    }

    /**
     * Null until setupChatActions has run.
     */
    public InputView.OnCommonlyViewClickListener getGiftClickListener() {
        return commonlyClickListener;
    }

    /**
     * Requests the gift list for the current user, splits it into pages of eight in giftPages and,
     * when at least one page results, adds the gift action. coin and unlocked pass through
     * unchanged to addGiftAction.
     */
    public void loadGiftList(ChatView chatView, String id, String coin, boolean unlocked) {

        NewHttpUtils.getGiftList(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                if (code == 0) {
                    if (result != null) {
                        JSONObject object = JSON.parseObject(result.toString());
                        JSONArray list = object.getJSONArray("list");

                        int listSize = list.size();//item的个数
                        int pageSize = 8;//每一页放几条item
                        // Leftover count for the last page; for example, 19 gifts leave 3.
                        int page = listSize % pageSize;//最后一页的item数
                        int itemNum = -1;

                        // The page count rounds up: 16 gifts give 16 / 8 = 2 pages, 19 give (19 -
                        // 3) / 8 + 1 = 3, and 0 gives 0.
                        if (list.size() % 8 == 0) {//判断是否整除8
                            itemNum = listSize / pageSize;
                        } else {
                            itemNum = (listSize - page) / pageSize + 1;
                        }

                        int innerCount = -1;//页面循环条件
                        for (int i = 0; i < itemNum; i++) {//创建页面
                            // Only the last page of an uneven list is short; 19 gifts fill pages
                            // of 8, 8 and 3.
                            if (i == itemNum - 1 && page != 0) {//最后一页
                                innerCount = page;
                            } else {
                                innerCount = pageSize;
                            }

                            List<GiftBean> giftBeanList = new ArrayList<>();

                            for (int j = 0; j < innerCount; j++) {//页面内容
                                GiftBean giftBean = new GiftBean();
                                // Flat index of slot j on page i; page 2, slot 1 reads item 17.
                                JSONObject jsonObject1 = list.getJSONObject(i * 8 + j);

                                // The id arrives as a string and is parsed here, so a non-numeric
                                // id throws out of this callback before any action is added.
                                giftBean.setId(Integer.parseInt(jsonObject1.getString("id")));
                                giftBean.setType(jsonObject1.getString("type"));
                                giftBean.setGiftname(jsonObject1.getString("giftname"));
                                giftBean.setNeedcoin(jsonObject1.getString("needcoin"));
                                giftBean.setGifticon(jsonObject1.getString("gifticon"));
                                giftBean.setSwftype(jsonObject1.getString("swftype"));
                                giftBean.setSwf(jsonObject1.getString("swf"));
                                giftBean.setSwftime(jsonObject1.getString("swftime"));
                                giftBean.setIs_new(jsonObject1.getString("is_new"));
                                giftBean.setIs_limit(jsonObject1.getString("is_limit"));
                                giftBean.setNew_icon(jsonObject1.getString("new_icon"));
                                giftBean.setLimit_icon(jsonObject1.getString("limit_icon"));

                                // Only the first gift of the first page starts chosen, which is
                                // also the gift showGiftDialog picks on opening.
                                if (i == 0 && j == 0) {
                                    giftBean.setChoose(true);
                                } else {
                                    giftBean.setChoose(false);

                                }

                                giftBeanList.add(j, giftBean);
                            }
                            giftPages.add(i, giftBeanList);

                        }

                        // An empty list yields no page, so no gift action is added.
                        if (giftPages.isEmpty()) return;

                        GiftInfo.getInstance().setGiftBeanList(giftPages);

                        if (giftPages.size() > 0) {
                            addGiftAction(chatView, id, coin, unlocked);
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up the peer by uniqueId and bases the decision on the first result and its first voice
     * entry. A failed code or a null result does nothing; errors only log the message.
     */
    public void initiateVoiceCall(Double unitprice, int availablefreenums, int availablefreetime, int userId) {

        NewHttpUtils.searchVoiceUsers(UserInfo.getInstance().getId(),
                uniqueId, "1", "", "", "心动连麦", new NewHttpCallBack() {
                    @Override
                    public void onError(int error, String msg) {
                        Log.i("TAG", "onError: " + msg);
                    }

                    @Override
                    public void onSuccess(int code, String msg, Object result) {
                        if (code == 0) {
                            if (result != null) {
                                try {
                                    List<MoveWheatBean> list = new Gson().fromJson(result.toString(), new TypeToken<List<MoveWheatBean>>() {
                                    }.getType());

                                    if (list.size() > 0) {
                                        MoveWheatBean moveWheatBean = list.get(0);
                                        VoiceBean voiceBean = moveWheatBean.getVoices().get(0);

                                        // Either free count below 1 combined with a lower
                                        // unitprice shows the low-balance toast. For example, 0
                                        // free calls, unitprice 5.0 and a voice price of 10.0 show
                                        // it, while unitprice 10.0 at the same price moves on to
                                        // the status checks.
                                        if ((availablefreenums < 1 || availablefreetime < 1) && unitprice < voiceBean.getUnitPrice()) {
                                            ToastUtil.show("余额不足请先充值!");
                                        } else if (moveWheatBean.getId() == userId && moveWheatBean.getOnlineStatus().equals("1")) {//在线
                                            //弹出发起语音通话界面
                                            EventBus.getDefault().post(new InitiateVoice(String.valueOf(userId), String.valueOf(voiceBean.getSkillId()), String.valueOf(voiceBean.getUnitPrice())));
                                        } else if (moveWheatBean.getOnlineStatus().equals("0")) {//离线
                                            ToastUtil.show("离线用户无法连麦");
                                        } else if (moveWheatBean.getOnlineStatus().equals("2")) {//服务中
                                            ToastUtil.show("服务中无法连麦");
                                        }
                                    }
                                } catch (Exception e) {
                                    // Parse errors, an empty voices list and any other exception
                                    // end here and are only printed.
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });

    }

    /**
     * Inflates a new content view on each call, rebinds every view field to it, and shows the gift
     * pages with the quantity reset to 1 and the selection on the first gift of page one. It
     * returns early when giftDialog is null. When no gift page has loaded it returns with a toast,
     * after the coin text has already been set on the unshown view.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showGiftDialog(ChatView chatView, String id, String coin) {
        if (giftDialog == null) return;
        dialogView = LayoutInflater.from(giftDialog.getContext()).inflate(R.layout.send_gift_bottom_sheet_dialog, null, false);
        cancelButton = dialogView.findViewById(R.id.cancel);
        contentLayout = dialogView.findViewById(R.id.linearLayout);

        userCoinText = dialogView.findViewById(R.id.tv_user_coin);
        orderSureText = dialogView.findViewById(R.id.ill_order_sure);
        giftPager = dialogView.findViewById(R.id.tv_gift_list);
        indicatorRecycler = (RecyclerView) dialogView.findViewById(R.id.indicator);

        minusText = dialogView.findViewById(R.id.tv_minus);
        plusText = dialogView.findViewById(R.id.tv_plus);
        numberText = dialogView.findViewById(R.id.tv_number);
        sendText = dialogView.findViewById(R.id.tv_send);

        userCoinText.setText(coin);

        if (giftPages == null) {
            ToastUtil.show("礼物列表获取失败");
            return;
        }

        // At least one non-empty page is needed because the next line reads its first gift.
        if (giftPages.isEmpty() || giftPages.get(0) == null || giftPages.get(0).isEmpty()) {
            ToastUtil.show("礼物列表获取失败");
            return;
        }
        GiftBean giftBean = giftPages.get(0).get(0);//获取第1页第1个礼物
        giftIdValue = giftBean.getId();//获取第1个礼物id
        giftNeedCoin = giftBean.getNeedcoin();
        giftIcon = giftBean.getGifticon();
        giftName = giftBean.getGiftname();
        giftIsNew = giftBean.getIs_new();
        giftNewIcon = giftBean.getNew_icon();
        giftIsLimit = giftBean.getIs_limit();
        giftLimitIcon = giftBean.getLimit_icon();

        // Item clicks only update the selection fields; nothing else in this class changes which
        // gift is highlighted.
        GiftBoxAdapter giftAdapter = new GiftBoxAdapter(giftPages, giftDialog.getContext(), new GiftBoxAdapter.onItemClickListener() {
            @Override
            public void onItemClick(List<GiftBean> parentList, GiftBean bean, int parentPosition, int childPosition) {
                giftIdValue = bean.getId();
                giftNeedCoin = bean.getNeedcoin();
                giftIcon = bean.getGifticon();
                giftName = bean.getGiftname();
                giftIsNew = bean.getIs_new();
                giftNewIcon = bean.getNew_icon();
                giftIsLimit = bean.getIs_limit();
                giftLimitIcon = bean.getLimit_icon();

            }

        });
        giftPager.setAdapter(giftAdapter);
        giftAdapter.notifyDataSetChanged();

        indicatorList = new ArrayList<>();

        // A single page hides the indicator; otherwise there is one dot per page, with the first
        // marked current.
        if (giftPages.size() == 1) {
            indicatorRecycler.setVisibility(View.GONE);

        } else {
            indicatorRecycler.setVisibility(View.VISIBLE);
            for (int i = 0; i < giftPages.size(); i++) {
                indicatorList.add(i, new IndicatorBean(false));
            }
            IndicatorBean bean = new IndicatorBean(true);
            indicatorList.set(0, bean);

            IndicatorAdapter adapter = new IndicatorAdapter(indicatorList, chatView.getContext());
            indicatorRecycler.setLayoutManager(new LinearLayoutManager(chatView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            indicatorRecycler.setAdapter(adapter);
        }

        giftDialog.setCanceledOnTouchOutside(true);
        // A dim amount of 0 leaves the chat behind the sheet undimmed.
        giftDialog.getWindow().setDimAmount(0);
        giftDialog.setContentView(dialogView);

        // On each page change, every choose flag and indicator entry is cleared. The new page's
        // first gift becomes chosen in both the beans and the selection fields, and a new
        // indicator adapter is set. A single page returns early and is left untouched.
        giftPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //显示indicator

                if (giftPages.size() == 1) return;

                for (int i = 0; i < giftPages.size(); i++) {

                    IndicatorBean bean = new IndicatorBean(false);//所有相关页面都刷新
                    indicatorList.set(i, bean);
                    for (int j = 0; j < giftPages.get(i).size(); j++) {
                        giftPages.get(i).get(j).setChoose(false);
                    }

                    if (position == i) {
                        giftPages.get(position).get(0).setChoose(true);

                    }
                }

                // Posted rather than called directly, so the pager refresh runs after this
                // callback has returned.
                giftPager.post(new Runnable() {
                    @Override
                    public void run() {
                        giftAdapter.notifyDataSetChanged();
                    }
                });

                IndicatorBean bean = new IndicatorBean(true);//仅选中页面刷新
                indicatorList.set(position, bean);

                IndicatorAdapter adapter = new IndicatorAdapter(indicatorList, chatView.getContext());
                indicatorRecycler.setLayoutManager(new LinearLayoutManager(chatView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                indicatorRecycler.setAdapter(adapter);

                GiftBean giftBean = giftPages.get(position).get(0);
                giftIdValue = giftBean.getId();
                giftNeedCoin = giftBean.getNeedcoin();
                giftIcon = giftBean.getGifticon();
                giftName = giftBean.getGiftname();
                giftIsNew = giftBean.getIs_new();
                giftNewIcon = giftBean.getNew_icon();
                giftIsLimit = giftBean.getIs_limit();
                giftLimitIcon = giftBean.getLimit_icon();

            }
        });

        // Each opening starts at quantity 1, with minus greyed and disabled and plus enabled.
        giftCount = 1;
        minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_C1C1C1));
        plusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_333333));
        minusText.setClickable(false);
        plusText.setClickable(true);

        minusText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                //减少数量

                giftCount--;

                // Clamps at 1: a click at 2 leaves 1 and disables minus again, and the clamp also
                // covers a click that lands while minus is already at 1.
                if (giftCount <= 1) {
                    minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_C1C1C1));
                    minusText.setClickable(false);
                    giftCount = 1;
                } else {
                    minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_333333));
                    minusText.setClickable(true);
                }

                numberText.setText(giftCount + "");
            }
        });

        plusText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                //增加数量

                giftCount++;

                // Any increment from 1 gives at least 2, so this branch re-enables minus; no upper
                // limit is applied.
                if (giftCount <= 1) {
                    minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_C1C1C1));
                    minusText.setClickable(false);
                } else {
                    minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_333333));
                    minusText.setClickable(true);
                }

                numberText.setText(giftCount + "");
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (giftDialog != null) {
                    giftDialog.dismiss();
                }
            }
        });

        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拦截点击，不关闭弹窗
            }
        });

        orderSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//立即充值
                RouterUtil.navigateToCharge();
            }
        });

        sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//送出

                // Sends the current gift id and quantity. On code 0 it shows the remaining coin
                // from the response (0 if absent), relays the gift as a chat message, closes the
                // dialog and plays the animation; any other code shows the server's message and
                // keeps the dialog open.
                NewHttpUtils.sendGift(userId, id, giftIdValue + "", giftCount + "", new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object result) {
                        if (code == 0) {
                            //余额更新
                            int remainingCoins = JSONUtils.getInt(result.toString(), "coin", 0);
                            userCoinText.setText(remainingCoins + "");

                            //发送消息
                            sendGiftMessage(giftNeedCoin, giftIcon, giftCount, giftName, giftIsNew, giftNewIcon, giftIsLimit, giftLimitIcon, id, chatView);
                            if (giftDialog != null) {
                                giftDialog.dismiss();

                                //送礼物动画
                                SendGiftDialog.showGift(context, giftIcon, giftName);
                            }
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        });

        // Deferred until dialogView is laid out inside the sheet container that setContentView
        // placed it in, because initBottomSheetBehavior reads its parent.
        dialogView.post(() -> {
            initBottomSheetBehavior();
        });

        giftDialog.show();
    }

    /**
     * Serializes the gift fields with Gson as the custom message body, using the fixed tip text
     * and its bytes for the builder's other two arguments, and sends it to chatID. Nothing is sent
     * or scrolled when messageSender is null.
     */
    public void sendGiftMessage(String needCoin, String giftIcon, int giftNums, String giftName, String isNew, String giftNewIcon, String isLimit, String giftLimitIcon, String chatID, ChatView chatView) {
        Gson gson = new Gson();
        CustomSendGiftMessage gift = new CustomSendGiftMessage();
        gift.settTips("您收到一份来自好友的礼物~~");
        gift.setGiftCoin(needCoin);
        gift.setGiftIcon(giftIcon);
        gift.setNumber(String.valueOf(giftNums));
        gift.setName(giftName);
        gift.setIs_new(isNew);
        gift.setNew_icon(giftNewIcon);
        gift.setIs_limit(isLimit);
        gift.setLimit_icon(giftLimitIcon);
        String giftJson = gson.toJson(gift);
        if (messageSender != null) {
            TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(giftJson, gift.gettTips(), gift.gettTips().getBytes());
            messageSender.sendMessage(message, chatID, false);
            // The scroll goes through BackgroundTasks so it runs on the UI thread whatever thread
            // calls this.
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatView.scrollToBottom();
                }
            });
        }
    }

    public void consume(Boolean refreshData) {
        if (refreshData) {
        }
    }
}
