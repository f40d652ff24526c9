/*
 * Abstract base for chat screens. onCreate and onNewIntent both pass their intent to handleIntent.
 * Without extras or a logged-in user it routes to the splash screen. Otherwise buildChatInfo turns
 * the extras into a ChatInfo, or a GroupInfo for groups, and hands it to the subclass through
 * startChat, and the page finishes when no usable info results. onActivityResult forwards a picked
 * user list to the calling service.
 */
package com.dorsanor.chat.ui.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.bean.DraftInfo;
import com.dorsanor.chat.bean.GroupInfo;
import com.dorsanor.chat.util.ChatMessageBuilder;
import com.dorsanor.common.TUICore;
import com.dorsanor.common.TUILogin;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Base chat page that builds the chat information from the launching intent
 */
public abstract class TUIBaseChatActivity extends AppCompatActivity {



    @Nullable
    private ChatInfo buildChatInfo( Intent intent) {
        ChatInfo chatInfo;
        // A missing chatType reads as 0, which matches neither branch and yields null.
        int chatType = intent.getIntExtra("chatType", 0);
        // 1: one-to-one chat, 2: group chat
        if (chatType == 1) {
            chatInfo = new ChatInfo();
        } else if (chatType == 2) {
            // GroupInfo is assignable to ChatInfo, so the shared setters below fill both kinds.
            chatInfo = new GroupInfo();
        } else {
            return null;
        }
        chatInfo.setType(chatType);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        DraftInfo draft = new DraftInfo();
        draft.setDraftText(intent.getStringExtra("draftText"));
        // A missing draftTime defaults to 0.
        draft.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draft);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        // Converts the serialized SDK message into the chat's locate-message form.
        chatInfo.setLocateMessage(ChatMessageBuilder.toLocateMessage(
                (V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));
        if (chatType == 2) {
            // The cast holds because chatType 2 created a GroupInfo above.
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            groupInfo.setFaceUrl(intent.getStringExtra("faceUrl"));
            groupInfo.setGroupName(intent.getStringExtra("groupName"));
            groupInfo.setGroupType(intent.getStringExtra("groupType"));
            groupInfo.setJoinType(intent.getIntExtra("joinType", 0));
            groupInfo.setMemberCount(intent.getIntExtra("memberCount", 0));
            groupInfo.setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            groupInfo.setNotice(intent.getStringExtra("notice"));
            groupInfo.setOwner(intent.getStringExtra("owner"));
            List list = (List) intent.getSerializableExtra("memberDetails");
            groupInfo.setMemberDetails(list);
        }
        // The id check runs after all fields are filled, so a null or empty chatId still yields
        // null and handleIntent finishes the page.
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        return chatInfo;
    }

    private void jumpToSplash( Bundle bundle) {
        // Forwards the original extras, possibly null, to the splash route before closing this
        // page.
        TUICore.startRouteFrom(this, "SplashActivity", bundle);
        finish();
    }

    private void handleIntent( Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null || !TUILogin.isLoggedIn()) {
            jumpToSplash(bundle);
            finish();
            return;
        }
        ChatInfo chatInfo = buildChatInfo(intent);
        if (chatInfo != null) {
            startChat(chatInfo);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 3 with requestCode 11 is handled, and all other results are ignored.
        if (resultCode == 3 && data != null) {
            if (requestCode == 11) {
                List<String> list = data.getStringArrayListExtra("list");
                // Returns early when the picker returned no ids.
                if (list == null || list.isEmpty()) return;
                // For example, the list ["a","b"] becomes the array {"a","b"}, which is stored
                // back under "userIDs".
                String[] userIDs = list.toArray(new String[0]);
                data.putExtra("userIDs", userIDs);

                HashMap<String, Object> map = new HashMap<>();
                Bundle extras = data.getExtras();
                // Copies every extra into the map, so it carries both the original "list" and the
                // new "userIDs" array.
                for ( String key: extras.keySet()) {
                    map.put(key, extras.get(key));
                }
                // Invokes the "call" method of "TUICallingService" with all extras as parameters.
                TUICore.callService("TUICallingService", "call", map);
            }
        }
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        // Sets the translucent status bar before super.onCreate and the layout.
        StatusBarUtils.translucent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);

        // setStatusBarColor exists only from API 21, and it requires the system-bar-background
        // flag to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.chat_title_bar_bg));
        }
        // Runs after setContentView, so startChat in subclasses can use the inflated layout.
        handleIntent(getIntent());
    }

    /**
     * Starts the chat page with the chat information built from the intent.
     */
    public abstract void startChat(ChatInfo chatInfo);

    @Override
    protected void onNewIntent( Intent intent) {
        super.onNewIntent(intent);
        // The new intent is handled directly, so an already open page switches to the chat it
        // describes.
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
