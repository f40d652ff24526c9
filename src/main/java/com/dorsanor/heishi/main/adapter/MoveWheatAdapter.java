/*
 * Binds a list of MoveWheatBean users into item_move_wheat rows, showing the avatar, the nickname,
 * a label and crystal price from the user's first VoiceBean, a voice-clip control and
 * online-status indicators. Taps go out through ClickListener: the avatar opens the user's page
 * via RouterUtil, the voice area reports the row's play icon, position and bean, and the
 * continuous-wheat button reports ids and price taken from the first voice. ViewHolder looks up
 * each row's views once, and onBindViewHolder resets or overwrites every shown value because rows
 * are recycled.
 */
package com.dorsanor.heishi.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.MoveWheatBean;
import com.dorsanor.heishi.main.bean.VoiceBean;

import java.util.List;

public class MoveWheatAdapter extends  RecyclerView.Adapter<MoveWheatAdapter.ViewHolder>{


    private Context context;
    /**
     * The list is kept by reference, and getItemCount reads its size on each call, so the caller
     * must notify the adapter after changing it.
     */
    private List<MoveWheatBean> list;
    /**
     * Receives voice taps and continuous-wheat taps for every row.
     */
    private ClickListener clickListener;

    public MoveWheatAdapter(Context context, List list,ClickListener clickListener){
        this.context=context;
        this.list=list;
        this.clickListener=clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_move_wheat, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A final copy lets the click listener below use it; it holds the position at bind time
        // and does not update if items move without a rebind.
        final int postion = position;
        final MoveWheatBean bean = list.get(position);
        // This placeholder is replaced when the user has voices, and only the first voice is ever
        // read.
        VoiceBean voiceBean=new VoiceBean();
        GlideImageUtil.loadAvatarImage(context, bean.getAvatar(),bean.getSex(),holder.ivAvatar);
        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id becomes a string by concatenation, so 1024 is passed as "1024".
                RouterUtil.forwardPeople(bean.getId() + "", bean.getUser_nickname());
            }
        });

        holder.tvName.setText(bean.getUser_nickname());

        // Label and price are cleared first because a recycled row may still show the previous
        // user's values; users with no voices, or with an unlisted tone, keep them empty.
        holder.ivLabel.setImageDrawable(null);
        holder.tvCrystal.setText("");
        if (bean.getVoices()!=null&&bean.getVoices().size()>0){
            voiceBean = (VoiceBean) bean.getVoices().get(0);

            // Tone codes "1" to "6" each pick one label drawable, and any other code leaves the
            // label cleared.
            if (voiceBean.getTone().equals("1")) {
                holder.ivLabel.setImageResource(R.drawable.ic_label_yujie);
            } else if (voiceBean.getTone().equals("2")) {
                holder.ivLabel.setImageResource(R.drawable.ic_label_luoli);
            } else if (voiceBean.getTone().equals("3")) {
                holder.ivLabel.setImageResource(R.drawable.ic_label_nvwang);
            } else if (voiceBean.getTone().equals("4")) {
                holder.ivLabel.setImageResource(R.drawable.ic_label_zhengtai);
            } else if (voiceBean.getTone().equals("5")) {
                holder.ivLabel.setImageResource(R.drawable.ic_label_gongzi);
            } else if (voiceBean.getTone().equals("6")) {
                holder.ivLabel.setImageResource(R.drawable.ic_label_diwang);
            }
            // A unit price of 30 shows as "30水晶".
            holder.tvCrystal.setText(voiceBean.getUnitPrice()+"水晶");
        }


        // The voice area is hidden when voice_l is empty or "0" and shown for any other value,
        // such as "12".
        if (!TextUtils.isEmpty(bean.getVoice_l())){
            if (bean.getVoice_l().equals("0")){
                holder.voiceLl.setVisibility(View.GONE);
            }else{
                holder.voiceLl.setVisibility(View.VISIBLE);
            }
        }else{
            holder.voiceLl.setVisibility(View.GONE);
        }
        // The length text is set even when the area is hidden; "12" shows as 12''.
        holder.tvVoiceLength.setText(bean.getVoice_l() + "''");

        // voiceCheck picks the playing or stopped icon, so a recycled row shows this bean's state
        // and not the last one's.
        if (bean.isVoiceCheck()) {
            holder.ivVoice.setImageResource(com.dorsanor.common.R.drawable.img_voice_playing_gray);
        } else {
            holder.ivVoice.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
        }

        // "0" hides both indicators and uses the grey button; "1" shows the online mark with the
        // normal button; "2" shows the in-service mark with the grey button. Other values change
        // nothing, so the recycled row keeps its old state.
        if (bean.getOnlineStatus().equals("0")) {
            holder.ivOnline.setVisibility(View.GONE);
            holder.ivInservice.setVisibility(View.GONE);
            holder.tvContinuousWheat.setBackgroundResource(R.drawable.ic_continuous_wheat_gray);
        } else if (bean.getOnlineStatus().equals("1")) {
            holder.ivOnline.setVisibility(View.VISIBLE);
            holder.ivInservice.setVisibility(View.GONE);
            holder.tvContinuousWheat.setBackgroundResource(R.drawable.ic_continuous_wheat);
        } else if (bean.getOnlineStatus().equals("2")) {
            holder.ivOnline.setVisibility(View.GONE);
            holder.ivInservice.setVisibility(View.VISIBLE);
            holder.tvContinuousWheat.setBackgroundResource(R.drawable.ic_continuous_wheat_gray);
        }


        holder.voiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live icon view is passed so the listener can swap its image while the clip
                // plays.
                clickListener.clickVoice(holder.ivVoice,postion,bean);
            }
        });

        holder.tvContinuousWheat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users without voices make this tap do nothing; otherwise the first voice's price
                // and skill id are sent along with the user's unique id and numeric id.
                if (bean.getVoices()!=null&&bean.getVoices().size()>0) {

                    VoiceBean voiceBean = (VoiceBean) bean.getVoices().get(0);
                    clickListener.clickContinuousWheat(bean.getUnique_id(), bean.getId(), voiceBean.getUnitPrice(), voiceBean.getSkillId());

                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding avoids repeated findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivAvatar;
        private final ImageView ivLabel;
        private final LinearLayout voiceLl;
        private final ImageView ivVoice;
        private final TextView tvVoiceLength;
        private final TextView tvName;
        private final ImageView ivOnline;
        private final ImageView ivInservice;
        private final TextView tvCrystal;
        private final TextView tvContinuousWheat;



        public ViewHolder(View view) {
            super(view);
            ivAvatar=view.findViewById(R.id.iv_avatar);
            ivLabel=view.findViewById(R.id.iv_label);
            voiceLl=view.findViewById(R.id.voice_ll);
            ivVoice=view.findViewById(R.id.img_voice_flag);
            tvVoiceLength=view.findViewById(R.id.txt_voice_length);
            tvName=view.findViewById(R.id.tv_name);
            ivOnline=view.findViewById(R.id.iv_online);
            ivInservice=view.findViewById(R.id.iv_inservice);
            tvCrystal=view.findViewById(R.id.tv_crystal);
            tvContinuousWheat=view.findViewById(R.id.tv_continuous_wheat);

        }
    }

    /**
     * Implemented by the host to react to voice and continuous-wheat taps.
     */
    public interface ClickListener{
        void clickVoice(ImageView voiceView,int position,MoveWheatBean moveWheatBean);
        void clickContinuousWheat(String uniqueId, int id, int unitPrice, int skillId);
    }
}
