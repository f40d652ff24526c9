/*
 * Shows system messages in a RecyclerView, filling one row per SystemBean from the system message
 * layout through data binding. The package-visible items list is assigned from outside.
 * onCreateViewHolder keeps the parent Context, and onBindViewHolder passes the position and item
 * to the holder, which writes time, title and content into the bound text views. Each holder also
 * listens for clicks on its llAll view.
 */
package com.dorsanor.conversation.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.conversation.R;
import com.dorsanor.conversation.bean.message.SystemBean;
import com.dorsanor.conversation.databinding.ItemSystemMessageBinding;

import java.util.List;

public class SystemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<SystemBean> items;

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so bindItem never runs against it.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the default type 0, so only the one holder class is ever created.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding stops here for a null or empty list; the position itself must be within the list
        // that getItemCount counted.
        if (this.items != null && this.items.size() > 0) {
            if (holder instanceof CommonHolder) {
                ((CommonHolder) holder).bindItem(context, position, this.items.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for bindItem; each holder creation replaces it with that parent's Context.
        context = parent.getContext();
        ItemSystemMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_system_message, parent, false);
        return new CommonHolder(binding);
    }


    private class CommonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemSystemMessageBinding binding;

        CommonHolder(@NonNull ItemSystemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            bindListeners();
        }

        private void bindListeners() {
            // The holder registers itself, so clicks on llAll arrive in onClick below.
            binding.llAll.setOnClickListener(this);
        }

        /**
         * The creation time is formatted by DateTimeUtil.formatDateTime, the title is set as
         * given, and Html.fromHtml parses the content so its markup is shown as styled text rather
         * than raw tags.
         */
        public void bindItem(Context context, final int position, SystemBean item) {
            binding.tvTime.setText(DateTimeUtil.formatDateTime(item.getCreateTime()));
            binding.tvTitle.setText(item.getTitle());
            binding.tvContent.setText(Html.fromHtml(item.getContent()));
        }

        @Override
        public void onClick(View v) {
            int view_id = v.getId();

        }
    }

    public interface OnSystemListener {
    }
}
