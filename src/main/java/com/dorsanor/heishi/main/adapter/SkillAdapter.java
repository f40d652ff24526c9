/*
 * Displays skills as a list of thumbnail and name, with a selected border on the thumbnail when
 * the bean is checked. A tap passes the bean and its position to the listener. The adapter never
 * toggles checked itself, so the owner changes the beans and refreshes to move the border.
 */
package com.dorsanor.heishi.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.SkillBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.ViewHolder> {

    private Activity activity;
    private List<SkillBean> skillBeanList;
    private onClickListener listener;


    public SkillAdapter(Activity activity, List<SkillBean> newsInfoList,onClickListener listener) {
        this.activity = activity;
        this.skillBeanList = newsInfoList;
        this.listener =listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_skill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SkillBean bean = skillBeanList.get(position);
        // An empty thumb URL uses the local more_skill drawable instead of a Glide load.
        if(TextUtils.isEmpty(bean.getThumb())){
            holder.mThumb.setImageResource(R.drawable.more_skill);
        }else {
            Glide.with(activity)
                    .load(bean.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mThumb);
        }
        holder.mName.setText(bean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list again at tap time with the position captured at bind, so it gets
                // whichever bean is at that index when tapped.
                listener.goSkillPeopleRecommend(skillBeanList.get(position),position);
            }
        });

        // The border is the thumbnail's background. Both branches set it, so a recycled holder
        // does not keep a previous selection.
        if(bean.isChecked()){
            holder.mThumb.setBackgroundResource(R.drawable.border_selected_box_c9aeff);
        }else {
            holder.mThumb.setBackgroundResource(R.drawable.bg_btn_gray_e6e6e6);
        }
    }

    @Override
    public int getItemCount() {
        return skillBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mThumb;
        private TextView mName;
        public ViewHolder(View view) {
            super(view);
            mThumb = view.findViewById(R.id.thumb);
            mName = view.findViewById(R.id.name);
        }
    }

    /**
     * Implemented by the owner to react to a skill tap.
     */
    public interface onClickListener{
        void goSkillPeopleRecommend(SkillBean bean,int position);
    }
}
