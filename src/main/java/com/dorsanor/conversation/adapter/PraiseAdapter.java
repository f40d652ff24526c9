/*
 * Shows a list of PraiseBean items in a RecyclerView, inflating each row from the praise message
 * layout with data binding. Code in the same package assigns the items list. onCreateViewHolder
 * records the parent's Context, and onBindViewHolder gives that Context, the position and the
 * matching PraiseBean to the holder.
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
import com.dorsanor.conversation.bean.message.PraiseBean;
import com.dorsanor.conversation.databinding.ItemPraiseMessageBinding;

import java.util.List;

public class PraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<PraiseBean> items;

    @Override
    public int getItemCount() {
        // A null list yields a count of 0, so the RecyclerView asks for no rows.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The base implementation returns 0, so every row is the same type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding for a null or empty list; otherwise the position indexes straight into
        // items and must be within its size.
        if (this.items != null && this.items.size() > 0) {
            if (holder instanceof CommonHolder) {
                ((CommonHolder) holder).bindItem(context, position, this.items.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last parent seen during holder creation supplies the Context that later bind calls
        // receive.
        context = parent.getContext();
        ItemPraiseMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_praise_message, parent, false);
        return new CommonHolder(binding);
    }


    private class CommonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The holder is built on the binding's root view and keeps no field for the binding.
         */
        CommonHolder(@NonNull ItemPraiseMessageBinding binding) {
            super(binding.getRoot());
            bindListeners();
        }

        private void bindListeners() {
        }

        public void bindItem(Context context, final int position, PraiseBean item) {

        }

        @Override
        public void onClick(View v) {
            int view_id = v.getId();

        }
    }

    public interface OnSystemListener {
    }
}
