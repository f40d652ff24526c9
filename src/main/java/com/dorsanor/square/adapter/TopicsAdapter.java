/*
 * Shows hot topics as a tappable list in which at most one item is highlighted at a time. Each row
 * gets the topic title, an icon loaded by Glide, and a left decoration chosen from five drawables
 * by the numeric topic id. selectPosition holds the highlighted row, or -1 for none. Each tap
 * toggles it, reports the change to the TopicsClickListener passed to the constructor, and rebinds
 * every row so that the old highlight is cleared.
 */
package com.dorsanor.square.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.square.R;
import com.dorsanor.common.bean.HotTopicBean;

import java.util.List;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.Holder> {
    private Activity mActivity;

    private TopicsClickListener topicsClickListener;

    private List<HotTopicBean> mList;


    /**
     * -1 means no topic is selected; otherwise it is the adapter position of the highlighted row.
     */
    private int selectPosition = -1;

    public TopicsAdapter(Activity activity, List<HotTopicBean> list, TopicsClickListener topicsClickListener) {
        this.mList = list;
        this.mActivity = activity;
        this.topicsClickListener = topicsClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topics, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HotTopicBean msg = mList.get(position);
        holder.txtTitle.setText(msg.getTopic());

        // The topic id must be a numeric string, or Integer.parseInt throws NumberFormatException
        // after the title is set but before the icons are bound.
        int index = Integer.parseInt(msg.getId());
        Glide.with(mActivity)
                .load(msg.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.topicIcon);

        // Same modulo-5 rotation as the feed's topic label: id 7 gives 7 % 5 = 2, which selects
        // icon_topic_left3.
        int num = index % 5;
        if (num == 0) {
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left1", "drawable"));
        } else if (num == 1) {
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left2", "drawable"));
        } else if (num == 2) {
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left3", "drawable"));
        } else if (num == 3) {
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left4", "drawable"));
        } else if (num == 4) {
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left5", "drawable"));
        }

        // The selected row gets white text on the filled background, and every other row gets
        // color_666666 text on white. Both branches set the style, so a recycled row never keeps
        // an old highlight.
        if (selectPosition == position) {
            holder.txtTitle.setTextColor(ContextCompat.getColor(mActivity, com.dorsanor.common.R.color.white));
            holder.layBg.setBackgroundResource(com.dorsanor.common.R.drawable.bg_btn_a47bf8_8dp);
        } else {
            holder.txtTitle.setTextColor(ContextCompat.getColor(mActivity, com.dorsanor.common.R.color.color_666666));
            holder.layBg.setBackgroundResource(com.dorsanor.common.R.color.white);
        }

        //设置回调，点击事件
        holder.layBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row clears the selection and reports -1 with a null topic;
                // tapping any other row selects it and reports its position and bean. The position
                // used is the one captured when the row was bound.
                if (selectPosition == position) {
                    selectPosition = -1;
                    topicsClickListener.onItemClick(selectPosition, null);
                } else {
                    selectPosition = position;
                    topicsClickListener.onItemClick(selectPosition, msg);
                }
                // A full refresh rebinds both the previously selected and the newly selected rows
                // with their new style.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    class Holder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;
        private final LinearLayout layBg;
        private final ImageView imgLeft;
        private final ImageView topicIcon;

        public Holder(View itemView) {
            super(itemView);
            // Three of the ids come from the common module's R and topicIcon from this module's R,
            // so the item_topics layout must define all four.
            txtTitle = itemView.findViewById(com.dorsanor.common.R.id.txtTitle);
            layBg = itemView.findViewById(com.dorsanor.common.R.id.layBg);
            imgLeft = itemView.findViewById(com.dorsanor.common.R.id.imgLeft);
            topicIcon = itemView.findViewById(R.id.topicIcon);
        }
    }


    public interface TopicsClickListener {
        void onItemClick(int position, HotTopicBean msg);
    }
}
