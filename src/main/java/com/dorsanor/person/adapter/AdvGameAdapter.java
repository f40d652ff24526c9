/*
 * Shows AdvGameBean items as single-line rows from item_adv_time, each row showing the bean's
 * skill name, and passes the tapped row's position to the listener given at construction. The
 * adapter reads the caller's list directly, so the caller must notify it after changing that list.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;
import com.dorsanor.person.bean.AdvGameBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 游戏分类adapter
 * */
public class AdvGameAdapter extends RecyclerView.Adapter<AdvGameAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list, so both share one list.
     */
    private List<AdvGameBean> AdvGameBeans = new ArrayList<>();
    private Context context;
    private View view;
    private onItemClickListener listener;

    public interface onItemClickListener {
        void chooseItem(int position);
    }

    /**
     * The listener must be non-null, because every row tap calls it without a check.
     */
    public AdvGameAdapter(Context context, List<AdvGameBean> advTimeBeans, onItemClickListener listener) {
        AdvGameBeans = advTimeBeans;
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
        AdvGameBean bean = AdvGameBeans.get(position);
        holder.mTime.setText(bean.getSkillName());
        // The position is fixed when the row is bound. If the list changes without a rebind, a tap
        // reports the old index.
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
        return AdvGameBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

}
