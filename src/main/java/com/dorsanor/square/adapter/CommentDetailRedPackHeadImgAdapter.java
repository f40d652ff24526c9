/*
 * Shows the avatars of a comment's red-packet recipients, one circular image per entry. When an
 * entry has a skin URL, a skin image is layered over its avatar. The caller's list is held
 * directly, and its size gives the item count.
 */
package com.dorsanor.square.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.square.R;
import com.dorsanor.square.bean.CommentDetailsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentDetailRedPackHeadImgAdapter extends RecyclerView.Adapter<CommentDetailRedPackHeadImgAdapter.ViewHolder> {
    private List<CommentDetailsBean.Red_packet_user> detailBeanList;
    private Context context;
    private View view;

    public CommentDetailRedPackHeadImgAdapter(List<CommentDetailsBean.Red_packet_user> detailBeanList, Context context) {
        this.detailBeanList = detailBeanList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_comment_redpack_detail_headimg, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommentDetailsBean.Red_packet_user red_packet_user = detailBeanList.get(position);
        String img_url = red_packet_user.getAvatar();
        // The avatar shows the default user icon while loading and when the load fails, so an
        // entry whose avatar doesn't load still shows an image.
        Glide.with(context).load(img_url)
                .error(com.dorsanor.common.R.drawable.default_user_icon)
                .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgHead);
        String skinUrl = red_packet_user.getSkinUrl();
        // TextUtils.isEmpty is true for both null and "", so either one hides the skin layer.
        if (!TextUtils.isEmpty(skinUrl)) {
            Glide.with(context).load(skinUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imgHeadSkin);
            holder.imgHeadSkin.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the skin view's space. Setting it here also stops a
            // recycled row from showing the previous entry's skin.
            holder.imgHeadSkin.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return detailBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView imgHead;
        private CircleImageView imgHeadSkin;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.imgHead);
            imgHeadSkin = itemView.findViewById(R.id.imgHeadSkin);
        }
    }

}
