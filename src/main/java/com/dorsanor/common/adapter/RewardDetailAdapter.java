/*
 * Renders one row per RewardsDetailBean, showing an avatar, an ID label, a nickname and an amount.
 * It has no click handling, so data flows only from the constructor's list into the views during
 * binding. Avatar images are loaded with Glide, which ties each request to the activity's
 * lifecycle.
 */
package com.dorsanor.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.R;
import com.dorsanor.common.bean.RewardsDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RewardDetailAdapter extends RecyclerView.Adapter<RewardDetailAdapter.ViewHolder> {

    private static String TAG = "RewardDetailAdapter";
    /**
     * Holds the most recently inflated row view; every call to onCreateViewHolder overwrites it.
     */
    private View view;
    private Activity mActivity;
    private List<RewardsDetailBean> list;

    public RewardDetailAdapter(Activity mActivity, List<RewardsDetailBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redpack_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RewardsDetailBean bean = list.get(position);

        String icon = bean.getAvatar();
        // Glide shows the default user icon while the avatar loads and also when loading fails.
        // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk.
        Glide.with(mActivity).load(icon).error(R.drawable.default_user_icon).placeholder(R.drawable.default_user_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgHead);

        // The label is the fixed prefix "ID" and two spaces, followed by the bean's id; for
        // example, id 1024 becomes "ID  1024".
        String id = "ID  ";
        id += bean.getId();
        holder.txtID.setText(id);
        holder.txtNickName.setText(bean.getUser_nickname());
        // The amount is turned into text by concatenating it with an empty string, then the fixed
        // unit suffix is added, so an amount of 50 is shown as "50水晶".
        String money = bean.getAmount() + "";
        holder.txtMoney.setText(money + "水晶");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgHead;
        //昵称
        private TextView txtNickName;
        //id
        private TextView txtID;
        //金额
        private TextView txtMoney;

        public ViewHolder(View view) {
            super(view);
            imgHead = (CircleImageView) view.findViewById(R.id.imgHead);
            txtNickName = (TextView) view.findViewById(R.id.txtNickName);
            txtID = (TextView) view.findViewById(R.id.txtID);
            txtMoney = (TextView) view.findViewById(R.id.txtMoney);
        }
    }
}
