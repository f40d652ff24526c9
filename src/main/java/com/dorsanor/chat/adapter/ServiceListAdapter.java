/*
 * Shows a single-choice list of skills, each row with a name, a thumbnail loaded by Glide and a
 * check icon. The choice is held only in the beans' checked flags: a tap clears every flag, sets
 * the tapped one and redraws the list, and no listener is told, so code holding the same list
 * reads the choice from those flags.
 */
package com.dorsanor.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.chat.bean.SkillListBean;
import com.dorsanor.common.R;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder>{
    private Context context;
    private List<SkillListBean> skills;
    public ServiceListAdapter(Context context,List<SkillListBean> skills){
        this.skills = skills;
        this.context = context;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SkillListBean skill = skills.get(position);
        holder.nameText.setText(skill.getSkillName());
        Glide.with(context).load(skill.getSkillThumb()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbView);

        // Both icons are set explicitly so a recycled row never keeps the previous skill's check
        // state.
        if (skill.isChecked()) {
            holder.checkView.setImageResource(R.drawable.pay_type_checked);
        } else {
            holder.checkView.setImageResource(R.drawable.pay_type_normal);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // Example: with skills A, B, C and A checked, tapping C clears all three and
                // checks C, leaving exactly one checked bean; if none was checked before, the tap
                // still leaves exactly one.
                for(int i=0;i<skills.size();i++){
                    skills.get(i).setChecked(false);
                }
                skills.get(position).setChecked(true);
                // notifyDataSetChanged redraws every row, since the old and new checked rows are
                // not tracked separately.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.dorsanor.chat.R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbView;
        private ImageView checkView;
        private TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(com.dorsanor.chat.R.id.tv_service_thumb);
            checkView = itemView.findViewById(com.dorsanor.chat.R.id.tv_service_item_img);
            nameText = itemView.findViewById(com.dorsanor.chat.R.id.tv_service_name);
        }
    }
}
