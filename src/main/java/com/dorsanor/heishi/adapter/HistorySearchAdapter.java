/*
 * Shows a list of HistorySearchBean entries as one keyword row each. A tap passes the matching
 * bean to the listener given at construction. The list is stored without copying, so later changes
 * made by the caller appear after a notify call.
 */
package com.dorsanor.heishi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.heishi.R;
import com.dorsanor.heishi.model.HistorySearchBean;

import java.util.List;

public class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchAdapter.ViewHolder> {

    private List<HistorySearchBean>keywords;

    private onClickListener listener;

    public HistorySearchAdapter(Activity activity, List<HistorySearchBean> keywords,onClickListener listener){
        this.keywords = keywords;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.keywordView.setText(keywords.get(position).getKeyword());
        // Each bind installs a new listener that captures this row's position, and the bean is
        // read from the list when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(keywords.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return keywords.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_search,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView keywordView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            keywordView = itemView.findViewById(R.id.keyword);
        }
    }

    /**
     * Receives the tapped history entry.
     */
    public interface onClickListener {
        void onItemClick(HistorySearchBean bean);
    }
}
