/*
 * Shows a list of SystemBean items in a RecyclerView, with every row inflated from the assistant
 * message layout through data binding. Other code in the package fills the items list.
 * onCreateViewHolder stores the parent's Context, and onBindViewHolder later passes it to the
 * holder along with the position and item. Each holder registers itself as the click listener of
 * the binding's llAll view.
 */
package com.dorsanor.conversation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.conversation.R;
import com.dorsanor.conversation.bean.message.SystemBean;
import com.dorsanor.conversation.databinding.ItemAssistantMessageBinding;

import java.util.List;

public class AssistantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<SystemBean> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can stay unset until data is assigned.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The base class returns 0 for every position, so all rows share the single holder kind
        // built in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped while the list is null or empty; the position is not range-checked,
        // so it must agree with getItemCount on the same list.
        if (this.items != null && this.items.size() > 0) {
            if (holder instanceof CommonHolder) {
                ((CommonHolder) holder).bindItem(context, position, this.items.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field is overwritten each time a holder is created, so bindItem receives the Context
        // of the most recent parent.
        context = parent.getContext();
        ItemAssistantMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_assistant_message, parent, false);
        return new CommonHolder(binding);
    }


    private class CommonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemAssistantMessageBinding binding;

        CommonHolder(@NonNull ItemAssistantMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            bindListeners();
        }

        private void bindListeners() {
            // The holder handles clicks itself, and onClick reads the clicked view's ID.
            binding.llAll.setOnClickListener(this);
        }

        public void bindItem(Context context, final int position, SystemBean item) {

        }

        @Override
        public void onClick(View v) {
            int view_id = v.getId();

        }
    }

    public interface OnSystemListener {
    }
}
