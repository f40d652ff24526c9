/*
 * Shows a list of strings as selectable text tabs, with at most one highlighted: the one whose
 * position equals State, which starts at 0. Tapping a tab stores its position in State and calls
 * notifyDataSetChanged, so every row is rebound and the highlight moves. The tab's text is then
 * reported to the listener, if one is set.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;

import java.util.ArrayList;
import java.util.List;

public class MyUpOrderStausAdapter extends RecyclerView.Adapter<MyUpOrderStausAdapter.ViewHolder> {
    private View view;
    /**
     * This initial empty list is replaced by the constructor's argument.
     */
    private List<String> itemList = new ArrayList<>();
    private TextView tvLastItem;
    private Context context;
    public OnItemClickListener listener;
    /**
     * Text of the last tapped tab; it holds the initial label until the first tap.
     */
    String text="已支付";
    /**
     * Selected position; 0 highlights the first tab before any tap.
     */
    private int State=0;
    public MyUpOrderStausAdapter(Context Context, List<String> itemList) {
        this.context = Context;
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the stored context with the parent's, which binding uses for colour lookups.
        context = parent.getContext();
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.mTime.setText(itemList.get(position));
        // Both branches set background and colour, so a recycled holder never keeps the previous
        // selection style.
        if(State==position){
            holder.mTime.setBackgroundResource(com.dorsanor.common.R.drawable.bg_shape_af94e6);
            holder.mTime.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_A47BF8));
        }else {
            holder.mTime.setBackgroundResource(com.dorsanor.common.R.drawable.bg_btn_ffffff);
            holder.mTime.setTextColor(context.getResources().getColor(com.dorsanor.common.R.color.color_9A9A9A));
        }
        holder.mTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position is refreshed on every rebind, which notifyDataSetChanged
                // triggers for all rows.
                State=position;
                notifyDataSetChanged();
                // Reads the tab text back from the view; it equals itemList.get(position) as set
                // during bind.
                text =  holder.mTime.getText().toString();
                // The listener is optional, so taps are only reported when one has been set.
                if (listener != null) {
                    listener.onClick(text);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface OnItemClickListener {
        public void onClick(String Text);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTime;

        public ViewHolder(View view) {
            super(view);
            mTime = view.findViewById(R.id.tv_time);
        }
    }
}
