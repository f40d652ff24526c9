/*
 * Shows a screen-wide bottom panel summarising a RewardDetailBean: the skill's thumbnail and name,
 * a server label, a round count, a coin amount and the service time. Submit is gated on the
 * current user's takeOrderValidDays. Tapping submit fetches the user's info through
 * NewHttpUtils.getUserInfo and parses the result with fastjson. A positive value calls the
 * listener's getItem, while zero or less shows a toast and dismisses. The close icon only
 * dismisses, and the positive path leaves the dialog open.
 */
package com.dorsanor.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorsanor.common.R;
import com.dorsanor.common.bean.RewardDetailBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.ToastUtil;

public class RobRewardDialog extends Dialog {
    private Activity mActivity;
    private TextView mGameName, mServerArea, mGameNum, mCrystalNum, mSubmit, mServiceTime;
    private ImageView mClose, mGameThumb;
    private RelativeLayout mServerAreaLayout;
    private RewardDetailBean bean;
    private onPayClickListener listener;

    public RobRewardDialog(Activity activity, RewardDetailBean detailBean, onPayClickListener onPayClickListener) {
        super(activity, R.style.x_dialog_with_alpha);
        this.mActivity = activity;
        this.bean = detailBean;
        this.listener = onPayClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rob_reward);
        //初始化布局
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The window takes the display's pixel width and BOTTOM gravity, so the panel spans the
        // screen at the bottom edge.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = displayMetrics.widthPixels;
        Window dialogWindow = this.getWindow();
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);
        mGameName = findViewById(R.id.itv_game_name);
        mServerArea = findViewById(R.id.itv_server_area);
        mGameNum = findViewById(R.id.itv_game_num);
        mCrystalNum = findViewById(R.id.itv_crystal_num);
        mClose = findViewById(R.id.iiv_close);
        mSubmit = findViewById(R.id.itv_submit);
        mServerAreaLayout = findViewById(R.id.irl_server_area);
        mServiceTime = findViewById(R.id.itv_service_time);
        mGameThumb = findViewById(R.id.iiv_game_thumb);
        // error_picture is used both as the placeholder and as the error image.
        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
        Glide.with(mActivity)
                .load(bean.getSkillInfo().getThumb())
                .error(R.drawable.error_picture)
                .placeholder(R.drawable.error_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mGameThumb);
        mGameName.setText(bean.getSkillInfo().getName());
        // Server code "0", "1" or "2" selects a fixed label. Any other value leaves the text as
        // the layout defines it. getServer must not be null, since equals is called on it.
        if (bean.getServer().equals("0")) {
            mServerArea.setText("不限");
        } else if (bean.getServer().equals("1")) {
            mServerArea.setText("QQ");
        } else if (bean.getServer().equals("2")) {
            mServerArea.setText("微信");
        }
        // The suffixes are appended to the raw values, so a nums of 3 shows as "3局".
        mGameNum.setText(bean.getNums() + "局");
        mCrystalNum.setText(bean.getCoin() + "水晶");
        // The service time is formatted to minute precision by DateTimeUtil.formatTimestamp with
        // the given pattern.
        mServiceTime.setText(DateTimeUtil.formatTimestamp(bean.getServiceTime(), "yyyy-MM-dd HH:mm"));
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RobRewardDialog.this.dismiss();
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user info is fetched fresh on every tap instead of being cached, and the
                // outcome is handled asynchronously in onSuccess.
                NewHttpUtils.getUserInfo(UserInfo.getInstance().getId(), new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object result) {
                        // Only code 0 with a non-empty result is acted on; any other response
                        // leaves the dialog unchanged.
                        if (code == 0 && result != null && result.toString().length() > 0){
                            JSONObject jobj = JSON.parseObject(result.toString());
                            JSONObject jsonObject = jobj.getJSONObject("userinfo");
                            // A missing or empty takeOrderValidDays leads to no callback and no
                            // dismissal. Otherwise its integer value decides: 5 calls getItem,
                            // while 0 shows the toast and closes the dialog.
                            if (!TextUtils.isEmpty(jsonObject.getString("takeOrderValidDays"))){
                                if (jsonObject.getInteger("takeOrderValidDays") > 0){
                                    listener.getItem();
                                } else {
                                    ToastUtil.toastLongMessage("购买接单服务后可以参与抢悬赏哦");
                                    RobRewardDialog.this.dismiss();
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    public interface onPayClickListener {
        void getItem();
    }

    public void getSkillInfo(){
    }
}
