/*
 * Draws one indicator per IndicatorBean, choosing the checked or normal drawable from isChecked
 * each time a row is bound. To move the highlight, the caller changes the flags in the shared list
 * and then notifies the adapter.
 */
package com.dorsanor.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;
import com.dorsanor.common.bean.IndicatorBean;

import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ViewHolder> {
    private List<IndicatorBean> indicatorBeanList;
    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the most recently inflated
     * item view.
     */
    private View view;
    private Context context;

    public IndicatorAdapter(List<IndicatorBean> indicatorBeanList, Context context) {
        this.indicatorBeanList = indicatorBeanList;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indicator, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set a background, so a recycled holder never keeps the state of the item
        // it showed before.
        if (indicatorBeanList.get(position).isChecked()) {
            holder.view.setBackgroundResource(R.drawable.indicator_checked);
        } else {
            holder.view.setBackgroundResource(R.drawable.indicator_normal);
        }

    }

    @Override
    public int getItemCount() {
        return indicatorBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Despite its name, this field holds the indicator_circle layout inside the item, and
            // its background is what gets swapped.
            view = (LinearLayout) itemView.findViewById(R.id.indicator_circle);
        }
    }
}
