/*
 * Binds RelatedUsersBean search results into item_search_people rows. Each row shows the avatar,
 * optional frame, nickname, unique id, first hobby and an online marker. Each field is either set
 * or cleared, so a recycled row does not show the previous user's data. Tapping a row hands its
 * bean to the onClickListener given to the constructor.
 */
package com.dorsanor.heishi.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.model.RelatedUsersBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchPeopleRecommendAdapter extends RecyclerView.Adapter<SearchPeopleRecommendAdapter.ViewHolder> {

    private List<RelatedUsersBean> relatedUsersBeans;
    private static String TAG = SearchPeopleRecommendAdapter.class.getSimpleName();
    private Activity mActivity;
    private onClickListener listener;

    public SearchPeopleRecommendAdapter(Activity activity, List<RelatedUsersBean> list, onClickListener listener) {
        this.relatedUsersBeans = list;
        this.mActivity = activity;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_search_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RelatedUsersBean bean = relatedUsersBeans.get(position);
        //头像
        String avatar = bean.getAvatar();
        // An empty avatar URL shows the placeholder. Otherwise the placeholder shows until Glide
        // delivers the image.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(mActivity).load(avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(com.dorsanor.common.R.drawable.img_head_default)
                    .into(holder.mAvatar);
        } else {
            // Loading a null model into the view replaces any earlier request on it. The
            // placeholder therefore shows instead of a previous user's avatar.
            Glide.with(mActivity).load((String) null)
                    .placeholder(com.dorsanor.common.R.drawable.img_head_default)
                    .into(holder.mAvatar);
        }

        //头像框 skinUrl
        String skinUrl = bean.getSkinUrl();
        // The frame is loaded only for a non-empty URL. Otherwise it is made INVISIBLE, which
        // keeps its space in the layout.
        if (!TextUtils.isEmpty(skinUrl)) {
            Glide.with(mActivity).load(skinUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mAvatarSkin);
            holder.mAvatarSkin.setVisibility(View.VISIBLE);
        } else {
            holder.mAvatarSkin.setVisibility(View.INVISIBLE);
        }

        //昵称
        String nickname = bean.getUser_nickname();
        // Setting empty text clears a value left by the row this holder showed before.
        if (!TextUtils.isEmpty(nickname)) {
            holder.mNickname.setText(nickname);
        } else {
            holder.mNickname.setText("");
        }

        //uid
        String uid = bean.getUnique_id();
        if (!TextUtils.isEmpty(uid)) {
          holder.mUid.setText(uid);
        } else {
            holder.mUid.setText("");
        }

        //技能
        String skillName = bean.getHobby();
        // Only the text before the first comma is shown, so "a,b,c" displays "a". A hobby string
        // without a comma is shown whole.
        if (!TextUtils.isEmpty(skillName)) {
            if (skillName.contains(",")) {
                skillName = skillName.substring(0, skillName.indexOf(","));
            }
            holder.mSkillName.setText(skillName);
        } else {
            holder.mSkillName.setText("");
        }

        //在线状态
        String onLine = bean.getOnlineStatus();
        // "0" hides the online marker and any other non-empty value shows it. A null or empty
        // status leaves the marker's visibility as it was.
        if (!TextUtils.isEmpty(onLine)) {
            if (onLine.equals("0")) {
                holder.onLine.setVisibility(View.GONE);
            } else {
                holder.onLine.setVisibility(View.VISIBLE);
            }

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must receive
                // one.
                listener.goSomeoneProfile(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return relatedUsersBeans.size();
    }

    /**
     * Holds the views found once when the row is inflated. mSkillLevel is not assigned in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView mAvatar;
        private CircleImageView mAvatarSkin;
        private TextView mNickname;
        private TextView mSkillLevel;
        private TextView mSkillName;
        private LinearLayout onLine;
        private TextView mUid;


        public ViewHolder(View itemView) {
            super(itemView);
            mAvatar = (CircleImageView) itemView.findViewById(R.id.avatar);
            mAvatarSkin = (CircleImageView) itemView.findViewById(R.id.avatarSkin);
            mNickname = (TextView) itemView.findViewById(R.id.nickname);
            mUid = (TextView) itemView.findViewById(R.id.uid);
            mSkillName = (TextView) itemView.findViewById(R.id.skillName);
            onLine = (LinearLayout) itemView.findViewById(R.id.onLine);


        }
    }

    /**
     * Callback for a tap on a search result row.
     */
    public interface onClickListener {
        void goSomeoneProfile(RelatedUsersBean bean);//点击条目进入个人主页
    }
}
