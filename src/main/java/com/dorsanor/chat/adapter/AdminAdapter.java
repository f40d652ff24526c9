/*
 * Shows a list of AdminModel entries, each row holding the model's content and time text, and
 * forwards long presses to a listener supplied by the caller. onCreateViewHolder inflates the
 * admin_item layout, the ViewHolder looks up its two text views once, and onBindViewHolder fills
 * them and sets the long-press handler for that row.
 */
package com.dorsanor.chat.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.message.AdminModel;

import java.util.ArrayList;
import java.util.List;

public class AdminAdapter extends RecyclerView.Adapter<AdminAdapter.ViewHolder>{
    private List<AdminModel> models = new ArrayList<>();
    private View contentView;
    private onItemLongClickListener longClickListener;
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * only after the adapter is notified; a null list would fail in getItemCount.
     */
    public AdminAdapter(Activity activity, List<AdminModel> models, onItemLongClickListener longClickListener){
        this.models = models;
        this.longClickListener = longClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        AdminModel model = models.get(position);
        holder.contentText.setText(model.getContent());
        holder.timeText.setText(model.getTime());
        // Returning true consumes the long press; the listener gets the row view, its adapter
        // position and its model.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickListener.onItemLongClick(holder.itemView,position,model);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_item, parent, false);
        return new ViewHolder(contentView);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private TextView timeText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.admin_tv);
            timeText = itemView.findViewById(R.id.time_tv);
        }
    }
    public interface onItemLongClickListener{
        void onItemLongClick(View itemView, int pos, AdminModel model);
    }
}
