package com.dorsanor.chat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.message.TUIMessageBean;

/**
 * A text bubble: the message's display text (a text message's text, or a custom message's
 * description). Bubbles of this user are tinted.
 */
public class TextMessageHolder extends MessageContentHolder {

    private final TextView bodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        bodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_message_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgContentFrame.setBackgroundResource(msg.isSelf() ? R.color.color_ECE2FF : R.color.color_F2F2F2);
        bodyText.setText(msg.onGetDisplayString());
    }
}
