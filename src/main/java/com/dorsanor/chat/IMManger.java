/*
 * Builds a custom order chat message from a JSON object, then either sends it through the chat
 * service's active message sender or opens the one-to-one chat page carrying the message JSON. The
 * other two methods only open that chat page, and one of them finishes the calling activity first.
 * All three copy the same extras (chat type, id, name, top-chat flag) from a ChatInfo holder and
 * launch TUIC2CChatActivity in a new task.
 */
package com.dorsanor.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.bean.CustomOrderBuyMessage;
import com.dorsanor.chat.interfaces.IBaseMessageSender;
import com.dorsanor.chat.ui.page.TUIC2CChatActivity;
import com.dorsanor.chat.util.ChatMessageBuilder;

public class IMManger {

    public static void sendCustomOrderMessage(Activity activity, JSONObject object) {
        // The type key must be present: getString returns null for a missing key, and the equals
        // call on type below would then throw a NullPointerException.
        String type = object.getString("type");
        String chatId = object.getString("chatId");
        String chatName = object.getString("chatName");

        String skillName = object.getString("skillName");
        String skillThumb = object.getString("skillThumb");
        // The key is read exactly as orederId, so callers must send that spelling.
        String orederId = object.getString("orederId");

        String serviceTime = object.getString("serviceTime");
        String nums = object.getString("nums");
        String totalPrice = object.getString("totalPrice");
        String skillUnit = object.getString("skillUnit");
        String orderStatus = object.getString("orderStatus");
        String receptStatus = object.getString("receptStatus");

        CustomOrderBuyMessage buyMessage = new CustomOrderBuyMessage();
        buyMessage.setTitle(skillName);
        buyMessage.setJuNum(nums);
        buyMessage.setOrderPrice(totalPrice);
        buyMessage.setUnit(skillUnit);
        buyMessage.setOrderId(orederId);
        buyMessage.setImgGameUrl(skillThumb);

        // Type "1" and "2" each select their own notice text; any other value, including an empty
        // string, falls back to the general order notice.
        if (type.equals("1")) {
            buyMessage.setTxtTips("您有一条新的开黑消息，请及时处理");
        } else if (type.equals("2")) {
            buyMessage.setTxtTips("您有一条新的悬赏消息，请及时处理");
        } else {
            buyMessage.setTxtTips("您有一条新的订单消息，请及时处理");
        }

        buyMessage.setOrder_status(orderStatus);
        buyMessage.setRecept_status(receptStatus);
        buyMessage.setTxtServerTime(serviceTime);
        buyMessage.setType(type);

        Gson gson = new Gson();
        // The same serialized JSON is used both as the sent message payload and as the json extra
        // for the chat page.
        String json = gson.toJson(buyMessage);

        final Bundle bundle = new Bundle();
        ChatInfo chatInfo = new ChatInfo();
        // Chat type 1 and a true top-chat flag are fixed here and in both other methods.
        chatInfo.setType(1);
        chatInfo.setId(chatId);
        chatInfo.setChatName(chatName);
        chatInfo.setTopChat(true);

        bundle.putInt("chatType", chatInfo.getType());
        bundle.putString("chatId", chatInfo.getId());
        bundle.putString("chatName", chatInfo.getChatName());
        bundle.putBoolean("isTopChat", chatInfo.isTopChat());
        bundle.putString("json", json);

        // Send directly when a chat is open, otherwise open the chat page with the message
        IBaseMessageSender mBaseMessageSender = TUIChatService.getInstance().getMessageSender();
        if (mBaseMessageSender != null) {
            // The notice text serves as both the message description and its extension bytes,
            // encoded with the platform default charset.
            mBaseMessageSender.sendMessage(ChatMessageBuilder.buildCustomMessage(json, buyMessage.getTxtTips(), buyMessage.getTxtTips().getBytes()), chatId, false);
        } else {
            Intent chatIntent = new Intent();
            chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chatIntent.putExtras(bundle);
            chatIntent.setClass(activity, TUIC2CChatActivity.class);
            activity.startActivity(chatIntent);
        }
    }

    /**
     * Opens the chat page with the same extras as above but no json extra, so no message is
     * attached.
     */
    public static void openC2CChat(Activity activity, String chatId, String chatName) {
        final Bundle bundle = new Bundle();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(chatId);
        chatInfo.setChatName(chatName);
        chatInfo.setTopChat(true);

        bundle.putInt("chatType", chatInfo.getType());
        bundle.putString("chatId", chatInfo.getId());
        bundle.putString("chatName", chatInfo.getChatName());
        bundle.putBoolean("isTopChat", chatInfo.isTopChat());

        Intent chatIntent = new Intent();
        chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chatIntent.putExtras(bundle);
        chatIntent.setClass(activity, TUIC2CChatActivity.class);
        activity.startActivity(chatIntent);
    }

    public static void finishAndOpenC2CChat(Activity activity, String chatId, String chatName) {
        // Finishing first only marks the caller as finishing; it can still start the chat page,
        // and it drops out of the back stack.
        activity.finish();
        final Bundle bundle = new Bundle();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(chatId);
        chatInfo.setChatName(chatName);
        chatInfo.setTopChat(true);

        bundle.putInt("chatType", chatInfo.getType());
        bundle.putString("chatId", chatInfo.getId());
        bundle.putString("chatName", chatInfo.getChatName());
        bundle.putBoolean("isTopChat", chatInfo.isTopChat());

        Intent chatIntent = new Intent();
        chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chatIntent.putExtras(bundle);
        chatIntent.setClass(activity, TUIC2CChatActivity.class);
        activity.startActivity(chatIntent);
    }

}
