/*
 * Binds a list of AdvUpBean entries into item_adv_up rows for a RecyclerView. Each row shows the
 * entry's avatar, nickname, skill thumbnail and sex icon, and a tap on the avatar hands the entry
 * to OnItemClickListener. Images load through Glide, tied to the Activity given at construction,
 * with DiskCacheStrategy.ALL. The list is held by reference, so the item count and the bound data
 * follow whatever the caller does to that list.
 */
package com.dorsanor.heishi.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.widget.RoundImageView;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.AdvUpBean;

import java.util.List;

/**
 * 功能描述:陪玩师信息
 */
public class AdvUpAdapter extends  RecyclerView.Adapter<AdvUpAdapter.ViewHolder>{
    /**
     * Kept by reference from the constructor; getItemCount and onBindViewHolder both read it
     * directly.
     */
    private List<AdvUpBean> advUpBeans;
    private View view;
    /**
     * This field and the other view fields below are written by every ViewHolder constructor, so
     * they refer to the views of the most recently created row, not to any particular item.
     */
    private LinearLayout mainitem;
    private LinearLayout mItem;
    private RoundImageView mAvatar;

    private TextView mSkillName;
    private ImageView mSkillThumb;

    private ImageView mSex;
    private LinearLayout mSexBg;

    private LinearLayout mVoice;
    private TextView mVoiceLen;
    private ImageView imgVoiceFlag;

    private Activity activity;
    /**
     * Must be non-null, because the avatar click calls clickAdUp on it directly.
     */
    private OnItemClickListener listener;
    public AdvUpAdapter(Activity activity, List<AdvUpBean>  advUpBeans,OnItemClickListener listener){
        this.activity=activity;
        this.advUpBeans=advUpBeans;
        this.listener=listener;


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adv_up,parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdvUpBean advSkillBean=advUpBeans.get(position);

        String avatar=advSkillBean.getAvatar();
        // The corner radius is set on every bind because rows are recycled; 12 is passed straight
        // to RoundImageView.setRadius.
        holder.mAvatar.setRadius(12);
        Glide.with(activity)
                .load(avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mAvatar);


        String user_nickname=advSkillBean.getUser_nickname();
        holder.mSkillName.setText(user_nickname);

        String advSkillThumb=advSkillBean.getAdvSkillThumb();
        Glide.with(activity)
                .load(advSkillThumb)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mSkillThumb);

        int sex=advSkillBean.getSex();
        // Sex 1 shows the boy icon and sex 2 the girl icon; any other value leaves the image the
        // recycled view already had.
        if(sex==1){
            holder.mSex.setImageResource(com.dorsanor.common.R.drawable.up_boy);
        }else if(sex==2){
            holder.mSex.setImageResource(com.dorsanor.common.R.drawable.up_girl);
        }

        // The voice block is hidden for every entry in this list, whatever the bean holds.
        holder.mVoice.setVisibility(View.GONE);

        holder.mAvatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The bean captured here is the one from this bind, so the listener gets the entry
                // the row was last bound to.
                listener.clickAdUp(advSkillBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return advUpBeans.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView mAvatar;
        private TextView mSkillName;
        private ImageView mSkillThumb;
        private ImageView mSex;
        private LinearLayout mVoice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mainitem=itemView.findViewById(R.id.mainitem);
            mItem=itemView.findViewById(R.id.item);

            mAvatar=itemView.findViewById(R.id.tv_user_avatar);

            mSkillName=itemView.findViewById(R.id.tv_skill_name);
            mSkillThumb=itemView.findViewById(R.id.tv_skill_thumb);

            mSex=itemView.findViewById(R.id.tv_user_sex);
            mSexBg=itemView.findViewById(R.id.user_sex_bg);

            mVoice=itemView.findViewById(R.id.voice_ll);
            mVoiceLen=itemView.findViewById(R.id.txtVoiceLength);
            imgVoiceFlag=itemView.findViewById(R.id.img_voice_flag);
        }
    }
    public interface OnItemClickListener {
        void clickAdUp(AdvUpBean advUpBean);
    }


}
