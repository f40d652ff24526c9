/*
 * Shows AdvTimeBean items as hour options in item_adv_time rows, with a divider below every row
 * except the last, and reports the tapped position to the listener given at construction. The
 * caller's list is shared by reference.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;
import com.dorsanor.person.bean.AdvTimeBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 广告时间adapter
 * */
public class AdvTimeAdapter extends RecyclerView.Adapter<AdvTimeAdapter.ViewHolder> {
    /**
     * The constructor overwrites this initial list with the caller's list.
     */
    private List<AdvTimeBean> advTimeBeans = new ArrayList<>();
    private Context context;
    private View view;
    private onItemClickListener listener;

    public interface onItemClickListener {
        void chooseItem(int position);
    }

    /**
     * The listener must be non-null, because each row click calls it unconditionally.
     */
    public AdvTimeAdapter(Context context, List<AdvTimeBean> advTimeBeans, onItemClickListener listener) {
        this.advTimeBeans = advTimeBeans;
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
        AdvTimeBean bean = advTimeBeans.get(position);
        // The hour unit is appended to the value, so an advTime of 24 shows as 24小时.
        holder.mTime.setText(bean.getAdvTime() + "小时");
        // Only the last row hides its divider. The else branch is needed because a recycled holder
        // that was last before may now show a middle row.
        if (position == advTimeBeans.size() - 1) {
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mLine.setVisibility(View.VISIBLE);
        }

        // The position is fixed at bind time, so taps after an un-notified list change report a
        // stale index.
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
        return advTimeBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTime;
        View mLine;

        public ViewHolder(View itemView) {
            super(itemView);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
            mLine = itemView.findViewById(R.id.line);
        }
    }

}
