/*
 * Lists ServiceZoneBean entries, each as a name with a check icon. It follows the same pattern as
 * SelectServiceAdapter's outer adapter but has no thumbnail. A tap on the row or on the icon
 * reports the bound position through onItemClickListener. Check state is read from the beans but
 * never changed here, so the caller updates the beans and refreshes the adapter to move the
 * selection.
 */
package com.dorsanor.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;
import com.dorsanor.common.bean.ServiceZoneBean;

import java.util.List;

public class SelectServiceZoneAdapter extends RecyclerView.Adapter<SelectServiceZoneAdapter.ViewHolder> {

    private Activity activity;
    private List<ServiceZoneBean> couponBeanList;
    private onItemClickListener listener;
    /**
     * Holds the last inflated row view, replaced on each onCreateViewHolder call.
     */
    private View view;

    public SelectServiceZoneAdapter(Activity activity, List<ServiceZoneBean> couponBeanList, onItemClickListener listener) {
        this.activity = activity;
        this.couponBeanList = couponBeanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(activity).inflate(R.layout.item_select_service_zone, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ServiceZoneBean bean = couponBeanList.get(position);
        // The icon is set in both cases because holders are recycled and would otherwise show a
        // stale checked image.
        if (bean.isCheck()) {
            holder.icon_check.setImageResource(R.drawable.pay_type_checked);
        } else {
            holder.icon_check.setImageResource(R.drawable.pay_type_normal);
        }

        holder.txtGameName.setText(bean.getName());

        holder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItem(position);
            }
        });
        // A clickable icon takes taps that would otherwise reach the row, so it gets its own
        // handler that reports the same position.
        holder.icon_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return couponBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtGameName;
        ImageView icon_check;
        RelativeLayout layItem;

        public ViewHolder(View itemView) {
            super(itemView);
            txtGameName = itemView.findViewById(R.id.txtGameName);
            icon_check = itemView.findViewById(R.id.icon_check);
            layItem = itemView.findViewById(R.id.ll_skill_item);
        }
    }

    /**
     * Callback that receives the tapped row's index into the list given to the constructor.
     */
    public interface onItemClickListener {
        void onItem(int position);
    }
}
