/*
 * Shows AdvModeBean items as single-line rows from item_adv_time, each row showing the bean's
 * content text, and reports the tapped position to the listener given at construction. The adapter
 * keeps the caller's list by reference, so the caller must notify after changing it.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;
import com.dorsanor.person.bean.AdvModeBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 广告类型
 * */
public class AdvModeAdapter extends RecyclerView.Adapter<AdvModeAdapter.ViewHolder> {
    /**
     * The constructor overwrites this initial list with the caller's list.
     */
    private List<AdvModeBean> advModeBeans = new ArrayList<>();
    private Context context;
    private View view;
    private onItemClickListener listener;

    public interface onItemClickListener {
        void chooseItem(int position);
    }

    /**
     * The listener must be non-null, because every row click calls it without a check.
     */
    public AdvModeAdapter(Context context, List<AdvModeBean> advModeBeans, onItemClickListener listener) {
        this.advModeBeans = advModeBeans;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adv_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AdvModeBean bean = advModeBeans.get(position);
        holder.mTime.setText(bean.getContent());
        // The position is fixed when the row is bound, so a tap after an un-notified list change
        // reports a stale index.
        final int finalPosition = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.chooseItem(finalPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return advModeBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

}
