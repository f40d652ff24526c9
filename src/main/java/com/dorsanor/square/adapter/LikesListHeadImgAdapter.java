/*
 * Shows a row of circular avatars for the users in a likes list, one item per LikesBean.UserInfo
 * in the supplied list. Each bound item loads the avatar, overlays an optional skin image, and
 * opens that user's profile page through ARouter when the avatar is tapped. The list is held by
 * reference and read on every bind and count, so a caller that changes it must notify the adapter
 * itself.
 */
package com.dorsanor.square.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.square.R;
import com.dorsanor.square.bean.LikesBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LikesListHeadImgAdapter extends RecyclerView.Adapter<LikesListHeadImgAdapter.ViewHolder>{

    private final Context context;
    private View view;
    private final List<LikesBean.UserInfo> userInfoList;

    public LikesListHeadImgAdapter(List<LikesBean.UserInfo> userInfoList, Context context){
        this.userInfoList = userInfoList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout params but not attached (false), because
        // RecyclerView adds item views itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_comment_detail_headimg, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LikesBean.UserInfo userInfo = userInfoList.get(position);
        String imgUrl = userInfo.getAvatar();
        // The same default icon serves as placeholder while loading and as error image, so a slow
        // or failing avatar URL still shows a picture.
        Glide.with(context).load(imgUrl).error(com.dorsanor.common.R.drawable.default_user_icon)
                .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgHead);
        String skinUrl = userInfo.getSkinUrl();
        // Null and empty skin URLs both hide the skin; INVISIBLE rather than GONE keeps the skin
        // view's space in the layout.
        if(!TextUtils.isEmpty(skinUrl)){
            Glide.with(context).load(skinUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imgHeadSkin);
            holder.imgHeadSkin.setVisibility(View.VISIBLE);
        }else{
            holder.imgHeadSkin.setVisibility(View.INVISIBLE);
        }
        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by route path, passing the tapped user's id as touid and nickname as
                // nick_name; userInfo is final so the listener can capture it.
                ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", userInfo.getId()).withString("nick_name", userInfo.getUser_nickname()).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return userInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView imgHead;
        private final CircleImageView imgHeadSkin;

        public ViewHolder(View view) {
            super(view);
            imgHead = view.findViewById(R.id.imgHead);
            imgHeadSkin = view.findViewById(R.id.imgHeadSkin);
        }
    }
}
