/*
 * Displays platform choices as a RecyclerView list, where each row shows the bean's name on a
 * background chosen by its check flag. A tap on a row only reports the position to the listener
 * given in the constructor. The adapter never changes a bean's check state, so the owner must
 * update the beans and refresh the list to show a new selection. The list reference is stored as
 * passed, so its size at layout time sets the row count.
 */
package com.dorsanor.heishi.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.SkillPlatformBean;

import java.util.List;

public class SelectPlatformAdapter extends RecyclerView.Adapter<SelectPlatformAdapter.ViewHolder> {

    private onItemClickListener listener;
    private List<SkillPlatformBean> platformList;
    private Activity activity;


    public SelectPlatformAdapter(Activity activity, List<SkillPlatformBean> platformList, onItemClickListener listener) {
        this.activity = activity;
        this.platformList = platformList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity rather than the parent's context; attachToRoot is false
        // because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_skill_platform, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final SkillPlatformBean bean = platformList.get(position);
        // Both branches set a background, so a recycled holder never keeps the look of the row it
        // showed before.
        if (bean.isCheck()) {
            holder.layItem.setBackgroundResource(R.drawable.bg_btn_fcf7fe_border);
        } else {
            holder.layItem.setBackgroundResource(R.drawable.bg_btn_f1f1f1_6dp);
        }
        holder.txtPlatformName.setText(bean.getName());

        holder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; the owner decides what a
                // tap means.
                listener.onItem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return platformList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPlatformName;
        LinearLayout layItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtPlatformName = itemView.findViewById(R.id.skill_platform);
            layItem = itemView.findViewById(R.id.ll_skill_item);
        }
    }

    /**
     * Implemented by the owner to receive row taps.
     */
    public interface onItemClickListener {
        void onItem(int position);
    }
}
