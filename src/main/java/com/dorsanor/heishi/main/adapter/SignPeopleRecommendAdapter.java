/*
 * Binds recommended people to list rows: avatar and skin images loaded with Glide, nickname, sex
 * icon, voice length with a play-state icon, comma-separated hobby labels and an optional order
 * entry. A tap on the row or on any label opens the person center route through ARouter with the
 * person's id and nickname. A tap on the voice area hands the flag image, position and bean to the
 * voice listener, which the owner uses to play audio and flip isVoiceCheck. The order entry
 * navigates through RouterUtil. Separately, the adapter keeps at most one progress dialog, which
 * showProgress replaces and hideProgress dismisses.
 */
package com.dorsanor.heishi.main.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.dialog.MProgressDialog;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.widget.LabelsView;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.SignPeopleRecommendBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignPeopleRecommendAdapter extends RecyclerView.Adapter<SignPeopleRecommendAdapter.ViewHolder> {
    private static String TAG = "SignPeopleRecommendAdapter";
    private final List<SignPeopleRecommendBean> recommendInfoList;
    private final Activity mActivity;
    /**
     * Null until showProgress first runs; only the two progress methods touch it.
     */
    private MProgressDialog progressDialog;
    private final onVoiceClickListener listener;

    public SignPeopleRecommendAdapter(Activity activity, List<SignPeopleRecommendBean> recommendInfoList, onVoiceClickListener listener) {
        this.recommendInfoList = recommendInfoList;
        this.mActivity = activity;
        this.listener = listener;
    }

    @Override
    public SignPeopleRecommendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sing_people, parent, false);
        return new SignPeopleRecommendAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SignPeopleRecommendAdapter.ViewHolder holder, final int position) {
        final  SignPeopleRecommendBean bean = recommendInfoList.get(position);
        String avatar = bean.getAvatar();
        // With no avatar URL, the pending Glide request is cleared so an earlier load for a
        // recycled holder cannot land in this row; the drawable is then blanked.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(mActivity)
                    .load(avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mAvatar);
        } else {
            Glide.with(mActivity).clear(holder.mAvatar);
            holder.mAvatar.setImageDrawable(null);
        }

        String avaterSkin = bean.getSkinUrl();
        // Without a skin URL the view is made INVISIBLE rather than GONE, so it still takes its
        // layout space over the avatar.
        if (!TextUtils.isEmpty(avaterSkin)) {
            Glide.with(mActivity)
                    .load(avaterSkin)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mAvatarSkin);
            holder.mAvatarSkin.setVisibility(View.VISIBLE);
        } else
            holder.mAvatarSkin.setVisibility(View.INVISIBLE);
        // The voice area shows only for a non-empty length other than "0": "15" shows it, while ""
        // or "0" hides it.
        if (!TextUtils.isEmpty(bean.getVoice_l()) && !bean.getVoice_l().equals("0")) {
            holder.voiceLl.setVisibility(View.VISIBLE);
        } else {
            holder.voiceLl.setVisibility(View.GONE);
        }

        // Set on every bind even when hidden; a length of "15" displays as 15''.
        holder.txtVoiceLength.setText(bean.getVoice_l()+"''");

        String nickname = bean.getUser_nickname();
        // An empty nickname leaves the text view as it already is.
        if (!TextUtils.isEmpty(nickname)) {
            holder.mNickname.setText(nickname);
        }

        String sex = bean.getSex();
        // "1" picks the male icon and "2" the female one; any other value leaves the icon
        // unchanged.
        if (sex.equals("1")) {
            holder.sex.setImageResource(com.dorsanor.common.R.drawable.male);
        } else if (sex.equals("2")) {
            holder.sex.setImageResource(com.dorsanor.common.R.drawable.female);
        }

        //是否实名
        holder.imgRenZhen.setVisibility(View.GONE);

        //技能标签
        if (bean.getHobbyList() != null && bean.getHobbyList().length() > 0) {
            // Splits on commas, so "a,b" gives two labels; the ArrayList wrap gives LabelsView a
            // resizable list.
            String[] hobbyList = bean.getHobbyList().split(",");
            List<String> langLabels = new ArrayList<String>(Arrays.asList(hobbyList));
            holder.labelLevels.setLabels(langLabels);
            // The inner position parameter shadows the bound one and is unused; any label opens
            // the same page as the row tap.
            holder.labelLevels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", bean.getId()).withString("nick_name", bean.getUser_nickname()).navigation();
                }
            });
        }else {
            // A null or empty hobby string still sets an empty list, which clears labels left from
            // a previous binding.
            List<String> langLabels = new ArrayList<String>();
            holder.labelLevels.setLabels(langLabels);
        }

        // Shows the playing or stopped icon from isVoiceCheck, so the icon follows the bean state
        // each time the owner rebinds.
        if(bean.isVoiceCheck()){
            holder.img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_playing_gray);
        }else {
            holder.img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", bean.getId()).withString("nick_name", bean.getUser_nickname()).navigation();
            }
        });

        holder.voiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the flag image so the owner can change the icon at once without
                // rebinding.
                listener.clickVoice(holder.img_voice_flag,position,bean);
            }
        });

        // The order entry is shown only when takeOrderValidDays is positive; 0 or below hides it.
        if(bean.getTakeOrderValidDays()>0){
            holder.layXiaDan.setVisibility(View.VISIBLE);
        }else {
            holder.layXiaDan.setVisibility(View.GONE);
        }

        holder.layXiaDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtil.navigateToSetCustomOrder(bean.getId(),bean.getUser_nickname(),bean.getId(),3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendInfoList.size();
    }

    /**
     * Any tracked dialog is dismissed and dropped first, so only the newest dialog is referenced.
     * Every exception is printed and swallowed, so callers never see a failure.
     */
    public void showProgress(Activity fragmentActivity) {
        try {
            if (null != progressDialog) {
                hideProgress();
                progressDialog = null;
            }
            progressDialog = new MProgressDialog(fragmentActivity);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only a showing dialog and keeps the reference, so a second call does nothing. The
     * nested catch means a failed dismiss is printed and swallowed.
     */
    public void hideProgress() {
        try {
            if (null != progressDialog && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the owner to handle voice playback for a row.
     */
    public interface onVoiceClickListener {
        void clickVoice(ImageView imgVoiceFlag, int position, SignPeopleRecommendBean bean);
    }

    /**
     * Looks up each row view once at creation, so binding does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView mAvatar;
        private final CircleImageView mAvatarSkin;
        private final LinearLayout voiceLl;
        private final ImageView img_voice_flag;
        private final TextView txtVoiceLength;
        private final TextView mNickname;
        private final LabelsView labelLevels;
        private final LinearLayout layXiaDan;
        private final ImageView sex;
        private final ImageView imgRenZhen;

        public ViewHolder(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mAvatarSkin = itemView.findViewById(R.id.avatarSkin);
            voiceLl = itemView.findViewById(R.id.voice_ll);
            img_voice_flag = itemView.findViewById(R.id.img_voice_flag);
            mNickname = itemView.findViewById(R.id.nickname);
            txtVoiceLength = itemView.findViewById(R.id.txtVoiceLength);
            labelLevels = itemView.findViewById(R.id.labelLevels);
            layXiaDan = itemView.findViewById(R.id.layXiaDan);
            sex = itemView.findViewById(R.id.sex);
            imgRenZhen = itemView.findViewById(R.id.imgRenZhen);
        }
    }
}
