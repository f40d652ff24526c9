/*
 * Keeps its own copy of the message list and a set of checked message ids. It maps list indexes to
 * adapter positions by the one-row header offset. Owners push whole lists through
 * onDataSourceChanged and single changes through onViewNeedRefresh, and the view type picked for
 * each position decides which holder binds it. Selection lives in the id set, so it survives list
 * replacement as long as ids stay the same.
 */
package com.dorsanor.chat.ui.view.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.message.CustomOrderBuyMessageBean;
import com.dorsanor.chat.bean.message.CustomSendGiftMessageBean;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.presenter.ChatPresenter;
import com.dorsanor.chat.ui.interfaces.ICommonMessageAdapter;
import com.dorsanor.chat.ui.interfaces.IMessageAdapter;
import com.dorsanor.chat.ui.interfaces.OnItemLongClickListener;
import com.dorsanor.chat.ui.view.message.viewholder.CustomOrderBuyMessageHolder;
import com.dorsanor.chat.ui.view.message.viewholder.CustomSendGiftMessageHolder;
import com.dorsanor.chat.ui.view.message.viewholder.MessageContentHolder;
import com.dorsanor.chat.ui.view.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the chat's messages, oldest first. Position 0 is an empty header row, so message i sits
 * at position i + 1 and getItem(0) is null. Order cards and gift cards have their own holders;
 * every other message shows as text. In multi-select mode each row has a check box.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IMessageAdapter, ICommonMessageAdapter {

    /** onViewNeedRefresh type: one message changed (its send state, or it was revoked). */
    public static final int DATA_CHANGE_TYPE_UPDATE = 4;

    /**
     * Negative, so it cannot clash with the message types.
     */
    private static final int TYPE_HEADER = -99;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_ORDER = 2;
    private static final int TYPE_GIFT = 3;

    /**
     * Replaced wholesale by onDataSourceChanged; index i here is adapter position i + 1.
     */
    private final List<TUIMessageBean> dataSource = new ArrayList<>();
    /**
     * Checks are keyed by message id, not position, so messages sharing an id are checked
     * together.
     */
    private final Set<String> checkedIds = new HashSet<>();
    private boolean showMultiSelectCheckBox;
    /**
     * Set only if the attached list is a MessageRecyclerView; otherwise onScrollToEnd does
     * nothing.
     */
    private MessageRecyclerView recyclerView;
    private OnItemLongClickListener onItemLongClickListener;

    public void setPresenter(ChatPresenter presenter) {
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof MessageRecyclerView) {
            this.recyclerView = (MessageRecyclerView) recyclerView;
        }
    }

    @Override
    public int getItemCount() {
        // An empty chat still has one row, the header.
        return dataSource.size() + 1;
    }

    /**
     * The message at an adapter position; null for the header and for positions past the end.
     */
    @Override
    public TUIMessageBean getItem(int position) {
        // With three messages, position 1 gives index 0, position 3 gives index 2, and positions 0
        // and 4 give null.
        if (position <= 0 || position > dataSource.size()) {
            return null;
        }
        return dataSource.get(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean messageBean = getItem(position);
        // A null item, whether the header or out of range, gets the header type.
        if (messageBean == null) {
            return TYPE_HEADER;
        } else if (messageBean instanceof CustomOrderBuyMessageBean) {
            return TYPE_ORDER;
        } else if (messageBean instanceof CustomSendGiftMessageBean) {
            return TYPE_GIFT;
        }
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header is a blank row one pixel high.
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        // All message types share one item layout; the holder class decides how it is filled.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item, parent, false);
        MessageContentHolder holder;
        if (viewType == TYPE_ORDER) {
            holder = new CustomOrderBuyMessageHolder(itemView);
        } else if (viewType == TYPE_GIFT) {
            holder = new CustomSendGiftMessageHolder(itemView);
        } else {
            holder = new TextMessageHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the header's holder fails this check.
        if (!(holder instanceof MessageContentHolder)) {
            return;
        }
        final TUIMessageBean messageBean = getItem(position);
        MessageContentHolder contentHolder = (MessageContentHolder) holder;
        contentHolder.setOnItemLongClickListener(onItemLongClickListener);
        // The previous item is null for the first message (position 1 looks at the header), so the
        // holder sees it has no predecessor.
        contentHolder.layoutViews(messageBean, position, getItem(position - 1),
                showMultiSelectCheckBox, checkedIds.contains(messageBean.getId()));
        // Outside multi-select the listener is set to null, clearing any listener left on a
        // recycled row.
        contentHolder.itemView.setOnClickListener(showMultiSelectCheckBox ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the check and rebinds only this row to redraw its box, using the
                // position captured at bind time.
                setItemChecked(messageBean.getId(), !checkedIds.contains(messageBean.getId()));
                notifyItemChanged(position);
            }
        } : null);
    }

    @Override
    public void onDataSourceChanged(List<TUIMessageBean> data) {
        // Copied, so later changes to the caller's list do not show until the next call.
        dataSource.clear();
        dataSource.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onScrollToEnd() {
        if (recyclerView != null) {
            recyclerView.scrollToEnd();
        }
    }

    @Override
    public void onViewNeedRefresh(int type, TUIMessageBean messageInfo) {
        // indexOf matches by equals; a message at index 0 refreshes position 1. Any other type, or
        // a message not in the list, redraws everything.
        int index = dataSource.indexOf(messageInfo);
        if (type == DATA_CHANGE_TYPE_UPDATE && index >= 0) {
            notifyItemChanged(index + 1);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onViewNeedRefresh(int type, int position) {
        // position is passed straight through as an adapter position, so it must already count the
        // header.
        notifyItemChanged(position);
    }

    /**
     * Shows or hides the check boxes. Showing them starts a new, empty selection; hiding them keeps
     * the checked messages, so getSelectedItem still returns them.
     */
    public void setShowMultiSelectCheckBox(boolean show) {
        // Only the switch from hidden to shown clears the checks; calling show twice keeps them.
        // Rows are not redrawn here, so they show the change when next bound.
        if (show && !showMultiSelectCheckBox) {
            checkedIds.clear();
        }
        showMultiSelectCheckBox = show;
    }

    public void setItemChecked(String messageId, boolean checked) {
        // Changes only the set; the caller redraws the row, as the click handler does.
        if (checked) {
            checkedIds.add(messageId);
        } else {
            checkedIds.remove(messageId);
        }
    }

    /**
     * The checked messages in list order.
     */
    public List<TUIMessageBean> getSelectedItem() {
        List<TUIMessageBean> selected = new ArrayList<>();
        // Walks the list, not the set, so the order follows the chat and ids no longer in the list
        // are left out.
        for (TUIMessageBean messageBean : dataSource) {
            if (checkedIds.contains(messageBean.getId())) {
                selected.add(messageBean);
            }
        }
        return selected;
    }
}
