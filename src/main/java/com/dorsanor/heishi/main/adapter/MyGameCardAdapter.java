/*
 * Shows SkillCardBean entries as item_game_card cards with the skill name, server and level ("无"
 * when empty), a price line, and a background picked by matching the skill name against fixed
 * literals. The card's view references are adapter fields, not holder fields: each ViewHolder's
 * bindViews points them at its own views, and onBindViewHolder calls it first so the fields
 * address the row being filled. Whether the card is the user's own decides between an edit control
 * and an order button, and taps on delete, edit and order hand the card to OnItemClickListener.
 */
package com.dorsanor.heishi.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.widget.RoundImageView;
import com.dorsanor.heishi.main.R;
import com.dorsanor.chat.bean.SkillCardBean;

import java.util.ArrayList;
import java.util.List;

public class MyGameCardAdapter extends RecyclerView.Adapter<MyGameCardAdapter.ViewHolder> {

    private Activity activity;
    private View view;
    private List<TextView> textList = new ArrayList<>();
    private List<SkillCardBean> cardBean;
    /**
     * These fields are shared by all rows and refer only to the row most recently passed to
     * bindViews, so they are valid only right after that call.
     */
    private RoundImageView bgImage;
    private TextView gameName;
    private TextView gameTip;
    private TextView gameArea;
    private TextView colin;
    private ImageView deleteImage;
    private LinearLayout layXiaDan;
    private LinearLayout updateCard;
    private TextView updateTf;
    private TextView xiaDanTf;
    /**
     * Receives the tapped card for delete, update and order.
     */
    private OnItemClickListener listener;


    /**
     * The list is kept by reference; getItemCount and the bind guard read it live.
     */
    public MyGameCardAdapter(Activity activity, List<SkillCardBean> cardBean, OnItemClickListener listener) {
        this.activity = activity;
        this.cardBean = cardBean;
        this.listener = listener;
    }

    /**
     * An inner, non-static class, so bindViews can write the adapter's fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding at creation only sets the first values; the fields are pointed again at each
            // bind.
            bindViews();
        }

        // Points the adapter's view fields at this holder's views
        void bindViews() {
            bgImage = (RoundImageView) itemView.findViewById(R.id.game_bg);
            gameName = (TextView) itemView.findViewById(R.id.textView4);
            gameTip = (TextView) itemView.findViewById(R.id.textView5);
            gameArea = (TextView) itemView.findViewById(R.id.textView6);
            colin = (TextView) itemView.findViewById(R.id.textView7);
            deleteImage = (ImageView) itemView.findViewById(R.id.deleteGameCard);
            updateTf = (TextView) itemView.findViewById(R.id.txtMate);
            layXiaDan = (LinearLayout) itemView.findViewById(R.id.layXiaDan);
            updateCard = (LinearLayout) itemView.findViewById(R.id.linear1);
            xiaDanTf = (TextView) itemView.findViewById(R.id.tv_xiaDan);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_card, parent, false);

        final ViewHolder mHolder = new ViewHolder(v);

        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // This call must come before any field is used. Creating or binding another row leaves the
        // shared fields pointing at that row's views, and without this call the data would land in
        // the wrong card.
        holder.bindViews();
        // A position beyond the list's current size leaves the row as it was.
        if (cardBean.size()>position){
            final SkillCardBean skillCard = cardBean.get(position);

            gameName.setText(skillCard.getSkillName());
            // An empty server name or level name shows "无" instead of a blank.
            if (skillCard.getSkillServerName().length()==0){
                gameTip.setText("无");
            }else {
                gameTip.setText(skillCard.getSkillServerName());
            }

            if (skillCard.getSkillLevelName().length()==0){
                gameArea.setText("无");
            }else {
                gameArea.setText(skillCard.getSkillLevelName());
            }
            // A price of 20 with unit type name U gives "20水晶 | U".
            String text = skillCard.getUnitPrice().toString()+"水晶"+" | ";
            text += skillCard.getUnitTypeName();
            colin.setText(text);

            String skillName = skillCard.getSkillName();

            // Each name is tested in its own if, so at most one matches. An unlisted name sets no
            // image, and the row keeps whatever background it showed before.
            if (skillName.equals("王者荣耀")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_12);
            }
            if (skillName.equals("第五人格")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_01);
            }
            if (skillName.equals("光遇")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_02);
            }
            if (skillName.equals("和平精英")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_03);
            }
            if (skillName.equals("金铲铲之战")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_04);
            }
            if (skillName.equals("绝地求生")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_05);
            }
            if (skillName.equals("跑跑卡丁车")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_06);
            }
            if (skillName.equals("枪战王者")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_07);
            }
            if (skillName.equals("球球大作战")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_08);
            }
            if (skillName.equals("使命召唤")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_09);
            }
            if (skillName.equals("守望先锋")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_10);
            }
            if (skillName.equals("贪吃蛇大作战")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_11);
            }
            if (skillName.equals("休闲小游戏")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_13);
            }
            if (skillName.equals("英雄联盟")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_14);
            }
            if (skillName.equals("永劫无间")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_15);
            }
            if (skillName.equals("原神")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_16);
            }
            if (skillName.equals("云顶之弈")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_17);
            }
            if (skillName.equals("CS:GO")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_18);
            }
            if (skillName.equals("LOL手游")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_19);
            }
            if (skillName.equals("QQ飞车")){
                bgImage.setImageResource(com.dorsanor.common.R.drawable.game_bg_20);
            }

            // This name takes a drawable from this module instead of the common one, and it
            // rewrites the price line in the same format as above.
            if (skillName.equals("心动连麦")){
                bgImage.setImageResource(R.drawable.game_bg_21);
                String oneRowText = skillCard.getUnitPrice()+"水晶"+" | ";
                oneRowText += skillCard.getUnitTypeName();
                colin.setText(oneRowText);
            }


            // INVISIBLE, not GONE, keeps the icon's space, so the layout does not shift between
            // cards.
            if (skillCard.getShowDelete()){
                deleteImage.setVisibility(View.VISIBLE);
            }else {
                deleteImage.setVisibility(View.INVISIBLE);
            }


            // On the user's own cards the order area is hidden but keeps its space, and the edit
            // row is shown. Other cards show the order area with a button background chosen by the
            // same name test as above, and remove the edit row entirely.
            if (skillCard.getIsMine()){
                layXiaDan.setVisibility(View.INVISIBLE);
                updateCard.setVisibility(View.VISIBLE);

            }else{
                if (skillName.equals("心动连麦")){
                    xiaDanTf.setBackgroundResource(com.dorsanor.common.R.drawable.btn_go_voice);
                }else {
                    xiaDanTf.setBackgroundResource(com.dorsanor.common.R.drawable.btn_go_play);
                }
                layXiaDan.setVisibility(View.VISIBLE);
                updateCard.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind and capture this position's card, so a
            // recycled row never reports an earlier card.
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickDelete(skillCard);
                }
            });

            // The edit callback is attached to the text inside the edit row, not to the row
            // itself.
            updateTf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //修改数据
                    listener.clickUpdate(skillCard);
                }
            });

            xiaDanTf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickOrder(skillCard);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return cardBean.size();
    }

    /**
     * The host's handlers; each one receives the card whose control was tapped.
     */
    public interface OnItemClickListener{
        void clickDelete(SkillCardBean bean);
        void clickUpdate(SkillCardBean bean);
        void clickOrder(SkillCardBean bean);
    }

}
