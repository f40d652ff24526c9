/*
 * Shows a list of PopMenuBean entries as text rows in a RecyclerView and highlights the rows whose
 * check flag is set. The adapter only reads the beans and never changes their check state. A tap
 * is passed out as a position through onItemClickListener, so the caller must update the beans and
 * refresh the adapter before the highlight moves. The list is held by reference, so changes the
 * caller makes to it appear on the next bind.
 */
package com.dorsanor.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;
import com.dorsanor.common.bean.PopMenuBean;

import java.util.List;

public class PopMenuAdapter extends RecyclerView.Adapter<PopMenuAdapter.ViewHolder> {
    private Activity activity;
    private List<PopMenuBean> list;
    private onItemClickListener listener;

    public PopMenuAdapter(Activity activity, List<PopMenuBean> list, onItemClickListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public PopMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new PopMenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PopMenuAdapter.ViewHolder holder, int position) {
        final PopMenuBean bean = list.get(position);
        // Both branches set the background and the text color because holders are recycled. If
        // only the checked case were handled, a reused row would keep the highlight from the row
        // it showed before.
        if (bean.isCheck()) {
            holder.mRoot.setBackgroundResource(R.drawable.bg_selected_box_fff6f2ff_14);
            holder.mItemText.setTextColor(0xffBB86FC);
        } else {
            holder.mItemText.setTextColor(0xff666666);
            holder.mRoot.setBackgroundResource(R.drawable.bg_btn_white_f1f1f1_14dp);
        }
        holder.mItemText.setText(bean.getName());
        holder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound, not the bean, so the
                // listener looks the bean up in its own list.
                listener.onItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mRoot;
        TextView mItemText;

        public ViewHolder(View view) {
            super(view);
            mRoot = (LinearLayout) view.findViewById(R.id.ill_root_item);
            mItemText = (TextView) view.findViewById(R.id.itv_item_text);
        }
    }

    /**
     * Callback for row taps. It receives the index into the list given to the constructor.
     */
    public interface onItemClickListener {
        void onItem(int position);
    }
}
