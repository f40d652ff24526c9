/*
 * Renders recommended entries as swipeable item_god_left rows. Each GodBean fills the avatar,
 * nickname, signature, sex, voice length, online badge and skill icons, and the swipe state drives
 * the choose button text and the arrow. An avatar tap routes straight to the person page through
 * ARouter, while voice and choose taps go to the onItemClickListener set through
 * setOnItemClickListener. Every listener is attached again on each bind and captures the bean and
 * position of that bind. The arrow and the selected icon are set at bind from isSelected and
 * isTeam, then changed again by the swipe callbacks and the choose button.
 */
package com.dorsanor.heishi.main.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.component.SwipeDragLayout;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.widget.RoundImageView;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.GodBean;
import com.dorsanor.heishi.main.bean.SkillInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 描述 : 推荐列表adapter
 */
public class GodAdapter extends RecyclerView.Adapter<GodAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor takes an untyped List, so the caller must supply GodBean elements; any other
     * element fails with a ClassCastException when its row is bound.
     */
    private List<GodBean> list;
    /**
     * Stays null until setOnItemClickListener is called. The voice and choose clicks call it
     * without a check, so it must be set before rows can be tapped.
     */
    private onItemClickListener listener;

    public GodAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Holds the row views, found once per inflated item_god_left; the online thumbnail id comes
     * from the common module's resources, not from this module's.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 滑动菜单布局
         */
        private final SwipeDragLayout mSwipeDragLayout;
        /**
         * avatar
         */
        private final RoundImageView mAvatar;
        /**
         * 皮肤 gif麦
         */
        private final CircleImageView mAvatarSkin;
        /**
         * 可拖拽 声音回放布局
         */
        private final LinearLayout mVoiceLayout;
        /**
         * 声音图标
         */
        private final ImageView mVoiceIcon;
        /**
         * 昵称
         */
        private final TextView mNickname;
        /**
         * 语音时长
         */
        private final TextView mVoiceLength;
        /**
         * 性别图标
         */
        private final ImageView mSexImg;
        /**
         * 性别图标 背景
         */
        private final LinearLayout mSexLayout;
        /**
         * 签名
         */
        private final TextView mSignatrue;
        /**
         * 技能icon
         */
        private final ImageView mSkillFirst;
        /**
         * 技能大 icon
         */
        private final ImageView mSkillType;
        /**
         * 直播布局
         */
        private final LinearLayout mOnLineLayout;
        /**
         * 已选ta 图标
         */
        private final ImageView mSelectedTaIcon;
        /**
         * 技能等级名称
         */
        private final TextView mSkillLevel;
        /**
         * 会话平台 图标
         */
        private final ImageView mOnLine;
        /**
         * 选ta 按钮
         */
        private final Button mSwipeLeftBtn;
        /**
         * 选ta 固定箭头布局
         */
        private final LinearLayout mSwipeLeftArrowLL;

        public ViewHolder(View view) {
            super(view);
            mSwipeDragLayout = view.findViewById(R.id.i_swipe_left_root);
            mAvatar = view.findViewById(R.id.avatar);
            mAvatarSkin = view.findViewById(R.id.id_civ_skin);
            mVoiceLayout = view.findViewById(R.id.ill_voice);
            mVoiceIcon = view.findViewById(R.id.iiv_voice_icon);
            mNickname = view.findViewById(R.id.id_tv_nickname);
            mVoiceLength = view.findViewById(R.id.tv_voice_l);
            mSexImg = view.findViewById(R.id.iv_sex);
            mSexLayout = view.findViewById(R.id.ll_sex_bg);
            mSignatrue = view.findViewById(R.id.tv_signature);
            mSkillFirst = view.findViewById(R.id.iv_skill_first);
            mSkillType = view.findViewById(R.id.iv_skill_type);
            mOnLineLayout = view.findViewById(R.id.ill_is_on_line);
            mSelectedTaIcon = view.findViewById(R.id.iiv_selected_icon);
            mSkillLevel = view.findViewById(R.id.tv_skill_level);
            mOnLine = view.findViewById(com.dorsanor.common.R.id.iiv_on_line_thumb);
            mSwipeLeftBtn = view.findViewById(R.id.ib_selected_ta);
            mSwipeLeftArrowLL = view.findViewById(R.id.ill_swipe_left_arrow);
        }
    }

    /**
     * The click handlers read this field when they fire, so a later call also affects rows that
     * are already bound.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_god_left, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // onlineStatus and sex are compared with equals below, so both must be non-null for every
        // bean.
        GodBean bean = list.get(position);
        String avatar = bean.getAvatar();
        String sex = bean.getSex();
        String voiceTime = bean.getVoice_l();
        String onlineStatus = bean.getOnlineStatus();

        // Status "1" or "2" shows the online layout; any other value, including an empty string,
        // hides it.
        if (onlineStatus.equals("1") || onlineStatus.equals("2")) {
            holder.mOnLineLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mOnLineLayout.setVisibility(View.GONE);
        }

        //TODO  皮肤
        Glide.with(context)
                .load(avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.dorsanor.common.R.drawable.img_head_default)
                .into(holder.mAvatar);

        // A null, empty or "0" length hides the voice block; otherwise the length is shown with a
        // ″ suffix, so "15" becomes 15″.
        if (TextUtils.isEmpty(voiceTime) || voiceTime.equals("0")) {
            holder.mVoiceLayout.setVisibility(View.GONE);
        } else {
            holder.mVoiceLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(voiceTime)) {
                holder.mVoiceLength.setText(voiceTime + "″");
            }

        }

        // The arrow is hidden for selected or team items and shown otherwise, as in the swipe
        // callbacks below. The selected icon shows when the item is selected or is a team.
        if (bean.isSelected()) {
            holder.mSwipeLeftArrowLL.setVisibility(View.GONE);
            holder.mSelectedTaIcon.setVisibility(View.VISIBLE);
        } else {
            if (bean.isTeam()) {
                holder.mSwipeLeftArrowLL.setVisibility(View.GONE);
                holder.mSelectedTaIcon.setVisibility(View.VISIBLE);
            } else {
                holder.mSwipeLeftArrowLL.setVisibility(View.VISIBLE);
                holder.mSelectedTaIcon.setVisibility(View.GONE);
            }
        }
        holder.mNickname.setText(bean.getUser_nickname());
        final String signatrue = bean.getSignature();
       // An empty or null signature shows the fixed placeholder text instead.
       if (TextUtils.isEmpty(signatrue)){
           holder.mSignatrue.setText("未设置");
       } else {
           holder.mSignatrue.setText(bean.getSignature());
       }

        // Only "1" selects the boy icon; every other value, including "2" or an empty string,
        // shows the girl icon.
        if (sex.equals("1")) {
            holder.mSexImg.setImageResource(com.dorsanor.common.R.drawable.up_boy);
        } else {
            holder.mSexImg.setImageResource(com.dorsanor.common.R.drawable.up_girl);
        }
        //点击头像
        holder.mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the person page through ARouter, passing the bean's id as touid and its
                // nickname as nick_name.
                ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", bean.getId()).withString("nick_name", bean.getUser_nickname()).navigation();

            }
        });

        // The playing state comes from isVoiceCheck, so the icon is reset on each bind and
        // reflects the bean rather than the recycled row.
        if (bean.isVoiceCheck()) {
            holder.mVoiceIcon.setImageResource(com.dorsanor.common.R.drawable.img_voice_playing_gray);
        } else {
            holder.mVoiceIcon.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
        }
        //回放声音
        holder.mVoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the icon view so the listener can swap its image. The position is the
                // bind-time one, which can differ from the current position if items moved without
                // a rebind.
                listener.clickVoice(holder.mVoiceIcon, position, bean);
            }
        });

        //点击 选ta
        holder.mSwipeLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a skill entry (type "1") that is already selected and not a team, the arrow
                // is shown again before the listener runs; for other types and states the views
                // are left as they are.
                if (bean.getType().equals("1")) {
                    //技能
                    if (bean.isSelected()) {
                        //已选ta
                        if (!bean.isTeam()) {
                            //不致为组队
                            holder.mSwipeLeftArrowLL.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Called on every tap, whatever the type or selection state; the adapter itself
                // changes no bean field here.
                listener.clickChooseTa(bean, position);
            }
        });
        //监听 滑动状态并修改 选ta按钮状态
        holder.mSwipeDragLayout.setSwipeListener(new SwipeDragLayout.SwipeListener() {


            @Override
            public void onClick(SwipeDragLayout layout) {

            }

            @Override
            public void onOpened(SwipeDragLayout layout) {
                // Opening always hides the arrow, and the button text then follows the bean. An
                // unselected entry shows 选TA. A selected type "1" entry shows 找TA if it is a team
                // and 取消 if not. A selected entry of any other type shows 找TA.
                holder.mSwipeLeftArrowLL.setVisibility(View.GONE);
                if (!bean.isSelected()) {
                    //未选ta

                    holder.mSwipeLeftBtn.setText("选TA");

                } else {
                    if (bean.getType().equals("1")) {
                        if (bean.isTeam()) {
                            holder.mSwipeLeftBtn.setText("找TA");
                        } else {
                            //已选ta
                            holder.mSwipeLeftBtn.setText("取消");
                        }
                    } else {
                        //其它游戏
                        holder.mSwipeLeftBtn.setText("找TA");
                    }
                }
            }

            @Override
            public void onClosed(SwipeDragLayout layout) {
                // Closing restores the bound look: a selected row shows the selected icon and
                // hides the arrow, while an unselected row hides the icon and shows the arrow only
                // when the bean is not a team.
                if (bean.isSelected()) {
                    //选ta 图标显示
                    holder.mSelectedTaIcon.setVisibility(View.VISIBLE);

                    holder.mSwipeLeftArrowLL.setVisibility(View.GONE);
                } else {
                    //选ta 图标 隐藏 箭头显示  PS: 组队隐藏
                    holder.mSelectedTaIcon.setVisibility(View.GONE);
                    if (bean.isTeam()) {
                        holder.mSwipeLeftArrowLL.setVisibility(View.GONE);
                    } else {
                        holder.mSwipeLeftArrowLL.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onUpdate(SwipeDragLayout layout, float v) {

            }
        });

        // Runs last, after all listeners are set, and touches only the skill icons and the level
        // text.
        skillTypeShow(holder, bean);
    }

    /**
     * 大 小图标显示
     *
     * @param holder
     * @param bean
     */
    private void skillTypeShow(@NonNull ViewHolder holder, GodBean bean) {
        // Without skill info or a skill name, the skill views keep whatever the recycled row
        // showed.
        if (bean.getSkillInfo() != null) {
            SkillInfoBean skillInfo = bean.getSkillInfo();
            if (skillInfo.getSkillName() != null) {
                //技能
                if (skillInfo.getSkillType() == 1) {
                    //陪玩师
                    holder.mSkillType.setImageResource(com.dorsanor.common.R.drawable.icon_recreation_player);
                } else {
                    // Skill type 1 uses the player icon; every other type uses the god icon.
                    holder.mSkillType.setImageResource(com.dorsanor.common.R.drawable.icon_skill_god);
                }

                //第二步，根据技能名称 修改icon图标
                String skillName = skillInfo.getSkillName();
                // Each of the twenty names below selects its own icongame drawable by exact match,
                // and a name not in the list leaves mSkillFirst unchanged. The conditions are
                // separate ifs, so all twenty comparisons run even after a match.
                if (skillName.equals("英雄联盟"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame01);
                if (skillName.equals("第五人格"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame02);
                if (skillName.equals("光遇"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame03);
                if (skillName.equals("和平精英"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame04);
                if (skillName.equals("金铲铲之战"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame05);
                if (skillName.equals("绝地求生"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame06);
                if (skillName.equals("跑跑卡丁车"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame07);
                if (skillName.equals("枪战王者"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame08);
                if (skillName.equals("球球大作战"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame09);
                if (skillName.equals("使命召唤"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame10);
                if (skillName.equals("守望先锋"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame11);
                if (skillName.equals("贪吃蛇大作战"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame12);
                if (skillName.equals("王者荣耀"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame13);
                if (skillName.equals("休闲小游戏"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame14);
                if (skillName.equals("永劫无间"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame15);
                if (skillName.equals("原神"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame16);
                if (skillName.equals("云顶之弈"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame17);
                if (skillName.equals("CS:GO"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame18);
                if (skillName.equals("QQ飞车"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame19);
                if (skillName.equals("LOL手游"))
                    holder.mSkillFirst.setImageResource(com.dorsanor.common.R.drawable.icongame20);

                // The level name is set whenever a skill name exists, whether or not an icon
                // matched.
                holder.mSkillLevel.setText(skillInfo.getSkillLevelName());
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so RecyclerView sees changes to that list
        // only after the caller notifies the adapter.
        return list.size();
    }

    /**
     * Row callbacks: clickVoice receives the icon view it may update, and clickChooseTa receives
     * the bean with its bind-time position.
     */
    public interface onItemClickListener {
        void clickListenSong(GodBean bean, int position);

        void clickVoice(ImageView view, int position, GodBean bean);

        void clickChooseTa(GodBean bean, int position);
    }
}
