package com.dorsanor.chat.ui.view.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.ui.interfaces.OnItemLongClickListener;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.GlideImageUtil;

import java.util.Date;

/**
 * One message row (R.layout.chat_message_item): the time above it, the avatars, the send state and
 * the content frame. Each subclass inflates its own content (getVariableLayout) into
 * msgContentFrame and fills it in layoutVariableViews. Messages this user sent stand on the right.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    /** A time line shows when the previous message is more than this many seconds older. */
    private static final long TIME_GAP_SECONDS = 5 * 60;

    protected Context mContext;
    protected TextView timeText;
    protected TextView revokeText;
    protected View messageRow;
    protected CheckBox selectCheckBox;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected LinearLayout msgContentLinear;
    protected FrameLayout msgContentFrame;
    protected ProgressBar sendingProgress;
    protected TextView sendFailText;
    protected OnItemLongClickListener onItemLongClickListener;

    public MessageContentHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        timeText = itemView.findViewById(R.id.message_top_time_tv);
        revokeText = itemView.findViewById(R.id.message_revoke_tv);
        messageRow = itemView.findViewById(R.id.message_row);
        selectCheckBox = itemView.findViewById(R.id.select_checkbox);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        sendFailText = itemView.findViewById(R.id.message_fail_tv);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(mContext).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    /**
     * The layout of this kind's content, or 0 for none.
     */
    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Lays out the row for msg; previous is the message above it (null for the first).
     * showCheckBox and checked give the multi-select state.
     */
    public void layoutViews(final TUIMessageBean msg, final int position, TUIMessageBean previous,
                            boolean showCheckBox, boolean checked) {
        if (previous == null || msg.getMessageTime() - previous.getMessageTime() > TIME_GAP_SECONDS) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(DateTimeUtil.formatChatTime(new Date(msg.getMessageTime() * 1000)));
        } else {
            timeText.setVisibility(View.GONE);
        }

        if (msg.getStatus() == TUIMessageBean.MSG_STATUS_REVOKE) {
            messageRow.setVisibility(View.GONE);
            revokeText.setVisibility(View.VISIBLE);
            revokeText.setText(msg.isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息");
            return;
        }
        revokeText.setVisibility(View.GONE);
        messageRow.setVisibility(View.VISIBLE);

        selectCheckBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        selectCheckBox.setChecked(checked);

        boolean self = msg.isSelf();
        ImageView shownIcon = self ? rightUserIcon : leftUserIcon;
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        msgContentLinear.setGravity((self ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        if (TextUtils.isEmpty(msg.getFaceUrl())) {
            shownIcon.setImageResource(R.drawable.default_user_icon);
        } else {
            GlideImageUtil.loadImage(mContext, msg.getFaceUrl(), shownIcon);
        }

        sendingProgress.setVisibility(self && msg.getStatus() == TUIMessageBean.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        sendFailText.setVisibility(self && msg.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);

        if (onItemLongClickListener != null) {
            msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListener.onMessageLongClick(v, position, msg);
                    return true;
                }
            });
            shownIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemLongClickListener.onUserIconClick(v, position, msg);
                }
            });
            sendFailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemLongClickListener.onSendFailBtnClick(v, position, msg);
                }
            });
        }

        layoutVariableViews(msg, position);
    }
}
