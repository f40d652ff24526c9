package com.dorsanor.chat.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.dorsanor.chat.bean.MessageCustom;
import com.dorsanor.chat.bean.ReplyPreviewBean;
import com.dorsanor.chat.bean.message.CustomOrderBuyMessageBean;
import com.dorsanor.chat.bean.message.CustomSendGiftMessageBean;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.bean.message.TextMessageBean;

import java.nio.charset.StandardCharsets;

/**
 * Builds the chat page's message beans: new text and custom messages to send, and beans for IM
 * messages that were sent or received (parseMessage).
 */
public class ChatMessageBuilder {

    private static final String TAG = ChatMessageBuilder.class.getSimpleName();

    public static TextMessageBean buildTextMessage(String text) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text);
        TextMessageBean messageBean = new TextMessageBean();
        messageBean.setCommonAttribute(v2TIMMessage);
        return messageBean;
    }

    /**
     * A custom message carrying data (a card's JSON, sent as UTF-8) with description as its push
     * text. The bean's type follows the JSON's businessID.
     */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension);
        return parseMessage(v2TIMMessage);
    }

    /**
     * The bean of the message a chat page opens at; null when there is none.
     */
    public static TUIMessageBean toLocateMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        return parseMessage(v2TIMMessage);
    }

    public static ReplyPreviewBean buildReplyPreviewBean(TUIMessageBean messageBean) {
        ReplyPreviewBean previewBean = new ReplyPreviewBean();
        String sender = messageBean.getNickName();
        previewBean.setMessageSender(TextUtils.isEmpty(sender) ? messageBean.getSender() : sender);
        previewBean.setMessageAbstract(messageBean.onGetDisplayString());
        return previewBean;
    }

    /**
     * Text messages become TextMessageBean. Custom messages become an order card
     * ("custom_order_buy"), a gift card ("custom_send_gift"), or otherwise a TextMessageBean
     * showing their description.
     */
    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        TUIMessageBean messageBean;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && v2TIMMessage.getCustomElem() != null) {
            String businessId = null;
            byte[] data = v2TIMMessage.getCustomElem().getData();
            if (data != null) {
                try {
                    MessageCustom custom = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), MessageCustom.class);
                    businessId = custom == null ? null : custom.businessID;
                } catch (JsonSyntaxException e) {
                    TUIChatLog.w(TAG, "custom message is not JSON: " + e.getMessage());
                }
            }
            if ("custom_order_buy".equals(businessId)) {
                messageBean = new CustomOrderBuyMessageBean();
            } else if ("custom_send_gift".equals(businessId)) {
                messageBean = new CustomSendGiftMessageBean();
            } else {
                messageBean = new TextMessageBean();
            }
        } else {
            messageBean = new TextMessageBean();
        }
        messageBean.setCommonAttribute(v2TIMMessage);
        return messageBean;
    }
}
