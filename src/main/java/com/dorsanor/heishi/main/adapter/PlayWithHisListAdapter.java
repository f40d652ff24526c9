/*
 * Binds MainCommonBean user cards into item_peipei rows. Each row shows the avatar, a voice-intro
 * button, signature, nickname, sex icon, hobby labels and details from the user's first skill:
 * type icon, level text, game icon and online indicator. Tapping the row or any hobby label opens
 * the profile screen through ARouter, passing touid and nick_name. Tapping the voice area hands
 * the voice icon view, the position and the bean to the listener given to the constructor. On
 * every bind the voice icon is redrawn from bean.isVoiceCheck(), so play state must be kept in the
 * bean to survive scrolling.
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
import com.dorsanor.common.R;
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.widget.LabelsView;
import com.dorsanor.common.widget.RoundImageView;
import com.dorsanor.heishi.main.bean.MainCommonBean;
import com.dorsanor.chat.bean.SkillCardBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayWithHisListAdapter extends RecyclerView.Adapter<PlayWithHisListAdapter.ViewHolder> {


    private final List<MainCommonBean> list;
    private static String TAG = PlayWithHisListAdapter.class.getSimpleName();
    private final Activity mActivity;
    /**
     * Set once in the constructor and called without a null check, so callers must pass a
     * listener.
     */
    private final onVoiceClickListener listener;

    public PlayWithHisListAdapter(Activity activity, List<MainCommonBean> list, onVoiceClickListener listener) {
        this.list = list;
        this.mActivity = activity;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_peipei, parent, false);
        return new ViewHolder(view);
    }

    /**
     * RecyclerView's default three-argument bind already calls the two-argument bind. Every call
     * therefore does a full bind, and one with an empty payload list binds twice.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MainCommonBean bean = list.get(position);


        //根据性别加载头像
        GlideImageUtil.loadAvatarImage(mActivity, bean.getAvatar(), bean.getSex(), holder.mAvatar);

        //加载头像框
        String skinUrl = bean.getSkinUrl();
        if (!TextUtils.isEmpty(skinUrl)) {
            Glide.with(mActivity).load(skinUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mAvatarSkin);
            holder.mAvatarSkin.setVisibility(View.VISIBLE);
        } else {
            holder.mAvatarSkin.setVisibility(View.INVISIBLE);
        }
        holder.mAvatarSkin.setVisibility(View.INVISIBLE);

        // The voice area appears only when the length string is non-empty and not "0". The length
        // text is set either way, for example "15" becomes "15''".
        if (!TextUtils.isEmpty(bean.getVoice_l()) && !bean.getVoice_l().equals("0")) {
            holder.voiceLl.setVisibility(View.VISIBLE);
        } else {
            holder.voiceLl.setVisibility(View.GONE);
        }
        holder.txtVoiceLength.setText(bean.getVoice_l() + "''");
        //签名
        String signature = bean.getSignature();
        // An empty or null signature shows a fixed prompt. This also overwrites text left over
        // from a recycled row.
        if (!TextUtils.isEmpty(signature)) {
            holder.signText.setText(signature);
        } else {
            holder.signText.setText("还未设置签名哦~");
        }

        //昵称
        String nickname = bean.getUser_nickname();
        if (!TextUtils.isEmpty(nickname)) {
            holder.mNickname.setText(nickname);
        }
        // getSex must not be null. "1" and "2" each choose an icon, and any other value leaves the
        // image unchanged.
        if (bean.getSex().equals("1")) {
            holder.sex.setImageResource(R.drawable.up_boy);
        } else if (bean.getSex().equals("2")) {
            holder.sex.setImageResource(R.drawable.up_girl);
        }
        holder.imgRenZhen.setVisibility(View.GONE);

        // The hobby string is split on commas into labels, so "a,b" gives two labels. A null or
        // empty string shows the single label "未设置", which has no click handler set in that
        // branch.
        if (bean.getHobbyList() != null && bean.getHobbyList().length() > 0) {
            String hobbyList = bean.getHobbyList();
            String[] split = hobbyList.split(",");
            List<String> strings = new ArrayList<>(Arrays.asList(split));

            holder.labelLevels.setLabels(strings);
            holder.labelLevels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // A label tap opens the same profile route with the same extras as a tap on
                    // the whole row.
                    ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", bean.getId()).withString("nick_name", bean.getUser_nickname()).navigation();
                }
            });
        } else {
            List<String> strings = new ArrayList<>();
            strings.add("未设置");
            holder.labelLevels.setLabels(strings);
        }
        // The icon follows the bean's flag rather than the view, so a recycled holder shows the
        // right play state for its new item.
        if (bean.isVoiceCheck()) {
            holder.img_voice_flag.setImageResource(R.drawable.img_voice_playing_gray);
        } else {
            holder.img_voice_flag.setImageResource(R.drawable.img_voice_stop_gray);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", bean.getId()).withString("nick_name", bean.getUser_nickname()).navigation();
            }
        });
        holder.voiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the icon view so the listener can change it while playing. position is
                // the index captured when this row was bound.
                listener.clickVoice(holder.img_voice_flag, position, bean);
            }
        });

        bean.getTakeOrderValidDays();
        holder.layXiaDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //技能集合 操作
        if (bean.getMSkillList().size() > 0) {
            holder.lblView.setVisibility(View.VISIBLE);
            holder.image2.setVisibility(View.GONE);
            holder.levelTf.setVisibility(View.VISIBLE);
            holder.imagekill.setVisibility(View.VISIBLE);
            holder.imagePlay.setVisibility(View.VISIBLE);
            holder.lyplay.setVisibility(View.VISIBLE);
        } else {
            holder.lblView.setVisibility(View.VISIBLE);
            holder.image2.setVisibility(View.GONE);
            holder.levelTf.setVisibility(View.GONE);
            holder.imagekill.setVisibility(View.GONE);
            holder.imagePlay.setVisibility(View.GONE);
            holder.lyplay.setVisibility(View.GONE);
            holder.imageOnline.setVisibility(View.GONE);
        }

        if (bean.getMSkillList().size() > 0) {
            // Only the first skill in the list is shown.
            final SkillCardBean mSkillBean = bean.getMSkillList().get(0);
            // With a skill type set, type 1 gets one icon and every other value gets the other,
            // and the text shows the level name. With no type, the type icon is hidden and the
            // text shows the advantage name instead.
            if (mSkillBean.getSkillType() != null) {
                holder.imagePlay.setVisibility(View.VISIBLE);
                if (mSkillBean.getSkillType() == 1) {
                    holder.imagePlay.setImageResource(R.drawable.icon_recreation_player);
                } else {
                    holder.imagePlay.setImageResource(R.drawable.icon_skill_god);
                }
                holder.levelTf.setText(mSkillBean.getSkillLevelName());
            } else {
                holder.imagePlay.setVisibility(View.GONE);
                holder.levelTf.setText(mSkillBean.getAdvantageName());
            }

            String skillName = mSkillBean.getSkillName();
            final String onlineStatus = bean.getOnlineStatus();
            // The skill name is compared against a fixed set of names, each tied to its own game
            // icon. skillName must not be null. A name that matches none keeps whatever drawable
            // imagekill already had.
            if (skillName.equals("英雄联盟")) {
                holder.imagekill.setImageResource(R.drawable.icongame01);
            }
            if (skillName.equals("第五人格")) {
                holder.imagekill.setImageResource(R.drawable.icongame02);
            }
            if (skillName.equals("光遇")) {
                holder.imagekill.setImageResource(R.drawable.icongame03);
            }
            if (skillName.equals("和平精英")) {
                holder.imagekill.setImageResource(R.drawable.icongame04);
            }
            if (skillName.equals("金铲铲之战")) {
                holder.imagekill.setImageResource(R.drawable.icongame05);
            }
            if (skillName.equals("绝地求生")) {
                holder.imagekill.setImageResource(R.drawable.icongame06);
            }
            if (skillName.equals("跑跑卡丁车")) {
                holder.imagekill.setImageResource(R.drawable.icongame07);
            }
            if (skillName.equals("枪战王者")) {
                holder.imagekill.setImageResource(R.drawable.icongame08);
            }
            if (skillName.equals("球球大作战")) {
                holder.imagekill.setImageResource(R.drawable.icongame09);
            }
            if (skillName.equals("使命召唤")) {
                holder.imagekill.setImageResource(R.drawable.icongame10);
            }
            if (skillName.equals("守望先锋")) {
                holder.imagekill.setImageResource(R.drawable.icongame11);
            }
            if (skillName.equals("贪吃蛇大作战")) {
                holder.imagekill.setImageResource(R.drawable.icongame12);
            }
            if (skillName.equals("王者荣耀")) {
                holder.imagekill.setImageResource(R.drawable.icongame13);
            }
            if (skillName.equals("休闲小游戏")) {
                holder.imagekill.setImageResource(R.drawable.icongame14);
            }
            if (skillName.equals("永劫无间")) {
                holder.imagekill.setImageResource(R.drawable.icongame15);
            }
            if (skillName.equals("原神")) {
                holder.imagekill.setImageResource(R.drawable.icongame16);
            }
            if (skillName.equals("云顶之弈")) {
                holder.imagekill.setImageResource(R.drawable.icongame17);
            }
            if (skillName.equals("CS:GO")) {
                holder.imagekill.setImageResource(R.drawable.icongame18);
            }
            if (skillName.equals("QQ飞车")) {
                holder.imagekill.setImageResource(R.drawable.icongame19);
            }
            if (skillName.equals("LOL手游")) {
                holder.imagekill.setImageResource(R.drawable.icongame20);
            }
            if (skillName.equals("心动连麦")) {
                holder.imagekill.setImageResource(R.drawable.icongame21);
            }

            // getOnlineStatus must not return null here. Only "1" or "2" show the online
            // indicator.
            if (onlineStatus.equals("1") || onlineStatus.equals("2")) {
                holder.imageOnline.setVisibility(View.VISIBLE);
            } else {
                holder.imageOnline.setVisibility(View.GONE);
            }

        } else {
            holder.lblView.setVisibility(View.VISIBLE);
            holder.image2.setVisibility(View.GONE);
            holder.levelTf.setVisibility(View.GONE);
            holder.imagekill.setVisibility(View.GONE);
            holder.imagePlay.setVisibility(View.GONE);
            holder.lyplay.setVisibility(View.GONE);
            holder.imageOnline.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Declared static, so a holder keeps no reference to the adapter. It only caches the row's
     * views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundImageView mAvatar;
        private final CircleImageView mAvatarSkin;
        private final LinearLayout voiceLl;
        private final TextView txtVoiceLength;
        private final TextView signText;
        private final LinearLayout lynline;
        private final TextView levelTf;
        private final ImageView imagekill;
        private final ImageView imagePlay;
        private final LinearLayout lyplay;
        private final ImageView image2;
        private final LabelsView lblView;
        private final LinearLayout layXiaDan;
        private final LinearLayout sexBg;
        private final ImageView imgRenZhen;
        private final LabelsView labelLevels;
        private final ImageView imageOnline;
        private final ImageView img_voice_flag;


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
            sexBg = itemView.findViewById(R.id.sexBg);
            imgRenZhen = itemView.findViewById(R.id.imgRenZhen);
            signText = itemView.findViewById(R.id.sign);
            lynline = itemView.findViewById(R.id.ill_is_on_line);
            levelTf = itemView.findViewById(R.id.textViewLevel);
            imagekill = itemView.findViewById(R.id.imageViewskill);
            imagePlay = itemView.findViewById(R.id.imageViewPlay);
            lyplay = itemView.findViewById(R.id.ill_play_box);
            image2 = itemView.findViewById(R.id.imageView2);
            // lblView is looked up with the same id as labelLevels, so both fields refer to one
            // view.
            lblView = itemView.findViewById(R.id.labelLevels);
            imageOnline = itemView.findViewById(R.id.iiv_on_line_thumb);
        }

        private final TextView mNickname;
        private final ImageView sex;
    }

    /**
     * Implemented by the hosting screen to play a user's voice intro and update the given icon.
     */
    public interface onVoiceClickListener {
        void clickVoice(ImageView img, int position, MainCommonBean bean);
    }
}
