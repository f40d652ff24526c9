package com.dorsanor.chat.ui.page;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.dorsanor.chat.R;
import com.dorsanor.chat.TUIChatService;
import com.dorsanor.chat.adapter.AdminAdapter;
import com.dorsanor.chat.bean.AdminBean;
import com.dorsanor.chat.bean.message.AdminModel;
import com.dorsanor.chat.interfaces.TotalUnreadCountListener;
import com.dorsanor.chat.util.TUIChatLog;
import com.dorsanor.common.TUICore;
import com.dorsanor.common.component.TabBarLayout;
import com.dorsanor.common.component.UnreadCountTextView;
import com.dorsanor.common.component.action.PopActionClickListener;
import com.dorsanor.common.component.action.PopDialogAdapter;
import com.dorsanor.common.component.action.PopMenuAction;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists system messages from one one-to-one conversation, with an unread badge and a long-press
 * delete menu.
 */
public class AdminActivity extends Activity {
    private static final String TAG = AdminActivity.class.getSimpleName();

    private RecyclerView adminRecycler;
    private TabBarLayout titleBar;
    /**
     * Backing list for the adapter; a row's index here is the position passed to deleteMessage.
     */
    private List<AdminModel> admins = new ArrayList<>();
    private AdminAdapter adapter;

    private long unreadCount;
    private TotalUnreadCountListener unreadCountListener;

    private List<PopMenuAction> popMenuActions = new ArrayList<>();
    private PopupWindow popupWindow;
    private PopDialogAdapter popAdapter;
    private ListView popMenuList;

    /**
     * Loads up to 100 of the newest messages, since a null start message means "from the latest".
     * Each one is read as a custom element holding AdminBean JSON.
     */
    private void loadHistory(String chatInfoId) {
        V2TIMManager
                .getMessageManager()
                .getC2CHistoryMessageList(chatInfoId, 100, null,
                        new V2TIMValueCallback<List<V2TIMMessage>>() {
                            @Override
                            public void onSuccess(List<V2TIMMessage> timMessages) {
                                for (int i = 0; i < timMessages.size(); i++) {
                                    V2TIMMessage message = timMessages.get(i);
                                    V2TIMCustomElem hh = message.getCustomElem();
                                    if (hh.getData() == null) {
                                        return;
                                    }
                                    String item = new String(hh.getData());
                                    AdminBean item2 = new Gson().fromJson(item, AdminBean.class);
                                    AdminModel model = new AdminModel();
                                    model.setContent(item2.getTips());
                                    model.setId(message.getMsgID());
                                    model.setV2TIMMessage(message);
                                    model.setTime(formatTime(message.getTimestamp()));
                                    admins.add(model);
                                }
                                // The conversation is marked read only after the fetched messages
                                // have been converted.
                                markAsRead(chatInfoId);
                                // A new adapter and layout manager are attached on every
                                // successful load.
                                adapter = new AdminAdapter(AdminActivity.this,
                                        admins, new AdminAdapter.onItemLongClickListener() {
                                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                    @Override
                                    public void onItemLongClick(View view, int position, AdminModel top) {
                                        showPopMenu(view, top.getV2TIMMessage(), position);
                                    }
                                });
                                adminRecycler.setAdapter(adapter);
                                adminRecycler.setLayoutManager(new LinearLayoutManager(AdminActivity.this));
                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
    }

    /**
     * Replaces the shared action list with a single delete action bound to this message and
     * position.
     */
    private void buildPopMenu(V2TIMMessage message, int position) {
        List<PopMenuAction> actions = new ArrayList<>();

        PopMenuAction delete = new PopMenuAction();
        delete.setTitle(getResources().getString(R.string.delete_action));
        delete.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int index, Object data) {
                deleteMessage(message, position);
            }
        });
        actions.add(delete);
        popMenuActions.clear();
        popMenuActions.addAll(actions);
    }


