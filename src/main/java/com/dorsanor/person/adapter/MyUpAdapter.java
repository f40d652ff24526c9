/*
 * Lists AdvBean orders. Every row shows the same avatar, user id and name given to the
 * constructor, plus that order's view count, status label and creation date and time. Row views
 * are not kept in the holder: each bind points the adapter's own fields at the row's children with
 * findViewById and then writes through them, so those fields only refer to the right row during a
 * bind call. Status codes become labels through setStates, and createTime is formatted twice, once
 * as a date and once as a time of day.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.widget.RoundImageView;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.AdvBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyUpAdapter extends RecyclerView.Adapter<MyUpAdapter.ViewHolder> {


    /**
     * These fields hold row views. The ViewHolder constructor and onBindViewHolder assign them, so
     * while binding they point at the row being bound.
     */
    private TextView tvUserID;
    private TextView tvUserNickname;
    private RoundImageView tvUserAvatar;
    private TextView tvTimeYear;
    private TextView tvTimeHour;
    private TextView tvHomepageViews;
    private TextView tvPayStats;
    /**
     * Reused across binds; it is set from totalCount, with null read as 0.
     */
    int views ;
    private List<AdvBean> listMyOrder;
    private Context context;

    /**
     * Avatar, UserId and Name are the same for every row.
     */
    private String Avatar;
    private String UserId;
    private String Name;

    public MyUpAdapter(List<AdvBean> listMyOrder, Context context,String Avatar,String UserId,String Name) {
        this.listMyOrder = listMyOrder;
        this.context = context;
        this.Avatar=Avatar;
        this.UserId=UserId;
        this.Name=Name;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_up_order, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Points the adapter-level view fields at the holder passed in before writing to them.
        tvUserID = holder.itemView.findViewById(R.id.tv_user_id);
        tvUserNickname = holder.itemView.findViewById(R.id.tv_user_nickname);
        tvUserAvatar = holder.itemView.findViewById(R.id.tv_user_avatar);
        tvTimeYear = holder.itemView.findViewById(R.id.tv_time_year);
        tvTimeHour = holder.itemView.findViewById(R.id.tv_time_hour);
        tvHomepageViews = holder.itemView.findViewById(R.id.tv_homepage_views);
        tvPayStats = holder.itemView.findViewById(R.id.tv_pay_states);
        tvUserID.setText(UserId);
        tvUserNickname.setText(Name);
        // getTotalCount can return null, and checking first avoids a NullPointerException from
        // unboxing; for example, null is shown as a count of 0.
        if(listMyOrder.get(position).getTotalCount()==null){
            views=0;
        }else {
            views=listMyOrder.get(position).getTotalCount();
        }

        tvHomepageViews.setText("主页浏览量："+views);
        // Codes outside -2 to 7 produce an empty status label.
        tvPayStats.setText(setStates(listMyOrder.get(position).getStatus()));
        // getCreateTime must be non-null; its toString text is what DateTimeUtil parses, here and
        // on the next line with a time-only pattern.
        tvTimeYear.setText(DateTimeUtil.formatTimestamp(listMyOrder.get(position).getCreateTime().toString(),"yyyy-MM-dd"));
        tvTimeHour.setText(DateTimeUtil.formatTimestamp(listMyOrder.get(position).getCreateTime().toString(),"HH:mm:ss"));
        // The corner radius is set on every bind, before Glide loads the shared avatar into the
        // view.
        tvUserAvatar.setRadius(10);
        Glide.with(context).load(Avatar).into(tvUserAvatar);
    }


    @Override
    public int getItemCount() {
        return listMyOrder.size();
    }

    //时间戳转化
    public static String stampToDate(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = timestamp * 1000;
        Date date = new Date(lt);
        String res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Stores no views of its own; the constructor points the adapter fields at the new row, and
     * the next bind reassigns them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            tvUserID = view.findViewById(R.id.tv_user_id);
            tvUserNickname = view.findViewById(R.id.tv_user_nickname);
            tvUserAvatar = view.findViewById(R.id.tv_user_avatar);

            tvTimeYear = view.findViewById(R.id.tv_time_year);
            tvTimeHour = view.findViewById(R.id.tv_time_hour);
            tvHomepageViews = view.findViewById(R.id.tv_homepage_views);
            tvPayStats = view.findViewById(R.id.tv_pay_states);
        }

    }

    // -2：审核拒绝 -1：已超时 0：未支付 1：已支付 2：审核中 3：审核成功 4：待投放 5：投放中 6：投放完成 7：再来一单
    private String setStates(int status){
        // Starts empty, so any status not matched by a case returns an empty label.
        String str="";
        switch (status){
            case -2 :
                str="审核拒绝";
                break;
            case -1 :
                str="已超时";
                break;
            case 0 :
                str="未支付";
                break;
            case 1 :
                str="已支付";
                break;
            case 2 :
                str="审核中";
                break;
            case 3 :
                str="审核成功";
                break;
            case 4 :
                str="待投放";
                break;
            case 5 :
                str="投放中";
                break;
            case 6 :
                str="投放完成";
                break;
            case 7 :
                str="再来一单";
                break;
        }
        return str;
    }
}
