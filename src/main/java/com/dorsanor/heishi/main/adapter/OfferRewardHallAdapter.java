/*
 * Binds a list of PlaymateBean reward orders into rows inflated from item_palymate, one row per
 * list element. onBindViewHolder reads the skill icon and name, service time, game count, unit
 * price and team size, shows their product as the total, and picks the background and team-size
 * row from the order type. The grab-order area forwards the bound bean and its position to the
 * listener stored by setOnItemClickListener. That listener is called directly, so it must be set
 * before a user can tap a row. The list is kept by reference, and getItemCount reads its current
 * size.
 */
package com.dorsanor.heishi.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.PlaymateBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 悬赏大厅 adapter
 */
public class OfferRewardHallAdapter extends RecyclerView.Adapter<OfferRewardHallAdapter.ViewHolder> {

    /**
     * Receives grab-order taps. It stays null until setOnItemClickListener runs.
     */
    private onItemClickListener listener;//抢单回调
    private List<PlaymateBean> list;
    private Context context;


    /**
     * The raw List is stored as a List of PlaymateBean. Each element must really be a
     * PlaymateBean, because onBindViewHolder reads elements with that type.
     */
    public OfferRewardHallAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OfferRewardHallAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to RecyclerView to add the row to the
        // parent.
        View v = LayoutInflater.from(context).inflate(R.layout.item_palymate, parent, false);
        return new OfferRewardHallAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final OfferRewardHallAdapter.ViewHolder holder, final int position) {

        // The variable is final so that the grab-order click handler can use this row's bean.
        final PlaymateBean bean = list.get(position);

        // getSkillInfo must not return null, because both the icon and the name are read from it.
        String skillThumb = bean.getSkillInfo().getThumb();//图标
        String skillName = bean.getSkillInfo().getName();//技能名
        String offerRewardType = bean.getType();//悬赏类型
        bean.getStatus();
        String dateTime = bean.getServiceTime();//时间
        int gamesNum = bean.getNums();//局数
        int offerAmount = bean.getUnitPrice();//单价
        int fleetPeopleNum = bean.getLimitCount();// 车队人数
        DecimalFormat amountDf = new DecimalFormat("#0.00");
        // The total is unit price × games × team size, computed as an int and then formatted with
        // two decimals. For example, 10 × 3 × 2 gives "60.00水晶".
        String amount = amountDf.format(offerAmount * gamesNum * fleetPeopleNum) + "水晶";

        Glide.with(context).load(skillThumb).
                diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                .into(holder.civThumb);
        holder.tvSkillName.setText(skillName);
        holder.tvDateTime.setText(DateTimeUtil.formatTimestamp(dateTime, "yyyy/MM/dd HH:mm"));
        holder.tvGamesNum.setText(String.valueOf(gamesNum) + "局");
        holder.tvOfferAmount.setText(amount);

        // Both branches set visibility and text. A recycled holder would otherwise keep the
        // separator and server text of the row it showed before.
        if (bean.getServer() == null) {
            holder.vLine1.setVisibility(View.GONE);
            holder.tvAreaServer.setText("");
        } else {
            holder.vLine1.setVisibility(View.VISIBLE);
            holder.tvAreaServer.setText(bean.getServer());
        }//区服

        if (bean.getSkillLevel() == null) {
            holder.vLine2.setVisibility(View.GONE);
            holder.tvLevel.setText("");
        } else {
            holder.vLine2.setVisibility(View.VISIBLE);
            holder.tvLevel.setText(bean.getSkillLevel());
        }//段位

        // Type "1" gets the reward-hall background and a visible team-size row. Any other value,
        // null included, gets the personal background and hides the team-size row. The fleet
        // thumbnail is hidden in both cases.
        if ("1".equals(offerRewardType)) {
            holder.llOfferRewrallHallBg.setBackgroundResource(R.drawable.bg_offer_reward_hall);
            holder.ivOfferFleetThumb.setVisibility(View.GONE);
            holder.llFleetPeopleNum.setVisibility(View.VISIBLE);
            holder.tvFleetPeopleNum.setText(String.valueOf(bean.getLimitCount()) + "人");
        } else {
            holder.llOfferRewrallHallBg.setBackgroundResource(R.drawable.bg_playmate_item_personal);
            holder.ivOfferFleetThumb.setVisibility(View.GONE);
            holder.llFleetPeopleNum.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // position is captured at bind time. If items move without a rebind, the listener receives
        // the old index.
        holder.llGrabOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightBtnClick(bean, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds each child view once per inflated row, so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civThumb;
        ImageView ivOfferFleetThumb;
        TextView tvSkillName, tvAreaServer, tvLevel, tvOfferAmount, tvGamesNum, tvFleetPeopleNum, tvDateTime;
        LinearLayout llGrabOrder, llFleetPeopleNum, llOfferRewrallHallBg;
        View vLine1, vLine2;

        public ViewHolder(View view) {
            super(view);
            llOfferRewrallHallBg = (LinearLayout) view.findViewById(R.id.ll_bg_playmate_itme);

            civThumb = (CircleImageView) view.findViewById(R.id.skill_thumb_civ);
            ivOfferFleetThumb = (ImageView) view.findViewById(R.id.iiv_offer_fleet_thumb);
            tvSkillName = (TextView) view.findViewById(R.id.skill_name_tv);
            tvAreaServer = (TextView) view.findViewById(R.id.area_server_tv);
            tvLevel = (TextView) view.findViewById(R.id.level_tv);
            tvOfferAmount = (TextView) view.findViewById(R.id.offer_amount_tv);
            tvGamesNum = (TextView) view.findViewById(R.id.games_num_tv);
            tvFleetPeopleNum = (TextView) view.findViewById(R.id.fleet_people_num_tv);
            tvDateTime = (TextView) view.findViewById(R.id.date_time_tv);
            llGrabOrder = (LinearLayout) view.findViewById(R.id.grab_order_ll);
            vLine1 = view.findViewById(R.id.ver_line1_v);
            vLine2 = view.findViewById(R.id.ver_line2_v);
            llFleetPeopleNum = (LinearLayout) view.findViewById(R.id.fleet_num_ll);

        }
    }

    /**
     * Implemented by the screen that owns the list, which handles grab-order taps with the tapped
     * bean and its index.
     */
    public interface onItemClickListener {
        void onRightBtnClick(PlaymateBean bean, int position);
    }
}
