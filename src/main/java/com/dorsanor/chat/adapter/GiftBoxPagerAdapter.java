/*
 * Draws one page of gifts as tiles and keeps a single selected gift on that page. Each bind loads
 * the gift icon with Glide, sets its coin cost and name, styles the tile from its choose flag, and
 * shows the limited-time or new badge from string flags. A tap moves the choose flag to the tapped
 * gift, reports it to the listener and redraws the whole page, so the selection lives only in the
 * GiftBean objects of the list passed in.
 */
package com.dorsanor.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.chat.bean.GiftBean;
import com.dorsanor.common.R;

import java.util.List;

public class GiftBoxPagerAdapter extends RecyclerView.Adapter<GiftBoxPagerAdapter.ViewHolder>{
    private List<GiftBean> gifts;
    private Context context;
    private View inflatedView;
    private onItemClickListener listener;
    public GiftBoxPagerAdapter(List<GiftBean> gifts,Context context,onItemClickListener listener){
        this.gifts = gifts;
        this.context = context;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GiftBoxPagerAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        GiftBean gift = gifts.get(position);
        Glide.with(context).load(gift.getGifticon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iconView);
        holder.needCoinText.setText(gift.getNeedcoin());
        holder.nameText.setText(gift.getGiftname());
        // Both branches set the tile background and the highlight visibility, since a recycled
        // holder may still show a previous gift's state.
        holder.itemBg.setBackgroundResource(R.drawable.bg_item_selected);
        if(gift.isChoose()){
            holder.itemLayout.setBackgroundResource(R.drawable.bg_btn_ffffff_5dp);
            holder.itemBg.setVisibility(View.VISIBLE);
        }else{
            holder.itemLayout.setBackgroundResource(R.drawable.bg_btn_f8f8f8_5dp);
            holder.itemBg.setVisibility(View.GONE);
        }
        //判断是否为限时礼物
        if(gift.getIs_limit()!=null && gift.getIs_limit().equals("true")){
            holder.limitTag.setVisibility(View.VISIBLE);
            Glide.with(context).load(gift.getLimit_icon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.limitTag);
        }else{
            holder.limitTag.setVisibility(View.INVISIBLE);
        }
        //判断是否为新礼物
        if(gift.getIs_new()!=null && gift.getIs_new().equals("true")){
            holder.newTag.setVisibility(View.VISIBLE);
            // When a gift is both limited and new, the limited badge just made visible is removed
            // again, so the new badge wins.
            holder.limitTag.setVisibility(View.GONE);
            Glide.with(context).load(gift.getNew_icon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.newTag);
        }else{
            holder.newTag.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // Only the gifts of this page are cleared; the listener is called after the flags
                // change, so it sees the new selection, and notifyDataSetChanged then redraws
                // every tile on the page.
                for(int i=0;i<gifts.size();i++){
                    gifts.get(i).setChoose(false);
                }
                gifts.get(position).setChoose(true);
                listener.onItemClick(gifts.get(position),position);
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public GiftBoxPagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(com.dorsanor.chat.R.layout.item_gift, parent, false);
        return new ViewHolder(inflatedView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private ImageView newTag;
        private ImageView limitTag;
        private ImageView itemBg;
        private ImageView iconView;
        private TextView needCoinText;
        private TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(com.dorsanor.chat.R.id.tv_gift_item);
            newTag = itemView.findViewById(com.dorsanor.chat.R.id.tv_gift_new_tag);
            limitTag = itemView.findViewById(com.dorsanor.chat.R.id.tv_gift_limit_tag);
            itemBg = itemView.findViewById(com.dorsanor.chat.R.id.tv_gift_item_bg);
            iconView = itemView.findViewById(com.dorsanor.chat.R.id.tv_gift_icon);
            needCoinText = itemView.findViewById(com.dorsanor.chat.R.id.tv_gift_need_coin);
            nameText = itemView.findViewById(com.dorsanor.chat.R.id.tv_gift_name);
        }
    }
    /**
     * Receives the chosen gift and its index within this page's list.
     */
    public interface onItemClickListener{
        void onItemClick(GiftBean giftBean,int pos);
    }
}
