/*
 * Lists past search keywords as item_history_search rows and reports the tapped entry to
 * onClickListener.chooseKeyword. The list is kept by reference from the constructor, so its
 * current contents drive both the count and the bound text.
 */
package com.dorsanor.heishi.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.model.HistorySearchBean;

import java.util.List;

/**
 * 功能描述:历史搜索
 */
public class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchAdapter.ViewHolder> {
    private List<HistorySearchBean> historySearchBeans;
    private Activity mActivity;
    /**
     * Must be non-null, since each row click calls chooseKeyword on it directly.
     */
    private onClickListener listener;
    public HistorySearchAdapter(Activity activity,List<HistorySearchBean> historySearchBeans,onClickListener listener) {
        this.historySearchBeans=historySearchBeans;
        this.mActivity=activity;
        this.listener=listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_search,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        HistorySearchBean historySearchBean=historySearchBeans.get(position);
        // The keyword is set on every bind, so a recycled row never keeps the old text.
        holder.mKeyword.setText(historySearchBean.getKeyword());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the bean up again at click time with the bind-time position. If the list
                // changed without a rebind, the listener gets whatever now sits at that index, or
                // an IndexOutOfBoundsException if the list shrank below it.
                listener.chooseKeyword(historySearchBeans.get(position));
            }
        });

    }


    @Override
    public int getItemCount() {
        return historySearchBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView mKeyword;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mKeyword = itemView.findViewById(R.id.keyword);
        }
    }

    public interface onClickListener {
        void chooseKeyword(HistorySearchBean bean);
    }
}
