/*
 * Displays interest entries as tappable tiles in a RecyclerView and toggles each entry's checked
 * flag on tap, capping selections at five. The adapter keeps its own running count of checked
 * entries, which comes from the constructor and is not recounted from the list, so the caller must
 * pass the number already checked. After every tap the listener receives the updated count, the
 * bean and its position, and all rows are redrawn so each background matches its checked flag.
 */
package com.dorsanor.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.login.R;
import com.dorsanor.login.bean.InterestingBean;

import java.util.List;

public class InterestingAdapter extends RecyclerView.Adapter<InterestingAdapter.ViewHolder> {

    private Context context;
    private List<InterestingBean> list;
    private View view;
    /**
     * Running number of checked entries, changed only by taps here; it can drift from the list if
     * checked flags are changed elsewhere.
     */
    private int count;
    private OnItemClickListener listener;

    public InterestingAdapter(Context context, List<InterestingBean> list,int count,OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_select_interesting,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener below captures this bean and is replaced on every bind, so a recycled
        // view acts on its current item.
        InterestingBean bean = list.get(position);
        holder.mName.setText(String.valueOf(bean.getName()));
        if (bean.isChecked()){
            holder.mItem.setBackgroundResource(R.drawable.select_interesting_item_selected);
        }else {
            holder.mItem.setBackgroundResource(R.drawable.select_interesting_item);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // At most five items can be selected
            if (count>=5){
                if (bean.isChecked()){
                    bean.setChecked(false);
                    count--;
                }else {
                    // The toast shows only at exactly five; a seeded count above five is silently
                    // clamped, e.g. 7 becomes 5 and the tapped entry stays unchecked.
                    if (count==5){
                        ToastUtil.toastShortMessage("最多选择5个");
                    }
                    bean.setChecked(false);
                    count = 5;
                }
            }else {
                if (bean.isChecked()){
                    bean.setChecked(false);
                    count--;
                }else {
                    bean.setChecked(true);
                    count++;
                }
            }


            // Called even when a tap is refused, so the listener always sees the current count.
            listener.onclick(count,bean,position);
            notifyDataSetChanged();
        }
    });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        LinearLayout mItem;
        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (LinearLayout)itemView.findViewById(R.id.item);
            mName = (TextView)itemView.findViewById(R.id.name);
        }
    }

    public interface OnItemClickListener {
        void onclick(int           count,InterestingBean bean,int num);
    }
}
