/*
 * Converts IM SDK conversations into the UI's ConversationInfo beans. convertToInfo copies the
 * fields the list needs from one V2TIMConversation and picks group or one-to-one handling from its
 * type. convertToInfoList applies it, in order, to a whole list. getAtInfoType merges a group's @
 * records into one code that chooses the @ hint text, and isAvChatRoom checks a converted bean's
 * group type.
 */
package com.dorsanor.conversation.util;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.conversation.R;
import com.dorsanor.conversation.TUIConversationService;
import com.dorsanor.conversation.bean.ConversationInfo;
import com.dorsanor.conversation.bean.DraftInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    /**
     * Returns null for a null conversation and for any type other than V2TIM_GROUP or V2TIM_C2C,
     * so callers must handle null. The bean also keeps the SDK conversation itself alongside the
     * copied fields.
     */
    public static ConversationInfo convertToInfo(V2TIMConversation v2TIMConversation) {
        if (v2TIMConversation == null) {
            return null;
        }
        ConversationInfo conversationInfo = new ConversationInfo();
        conversationInfo.setConversation(v2TIMConversation);
        boolean isGroup;
        if (v2TIMConversation.getType() == V2TIMConversation.V2TIM_GROUP) {
            isGroup = true;
        } else if (v2TIMConversation.getType() == V2TIMConversation.V2TIM_C2C) {
            isGroup = false;
        } else {
            return null;
        }

        String draftText = v2TIMConversation.getDraftText();
        // A DraftInfo with text and time is attached only for non-empty draft text; otherwise the
        // draft stays unset.
        if (!TextUtils.isEmpty(draftText)) {
            DraftInfo draftInfo = new DraftInfo();
            draftInfo.setDraftText(draftText);
            draftInfo.setDraftTime(v2TIMConversation.getDraftTimestamp());
            conversationInfo.setDraft(draftInfo);
        }
        V2TIMMessage message = v2TIMConversation.getLastMessage();
        // With no last message, the time is parsed from the fixed string 0001-01-01 00:00:00 and
        // the last message stays unset.
        if (message == null) {
            conversationInfo.setLastMessageTime(
                    DateTimeUtil.parseTime("0001-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        } else {
            conversationInfo.setLastMessageTime(message.getTimestamp());
            conversationInfo.setLastMessage(message);
        }
        // Codes 1, 2 and 3 pick the localized @me, @all and @all-and-me strings from the app
        // context; code 0 sets an empty string rather than leaving the text unset.
        switch (getAtInfoType(v2TIMConversation)) {
            case 1:
                conversationInfo.setAtInfoText(TUIConversationService.getAppContext().getString(R.string.ui_at_me));
                break;
            case 2:
                conversationInfo.setAtInfoText(TUIConversationService.getAppContext().getString(R.string.ui_at_all));
                break;
            case 3:
                conversationInfo.setAtInfoText(TUIConversationService.getAppContext().getString(R.string.ui_at_all_me));
                break;
            default:
                conversationInfo.setAtInfoText("");
                break;
        }
        conversationInfo.setTitle(v2TIMConversation.getShowName());
        // Holds Objects because it mixes URL strings with a drawable resource id: a one-to-one
        // chat with no face URL gets the default user icon, while a group with no face URL gets an
        // empty list.
        List<Object> iconUrlList = new ArrayList<>();
        if (isGroup) {
            if (!TextUtils.isEmpty(v2TIMConversation.getFaceUrl())) {
                iconUrlList.add(v2TIMConversation.getFaceUrl());
            }
        } else {
            if (TextUtils.isEmpty(v2TIMConversation.getFaceUrl())) {
                iconUrlList.add(com.dorsanor.common.R.drawable.default_user_icon);
            } else {
                iconUrlList.add(v2TIMConversation.getFaceUrl());
            }
        }
        conversationInfo.setIconUrlList(iconUrlList);
        // The id is the group ID for groups and the user ID for one-to-one chats; only groups copy
        // the group type.
        if (isGroup) {
            conversationInfo.setId(v2TIMConversation.getGroupID());
            conversationInfo.setGroupType(v2TIMConversation.getGroupType());
        } else {
            conversationInfo.setId(v2TIMConversation.getUserID());
        }
        // Meeting groups never show the do-not-disturb icon; every other conversation shows it
        // when its receive option is V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE.
        if ("Meeting".equals(v2TIMConversation.getGroupType())) {
            conversationInfo.setShowDisturbIcon(false);
        } else {
            conversationInfo.setShowDisturbIcon(
                    v2TIMConversation.getRecvOpt() == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE);
        }
        conversationInfo.setConversationId(v2TIMConversation.getConversationID());
        conversationInfo.setGroup(isGroup);
        // Unread count is not copied for AVChatRoom groups, so the bean keeps whatever value it
        // already had.
        if (!"AVChatRoom".equals(v2TIMConversation.getGroupType())) {
            conversationInfo.setUnRead(v2TIMConversation.getUnreadCount());
        }
        conversationInfo.setTop(v2TIMConversation.isPinned());
        conversationInfo.setOrderKey(v2TIMConversation.getOrderKey());
        return conversationInfo;
    }

    /**
     * Never returns null: a null input gives an empty list. A null from convertToInfo is added as
     * is, so the output has the same size as the input and may contain nulls.
     */
    public static List<ConversationInfo> convertToInfoList(List<V2TIMConversation> v2TIMConversationList) {
        List<ConversationInfo> conversationInfoList = new ArrayList<>();
        if (v2TIMConversationList != null) {
            for (int i = 0; i < v2TIMConversationList.size(); i++) {
                V2TIMConversation v2TIMConversation = v2TIMConversationList.get(i);
                ConversationInfo conversationInfo = convertToInfo(v2TIMConversation);
                conversationInfoList.add(conversationInfo);
            }
        }
        return conversationInfoList;
    }
    // Returns 0 for none, 1 for @me, 2 for @all, 3 for @all and @me
    private static int getAtInfoType(V2TIMConversation conversation) {
        int atType = 0;
        List<V2TIMGroupAtInfo> atInfoList = conversation.getGroupAtInfoList();
        if (atInfoList != null && !atInfoList.isEmpty()) {
            boolean atMe = false;
            boolean atAll = false;
            // Flags are merged over all entries, so one type-1 entry plus one type-2 entry gives
            // 3, the same as a single type-3 entry; other types are ignored, and a null or empty
            // list returns 0.
            for (V2TIMGroupAtInfo atInfo : atInfoList) {
                if (atInfo.getAtType() == 1) {
                    atMe = true;
                } else if (atInfo.getAtType() == 2) {
                    atAll = true;
                } else if (atInfo.getAtType() == 3) {
                    atAll = true;
                    atMe = true;
                }
            }
            if (atAll && atMe) {
                atType = 3;
            } else if (atAll) {
                atType = 2;
            } else if (atMe) {
                atType = 1;
            }
        }
        return atType;
    }

    /**
     * Compares from the constant's side, so a null group type gives false; conversationInfo itself
     * must not be null.
     */
    public static boolean isAvChatRoom(ConversationInfo conversationInfo) {
        return "AVChatRoom".equals(conversationInfo.getGroupType());
    }
}
