/*
 * Lists preset reply phrases from ReplyWordsBean entries, one text row each with a separator line
 * under every row but the last, and passes the tapped phrase's text to the listener. Rows are
 * inflated from the context given to the constructor rather than from the parent's context.
 */
package com.dorsanor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.ReplyWordsBean;

import java.util.List;

public class ReplyWordsAdapter extends RecyclerView.Adapter<ReplyWordsAdapter.ViewHolder>{
    private Context context;
    private List<ReplyWordsBean> words;
    private View inflatedView;
    private OnItemClickListener listener;
    public ReplyWordsAdapter(Context context, List<ReplyWordsBean> words, OnItemClickListener listener){
        this.context = context;
        this.words = words;
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReplyWordsBean bean = words.get(position);
        holder.contentText.setText(bean.getContent());
        // With three words only position 2 hides its underline; the other branch must set VISIBLE
        // again because a recycled holder that last showed the final row would still have it
        // hidden.
        if(position == words.size()-1){
            holder.underline.setVisibility(View.GONE);
        }else{
            holder.underline.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the content string is sent, not the bean or its position.
                listener.onItemClick(bean.getContent());
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context)
                .inflate(R.layout.item_reply_words,parent,false);
        return new ViewHolder(inflatedView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private View underline;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.content);
            underline = itemView.findViewById(R.id.underline);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(String content);
    }
}
