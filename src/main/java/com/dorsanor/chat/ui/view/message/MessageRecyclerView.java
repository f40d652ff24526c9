package com.dorsanor.chat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.bean.message.TextMessageBean;
import com.dorsanor.chat.presenter.ChatPresenter;
import com.dorsanor.chat.ui.interfaces.IMessageLayout;
import com.dorsanor.chat.ui.interfaces.OnItemLongClickListener;

/**
 * The chat's message list. Scrolling to the top asks for older messages (direction 0), reaching
 * the bottom for newer ones (direction 1). A long press on a message opens its menu (copy for
 * text, delete, and revoke for a sent message of this user); tapping a failed message's mark
 * sends it again; a tap on empty space is reported (the chat hides the keyboard).
 */
public class MessageRecyclerView extends RecyclerView implements IMessageLayout {

    private static final int MENU_COPY = 1;
    private static final int MENU_DELETE = 2;
    private static final int MENU_REVOKE = 3;

    private OnPopActionClickListener popActionClickListener;
    private OnLoadMoreHandler loadMoreHandler;
    private OnEmptySpaceClickListener emptySpaceClickListener;

    public MessageRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE || loadMoreHandler == null) {
                    return;
                }
                if (!canScrollVertically(-1)) {
                    loadMoreHandler.loadMore(0);
                } else if (!canScrollVertically(1) && !loadMoreHandler.isListEnd(1)) {
                    loadMoreHandler.loadMore(1);
                }
            }
        });
    }

    public void setPresenter(ChatPresenter presenter) {
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof MessageAdapter) {
            ((MessageAdapter) adapter).setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
                    showPopMenu(view, messageInfo);
                }

                @Override
                public void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
                }

                @Override
                public void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {
                }

                @Override
                public void onSendFailBtnClick(View view, int position, TUIMessageBean messageInfo) {
                    if (popActionClickListener != null) {
                        popActionClickListener.onSendMessageClick(messageInfo, true);
                    }
                }

                @Override
                public void onReplyMessageClick(View view, int position, String messageId) {
                }
            });
        }
    }

    private void showPopMenu(View anchor, final TUIMessageBean messageBean) {
        if (popActionClickListener == null) {
            return;
        }
        PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
        Menu menu = popupMenu.getMenu();
        if (messageBean instanceof TextMessageBean) {
            menu.add(Menu.NONE, MENU_COPY, Menu.NONE, "复制");
        }
        menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, getContext().getString(R.string.delete_action));
        if (messageBean.isSelf() && messageBean.getStatus() == TUIMessageBean.MSG_STATUS_SEND_SUCCESS) {
            menu.add(Menu.NONE, MENU_REVOKE, Menu.NONE, "撤回");
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case MENU_COPY:
                        popActionClickListener.onCopyClick(messageBean);
                        return true;
                    case MENU_DELETE:
                        popActionClickListener.onDeleteMessageClick(messageBean);
                        return true;
                    case MENU_REVOKE:
                        popActionClickListener.onRevokeMessageClick(messageBean);
                        return true;
                    default:
                        return false;
                }
            }
        });
        popupMenu.show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && emptySpaceClickListener != null
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            emptySpaceClickListener.onClick();
        }
        return super.onTouchEvent(e);
    }

    /**
     * Whether the last message is fully in view.
     */
    public boolean isLastItemVisibleCompleted() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        Adapter adapter = getAdapter();
        if (layoutManager == null || adapter == null) {
            return true;
        }
        return layoutManager.findLastCompletelyVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    public void scrollToEnd() {
        Adapter adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        this.popActionClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        this.emptySpaceClickListener = listener;
    }

    /**
     * What the message menu and the failed-message mark ask the chat to do.
     */
    public interface OnPopActionClickListener {
        void onCopyClick(TUIMessageBean messageBean);

        void onDeleteMessageClick(TUIMessageBean messageBean);

        void onSendMessageClick(TUIMessageBean messageBean, boolean retry);

        void onReplyMessageClick(TUIMessageBean messageBean);

        void onRevokeMessageClick(TUIMessageBean messageBean);

        void onMultiSelectMessageClick(TUIMessageBean messageBean);

        void onForwardMessageClick(TUIMessageBean messageBean);
    }

    public interface OnLoadMoreHandler {
        void loadMore(int direction);

        boolean isListEnd(int direction);
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }
}
