/*
 * Lists hot topics as coloured labels that cycle through five styles by position, each with a
 * background, a left icon and a title colour. Tapping a label opens that topic's list through
 * RouterUtil, passing the topic id and title. The list is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.dorsanor.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;
import com.dorsanor.common.bean.HotTopicBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.Utils;

import java.util.List;

public class HeaderSquareAdapter extends RecyclerView.Adapter<HeaderSquareAdapter.Holder> {
    private List<HotTopicBean> mList;
    private Activity mActivity;

    private UserInfo userInfo;

    public HeaderSquareAdapter(Activity activity, List<HotTopicBean> list) {
        this.mList = list;
        this.mActivity = activity;
        userInfo = UserInfo.getInstance();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_topic, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HotTopicBean bean = mList.get(position);
        holder.txtTitle.setText(bean.getTopic());
        // The remainder picks the style; for example, position 7 gives 2, which selects
        // bg_topic_label3, icon_topic_left3 and color_F8C556. Drawables are fetched by name
        // through Utils.getIdentifier under the "drawable" type.
        int pos = position % 5;
        if (pos == 0) {
            holder.layBg.setBackgroundResource(Utils.getIdentifier(mActivity.getApplicationContext(), "bg_topic_label1",
                    "drawable"));
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left1",
                    "drawable"));
            holder.txtTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_F7897B));
        } else if (pos == 1) {
            holder.layBg.setBackgroundResource(Utils.getIdentifier(mActivity.getApplicationContext(), "bg_topic_label2",
                    "drawable"));
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left2",
                    "drawable"));
            holder.txtTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_CCABD8));
        } else if (pos == 2) {
            holder.layBg.setBackgroundResource(Utils.getIdentifier(mActivity.getApplicationContext(), "bg_topic_label3",
                    "drawable"));
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left3",
                    "drawable"));
            holder.txtTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_F8C556));
        } else if (pos == 3) {
            holder.layBg.setBackgroundResource(Utils.getIdentifier(mActivity.getApplicationContext(), "bg_topic_label4",
                    "drawable"));
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left4",
                    "drawable"));
            holder.txtTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_89E3CE));
        } else if (pos == 4) {
            holder.layBg.setBackgroundResource(Utils.getIdentifier(mActivity.getApplicationContext(), "bg_topic_label5",
                    "drawable"));
            holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left5",
                    "drawable"));
            holder.txtTitle.setTextColor(holder.itemView.getResources().getColor(R.color.color_B6DF67));
        }

        // The listener is set again on each bind and captures this bean, so a recycled holder
        // opens the topic it currently shows.
        holder.layBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.forwardTopicList(bean.getId(), bean.getTopic());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private LinearLayout layBg;
        private ImageView imgLeft;


        public Holder(View itemView) {
            super(itemView);
            // The three views are looked up once per holder, and onBindViewHolder reuses them for
            // every topic bound to it.
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            layBg = (LinearLayout) itemView.findViewById(R.id.layBg);
            imgLeft = (ImageView) itemView.findViewById(R.id.imgLeft);

        }
    }
}
