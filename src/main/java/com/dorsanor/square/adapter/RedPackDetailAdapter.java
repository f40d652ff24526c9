/*
 * Lists the recipients of a red pack, one row per RedPackDetailBean.ToUserinfo, showing avatar,
 * id, nickname and amount. Rows only display data and get no click handling. The list is kept by
 * reference and read on every bind and count.
 */
package com.dorsanor.square.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.square.R;
import com.dorsanor.square.bean.RedPackDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RedPackDetailAdapter extends RecyclerView.Adapter<RedPackDetailAdapter.ViewHolder> {


    private static String TAG = RedPackDetailAdapter.class.getSimpleName();
    private Activity mActivity;
    private List<RedPackDetailBean.ToUserinfo> toUserinfos;
    private View view;


    public RedPackDetailAdapter(Activity mActivity, List<RedPackDetailBean.ToUserinfo>
            toUserinfo) {
        toUserinfos = toUserinfo;
        this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView, not the inflater, adds the row to
        // the parent.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redpack_detail,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedPackDetailBean.ToUserinfo toUserinfo = toUserinfos.get(position);
        String imgUrl = toUserinfo.getAvatar();
        // Glide.with(mActivity) ties the request to the activity's lifecycle; the default icon
        // covers both loading and a failed load.
        Glide.with(mActivity).load(imgUrl).error(com.dorsanor.common.R.drawable.default_user_icon)
                .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgHead);
        // Two spaces follow the label, so an id of 1024 shows as "ID  1024".
        holder.txtID.setText("ID  " + toUserinfo.getId());
        holder.txtNickName.setText(toUserinfo.getUser_nickname());
        // The amount is concatenated with the crystal unit suffix, so an amount of 50 shows as
        // "50水晶".
        holder.txtMoney.setText(toUserinfo.getAmount() + "水晶");
    }

    @Override
    public int getItemCount() {
        return toUserinfos.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; each view is looked up once when the
     * holder is created and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtNickName;
        private TextView txtID;
        private TextView txtMoney;
        CircleImageView imgHead;

        public ViewHolder(View view) {
            super(view);
            imgHead = (CircleImageView) view.findViewById(R.id.imgHead);
            txtNickName = (TextView) view.findViewById(R.id.txtNickName);
            txtID = (TextView) view.findViewById(R.id.txtID);
            txtMoney = (TextView) view.findViewById(R.id.txtMoney);
        }
    }

}
