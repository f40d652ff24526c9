package com.dorsanor.chat.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.dorsanor.chat.R;
import com.dorsanor.chat.TUIChatService;
import com.dorsanor.chat.adapter.ReplyWordsAdapter;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.bean.GroupApplyInfo;
import com.dorsanor.chat.bean.ReplyPreviewBean;
import com.dorsanor.chat.bean.ReplyWordsBean;
import com.dorsanor.chat.bean.ReplyWordsInfo;
import com.dorsanor.chat.bean.message.ReplyMessageBean;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.bean.message.TextMessageBean;
import com.dorsanor.chat.component.AudioPlayer;
import com.dorsanor.chat.interfaces.TotalUnreadCountListener;
import com.dorsanor.chat.presenter.C2CChatPresenter;
import com.dorsanor.chat.presenter.ChatPresenter;
import com.dorsanor.chat.presenter.GroupChatPresenter;
import com.dorsanor.chat.presenter.ChatNotifyDefaults;
import com.dorsanor.chat.setting.ChatLayoutSetting;
import com.dorsanor.chat.ui.interfaces.IChatLayout;
import com.dorsanor.chat.ui.view.input.InputView;
import com.dorsanor.chat.ui.view.message.MessageAdapter;
import com.dorsanor.chat.ui.view.message.MessageRecyclerView;
import com.dorsanor.chat.util.ChatMessageBuilder;
import com.dorsanor.chat.util.TUIChatUtils;
import com.dorsanor.common.TUICore;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.NoticeLayout;
import com.dorsanor.common.component.TabBarLayout;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.UnreadCountTextView;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.component.interfaces.IUIKitCallback;
import com.dorsanor.common.dialog.TUIKitDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.BackgroundTasks;
import com.dorsanor.common.utils.ToastUtil;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatView extends LinearLayout implements IChatLayout {
    private static final String TAG = ChatView.class.getSimpleName();
    public static String chatType = "1";
    private TabBarLayout tabBarLayout;
    private TitleBarLayout titleBar;
    private InputView inputLayout;
    private MessageRecyclerView messageLayout;
    private NoticeLayout noticeLayout;
    protected NoticeLayout groupApplyLayout;
    private Button forwardButton;
    private Button deleteButton;
    private LinearLayout forwardLayout;
    private long totalUnreadCount;
    protected ChatInfo chatInfo;
    protected MessageAdapter messageAdapter;
    private ChatPresenter presenter;
    private ForwardSelectActivityListener forwardSelectListener;
    private TUIMessageBean lastMessage;
    private AnimationDrawable recordingAnimation;
    protected View voiceRecordingView;
    public ChatLayoutSetting chatLayoutSetting;
    protected RelativeLayout chatContainer;//快捷回复的容器
    protected ImageView recordingIcon;
    protected TextView recordingTips;
    private TextView atInfoText;

    private Runnable hideRunnable = null;
    private boolean isGroup = false;
    private RecyclerView replyWordsRecycler;
    private ReplyWordsAdapter replyWordsAdapter;
    private List<ReplyWordsBean> replyWords = new ArrayList<>();
    private TextView defaultContent;
    private TotalUnreadCountListener unreadCountListener;

    public ChatView(Context context) {
        super(context);
        initView();
    }

    public ChatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void showGroupApplyTips() {

        presenter.getGroupApplyList(new IUIKitCallback<List<GroupApplyInfo>>() {
            @Override
            public void onSuccess(List<GroupApplyInfo> data) {
                // A null or empty list leaves the apply banner in whatever state it was.
                if (data == null || data.size() <= 0) {
                    return;
                }
                groupApplyLayout.getContent().setText(getContext().getString(R.string.group_apply_tips, data.size()));
                groupApplyLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    private void exitMultiSelect(String topTitle) {
        if (null != messageAdapter) {
            messageAdapter.setShowMultiSelectCheckBox(false);
            messageAdapter.notifyDataSetChanged();
        }
        resetTitleBar(topTitle);
    }

    private void resetTitleBar(String topTitle) {
        getTabBar().getRightGroup().setVisibility(View.VISIBLE);
        getTabBar().getLeftGroup().setVisibility(View.VISIBLE);
        getTabBar().getLeftIcon().setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(topTitle)) {
            getTabBar().setTitle(topTitle, ITitleBarLayout.Position.LEFT);
        } else {
            getTabBar().setTitle("", ITitleBarLayout.Position.LEFT);
        }
        getTabBar().setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        getForwardLayout().setVisibility(GONE);
    }

    private void setupNotifyHandler() {
        // The handler is picked by presenter type. Each type handles its own events and leaves the
        // other kind to ChatNotifyDefaults. Any other presenter type gets no handler.
        if (presenter instanceof GroupChatPresenter) {
            presenter.setChatNotifyHandler(new ChatPresenter.ChatNotifyHandler() {
                @Override
                public void onGroupForceExit() {
                    finishHostActivity();
                }

                @Override
                public void onExitChat(String content) {
                    finishHostActivity();
                }

                @Override
                public void onGroupNameChanged(String info) {
                    setGroupTitle(info);
                }

                @Override
                public void onFriendNameChanged(String info) {
                    ChatNotifyDefaults.onFriendNameChanged(this, info);
                }
            });
        } else if (presenter instanceof C2CChatPresenter) {
            presenter.setChatNotifyHandler(new ChatPresenter.ChatNotifyHandler() {
                @Override
                public void onFriendNameChanged(String info) {
                    // In one-to-one chats a friend name change updates the middle title.
                    setPeerTitle(info);
                }

                @Override
                public void onExitChat(String content) {
                    finishHostActivity();
                }

                @Override
                public void onGroupForceExit() {
                    ChatNotifyDefaults.onGroupForceExit(this);
                }

                @Override
                public void onGroupNameChanged(String info) {
                    ChatNotifyDefaults.onGroupNameChanged(this, info);
                }
            });
        }

    }

    private void enterMultiSelect() {
        getTabBar().getRightGroup().setVisibility(View.GONE);
        getTabBar().getLeftGroup().setVisibility(View.VISIBLE);
        getTabBar().getLeftIcon().setVisibility(View.GONE);
        // The current title is captured before it is replaced by "cancel", so leaving multi-select
        // can restore it.
        final CharSequence title = getTabBar().getLeftTitle().getText();
        getTabBar().setTitle(getContext().getString(R.string.cancel), ITitleBarLayout.Position.LEFT);
        getTabBar().setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitMultiSelect(title.toString());
            }
        });

        getForwardLayout().setVisibility(VISIBLE);
        getForwardButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showForwardDialog(true);
            }
        });
        getDeleteButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TUIMessageBean> selectedList = messageAdapter.getSelectedItem();
                // An empty selection does nothing and stays in multi-select mode.
                if (null == selectedList || selectedList.isEmpty()) {
                    return;
                }
                // After deleting, the view leaves multi-select and restores the captured title.
                // The forward paths instead pass "" and clear it.
                deleteMessages(selectedList);
                exitMultiSelect(title.toString());
            }
        });
    }

    private void setupUnreadCount() {
        final UnreadCountTextView unreadCountTextView = tabBarLayout.getUnreadCountTextView();
        unreadCountTextView.setPaintColor(getResources().getColor(R.color.chat_unread_count_tip_color));
        // A null result leaves the count at 0. A result that is not a Long throws on the cast and
        // is caught, and the field keeps its previous value.
        Object countObj = TUICore.callService("TUIConversationService", "getTotalUnreadCount", null);
        if (countObj == null) {
            totalUnreadCount = 0;
        } else {
            try {
                totalUnreadCount = (Long) TUICore.callService("TUIConversationService", "getTotalUnreadCount", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        updateUnreadCount(unreadCountTextView, totalUnreadCount);
        TUIChatService.getInstance().removeTotalUnreadCountListener(unreadCountListener);
        unreadCountListener = new TotalUnreadCountListener() {
            @Override
            public void onTotalUnreadCountChanged(long totalUnreadCount) {
                updateUnreadCount(unreadCountTextView, totalUnreadCount);
            }
        };
        // Each setChatInfo replaces the listener of the one before; detaching removes it.
        TUIChatService.getInstance().addTotalUnreadCountListener(unreadCountListener);
    }

    private void showForwardDialog(boolean ifShowDialog) {
        if (messageAdapter == null) {
            return;
        }
        final List<TUIMessageBean> selectedList = messageAdapter.getSelectedItem();
        if (null == selectedList || selectedList.isEmpty()) {
            ToastUtil.toastShortMessage(getContext().getString(R.string.forward_tip));
            return;
        }
        // Any failed message in the selection blocks forwarding of the whole selection.
        if (hasFailedMessages(selectedList)) {
            ToastUtil.toastShortMessage(getContext().getString(R.string.forward_failed_tip));
            return;
        }
        // For a single forwarded message the checkboxes are hidden, but the item stays checked so
        // getSelectedItem still returns it.
        if (!ifShowDialog) {
            messageAdapter.setShowMultiSelectCheckBox(false);
        }
        final Dialog forwardDialog = new Dialog(getContext(), R.style.BottomDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.forward_dialog_layout, null);
        forwardDialog.setContentView(view);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The dialog is 8 pixels narrower than the screen. Example: 1080 px wide gives 1072.
        params.width = getResources().getDisplayMetrics().widthPixels - 8;
        view.setLayoutParams(params);
        forwardDialog.getWindow().setGravity(Gravity.BOTTOM);
        forwardDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        forwardDialog.show();

        view.findViewById(R.id.forward_one_by_one).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // One-by-one forwarding allows at most 30 messages. Exactly 30 is still forwarded,
                // 31 opens the limit dialog, which only offers merge.
                if (selectedList.size() > 30) {
                    showForwardLimitDialog(forwardDialog, selectedList);
                } else {
                    forwardDialog.dismiss();
                    // Forward mode 0 is one-by-one and 1 is merge. The caller's listener receives
                    // this number unchanged.
                    notifyForward(0, selectedList);
                    exitMultiSelect("");
                }
            }
        });
        view.findViewById(R.id.forward_merge).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardDialog.dismiss();
                notifyForward(1, selectedList);
                exitMultiSelect("");
            }
        });
        view.findViewById(R.id.cancel_action).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardDialog.dismiss();
            }
        });
    }

    private void showForwardLimitDialog(final Dialog forwardDialog, final List<TUIMessageBean> messages) {
        TUIKitDialog tuiKitDialog = new TUIKitDialog(getContext());
        tuiKitDialog.build();
        tuiKitDialog.setCancelable(true);
        tuiKitDialog.setCanceledOnTouchOutside(true);
        tuiKitDialog.setTitle(getContext().getString(R.string.forward_oneByOne_limit_number_tip));
        tuiKitDialog.setWidthRatio(0.75f);
        tuiKitDialog.setPositiveButton(getContext().getString(R.string.forward_mode_merge), new OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardDialog.dismiss();
                notifyForward(1, messages);
                exitMultiSelect("");
            }
        });
        tuiKitDialog.setNegativeButton(getContext().getString(R.string.cancel), new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tuiKitDialog.show();
    }

    private void notifyForward(int forwardMode, List<TUIMessageBean> messages) {
        if (null != forwardSelectListener) {
            forwardSelectListener.onForwardSelected(forwardMode, messages);
        }
    }

    private void updateUnreadCount(UnreadCountTextView unreadCountTextView, long unreadCount) {
        if (unreadCount <= 0) {
            unreadCountTextView.setVisibility(GONE);
        } else {
            unreadCountTextView.setVisibility(VISIBLE);
            String unreadCountStr = unreadCount + "";
            // Counts above 99 are capped. Example: 150 shows "99+", 42 shows "42". Zero or
            // negative hides the badge.
            unreadCountTextView.setText(unreadCount > 99 ? "99+" : unreadCountStr);
        }

    }

    private void setupEmptyState() {

    }

    /**
     * 从 ReplyWordsInfo 加载快捷回复话术
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getReplyWords() {
        // replyWords is the list the adapter was built with, so it is cleared and refilled in
        // place rather than reassigned.
        JSONArray array = ReplyWordsInfo.getInstance().getList();

        if (null != array && array.size() > 0) {
            replyWords.clear();
            for (int i = 0; i < array.size(); i++) {
                ReplyWordsBean bean = new ReplyWordsBean();
                bean.setContent(array.getString(i));
                replyWords.add(bean);
            }
            replyWordsAdapter.notifyDataSetChanged();
        } else {
            defaultContent.setVisibility(GONE);
            chatContainer.setVisibility(GONE);
        }

    }

    private void setMessageListeners() {
        getMessageLayout().setPopActionClickListener(new MessageRecyclerView.OnPopActionClickListener() {
            @Override
            public void onCopyClick(TUIMessageBean messageBean) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb != null && messageBean != null) {
                    if (messageBean instanceof TextMessageBean) {
                        // Plain text copies its text, a reply copies its content message's extra,
                        // and other types put nothing on the clipboard.
                        cmb.setPrimaryClip(ClipData.newPlainText("message", ((TextMessageBean) messageBean).getText()));
                    } else if (messageBean instanceof ReplyMessageBean) {
                        TUIMessageBean replyMessageBeanBean = ((ReplyMessageBean) messageBean).getContentMessageBean();
                        if (null != replyMessageBeanBean) {
                            cmb.setPrimaryClip(ClipData.newPlainText("message", replyMessageBeanBean.getExtra()));
                        }
                    }
                    ToastUtil.toastShortMessage(getResources().getString(R.string.copy_success_tip));
                }
            }

            @Override
            public void onDeleteMessageClick(TUIMessageBean messageBean) {
                deleteMessage(messageBean);
            }

            @Override
            public void onSendMessageClick(TUIMessageBean messageBean, boolean retry) {
                sendMessage(messageBean, retry);
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onReplyMessageClick(TUIMessageBean messageBean) {
                replyToMessage(messageBean);
            }

            @Override
            public void onRevokeMessageClick(TUIMessageBean messageBean) {
                revokeMessage(messageBean);
            }

            @Override
            public void onMultiSelectMessageClick(TUIMessageBean messageBean) {
                startMultiSelect(messageBean);
            }

            @Override
            public void onForwardMessageClick(TUIMessageBean messageBean) {
                forwardMessage(messageBean);
            }
        });

        getMessageLayout().setLoadMoreMessageHandler(new MessageRecyclerView.OnLoadMoreHandler() {
            @Override
            public void loadMore(int direction) {
                loadMoreMessages(direction);
            }

            @Override
            public boolean isListEnd(int direction) {
                // The end check looks only at whether the last item is fully visible, whatever the
                // direction.
                return getMessageLayout().isLastItemVisibleCompleted();
            }
        });
        getMessageLayout().setEmptySpaceClickListener(new MessageRecyclerView.OnEmptySpaceClickListener() {
            @Override
            public void onClick() {
                getInputLayout().hideSoftInput();
            }
        });

        getInputLayout().setChatInputHandler(new InputView.ChatInputHandler() {
            // 录音状态：1 开始，2 结束隐藏，3 松开取消，4 时间过短，5 录音失败
            @Override
            public void onRecordStatusChanged(int status) {
                // Statuses 4 and 5 share one path and differ only in the tip text. Unlisted values
                // are ignored.
                switch (status) {
                    case 1:
                        showRecordingStart();
                        break;
                    case 4:
                    case 5:
                        showRecordingEnd(status);
                        break;
                    case 2:
                        hideRecording();
                        break;
                    case 3:
                        showReleaseToCancel();
                        break;
                }
            }

            private void showReleaseToCancel() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
                        recordingTips.setText(TUIChatService.getAppContext().getString(R.string.up_cancle_send));
                    }
                });
            }

            private void showRecordingStart() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        AudioPlayer.getInstance().stopPlay();
                        voiceRecordingView.setVisibility(View.VISIBLE);
                        recordingIcon.setImageResource(R.drawable.recording_volume);
                        // The cast requires recording_volume to be an animation drawable,
                        // otherwise it throws here. This is the only place recordingAnimation is
                        // assigned, so statuses 2, 4 and 5 rely on status 1 having run first.
                        recordingAnimation = (AnimationDrawable) recordingIcon.getDrawable();
                        recordingAnimation.start();
                        recordingTips.setTextColor(Color.WHITE);
                        recordingTips.setText(TUIChatService.getAppContext().getString(R.string.down_cancle_send));
                    }
                });
            }

            // The result tip shows at once and the overlay hides 1000 ms later, long enough for
            // the short-time or failure text to be read.
            private void showRecordingEnd(final int status) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        recordingAnimation.stop();
                        recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
                        recordingTips.setTextColor(Color.WHITE);
                        if (status == 4) {
                            recordingTips.setText(TUIChatService.getAppContext().getString(R.string.say_time_short));
                        } else {
                            recordingTips.setText(TUIChatService.getAppContext().getString(R.string.record_fail));
                        }
                    }
                });
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        voiceRecordingView.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            private void hideRecording() {
                // Hiding waits 500 ms, half the delay used for the error tips.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recordingAnimation.stop();
                        voiceRecordingView.setVisibility(View.GONE);
                    }
                }, 500);
            }

            @Override
            public void onInputAreaClick() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom();
                    }
                });
            }
        });
    }

    private void initView() {
        LinearLayout.inflate(getContext(), R.layout.chat_layout, this);

        tabBarLayout = findViewById(R.id.chat_title_bar);
        messageLayout = findViewById((R.id.chat_message_layout));
        inputLayout = findViewById(R.id.chat_input_layout);
        inputLayout.setChatLayout(this);
        Button sendMsgButton = findViewById(R.id.send_btn);
        voiceRecordingView = findViewById(R.id.voice_recording_view);
        recordingIcon = findViewById(R.id.recording_icon);
        recordingTips = findViewById(R.id.recording_tips);
        groupApplyLayout = findViewById(R.id.chat_group_apply_layout);
        noticeLayout = findViewById(R.id.chat_notice_layout);
        chatContainer = findViewById(R.id.layout_chat);
        atInfoText = findViewById(R.id.chat_at_text_view);
        forwardLayout = findViewById(R.id.forward_layout);
        forwardButton = findViewById(R.id.forward_button);
        deleteButton = findViewById(R.id.delete_button);

        getTabBar().getMiddleTitle().setEllipsize(TextUtils.TruncateAt.END);
        tabBarLayout.setBackgroundColor(getResources().getColor(R.color.chat_title_bar_bg));
        //快捷回复的代码
        LinearLayout replyWordsLayout = findViewById(R.id.reply_words);
        defaultContent = findViewById(R.id.default_content);
        replyWordsRecycler = findViewById(R.id.recycler);

        //快捷回复的容器设置------
        chatContainer.setVisibility(View.GONE);
        // Tapping the panel's own background closes it. default_content swallows its taps so they
        // do not reach this handler.
        chatContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatContainer.getVisibility() == View.VISIBLE) {
                    chatContainer.setVisibility(GONE);
                }
            }
        });

        //输入框点击快捷回复回调
        inputLayout.setReplyWordsClickListener(new InputView.OnReplyWordsClickListener() {
            @Override
            public void onHideReplyWords() {
                if (chatContainer.getVisibility() == View.VISIBLE) {
                    chatContainer.setVisibility(GONE);
                }
            }

            @Override
            public void onReplyWordsClick() {
                defaultContent.setVisibility(GONE);
                if (chatContainer.getVisibility() == View.VISIBLE) {
                    chatContainer.setVisibility(GONE);
                } else {
                    chatContainer.setVisibility(VISIBLE);
                }
            }
        });

        setupEmptyState();
        //为default_content设置点击事件，禁止此控件的点击事件穿透
        defaultContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        replyWordsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The view must be created with an Activity context, otherwise this cast throws during
        // construction.
        replyWordsAdapter = new ReplyWordsAdapter((Activity) getContext(), replyWords, new ReplyWordsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String text) {
                //创建文本消息Bean。
                TextMessageBean message = ChatMessageBuilder.buildTextMessage(text);
                // The quick reply is sent as a fresh message, not a resend. On failure the panel
                // stays open and only a log line is written.
                presenter.sendMessage(message, false, new IUIKitCallback() {

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.i("sendMsg", "消息发送失败");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The panel close and scroll are posted to the UI thread through
                        // BackgroundTasks.
                        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (chatContainer.getVisibility() == View.VISIBLE) {
                                    chatContainer.setVisibility(GONE);
                                }
                                scrollToBottom();
                            }
                        });

                    }
                });

            }
        });
        replyWordsRecycler.setAdapter(replyWordsAdapter);

        getReplyWords();


    }


    /**
     * 加载更多历史信息
     *
     * @param direction 加载方向
     */
    public void loadMoreMessages(int direction) {
        if (direction == 0) {
            // Older messages (direction 0) are anchored on the item at adapter position 1, newer
            // ones (direction 1) on the last position. An empty adapter passes null as the anchor.
            fetchMessages(messageAdapter.getItemCount() > 0 ? messageAdapter.getItem(1) : null, direction);
        } else if (direction == 1) {
            fetchMessages(messageAdapter.getItemCount() > 0 ? messageAdapter.getItem(messageAdapter.getItemCount() - 1) : null, direction);
        }
    }

    public void fetchMessages(TUIMessageBean lastMessage, final int direction) {
        if (presenter != null) {
            presenter.loadMessage(direction, lastMessage);
        }
    }

    protected void startMultiSelect(TUIMessageBean curMessageBean) {
        if (null != messageAdapter) {
            getInputLayout().hideSoftInput();
            messageAdapter.setShowMultiSelectCheckBox(true);
            // The long-pressed message starts out checked before the checkboxes are shown.
            messageAdapter.setItemChecked(curMessageBean.getId(), true);
            messageAdapter.notifyDataSetChanged();
            enterMultiSelect();
        }
    }

    public void finishHostActivity() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void setPeerTitle(String title) {
        getTabBar().setTitle(title, ITitleBarLayout.Position.MIDDLE);
    }

    public void setGroupTitle(String title) {
        getTabBar().setTitle(title, ITitleBarLayout.Position.MIDDLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void replyToMessage(TUIMessageBean originMessageBean) {
        ReplyPreviewBean replyPreviewBean = ChatMessageBuilder.buildReplyPreviewBean(originMessageBean);
        getInputLayout().showReplyPreview(replyPreviewBean);
    }


    public void initMessageComponents() {
        //此处增加用户权限判断。
        loadUserPermissions(this);

        // Input mode and chat permission are decided asynchronously by loadUserPermissions, so
        // until its callback returns the layout defaults apply.
        getTabBar().getLeftGroup().setVisibility(View.VISIBLE);
        getTabBar().setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    getInputLayout().hideSoftInput();
                    ((Activity) getContext()).finish();
                }
            }
        });
        getInputLayout().setMessageHandler(new InputView.MessageHandler() {
            @Override
            public void sendMessage(TUIMessageBean message) {
                ChatView.this.sendMessage(message, false);
            }

            @Override
            public void scrollToEnd() {
                scrollToBottom();
            }
        });
        // Actions are set up after the message handler is attached, so they can send through it.
        getInputLayout().initActions();
        // An adapter is created only when the message list has none yet. Otherwise messageAdapter
        // keeps its earlier value.
        if (getMessageLayout().getAdapter() == null) {
            messageAdapter = new MessageAdapter();
            getMessageLayout().setAdapter(messageAdapter);
        }
        setMessageListeners();
        // Starts in the normal title-bar state with an empty left title and the forward bar
        // hidden.
        exitMultiSelect("");
    }


    protected void revokeMessage(TUIMessageBean messageBean) {
        if (messageBean.getMsgType() == 2 && messageBean.getV2TIMMessage().getCustomElem() != null) {
            V2TIMCustomElem customElem = messageBean.getV2TIMMessage().getCustomElem();
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String jsonData = new String(customElem.getData());
            // A JSON parse failure or a value that is not a String is only logged, and the revoke
            // still goes ahead below.
            try {
                Gson gson = new Gson();
                HashMap<String, Object> data = gson.fromJson(jsonData, HashMap.class);
                if (data != null) {
                    String businessId = (String) data.get("businessID");
                    String buyerStatus = (String) data.get("type");
                    // Only an order-buy custom message whose type is the string "1" is blocked
                    // from revoking. All other messages fall through to the presenter.
                    if ("custom_order_buy".equals(businessId) && "1".equals(buyerStatus)) {
                        ToastUtil.toastShortMessage("开黑消息不能撤回哦！");
                        return;
                    }
                }
            } catch (JsonSyntaxException e) {
                Log.i("customerOrder", e.getMessage());
            } catch (ClassCastException e) {
                Log.i("voiceMessage", e.getMessage());
            }
        }
        presenter.revokeMessage(messageBean);
    }

    public void scrollToBottom() {
        getMessageLayout().scrollToEnd();
    }


    public void sendMessage(TUIMessageBean message, boolean reSend) {
        presenter.sendMessage(message, reSend, new IUIKitCallback() {
            @Override
            public void onSuccess(Object data) {
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom();
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resources are released on every detach, so presenter must be set by then.
        releaseResources();
    }

    protected void forwardMessage(TUIMessageBean curMessageBean) {
        if (null != messageAdapter) {
            getInputLayout().hideSoftInput();
            messageAdapter.setItemChecked(curMessageBean.getId(), true);
            messageAdapter.notifyDataSetChanged();
            showForwardDialog(false);
        }
    }

    protected boolean hasFailedMessages(List<TUIMessageBean> messageBeans) {
        return presenter.hasFailedMessages(messageBeans);
    }

    protected void deleteMessage(TUIMessageBean messageBean) {
        presenter.deleteMessage(messageBean);
    }

    protected void deleteMessages(List<TUIMessageBean> messageBeans) {
        presenter.deleteMessageList(messageBeans);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public TabBarLayout getTabBar() {
        return tabBarLayout;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public Button getForwardButton() {
        return forwardButton;
    }

    public Button getDeleteButton() {
        return deleteButton;
    }

    public LinearLayout getForwardLayout() {
        return forwardLayout;
    }

    public TextView getAtInfoLayout() {
        return atInfoText;
    }


    public void setParentLayout(Object parent) {

    }

    public void releaseResources() {
        getTabBar().getMiddleTitle().removeCallbacks(hideRunnable);
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();
        TUIChatService.getInstance().removeTotalUnreadCountListener(unreadCountListener);
        // The chat is left with the current chatInfo, which may be null if none was set.
        presenter.exitChat(chatInfo);
    }


    public void showVoiceInput() {
        inputLayout.textInputLayout.setVisibility(GONE);
        // Voice input and text input are exclusive: one layout is shown and the other hidden.
        inputLayout.voiceInputLayout.setVisibility(VISIBLE);

    }

    public void showTextInput() {
        inputLayout.textInputLayout.setVisibility(VISIBLE);
        inputLayout.voiceInputLayout.setVisibility(GONE);
    }


    /**
     * 设置chatinfo信息，会自动同步到聊天标题栏
     *
     * @param chatInfo chatinfo信息
     */
    public void setChatInfo(ChatInfo chatInfo) {
        // The presenter must already be set: setupNotifyHandler, showGroupApplyTips,
        // loadLastMessage and fetchMessages all go through it. A null chatInfo is still stored,
        // but the title bar and history are left untouched.
        this.chatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        inputLayout.setChatInfo(chatInfo);
        String title = chatInfo.getChatName();
        getTabBar().setTitle(title, ITitleBarLayout.Position.MIDDLE);
        // Any type that is not C2C counts as a group. That decides the right-button route, the
        // apply banner and the conversation id.
        isGroup = !TUIChatUtils.isC2CChat(chatInfo.getType());
        Log.e("isGroup---->", isGroup + "");
        setupNotifyHandler();
        if (isGroup) {
            showGroupApplyTips();
            // Only groups get a right-button action, which opens group info with the group id.
            getTabBar().setOnRightClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("isGroup---->", isGroup + "点击");
                    Bundle param = new Bundle();
                    param.putString("group_id", chatInfo.getId());
                    TUICore.startRouteFrom(getContext(), "GroupInfoActivity", param);
                }
            });
            groupApplyLayout.setOnNoticeClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", chatInfo.getId());
                    TUICore.startRouteFrom(getContext(), "GroupApplyManagerActivity", bundle);
                }
            });
        }
        // Both icons are set for one-to-one chats and groups alike.
        getTabBar().getRightIcon().setImageResource(R.drawable.chat_more);
        getTabBar().getLeftIcon().setImageResource(R.drawable.chat_back);

        String conversationId = TUIChatUtils.getConversationId(chatInfo.getId(), isGroup);
        // isGroup must be computed first because it shapes the conversation id. After this,
        // history is fetched. With a locate message it loads in direction 2 around that message.
        // Without one it loads in direction 0 with a null anchor.
        loadLastMessage(conversationId);

        //查询历史记录
        fetchMessages(chatInfo.getLocateMessage(), chatInfo.getLocateMessage() == null ? 0 : 2);
        setupUnreadCount();
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public ChatInfo getmChatInfo() {
        return chatInfo;
    }

    public void setmChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setForwardSelectActivityListener(ForwardSelectActivityListener listener) {
        forwardSelectListener = listener;
    }

    public void setPresenter(ChatPresenter presenter) {
        if (null == presenter) {
            return;
        }
        // messageAdapter is only created in initMessageComponents, so that method must run before
        // this one. A null presenter is ignored and keeps whatever was set before.
        this.presenter = presenter;
        getMessageLayout().setPresenter(presenter);
        getInputLayout().setPresenter(presenter);
        presenter.setMessageListAdapter(messageAdapter);
        messageAdapter.setPresenter(presenter);
    }

    public interface ForwardSelectActivityListener {
        void onForwardSelected(int forwardMode, List<TUIMessageBean> messages);
    }

    public interface MessageHandler {
    }

    /**
     * lastMessage is kept only when the lookup returns one. Errors and null results leave it
     * unchanged.
     */
    public void loadLastMessage(String conversationId) {
        presenter.getConversationLastMessage(conversationId, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                if (data == null) {
                    Log.d(TAG, "getConversationLastMessage failed");
                } else {
                    lastMessage = data;
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    public void loadUserPermissions(ChatView chatView) {
        // A one-element array, so the anonymous callback can write the flag from inside while the
        // local stays effectively final.
        final boolean[] isEndEnable = {false};
        NewHttpUtils.getUserInfo(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                // Only code 0 with a non-empty result changes anything. On other codes the input
                // mode, chat permission and chatLayoutSetting stay as they were.
                if (code == 0 && result.toString().length() > 0) {
                    JSONObject userInfo = JSON.parseObject(result.toString()).getJSONObject("userinfo");
                    int takeOrderValidDays = userInfo.getIntValue("takeOrderValidDays");
                    int charValidDays = userInfo.getIntValue("charValidDays");
                    // Chat is disabled only when both counts are zero or negative. Example:
                    // takeOrderValidDays 0 and charValidDays 3 gives voice input and chat enabled.
                    // Both 0 gives text input and chat disabled.
                    if (takeOrderValidDays <= 0 && charValidDays <= 0) {
                        showTextInput();
                        isEndEnable[0] = false;
                        inputLayout.setCanChat(false);
                    } else {
                        showVoiceInput();
                        isEndEnable[0] = true;
                        inputLayout.setCanChat(true);
                    }
                    // chatLayoutSetting stays null until this callback succeeds, so code that
                    // reads the public field earlier must allow for null.
                    chatLayoutSetting = new ChatLayoutSetting(getContext());
                    chatLayoutSetting.setupChatActions(chatView, getChatInfo(), isEndEnable[0]);
                    // Take-order is on only when takeOrderValidDays is above zero, independent of
                    // charValidDays.
                    chatLayoutSetting.setTakeOrderEnabled(!(takeOrderValidDays <= 0));

                    inputLayout.setCommonlyViewClickListener(chatLayoutSetting.getGiftClickListener());

                    // A second request fetches the peer's info by chatInfo id. It runs only after
                    // the first request succeeded.
                    NewHttpUtils.getUserInfo(chatInfo.getId(), new NewHttpCallBack() {
                        @Override
                        public void onSuccess(int code, String msg, Object result) {
                            if (code == 0 && result.toString().length() > 0) {
                                JSONObject userInfo = JSON.parseObject(result.toString()).getJSONObject("userinfo");
                                // The title is replaced by the peer's unique_id only when the chat
                                // name is empty or StringUtils.isSpace accepts it. Otherwise the name
                                // set in setChatInfo stays.
                                if (chatInfo != null && (TextUtils.isEmpty(chatInfo.getChatName()) || StringUtils.isSpace(chatInfo.getChatName()))) {
                                    int unique_id = userInfo.getIntValue("unique_id");
                                    getTabBar().setTitle(unique_id + "", ITitleBarLayout.Position.MIDDLE);
                                }
                            }
                        }
                    });

                }
            }
        });
    }

}
