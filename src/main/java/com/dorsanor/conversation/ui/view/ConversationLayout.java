package com.dorsanor.conversation.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.dorsanor.common.bean.UnreadMessageBean;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.conversation.R;
import com.dorsanor.conversation.bean.ConversationInfo;
import com.dorsanor.conversation.util.ConversationUtils;
import com.dorsanor.conversation.util.TUIConversationLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The message tab's list: three fixed rows on top (system messages, official notices, the
 * activity assistant, each with its latest text and unread count), then the user's IM
 * conversations, pinned first and then the most recently active. While it is attached it follows
 * the IM's conversation changes.
 */
public class ConversationLayout extends RecyclerView {

    private static final String TAG = ConversationLayout.class.getSimpleName();
    /** Notice row types, as UnreadMessageBean.MessageBean.getContent takes them. */
    public static final int NOTICE_SYSTEM = 1;
    public static final int NOTICE_OFFICIAL = 2;
    public static final int NOTICE_ACTIVITY = 3;
    private static final String[] NOTICE_TITLES = {"系统消息", "官方公告", "活动助手"};
    private static final int PAGE_COUNT = 100;

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private UnreadMessageBean notices;
    private OnConversationListener listener;
    private final ConversationAdapter adapter = new ConversationAdapter();

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            merge(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            merge(conversationList);
        }
    };

    /**
     * Row clicks, and the number of IM conversations whenever it changes.
     */
    public interface OnConversationListener {
        void onConversationClick(ConversationInfo conversationInfo);

        /**
         * type is NOTICE_SYSTEM, NOTICE_OFFICIAL or NOTICE_ACTIVITY.
         */
        void onNoticeClick(int type);

        void onConversationCountChanged(int count);
    }

    public ConversationLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public ConversationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    public void setOnConversationListener(OnConversationListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the latest text and unread count of the three notice rows.
     */
    public void setNotices(UnreadMessageBean notices) {
        this.notices = notices;
        adapter.notifyItemRangeChanged(0, NOTICE_TITLES.length);
    }

    /**
     * Loads all conversations anew.
     */
    public void loadConversations() {
        loadPage(0, new ArrayList<>());
    }

    private void loadPage(long nextSeq, final List<ConversationInfo> loaded) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE_COUNT, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (ConversationInfo info : ConversationUtils.convertToInfoList(result.getConversationList())) {
                    if (info != null) {
                        loaded.add(info);
                    }
                }
                if (result.isFinished()) {
                    conversations.clear();
                    conversations.addAll(loaded);
                    sortAndShow();
                } else {
                    loadPage(result.getNextSeq(), loaded);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIConversationLog.e(TAG, "getConversationList failed, code = " + code + ", desc = " + desc);
            }
        });
    }

    private void merge(List<V2TIMConversation> changed) {
        for (ConversationInfo info : ConversationUtils.convertToInfoList(changed)) {
            if (info == null) {
                continue;
            }
            boolean replaced = false;
            for (int i = 0; i < conversations.size(); i++) {
                if (conversations.get(i).getConversationId().equals(info.getConversationId())) {
                    conversations.set(i, info);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                conversations.add(info);
            }
        }
        sortAndShow();
    }

    private void sortAndShow() {
        Collections.sort(conversations, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getOrderKey(), a.getOrderKey());
        });
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onConversationCountChanged(conversations.size());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        loadConversations();
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDetachedFromWindow();
    }

    private static String unreadText(int unread) {
        return unread > 99 ? "99+" : String.valueOf(unread);
    }

    /**
     * What the row shows under the title: the draft, else any @-mention text and the last message.
     */
    private static String lastMessageText(ConversationInfo info) {
        if (info.getDraft() != null) {
            return "[草稿]" + info.getDraft().getDraftText();
        }
        V2TIMMessage message = info.getLastMessage();
        String text = "";
        if (message != null) {
            if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                text = message.isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息";
            } else if (message.getTextElem() != null) {
                text = message.getTextElem().getText();
            } else if (message.getCustomElem() != null && message.getCustomElem().getDescription() != null) {
                text = message.getCustomElem().getDescription();
            }
        }
        return (info.getAtInfoText() == null ? "" : info.getAtInfoText()) + text;
    }

    private static class RowHolder extends ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView lastMessage;
        final TextView time;
        final TextView unread;

        RowHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.conversation_icon);
            title = itemView.findViewById(R.id.conversation_title);
            lastMessage = itemView.findViewById(R.id.conversation_last_msg);
            time = itemView.findViewById(R.id.conversation_time);
            unread = itemView.findViewById(R.id.conversation_unread);
        }

        void showUnread(int count) {
            unread.setVisibility(count > 0 ? VISIBLE : GONE);
            unread.setText(unreadText(count));
        }
    }

    private class ConversationAdapter extends Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            if (position < NOTICE_TITLES.length) {
                bindNotice(holder, position + 1);
                return;
            }
            final ConversationInfo info = conversations.get(position - NOTICE_TITLES.length);
            holder.title.setText(info.getTitle());
            holder.lastMessage.setText(lastMessageText(info));
            holder.time.setText(info.getLastMessage() == null ? ""
                    : DateTimeUtil.formatChatTime(new Date(info.getLastMessageTime() * 1000)));
            holder.showUnread(info.getUnRead());
            holder.icon.setVisibility(VISIBLE);
            Object icon = info.getIconUrlList() == null || info.getIconUrlList().isEmpty() ? null : info.getIconUrlList().get(0);
            if (icon instanceof String) {
                GlideImageUtil.loadImage(getContext(), (String) icon, holder.icon);
            } else if (icon instanceof Integer) {
                holder.icon.setImageResource((Integer) icon);
            } else {
                holder.icon.setImageResource(R.drawable.default_user_icon);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConversationClick(info);
                    }
                }
            });
        }

        private void bindNotice(RowHolder holder, final int type) {
            holder.title.setText(NOTICE_TITLES[type - 1]);
            holder.icon.setVisibility(GONE);
            UnreadMessageBean.MessageBean notice = null;
            if (notices != null) {
                notice = type == NOTICE_SYSTEM ? notices.getSystem()
                        : type == NOTICE_OFFICIAL ? notices.getOfficial() : notices.getActivity();
            }
            if (notice == null) {
                holder.lastMessage.setText("");
                holder.time.setText("");
                holder.showUnread(0);
            } else {
                holder.lastMessage.setText(notice.getContent(type));
                holder.time.setText(notice.getCreateTime() > 0
                        ? DateTimeUtil.formatChatTime(new Date(notice.getCreateTime() * 1000)) : "");
                holder.showUnread(notice.getUnreadCount());
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNoticeClick(type);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return NOTICE_TITLES.length + conversations.size();
        }
    }
}
