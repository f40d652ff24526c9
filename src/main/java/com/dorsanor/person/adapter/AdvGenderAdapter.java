/*
 * Shows AdvGenderBean items as single-line rows from item_adv_time, each row showing the bean's
 * content text, and passes the tapped position to the listener given at construction. The caller's
 * list is used directly, so changes to it need a notify call on this adapter.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;
import com.dorsanor.person.bean.AdvGenderBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 上分广告
 * */
public class AdvGenderAdapter extends RecyclerView.Adapter<AdvGenderAdapter.ViewHolder> {
    /**
     * The constructor overwrites this initial list with the caller's list, so both share one list.
     */
    private List<AdvGenderBean> advGenderBeans = new ArrayList<>();
    private Context context;
    private View view;
    private onItemClickListener listener;

    public interface onItemClickListener {
        void chooseItem(int position);
    }

    /**
     * The listener must be non-null, because each row click calls it unconditionally.
     */
    public AdvGenderAdapter(Context context, List<AdvGenderBean> advGenderBeans, onItemClickListener listener) {
        this.advGenderBeans = advGenderBeans;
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
        AdvGenderBean bean = advGenderBeans.get(position);
        holder.mTime.setText(bean.getContent());
        // The index is captured at bind time. A list change without a rebind makes taps report a
        // stale position.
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
        return advGenderBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

}
