/*
 * Fills a RecyclerView with the user's own offers. Each PlaymateBean becomes one inflated row
 * showing the skill icon and name, service time, game count, a computed offer total, up to three
 * grabber avatars and a status badge. onCreateViewHolder inflates a row, and ViewHolder caches its
 * child views once. onBindViewHolder then reads the bean at that position and resets every view,
 * choosing texts, backgrounds and which buttons show from the bean's status and type strings. The
 * cancel and check-grab buttons report back through the onItemClickListener given to
 * setOnItemClickListener, passing the bean and its bind-time position.
 */
package com.dorsanor.heishi.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.PlaymateBean;
import com.dorsanor.heishi.main.bean.Top3UserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class MyOfferRrewardAdapter extends RecyclerView.Adapter<MyOfferRrewardAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list read directly by onBindViewHolder and getItemCount. The constructor keeps the
     * caller's reference, so the caller's later changes show once the adapter is notified.
     */
    private List<PlaymateBean> list;
    /**
     * Must be set through setOnItemClickListener before either row button is tapped, since both
     * click handlers call it directly.
     */
    private onItemClickListener listener;
    public MyOfferRrewardAdapter(Context context, List<PlaymateBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Callbacks for the two row buttons. Each receives the bound bean and the adapter position
     * captured when the row was bound.
     */
    public interface onItemClickListener {
        void onCancelClick(PlaymateBean bean, int position);

        void onCheckGrabOrderClick(PlaymateBean bean, int position);
    }

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one on their next click,
     * because their handlers read this field when the click happens.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses attachToRoot false so RecyclerView adds the row itself, while passing parent lets
        // the layout's root parameters resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_offer_reward, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getSkillInfo() is dereferenced without a check, so every bean in the list needs skill
        // info. status is also compared with equals later, so it must be non-null.
        PlaymateBean bean = list.get(position);
        String thumb = bean.getSkillInfo().getThumb();
        String skillName = bean.getSkillInfo().getName();
        bean.getCreateTime();
        String type = bean.getType();
        String status = bean.getStatus();
        String validTime = bean.getServiceTime();
        int gameNums = bean.getNums();
        int unitPrice = bean.getUnitPrice();
        int orderCountLimit = bean.getLimitCount();

        // The offer total is unit price × game count × order limit, multiplied as ints and then
        // formatted with exactly two decimals and at least one integer digit. For example, price
        // 5, 3 games and a limit of 2 give 30, shown as "30.00" followed by the fixed unit suffix.
        // A zero in any factor shows "0.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        String offerAmount = df.format(unitPrice * gameNums * orderCountLimit) + "水晶";

        // Loads the skill thumbnail with disk caching for both source and transformed images. The
        // default user icon shows until the load finishes.
        Glide.with(context).load(thumb)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                .into(holder.civThumb);

        holder.tvSkillName.setText(skillName);
        // The service time, not the creation time, fills the date field, using the year/month/day
        // hour:minute pattern.
        holder.tvDateTime.setText(DateTimeUtil.formatTimestamp(validTime, "yyyy/MM/dd HH:mm"));
        holder.tvGamesNum.setText(String.valueOf(gameNums) + "局");
        holder.tvOfferAmount.setText(offerAmount);
        // Shows the number of users who grabbed the offer, followed by a count suffix.
        holder.mGrabPeopleNum.setText(String.valueOf(bean.getTotalUsers() + "人"));


        // Shows up to three grabber avatars. Slot n is shown and loaded when the list has at least
        // n entries and is hidden otherwise, so a list of two shows slots 1 and 2 and hides slot
        // 3. An empty list hides all three. Visibility is set on every bind because holders are
        // reused. The list itself must be non-null.
        if (bean.getTop3UserBeanList().size() > 0) {
            if (bean.getTop3UserBeanList().size() >= 1) {
                Top3UserBean top3UserBean1 = bean.getTop3UserBeanList().get(0);
                String avatar1 = top3UserBean1.getAvatar();
                holder.mBtmAvatar1.setVisibility(View.VISIBLE);
                Glide.with(context).load(avatar1)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                        .into(holder.mBtmAvatar1);
            } else {
                holder.mBtmAvatar2.setVisibility(View.GONE);
            }

            if (bean.getTop3UserBeanList().size() >= 2) {
                Top3UserBean top3UserBean2 = bean.getTop3UserBeanList().get(1);
                String avatar2 = top3UserBean2.getAvatar();
                holder.mBtmAvatar2.setVisibility(View.VISIBLE);
                Glide.with(context).load(avatar2)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                        .into(holder.mBtmAvatar2);
            } else {
                holder.mBtmAvatar2.setVisibility(View.GONE);
            }

            if (bean.getTop3UserBeanList().size() >= 3) {
                Top3UserBean top3UserBean3 = bean.getTop3UserBeanList().get(2);
                String avatar3 = top3UserBean3.getAvatar();
                holder.mBtmAvatar3.setVisibility(View.VISIBLE);
                Glide.with(context).load(avatar3)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                        .into(holder.mBtmAvatar3);
            } else {
                holder.mBtmAvatar3.setVisibility(View.GONE);
            }

        } else {
            holder.mBtmAvatar1.setVisibility(View.GONE);
            holder.mBtmAvatar2.setVisibility(View.GONE);
            holder.mBtmAvatar3.setVisibility(View.GONE);
        }

        // A null server hides the first divider and clears the text, so a reused row does not keep
        // the previous item's server. An empty string counts as present and keeps the divider
        // visible.
        if (bean.getServer() == null) {
            holder.vLine1.setVisibility(View.GONE);
            holder.tvAreaServer.setText("");
        } else {
            holder.vLine1.setVisibility(View.VISIBLE);
            holder.tvAreaServer.setText(bean.getServer());
        }

        // The skill level follows the same null rule with the second divider.
        if (bean.getSkillLevel() == null) {
            holder.vLine2.setVisibility(View.GONE);
            holder.tvLevel.setText("");
        } else {
            holder.vLine2.setVisibility(View.VISIBLE);
            holder.tvLevel.setText(bean.getSkillLevel());
        }

        //0 抢单中 1待确认 2已接单 3已取消 4已完成
        if (status.equals("0")) {
            // Open offer: both buttons and the bottom strip show, and the check button gets its
            // grab label. Type "1" selects one colour set for the button, card and badge; any
            // other type selects the other set.
            holder.tvOrderStatus.setText("抢单中");
            holder.tvCancelOffer.setVisibility(View.VISIBLE);
            holder.tvCheckGrabOrder.setVisibility(View.VISIBLE);
            holder.rlBtmView.setVisibility(View.VISIBLE);
            holder.tvCheckGrabOrder.setText("查看抢单");
            if ("1".equals(type)) {
                holder.tvCheckGrabOrder.setBackgroundResource(R.drawable.bg_btn_fleet_2ea9f0);
                holder.llPlaymateItemBg.setBackgroundResource(R.drawable.bg_playmate_item_fleet);
                holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_btn_fleet_grab_ob5dcff);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.btn_bg_fleet_grab_order));
            } else {
                holder.tvCheckGrabOrder.setBackgroundResource(R.drawable.bg_btn_person_ff8e43);
                holder.llPlaymateItemBg.setBackgroundResource(R.drawable.bg_playmate_item_personal);
                holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_btn_person_grab_o_ffdbc4);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.btn_bg_person_grab_order));
            }
        } else if (status.equals("1")) {
            // Awaiting confirmation: cancel hides and check stays. The badge uses the done style
            // whatever the type, while the card background still depends on type.
            holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_btn_done_ece2ff);
            holder.tvOrderStatus.setText("待确认");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.btn_bg_done));
            holder.tvCancelOffer.setVisibility(View.GONE);
            holder.tvCheckGrabOrder.setVisibility(View.VISIBLE);
            holder.rlBtmView.setVisibility(View.VISIBLE);

            if ("1".equals(type)) {
                holder.llPlaymateItemBg.setBackgroundResource(R.drawable.bg_playmate_item_fleet);
            } else {
                holder.llPlaymateItemBg.setBackgroundResource(R.drawable.bg_playmate_item_done);
            }
        } else if (status.equals("2")) {
            // Accepted: only the check button remains. Type "1" relabels it and uses the first
            // colour set; other types keep the grab label with the second set.
            holder.tvOrderStatus.setText("已接单");
            holder.tvCheckGrabOrder.setVisibility(View.VISIBLE);
            holder.tvCancelOffer.setVisibility(View.GONE);
            holder.rlBtmView.setVisibility(View.VISIBLE);
            if ("1".equals(type)) {
                holder.tvCheckGrabOrder.setText("开启组队");
                holder.tvCheckGrabOrder.setBackgroundResource(R.drawable.bg_btn_fleet_2ea9f0);
                holder.llPlaymateItemBg.setBackgroundResource(R.drawable.bg_playmate_item_fleet);
                holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_btn_fleet_grab_ob5dcff);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.btn_bg_fleet_grab_order));
            } else {
                holder.tvCheckGrabOrder.setText("查看抢单");
                holder.tvCheckGrabOrder.setBackgroundResource(R.drawable.bg_btn_person_ff8e43);
                holder.llPlaymateItemBg.setBackgroundResource(R.drawable.bg_playmate_item_personal);
                holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_btn_person_grab_o_ffdbc4);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.btn_bg_person_grab_order));
            }
        } else if (status.equals("3")) {
            // Cancelled and completed hide the whole bottom strip, so button visibility is left
            // alone in these branches. A status outside 0–4 matches no branch, leaving these views
            // as the holder's last bind set them.
            holder.llPlaymateItemBg.setBackgroundResource(R.drawable.bg_playmate_item_cancel);
            holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_btn_gray_f2f2f2);
            holder.tvOrderStatus.setText("已取消");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(com.dorsanor.chat.R.color.color_999999));
            holder.rlBtmView.setVisibility(View.GONE);
        } else if (status.equals("4")) {
            holder.tvOrderStatus.setText("已完成");
            holder.rlBtmView.setVisibility(View.GONE);
            holder.llPlaymateItemBg.setBackgroundResource(R.drawable.bg_playmate_item_done);
            holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_btn_purple_ffce2ff);
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.btn_bg_done));
        }
        // Only type "1" shows the person-limit block, filled from getLimitCount with a count
        // suffix. Every other type, including null or empty, hides it.
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            holder.tvPeopleNum.setText(String.valueOf(bean.getLimitCount()) + "人");
            holder.llFleetPeopleNum.setVisibility(View.VISIBLE);
        } else {
            holder.llFleetPeopleNum.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Each bind installs fresh handlers that capture this bind's bean and position, replacing
        // the ones from the holder's previous item.
        holder.tvCancelOffer.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                listener.onCancelClick(bean, position);
            }
        });

        holder.tvCheckGrabOrder.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                listener.onCheckGrabOrderClick(bean, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Reads the live list size, which must agree with the changes the adapter was last
        // notified of.
        return list.size();
    }

    /**
     * Looks up each child view once when a row is inflated, so binds reuse the references instead
     * of searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llPlaymateItemBg;
        CircleImageView civThumb;
        TextView tvSkillName;
        TextView tvAreaServer;
        TextView tvLevel;
        TextView tvOfferAmount;
        TextView tvGamesNum;
        TextView tvPeopleNum;
        TextView tvDateTime;
        LinearLayout llGrabOrder;
        View vLine1;
        View vLine2;
        LinearLayout llFleetPeopleNum;
        TextView tvCancelOffer;
        TextView tvCheckGrabOrder;
        TextView tvOrderStatus;

        RelativeLayout rlBtmView;
        CircleImageView mBtmAvatar1;
        CircleImageView mBtmAvatar2;
        CircleImageView mBtmAvatar3;
        TextView mGrabPeopleNum;

        public ViewHolder(View itemView) {
            super(itemView);
            llPlaymateItemBg = itemView.findViewById(R.id.playmate_item_bg_ll);
            civThumb = itemView.findViewById(R.id.skill_thumb_civ);
            tvSkillName = itemView.findViewById(R.id.skill_name_tv);
            tvAreaServer = itemView.findViewById(R.id.area_server_tv);
            tvLevel = itemView.findViewById(R.id.level_tv);
            tvOfferAmount = itemView.findViewById(R.id.offer_amount_tv);
            tvGamesNum = itemView.findViewById(R.id.games_num_tv);
            tvPeopleNum = itemView.findViewById(R.id.id_tv_fleet_people_num);
            tvDateTime = itemView.findViewById(R.id.date_time_tv);
            llGrabOrder = itemView.findViewById(R.id.grab_order_ll);
            vLine1 = itemView.findViewById(R.id.ver_line1_v);
            vLine2 = itemView.findViewById(R.id.ver_line2_v);
            llFleetPeopleNum = itemView.findViewById(R.id.fleet_num_ll);
            tvCancelOffer = itemView.findViewById(R.id.cancel_offer_tv);
            tvCheckGrabOrder = itemView.findViewById(R.id.itv_check_grab_order);
            tvOrderStatus = itemView.findViewById(R.id.order_status_tv);

            rlBtmView = itemView.findViewById(R.id.id_rl_btm_view);
            mBtmAvatar1 = itemView.findViewById(R.id.iciv_avatar1);
            mBtmAvatar2 = itemView.findViewById(R.id.iciv_avatar2);
            mBtmAvatar3 = itemView.findViewById(R.id.iciv_avatar3);
            mGrabPeopleNum = itemView.findViewById(R.id.itv_grab_people_num);

        }
    }
}