    private void initUnreadCount() {
        final UnreadCountTextView unreadCountView = titleBar.getUnreadCountTextView();
        unreadCountView.setPaintColor(getResources().getColor(R.color.chat_unread_count_tip_color));
        // A null result counts as zero. Otherwise the result is cast to long, so the service must
        // return a Long.
        Object o = TUICore.callService("TUIConversationService", "getTotalUnreadCount", null);
        if (o == null) {
            unreadCount = 0;
        } else {
            unreadCount = (long) TUICore.callService("TUIConversationService", "getTotalUnreadCount", null);
        }
        updateUnreadCount(unreadCountView, unreadCount);
        unreadCountListener = new TotalUnreadCountListener() {
            @Override
            public void onTotalUnreadCountChanged( long unreadCount) {
                updateUnreadCount(unreadCountView, unreadCount);
            }
        };
        // Later changes to the total count refresh the same badge view.
        TUIChatService.getInstance().addTotalUnreadCountListener(unreadCountListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TUIChatService.getInstance().removeTotalUnreadCountListener(unreadCountListener);
    }

    private void updateUnreadCount(UnreadCountTextView unreadCountView, long unreadCount) {
        // Zero or negative hides the badge. Counts above 99 show "99+", so 120 shows "99+" and 99
        // shows "99".
        if (unreadCount <= 0) {
            unreadCountView.setVisibility(View.GONE);
        } else {
            unreadCountView.setVisibility(View.VISIBLE);
            String unread = unreadCount + "";
            if (unreadCount > 99) {
                unread = "99+";
            }
            unreadCountView.setText(unread);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Marks the whole one-to-one conversation as read. Failures are only logged.
     */
    public void markAsRead(String chatInfoId) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfoId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "markC2CMessageAsRead setReadMessage failed, code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                TUIChatLog.d(TAG, "markC2CMessageAsRead setReadMessage success");
            }
        });
    }

    /**
     * The row is removed from the list only after the SDK confirms the delete; on failure the list
     * is left unchanged.
     */
    public void deleteMessage(V2TIMMessage message, int p) {
        Log.d(TAG, "deleteMessage position=" + p);
        List<V2TIMMessage> list = new ArrayList<>();
        list.add(message);
        V2TIMManager.getMessageManager().deleteMessages(list, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TUIChatLog.w(TAG, "deleteMessages code:" + code + "|desc:" + desc);
                ToastUtil.showToast("删除失败");
            }

            @Override
            public void onSuccess() {
                TUIChatLog.i(TAG, "deleteMessages success");
                ToastUtil.showToast("删除成功");
                admins.remove(p);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * This overload of showAsDropDown with gravity needs API 19, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void showPopMenu( View view, V2TIMMessage message, int position) {
        buildPopMenu(message, position);
        if (popMenuActions == null || popMenuActions.size() == 0) {
            return;
        }

        View v = LayoutInflater.from(this).inflate(R.layout.admin_pop_menu_layout, null);

        popMenuList = v.findViewById(R.id.pop_menu_list);
        popMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> adapterView, View view, int p, long l) {
                // The clicked menu row picks the action. The message position, not the row index,
                // is passed as the action data.
                PopMenuAction action = popMenuActions.get(p);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(p, position);
                }
                popupWindow.dismiss();
                popAdapter.notifyDataSetChanged();
            }
        });
        popAdapter = new PopDialogAdapter();
        popMenuList.setAdapter(popAdapter);

        popAdapter.setData(popMenuActions);

        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popAdapter.notifyDataSetChanged();
            }
        });

        // The popup's top-left is placed at the anchor's centre. For a 200x80 row it sits 100 px
        // right of the left edge and 40 px up from the bottom.
        int offX = view.getWidth() / 2 ;
        int offY = -view.getHeight() / 2 ;
        popupWindow.showAsDropDown(view, offX, offY, Gravity.START | Gravity.TOP);
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkMode(this, false);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setContentView(R.layout.admin_activity);
        adminRecycler = findViewById(R.id.admin_rel);

        titleBar = findViewById(R.id.add_friend_titlebar);
        titleBar.setTitle("系统消息", ITitleBarLayout.Position.MIDDLE);
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                finish();
            }
        });
        titleBar.getRightGroup().setVisibility(View.GONE);

        initUnreadCount();
        // The launching intent must carry extras with a "chatId"; it is the peer whose history is
        // loaded.
        Bundle bundle = getIntent().getExtras();
        loadHistory(bundle.getString("chatId"));
    }

    public String formatTime( long timestamp) {
        // Message timestamps are in seconds, so they are scaled to milliseconds first. For
        // example, 90 s becomes 90000 ms.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp * 1000));
    }
}
