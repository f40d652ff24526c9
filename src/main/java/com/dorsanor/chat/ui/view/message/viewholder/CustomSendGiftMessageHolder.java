/*
 * Binds a gift-sending chat message into a message row: getVariableLayout names the layout for the
 * variable part of the row, and layoutVariableViews finds the title, name, count, icon and tag
 * views and fills them from the gift bean. The current user's ID decides whether the title reads
 * as sent or received. Every image is loaded through Glide with full disk caching.
 */
package com.dorsanor.chat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.message.CustomSendGiftMessageBean;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.common.bean.UserInfo;

public class CustomSendGiftMessageHolder extends MessageContentHolder {
    private TextView titleText;
    private TextView nameText;
    private TextView numberText;
    private ImageView giftIconImage;
    private ImageView giftNewTag;
    private ImageView giftLimitTag;
    private UserInfo userInfo;

    public CustomSendGiftMessageHolder(View itemView) {
        super(itemView);
        // The user singleton is captured once per holder; its ID is read again on each bind for
        // the sender comparison.
        userInfo = UserInfo.getInstance();
    }
    @Override
    public int getVariableLayout() {
        return R.layout.activity_custom_send_gift_watting;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The background is set before the type check, so even a non-gift bean gets this frame
        // colour.
        msgContentFrame.setBackgroundResource(R.color.color_F8F8F8);
        // Views are looked up on every bind rather than once in the constructor, so these fields
        // always refer to the current itemView.
        titleText = itemView.findViewById(R.id.tv_title);
        nameText = itemView.findViewById(R.id.tv_gift_name);
        numberText = itemView.findViewById(R.id.tv_number);
        giftIconImage = itemView.findViewById(R.id.tv_gift_icon);
        giftNewTag = itemView.findViewById(R.id.tv_gift_new_tag);
        giftLimitTag = itemView.findViewById(R.id.tv_gift_limit_tag);
        // Any other bean type leaves the text and image views holding whatever the previous bind
        // put there.
        if (msg instanceof CustomSendGiftMessageBean) {

            CustomSendGiftMessageBean customSendGiftMessageBean = (CustomSendGiftMessageBean) msg;
            // 如果发送方是自己，则显示“您赠送了”，反之“给您赠送”
            String  userID = userInfo.getUserId();
            String senderID = customSendGiftMessageBean.getSender();
            // Only an exact match between sender and current user ID gives the sent title; every
            // other sender gives the received title.
            if(senderID.equals(userID)){
                titleText.setText("您赠送了");
            }else {
                titleText.setText("给您赠送");
            }
            nameText.setText(customSendGiftMessageBean.getName());
            numberText.setText(customSendGiftMessageBean.getNumber());
            Glide.with(itemView.getContext()).load(customSendGiftMessageBean.getGiftIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(giftIconImage);
            // The flag is a string, so only the exact text "true" shows the tag, while null,
            // "false" or "TRUE" fall to the else branch.
            if(customSendGiftMessageBean.getIs_new()!=null&&customSendGiftMessageBean.getIs_new().equals("true")) {
                giftNewTag.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(customSendGiftMessageBean.getNew_icon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(giftNewTag);
            }else{
                // INVISIBLE keeps the tag's space in the layout, unlike GONE.
                giftNewTag.setVisibility(View.INVISIBLE);
            }
            if((customSendGiftMessageBean.getIs_limit()!=null)&&(customSendGiftMessageBean.getIs_limit().equals("true"))){
                giftLimitTag.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(customSendGiftMessageBean.getLimit_icon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(giftLimitTag);
            }else{
                giftLimitTag.setVisibility(View.INVISIBLE);
            }

            // 始终隐藏new标签和限定标签
            giftNewTag.setVisibility(View.INVISIBLE);
            giftLimitTag.setVisibility(View.INVISIBLE);

        }
    }
}
