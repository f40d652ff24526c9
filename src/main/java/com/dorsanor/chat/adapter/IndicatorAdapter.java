/*
 * Draws a row of page-indicator dots, one per IndicatorBean, with no click handling; a dot's look
 * depends only on its bean's checked flag, so a change in which bean is checked shows up only
 * after the adapter is notified.
 */
package com.dorsanor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.IndicatorBean;

import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ViewHolder>{
    private List<IndicatorBean> indicators;
    private View inflatedView;
    public IndicatorAdapter(List<IndicatorBean> indicators, Context context){
        this.indicators = indicators;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndicatorBean indicator = indicators.get(position);
        // Both drawables are set explicitly because holders are recycled; with three beans where
        // only the second is checked, dot 1 gets indicator_checked and dots 0 and 2 get
        // indicator_normal.
        if(indicator.isChecked()){
            holder.circle.setBackgroundResource(R.drawable.indicator_checked);
        }else{
            holder.circle.setBackgroundResource(R.drawable.indicator_normal);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_indicator, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return indicators.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout circle;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            circle = itemView.findViewById(R.id.indicator_circle);
        }
    }
}
