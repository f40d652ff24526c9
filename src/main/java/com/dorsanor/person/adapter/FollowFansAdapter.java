/*
 * Lists users from CountBean rows as either a following list or a fans list, chosen by the type
 * string given at construction. Each row loads the avatar with Glide, shows nickname and uid, and
 * builds a description from the formatted follow time. Tapping a row opens the
 * PeopleCenterActivity route through ARouter with the uid and nickname. Tapping the right button
 * goes to the listener set by setOnItemClickListener, which must be set before any button is
 * tapped.
 */
package com.dorsanor.person.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.CountBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowFansAdapter extends RecyclerView.Adapter<FollowFansAdapter.ViewHolder> {
    private Context context;
    private List<CountBean> list;
    /**
     * "0" selects the list of users being followed; any other value selects fans.
     */
    private String type;
    /**
     * Receives right-button taps; it stays null until setOnItemClickListener runs.
     */
    private onItemClickListener listener;

    /**
     * list is taken as a raw List and stored as List<CountBean>, so its elements must be CountBean
     * or binding throws ClassCastException.
     */
    public FollowFansAdapter(Context context, String type, List list) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    //设置右侧按钮的点击监听器
    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_follow_fans,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CountBean countBean = list.get(position);
        String avatar = countBean.getAvatar();
        final String nickname = countBean.getNickname();
        final String uid = countBean.getUid() ;
        // The pattern gives year, month and day with Chinese unit characters and no zero padding.
        String time = DateTimeUtil.formatTimestamp(countBean.getTime(), "yyyy年M月d日");

        String isMutual = countBean.getIsMutual();
        Glide.with(context).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.civAvatar);
        holder.tvNickname.setText(nickname);
        holder.tvUid.setText(uid);

        // type must be non-null. Following rows always show the same followed label, while fans
        // rows check isMutual below.
        if (type.equals("0")) {
            holder.tvUserDes.setText("我在" + time + "关注过Ta");
            holder.tvRightBtn.setText("已关注");
        } else {
            holder.tvUserDes.setText("Ta在" + time + "关注过您");
            // isMutual "1" or "3" marks a mutual follow, and any other value shows the follow-back
            // label; isMutual must be non-null for fans rows.
            if (isMutual.equals("1") || isMutual.equals("3")) {
                holder.tvRightBtn.setText("相互关注");
            } else {
                holder.tvRightBtn.setText("回关");
            }
        }
        // A new listener is attached on each bind, so the captured uid and nickname always belong
        // to the row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击跳转到主页
                ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", uid).withString("nick_name", nickname).navigation();
            }
        });
        holder.tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bean and the position captured at bind time; listener must be
                // non-null by now, because it is called without a check.
                listener.onRightBtnClick(countBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callback for the right-hand button, given the row's bean and its bind-time position.
     */
    public interface onItemClickListener {
        void onRightBtnClick(CountBean countBean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civAvatar;
        TextView tvNickname, tvUserDes, tvUid, tvRightBtn;

        public ViewHolder(View view) {
            super(view);
            civAvatar = view.findViewById(R.id.user_avatar_civ);
            tvNickname = view.findViewById(R.id.nickname_tv);
            tvUserDes = view.findViewById(R.id.user_des_tv);
            tvUid = view.findViewById(R.id.user_id_tv);
            tvRightBtn = view.findViewById(R.id.attention_fans_tv);
        }
    }
}
