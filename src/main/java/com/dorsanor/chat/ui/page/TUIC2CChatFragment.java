/*
 * Sets up a one-to-one chat screen and sends its automatic opening messages. onCreateView reads
 * the ChatInfo from the arguments and, if one is present, calls initView. initView hands the
 * presenter and chat to the layout, then starts up to three sends taken from the arguments: a
 * fixed question when isChoose is set, a custom order card when json is non-empty, and the greet
 * text when non-empty. For chats of type 1 the title bar's right icon opens a user detail page.
 * Each initView also clears, then reloads over HTTP, the shared gift pages and blacklisted words.
 */
package com.dorsanor.chat.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.BlackWordBean;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.bean.GiftBean;
import com.dorsanor.chat.bean.GiftInfo;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.bean.message.TextMessageBean;
import com.dorsanor.chat.presenter.C2CChatPresenter;
import com.dorsanor.chat.ui.view.input.InputView;
import com.dorsanor.chat.util.ChatMessageBuilder;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.interfaces.IUIKitCallback;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.BackgroundTasks;
import com.dorsanor.common.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

public class TUIC2CChatFragment extends TUIBaseChatFragment {

    /**
     * Filled from the "chatInfo" argument in onCreateView; initView reads it from the arguments
     * again only while it is still null.
     */
    private ChatInfo chatInfo;
    /**
     * Injected by the hosting activity through setPresenter before the view is created; if it is
     * null, initView skips the chat setup and all automatic messages.
     */
    private C2CChatPresenter presenter;

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * 选择下单服务 发送给平台的卡片消息
     *
     * @param json
     */
    private void sendOrderNotice(String json) {
        // The fixed notice text is passed twice, once as a string and once as its bytes in the
        // platform default charset, with json as the custom payload.
        TUIMessageBean messageBean = ChatMessageBuilder.buildCustomMessage(json, "您有一条新的订单消息，请及时处理", "您有一条新的订单消息，请及时处理".getBytes());
        presenter.sendMessage(messageBean, false, new IUIKitCallback() {
            @Override
            public void onSuccess(Object data) {
                Log.i("sendMsg", "消息发送成功");
                BackgroundTasks.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolling to the bottom after a successful send keeps the just-sent card
                        // in view.
                        chatLayout.scrollToBottom();
                    }
                });

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Failures are only logged; the notice is not retried.
                Log.i("sendMsg", "消息发送失败");
            }
        });

    }

    /**
     * Sends plain text through the same presenter path as sendOrderNotice: success scrolls the
     * chat to the bottom, and failure is only logged.
     */
    private void sendTextMessage(String content) {
        TextMessageBean messageBean = ChatMessageBuilder.buildTextMessage(content);
        presenter.sendMessage(messageBean, false, new IUIKitCallback() {
            @Override
            public void onSuccess(Object data) {
                BackgroundTasks.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        chatLayout.scrollToBottom();
                    }
                });

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.i("sendMsg", "消息发送失败");
            }
        });
    }

    @Override
    @RequiresApi(api = 17)
    protected void initView() {
        super.initView();
        chatLayout.setPresenter(presenter);
        if (chatInfo == null) {
            chatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        }
        if (presenter != null && chatInfo != null) {
            presenter.setChatInfo(chatInfo);
            chatLayout.setChatInfo(chatInfo);
            // The presenter sends only once it knows the chat, so the messages go out from here.
            boolean isChoose = getArguments().getBoolean("isChoose");
            // getBoolean returns false when the key is missing, so the fixed question goes out
            // only when the caller set isChoose.
            if (isChoose) {
                sendTextMessage("你好，请问如何加入接单服务？");

            }
            // Only type 1 chats get the user icon and a click listener; other types get the white
            // color resource as the icon and no new listener.
            if (chatInfo.getType() == 1) {
                titleBar.setRightIcon(R.drawable.ic_user_info);

                titleBar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String uId = chatInfo.getId();

                        String nickname = chatInfo.getChatName();

                        Bundle bundle = new Bundle();

                        // The router picks the target page from "path" and the user from "toUid",
                        // here the chat's id.
                        bundle.putString("path", "UserDetailFragment");
                        bundle.putString("toUid", uId);
                        RouterUtil.navigateToRouter(bundle);


                    }
                });
            } else {
                titleBar.setRightIcon(R.color.white);
            }
            String json = getArguments().getString("json");

            // isEmpty treats both null and an empty string as absent, so a missing extra sends no
            // card; sends start in the order question, card, greet.
            if (!TextUtils.isEmpty(json)) {
                sendOrderNotice(json);
            }

            String greet = getArguments().getString("greet");

            if (!TextUtils.isEmpty(greet)) {
                sendTextMessage(greet);
            }

        }

        // Both shared lists are reset to null before each reload, so until the requests succeed,
        // readers see no data rather than earlier values.
        GiftInfo.getInstance().setGiftBeanList(null);
        loadGiftList();

        BlackWordBean.getInstance().setList(null);
        loadBlackWords();

    }

    /**
     * Fetches the words for "type_user_name" and replaces the shared BlackWordBean list on code 0;
     * any other code leaves whatever was set before.
     */
    public void loadBlackWords() {
        NewHttpUtils.getBlacklistWords("type_user_name", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray list = JSON.parseArray(data.toString());
                    BlackWordBean.getInstance().setList(list);
                }
            }
        });

    }

    /**
     * Splits the current user's gift list into pages of eight and publishes them to GiftInfo; a
     * null data object or a non-zero code leaves GiftInfo untouched.
     */
    public void loadGiftList() {
        NewHttpUtils.getGiftList(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0 && data != null) {
                    JSONObject gifts = JSON.parseObject(data.toString());
                    JSONArray list = gifts.getJSONArray("list");

                    int size = 8;

                    int giftsSize = list.size();

                    int left = giftsSize % size;

                    // This is ceiling division: with 19 gifts, left is 3 and pageTotal is (19 - 3)
                    // / 8 + 1 = 3, while 16 gifts give exactly 2 pages.
                    int pageTotal = list.size() % size == 0 ? giftsSize / size : ((giftsSize - left) / size + 1);

                    List<List<GiftBean>> allGiftList = new ArrayList<>();

                    for (int i = 0; i < pageTotal; i++) {

                        int curPageSize = size;

                        // Only the last page shrinks to the remainder, so 19 gifts give pages of
                        // 8, 8 and 3.
                        if (i == pageTotal - 1) {
                            if (left != 0) {
                                curPageSize = left;//最后一页数据特殊处理
                            }
                        }

                        List<GiftBean> giftPageList = new ArrayList<>();

                        for (int j = 0; j < curPageSize; j++) {

                            GiftBean giftBean = new GiftBean();

                            // Page i, slot j maps to flat index i * 8 + j, so page 2, slot 0 reads
                            // element 16.
                            JSONObject jsonObj = list.getJSONObject(i * size + j);

                            // The id arrives as a string and is parsed; a non-numeric id throws
                            // NumberFormatException and stops the whole load before anything is
                            // published.
                            giftBean.setId(Integer.parseInt(jsonObj.getString("id")));
                            giftBean.setType(jsonObj.getString("type"));
                            giftBean.setGiftname(jsonObj.getString("giftname"));
                            giftBean.setNeedcoin(jsonObj.getString("needcoin"));
                            giftBean.setGifticon(jsonObj.getString("gifticon"));
                            giftBean.setSwftype(jsonObj.getString("swftype"));
                            giftBean.setSwf(jsonObj.getString("swf"));
                            giftBean.setSwftime(jsonObj.getString("swftime"));
                            giftBean.setIs_new(jsonObj.getString("is_new"));
                            giftBean.setIs_limit(jsonObj.getString("is_limit"));
                            giftBean.setNew_icon(jsonObj.getString("new_icon"));
                            giftBean.setLimit_icon(jsonObj.getString("limit_icon"));

                            // Exactly one gift, the first one overall, starts out marked as
                            // chosen.
                            if (i == 0 && j == 0) {
                                giftBean.setChoose(true);
                            } else {
                                giftBean.setChoose(false);
                            }

                            giftPageList.add(j, giftBean);
                        }
                        allGiftList.add(i, giftPageList);
                    }

                    // An empty gift list yields no pages, so GiftInfo keeps its previous value,
                    // which is null right after initView's reset.
                    if (!allGiftList.isEmpty()) {
                        GiftInfo.getInstance().setGiftBeanList(allGiftList);
                    }
                }
            }
        });
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    @RequiresApi(api = 17)
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, or without a chatInfo in them, the base view is returned and initView
        // never runs, so no layout setup, messages or reloads happen.
        if (bundle == null) {
            return rootView;
        }
        UserInfo.getInstance();
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return rootView;
        }
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, the input view is told the page resumed, provided the layout has one.
        InputView inputView = chatLayout.getInputLayout();
        if (inputView != null) {
            inputView.onPageResume();
        }
    }
}
