/*
 * Lists PropBean props in one item layout, with an action mode set at construction deciding
 * whether a row shows a use button (1) or a status label (2). Binding sets the art by goods type,
 * the name, description, start date and end date, and the button opens the me-center screen with
 * the prop's id.
 */
package com.dorsanor.person.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.PropBean;

import java.util.List;

public class PropAdapter extends RecyclerView.Adapter<PropAdapter.ViewHolder> {

    private View view;
    private Activity activity;
    private List<PropBean> propBeanList;
    /**
     * 1 shows the use button and hides the status; 2 hides the button and shows a status worked
     * out from the prop's status and end time.
     */
    private int action;

    public PropAdapter(Activity activity, List<PropBean> propBeanList, int action) {
        this.activity = activity;
        this.propBeanList = propBeanList;
        this.action = action;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(activity).inflate(R.layout.item_prop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PropBean propBean = propBeanList.get(position);
        String over_at = propBean.getOver_at();
        // Current Unix time in seconds, compared with over_at below.
        long time = System.currentTimeMillis() / 1000;
        // Goods type "5" gets its own background, icon and button art; all others get back the
        // defaults saved in the ViewHolder, which matters because a recycled row may still hold
        // the type-5 art.
        if (propBean.getGoods_type().equals("5")) {
            holder.mBg.setImageResource(R.drawable.prop_square);
            holder.mIcon.setImageResource(R.drawable.tjw_square_icon);
            holder.mBtn.setBackgroundResource(R.drawable.btn_use_prop_orange);
        } else {
            holder.mBg.setImageDrawable(holder.mDefaultBg);
            holder.mIcon.setImageDrawable(holder.mDefaultIcon);
            holder.mBtn.setBackground(holder.mDefaultBtnBg);
        }
        holder.mName.setText(propBean.getGoods_name());
        holder.mContent.setText("使用户获得" + propBean.getSub_title());
        String created_at = propBean.getCreated_at();
        // Keeps the first ten characters of created_at as the shown date, so the string must have
        // at least ten.
        String substring = created_at.substring(0, 10);
        holder.mDate.setText(substring);
        String sev = DateTimeUtil.formatTimestamp(over_at, "yyyy-MM-dd");
        holder.mOver.setText(sev);
        if (action == 1) {
            holder.mBtn.setVisibility(View.VISIBLE);
            holder.mStatus.setVisibility(View.GONE);
        } else if (action == 2) {
            holder.mBtn.setVisibility(View.GONE);
            String status = propBean.getStatus();
            if (status.equals("1")) {
                holder.mStatus.setVisibility(View.VISIBLE);
                // Status "1" reads as in effect while the current second is not past over_at, e.g.
                // now 1000 and over_at 1500 shows in effect, now 1600 shows used. over_at must
                // parse as an int.
                if (time <= Integer.parseInt(over_at)) {
                    holder.mStatus.setText("生效中");
                } else {
                    holder.mStatus.setText("已使用");
                }
            } else if (status.equals("2")) {
                holder.mStatus.setVisibility(View.VISIBLE);
                holder.mStatus.setText("已失效");
            } else {
                holder.mStatus.setVisibility(View.GONE);
            }
        }
        holder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set in every mode, though the button is only visible in mode 1.
                ARouter.getInstance().build("/person/MeCenterActivity").withString("propId", propBean.getId()).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return propBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mBg, mIcon;
        Drawable mDefaultBg, mDefaultIcon, mDefaultBtnBg;
        TextView mName, mContent, mDate, mOver, mStatus;
        View mBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBg = itemView.findViewById(R.id.bg);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mContent = itemView.findViewById(R.id.content);
            mDate = itemView.findViewById(R.id.date);
            mOver = itemView.findViewById(R.id.over);
            mBtn = itemView.findViewById(R.id.btn);
            mStatus = itemView.findViewById(R.id.status);
            // Saves the layout's own drawables before any binding changes them, so rows that are
            // not type 5 can restore them.
            mDefaultBg = mBg.getDrawable();
            mDefaultIcon = mIcon.getDrawable();
            mDefaultBtnBg = mBtn.getBackground();
        }
    }
}
