/*
 * Renders the hot-topic strip. Each item shows the topic title, its icon loaded with Glide, and
 * one of five left-side drawables chosen from the topic id. Tapping an item opens the topic's
 * dynamic list through ARouter, passing the id and the title. The layout and most view ids come
 * from the common module's R, which is the one imported here; only topicIcon uses the square
 * module's R.
 */
package com.dorsanor.square.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.dorsanor.common.R;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.common.bean.HotTopicBean;

import java.util.List;

public class HeaderSquareAdapter extends RecyclerView.Adapter<HeaderSquareAdapter.Holder> {

    private List<HotTopicBean> mList;
    private Activity mActivity;


    public HeaderSquareAdapter(Activity mActivity, List<HotTopicBean> mList) {
        this.mList = mList;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_topic, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final HotTopicBean bean = mList.get(position);
        holder.txtTitle.setText(bean.getTopic());
        // The id must be a decimal integer string. Anything else makes Integer.parseInt throw
        // NumberFormatException, and the bind fails.
        int index = Integer.parseInt(bean.getId());
        Glide.with(mActivity)
                .load(bean.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.topicIcon);

        // The remainder picks the decoration, cycling every five ids; for example, id "12" gives
        // 12 % 5 = 2, which selects icon_topic_left3. A negative id gives a negative remainder,
        // matches no case, and leaves whatever image the recycled view already had.
        switch (index%5){
            case 0:
                // The drawable is looked up by name through Utils.getIdentifier, using the
                // application context, and not through a compile-time R field.
                holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left1", "drawable"));
                break;
            case 1:
                holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left2", "drawable"));
                break;
            case 2:
                holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left3", "drawable"));
                break;
            case 3:
                holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left4", "drawable"));
                break;
            case 4:
                holder.imgLeft.setImageResource(Utils.getIdentifier(mActivity.getApplicationContext(), "icon_topic_left5", "drawable"));
                break;
        }

        holder.layBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route path and extra keys have to match what the target screen reads. The id
                // is sent as the original string, not as the parsed int.
                ARouter.getInstance().build("/square/TopicListDynamicActivity").withString("topic_id", bean.getId()).withString("topic_name", bean.getTopic()).navigation();
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {

        private final TextView txtTitle;
        private final LinearLayout layBg;
        private final ImageView imgLeft;
        private final ImageView topicIcon;

        public Holder(@NonNull View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            layBg = view.findViewById(R.id.layBg);
            imgLeft = view.findViewById(R.id.imgLeft);
            topicIcon = view.findViewById(com.dorsanor.square.R.id.topicIcon);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
