/*
 * Binds a list of CouponBean rows into item_coupon cards for a RecyclerView. Every card gets the
 * same background, icon, name and content text, and only the date, the formatted expiry and the
 * status stamp change from item to item. The status stamp is chosen from the bean's status string,
 * and the action value given to the constructor can then override whether it is visible. The
 * adapter reads the caller's list directly, so changes to that list show only after the caller
 * notifies the adapter.
 */
package com.dorsanor.person.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.CouponBean;

import java.util.List;

/**
 * @Desc:  优惠券明细
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View view;
    private Activity activity;
    private List<CouponBean> couponBeanList;
    /**
     * Display mode: 1 hides the status stamp on every row, 2 shows it on every row, and any other
     * value leaves the per-status choice below in effect.
     */
    private int action;

    public CouponAdapter(Activity activity , List<CouponBean> couponBeanList , int action){
        this.activity = activity;
        this.couponBeanList = couponBeanList;
        this.action = action;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(activity).inflate(R.layout.item_coupon, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // position runs from 0 to getItemCount()-1, so the list must not shrink without notifying
        // the adapter.
        CouponBean couponBean = couponBeanList.get(position);

        holder.mBg.setImageResource(R.drawable.item_coupon);
        holder.mIcon.setImageResource(R.drawable.coupon_icon);
        holder.mName.setText("免单券");
        holder.mContent.setText("最多抵扣200水晶");
        holder.mDate.setText(couponBean.getDate());

        //将毫秒时间戳转换为日期
        String overDate = DateTimeUtil.formatTimestamp(couponBean.getOver_at(), "yyyy-MM-dd");

        holder.mOver.setText(overDate);

        // status must be non-null because equals is called on it. Each branch sets visibility
        // explicitly, because a recycled holder still carries the state of the row it showed
        // before.
        String status = couponBean.getStatus();
        //优惠券状态
        if(status.equals("2")){
            holder.mStatus.setVisibility(View.VISIBLE);
            holder.mStatus.setImageResource(R.drawable.coupon_used);
        }else if(status.equals("3")){
            holder.mStatus.setVisibility(View.VISIBLE);
            holder.mStatus.setImageResource(R.drawable.coupon_overdate);
        }else{
            holder.mStatus.setVisibility(View.GONE);
        }
        // Runs after the status choice, so actions 1 and 2 override the visibility set above while
        // the image set above is left as it is.
        if(action == 1){
            holder.mStatus.setVisibility(View.GONE);
        }else if(action == 2){
            holder.mStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return couponBeanList.size();
    }

    /**
     * Looks up the seven child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mBg, mIcon , mStatus;
        TextView mName, mContent , mDate , mOver;

        public ViewHolder(View view) {
            super(view);
            mBg = view.findViewById(R.id.bg);
            mIcon = view.findViewById(R.id.icon);
            mName = view.findViewById(R.id.name);
            mContent = view.findViewById(R.id.content);
            mDate = view.findViewById(R.id.date);
            mOver = view.findViewById(R.id.over);
            mStatus = view.findViewById(R.id.status);
        }
    }
}
