/**
 * Stand-in for the Tencent IM SDK's V2TIMConversation (SDK not served): a snapshot of one C2C
 * conversation ("c2c_" + peer userID) as it was when handed out. The stand-in keeps no groups,
 * drafts, pins or receive options, so those read as absent / default.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class V2TIMConversation implements Serializable {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    String userID;
    String showName;
    String faceUrl;
    V2TIMMessage lastMessage;
    int unreadCount;
    long orderKey;

    public int getType() {
        return V2TIM_C2C;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    /** Always null: only C2C conversations exist here. */
    public String getGroupID() {
        return null;
    }

    /** Always null: only C2C conversations exist here. */
    public String getGroupType() {
        return null;
    }

    /** The peer's nickname, or its userID when it has none. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Always null: drafts are not kept. */
    public String getDraftText() {
        return null;
    }

    public long getDraftTimestamp() {
        return 0;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** 0: messages are received and notified (no receive options here). */
    public int getRecvOpt() {
        return 0;
    }

    public boolean isPinned() {
        return false;
    }

    /** Larger means more recently active; the list is sorted by it, descending. */
    public long getOrderKey() {
        return orderKey;
    }

    /** Always empty: @-mentions exist only in groups. */
    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return Collections.emptyList();
    }
}
