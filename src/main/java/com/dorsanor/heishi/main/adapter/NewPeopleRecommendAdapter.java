/*
 * Fills a RecyclerView of recommended new users from NewPeopleRecommendBean items. Each row shows
 * an avatar with an optional frame, nickname, sex icon, hobby labels, a voice-intro chip and an
 * order button. onBindViewHolder sets each view from the bean and wires the clicks: the row and
 * any hobby label open the profile route through ARouter with the id and nickname, the order
 * button goes through RouterUtil, and the voice chip hands its icon, position and bean to the
 * listener given to the constructor. The adapter also holds a progress dialog that callers open
 * with showProgress and close with hideProgress.
 */
package com.dorsanor.heishi.main.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.dialog.MProgressDialog;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.widget.LabelsView;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.bean.NewPeopleRecommendBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewPeopleRecommendAdapter extends RecyclerView.Adapter<NewPeopleRecommendAdapter.ViewHolder> {
    private static String TAG = "NewPeopleRecommendAdapter";
    private final List<NewPeopleRecommendBean> recommendInfoList;
    private final onVoiceClickListener         listener;
    private final Activity                     mActivity;
    /**
     * Holds the dialog most recently created by showProgress. It stays null until the first call.
     */
    private       MProgressDialog              progressDialog;

    /**
     * Stores the activity for Glide loads and the voice listener, and keeps the caller's list
     * reference, which getItemCount reads live.
     */
    public NewPeopleRecommendAdapter(final Activity context, List<NewPeopleRecommendBean> recommendInfoList, onVoiceClickListener listener) {
        this.recommendInfoList = recommendInfoList;
        this.mActivity = context;
        this.listener = listener;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NewPeopleRecommendBean bean = recommendInfoList.get(position);

        // The avatar loads only when a URL is present. Without one, a reused holder keeps whatever
        // image it last showed.
        String user_logo = bean.getAvatar();
        if (!TextUtils.isEmpty(user_logo)) {
            Glide.with(mActivity).load(user_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mAvatar);
        }

        String headFrame = bean.getSkinUrl();
        // The frame is hidden with INVISIBLE rather than GONE, so it keeps its layout space either
        // way.
        if (!TextUtils.isEmpty(headFrame)) {
            Glide.with(mActivity).load(headFrame).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mAvatarSkin);
            holder.mAvatarSkin.setVisibility(View.VISIBLE);
        } else {
            holder.mAvatarSkin.setVisibility(View.INVISIBLE);
        }

        // The voice chip shows only for a non-empty length other than "0". For example, "12" shows
        // the chip labelled 12 followed by two apostrophes. The label text is set even when the
        // chip is hidden.
        if (!TextUtils.isEmpty(bean.getVoice_l()) && !bean.getVoice_l().equals("0")) {
            holder.voiceLl.setVisibility(View.VISIBLE);
        } else {
            holder.voiceLl.setVisibility(View.GONE);
        }
        holder.txtVoiceLength.setText(bean.getVoice_l() + "''");


        String nickName = bean.getUser_nickname();
        if (!TextUtils.isEmpty(nickName)) {
            holder.mNickname.setText(nickName);
        }
        String sex = bean.getSex();
        // Sex "1" and "2" choose the male and female icons. Any other value leaves the icon as the
        // last bind set it. A null sex would throw here.
        if (sex.equals("1")) {
            holder.sex.setImageResource(com.dorsanor.common.R.drawable.male);
        } else if (sex.equals("2")) {
            holder.sex.setImageResource(com.dorsanor.common.R.drawable.female);
        }


        // Hobbies arrive as one comma-separated string, so "a,b,c" gives three labels. A null
        // string sets an empty list, which clears labels left from a reused row. Tapping any label
        // opens the same profile page as tapping the row.
        if (bean.getHobbyList() != null) {
            String avatars[] = bean.getHobbyList().split(",");
            ArrayList<String> data = new ArrayList<>(Arrays.asList(avatars));
            holder.labelLevels.setLabels(data);

            holder.labelLevels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", bean.getId()).withString("nick_name", bean.getUser_nickname()).navigation();
                }
            });
        } else {
            ArrayList<String> data = new ArrayList<>();
            holder.labelLevels.setLabels(data);
        }
        // The voice icon is chosen on every bind from the bean's voiceCheck flag, so the playing
        // or stopped look follows the bean rather than the recycled view.
        if (bean.isVoiceCheck()) {
            holder.img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_playing_gray);
        } else {
            holder.img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", bean.getId()).withString("nick_name", bean.getUser_nickname()).navigation();
            }
        });
        holder.voiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the listener the icon view, the bind-time position and the bean.
                listener.clickVoice(holder.img_voice_flag, position, bean);
            }
        });
        // The order button shows only when getTakeOrderValidDays is positive. Its click passes the
        // user's id in both id arguments, together with the nickname and the constant 3, to
        // RouterUtil.
        if (bean.getTakeOrderValidDays() > 0) {
            holder.layXiaDan.setVisibility(View.VISIBLE);
        } else {
            holder.layXiaDan.setVisibility(View.GONE);
        }
        holder.layXiaDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigateToSetCustomOrder(bean.getId(), bean.getUser_nickname(), bean.getId(), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendInfoList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. Views are cast and cached once per
     * inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView  mAvatar;
        private final CircleImageView  mAvatarSkin;
        private final LinearLayout     voiceLl;
        private final ImageView        img_voice_flag;
        private final TextView         mNickname;
        private final TextView         txtVoiceLength;
        private final LabelsView       labelLevels;
        private final LinearLayout     layXiaDan;
        private final ImageView        sex;
        private final ImageView        imgRenZhen;

        public ViewHolder(View itemView) {
            super(itemView);
            mAvatar = (CircleImageView) itemView.findViewById(R.id.avatar);
            mAvatarSkin = (CircleImageView) itemView.findViewById(R.id.avatarSkin);
            voiceLl = (LinearLayout) itemView.findViewById(R.id.voice_ll);
            img_voice_flag = (ImageView) itemView.findViewById(R.id.img_voice_flag);
            mNickname = (TextView) itemView.findViewById(R.id.nickname);
            txtVoiceLength = (TextView) itemView.findViewById(R.id.txtVoiceLength);
            labelLevels = (LabelsView) itemView.findViewById(R.id.labelLevels);
            layXiaDan = (LinearLayout) itemView.findViewById(R.id.layXiaDan);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            imgRenZhen = (ImageView) itemView.findViewById(R.id.imgRenZhen);
        }
    }

    public interface onVoiceClickListener {
        void clickVoice(ImageView checkPlay, int position, NewPeopleRecommendBean bean);
    }

    /**
     * Dismisses and drops any existing dialog before creating a new one on the given activity.
     * Exceptions from creating or showing it are printed and not rethrown, which can leave
     * progressDialog set but not showing.
     */
    public void showProgress(Activity activity) {
        try {
            if (null != progressDialog) {
                hideProgress();
                progressDialog = null;
            }
            progressDialog = new MProgressDialog(activity);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dismisses only when a dialog exists and is showing. The reference is kept afterwards, and
     * errors are printed rather than thrown.
     */
    public void hideProgress() {
        try {
            if (null != progressDialog && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
