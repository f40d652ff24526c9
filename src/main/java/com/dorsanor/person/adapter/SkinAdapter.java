/*
 * Renders SkinBean items with an image, name, duration text, validity text and a status button,
 * and forwards use requests through onSomeClickListener. Binding loads the image with Glide,
 * formats three timestamp fields as dates, and picks texts from duration, use_time, valid_status
 * and status. The click handler repeats the status checks, so only items that are neither expired
 * nor already active reach useSkin.
 */
package com.dorsanor.person.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.SkinBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.ViewHolder> {
    private List<SkinBean> skinBeanList;
    private Activity activity;
    private View view;
    private onSomeClickListener listener;

    public SkinAdapter(Activity activity, List<SkinBean> skinBeanList, onSomeClickListener listener) {
        this.activity = activity;
        this.skinBeanList = skinBeanList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(activity).inflate(R.layout.item_skin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SkinBean skinBean = skinBeanList.get(position);
        // DiskCacheStrategy.ALL keeps both the source image and the transformed result in Glide's
        // disk cache.
        Glide.with(activity)
                .load(skinBean.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mUrl);
        holder.mName.setText(skinBean.getName());
        String duration = skinBean.getDuration();
        String overtime = skinBean.getOvertime();
        String valid_time = skinBean.getValid_time();
        String use_time = skinBean.getUse_time();

        // All three dates are formatted up front, although each branch below uses only some of
        // them.
        String formatUserTimeDate = DateTimeUtil.formatTimestamp(use_time, "yyyy-MM-dd");//使用时间转成年月日
        String formatTimeDate = DateTimeUtil.formatTimestamp(overtime, "yyyy-MM-dd");//截至时间转成年月日
        String formatValidTimeDate = DateTimeUtil.formatTimestamp(valid_time, "yyyy-MM-dd");

        if (!TextUtils.isEmpty(duration)) {

            // A duration of exactly "10000" is treated as permanent; any other non-empty value is
            // shown as a number of days, so "30" reads as 30 days after use.
            if (duration.equals("10000")) {
                holder.mDuration.setText("使用后永久有效");
            } else {
                holder.mDuration.setText("使用后获取"+duration+"天使用时间");

            }
            // A used item with permanent duration shows permanent validity. Any other used item
            // shows the range from use_time to overtime. An item not yet used shows only its
            // valid_time deadline.
            if (!TextUtils.isEmpty(use_time) && duration.equals("10000")) {
                holder.mValid.setText("有效期：永久");
            } else if (!TextUtils.isEmpty(use_time)) {
                holder.mValid.setText("有效期：" + formatUserTimeDate + "至" + formatTimeDate);
            } else {
                holder.mValid.setText("使用截止日期: " + formatValidTimeDate);
            }

        } else {
            // A null or empty duration is shown as zero days; the permanent case cannot arise
            // here, so only the used and unused texts remain.
            holder.mDuration.setText("使用后获取0天使用时间");
            if (!TextUtils.isEmpty(use_time)) {
                holder.mValid.setText("有效期：" + formatUserTimeDate + "至" + formatTimeDate);
            } else {
                holder.mValid.setText("使用截止日期: " + formatValidTimeDate);
            }
        }
        final Integer valid_status = skinBean.getValid_status();
        final Integer status = skinBean.getStatus();
        holder.mBtn.setVisibility(View.VISIBLE);
        // valid_status 1 marks the item as expired with a gray button. Otherwise, when status is
        // present, 1 means currently active and any other value offers use.
        if (valid_status != null) {
            if (valid_status == 1) {
                holder.mBtn.setBackgroundResource(R.drawable.btn_c1c1c1_24dp);
                holder.mBtnText.setText("已失效");
            } else if (status != null) {
                holder.mBtn.setBackgroundResource(R.drawable.btn_d8b9f2_24dp);
                if (status == 1) {
                    holder.mBtnText.setText("正在生效");
                }else {
                    holder.mBtnText.setText("使用");
                }
            }
        }

        // Returns early for expired or active items, so useSkin is only called for items still
        // available to apply; items with null status fields also reach it.
        holder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //过期
                if (valid_status != null && valid_status == 1){
                    return;
                }
                if (status != null && status == 1){
                    return;
                }
                listener.useSkin(skinBean.getId(),skinBean.getSkin_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return skinBeanList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mUrl;
        TextView mName;
        TextView mDuration;
        TextView mValid;
        LinearLayout mBtn;
        TextView mBtnText;

        public ViewHolder(View view) {
            super(view);
            mUrl = view.findViewById(R.id.url);
            mName = view.findViewById(R.id.name);
            mDuration = view.findViewById(R.id.duration);
            mValid = view.findViewById(R.id.valid);
            mBtn = view.findViewById(R.id.btn);
            mBtnText = view.findViewById(R.id.btn_text);
        }
    }

    /**
     * Called with the bean's id and skin_id when a usable item's button is tapped.
     */
    public interface onSomeClickListener{
        void useSkin(String id,String skinId);
    }
}
