/*
 * Lists profile visitors from CountBean rows, showing an avatar loaded with Glide, the nickname,
 * the ID, a relative time and a visit count. time and times are shown as given, with fixed Chinese
 * text added before or after them, so they must arrive already in display form. Tapping a row
 * opens the PeopleCenterActivity route with the bean's id as touid, together with the nickname.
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
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.CountBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @Desc: 个人中心--足迹--访客
 */
public class FootVisitorAdapter extends RecyclerView.Adapter<FootVisitorAdapter.ViewHolder> {
    /**
     * Holds the last inflated row; each onCreateViewHolder call overwrites it.
     */
    private View view;
    private List<CountBean> countBeanList;

    private Context context;

    public FootVisitorAdapter(Context con , List<CountBean> countBeanList) {
        this.countBeanList = countBeanList;
        this.context = con;
    }

    @NonNull
    @Override
    public FootVisitorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_visitor_foot, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FootVisitorAdapter.ViewHolder holder, final int position) {
        final CountBean countBean = countBeanList.get(position);
        String avatar = countBean.getAvatar();
        final String nickname = countBean.getNickname();
        final String id = countBean.getId();
        // Unlike the follow list, time is not passed through DateTimeUtil; it is shown with a
        // suffix meaning "ago".
        String time = countBean.getTime();
        String times = countBean.getTimes();

        Glide.with(context).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mAvatar);
        holder.mNickname.setText(nickname);
        // The view named mSex always gets this fixed "visited their homepage" text, whatever the
        // bean holds.
        holder.mSex.setText("访问了ta的主页");
        // Example: id "123" shows "ID 123", and a null id shows "ID null" through string
        // concatenation.
        holder.mId.setText("ID " + id);
        holder.mTime.setText(time + "前");
        // Example: times "4" reads as "browsed 4 times".
        holder.mTimes.setText("浏览" + times + "次");
        // A listener is attached on each bind so the captured id and nickname match this row;
        // touid here comes from getId rather than getUid.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击跳转到主页
                ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", id).withString("nick_name", nickname).navigation();
            }
        });
    }


    @Override
    public int getItemCount() {
        return countBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mAvatar;
        TextView mNickname , mSex , mId , mTime , mTimes;

        public ViewHolder(View view) {
            super(view);
            mAvatar = view.findViewById(R.id.tv_user_avatar);
            mNickname = view.findViewById(R.id.tv_user_nickname);
            mSex = view.findViewById(R.id.tv_user_sex);
            mId = view.findViewById(R.id.tv_user_id);
            mTime = view.findViewById(R.id.tv_time);
            mTimes = view.findViewById(R.id.tv_times);
        }
    }
}
