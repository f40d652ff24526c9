/*
 * Builds the order evaluation screen from the OrderCenterBean passed in the intent. The header
 * shows the other party's avatar, the skill thumbnail and name, the order time with its count, and
 * the total paid. GetOrderDetails restores an earlier evaluation or comment for the user's role
 * and reveals btnFeedBack. getLabels fills mList for the customer side. The rating listener keeps
 * mRating and the label listener keeps strArray and finalStr up to date, and the submit click
 * reads all three.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.HobbysBean;
import com.dorsanor.common.bean.OrderCenterBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.widget.LabelsView;
import com.dorsanor.person.R;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Order evaluation screen. The current user's role in the order decides the request. Matching
 * liveuid sends a star rating and text through submitEvaluate. Matching uid also sends the
 * selected label ids through submitComment.
 */
public class EvaluateActivity extends BaseActivity {

    private TitleBarLayout titleBarLayout;//标题
    private LabelsView hobbyLevels;//标签流
    private ImageView imgHead;//头像
    private CircleImageView imgEval;//评价商品图片
    private TextView txtGameName;//服务商品标题
    private TextView txtTime;//服务时间
    private TextView txtPayInfo;//支付信息
    private EditText editContent;//评价内容
    private UserInfo userInfo;
    private int type;
    private ScaleRatingBar simpleRatingBar;
    /**
     * Whole-star value last reported by the rating bar; it stays 0 if the bar never changes before
     * submit.
     */
    private int mRating;
    /**
     * Labels in display order: every setLabels call in this class passes this list, so a listener
     * position indexes it directly.
     */
    private List<HobbysBean> mList = new ArrayList<>();
    private OrderCenterBean bean;
    private TextView btnFeedBack;
    /**
     * Ids of the selected labels, in the order they were selected.
     */
    private List<String> strArray = new ArrayList<>();
    /**
     * Comma-joined strArray, empty when nothing is selected; submitted as the labels argument of
     * submitComment.
     */
    private String finalStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo = UserInfo.getInstance();
        type = getIntent().getIntExtra("type", 0);
        // Null when the extra is missing; each later use of bean in initView is guarded by a null
        // check.
        bean = (OrderCenterBean) getIntent().getSerializableExtra("bean");
        initView();
    }

    private void initView() {
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.demo_title_bar_bg));
        titleBarLayout.setTitle("订单评价", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightGroup().setVisibility(View.GONE);
        titleBarLayout.getRightTitle().setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_9147F5));
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hobbyLevels = findViewById(R.id.hobbyLevels);
        imgHead = findViewById(R.id.imgHead);//头像
        imgEval = findViewById(R.id.imgEval);//评价商品图片
        txtGameName = findViewById(R.id.txtGameName);//服务商品标题
        txtTime = findViewById(R.id.txtTime);//服务时间
        txtPayInfo = findViewById(R.id.txtPayInfo);//支付信息
        btnFeedBack = findViewById(R.id.btnFeedBack);
        simpleRatingBar = findViewById(R.id.simpleRatingBar);//评星
        editContent = findViewById(R.id.editContent);//评论内容
        if (bean != null) {
            // Stays empty when the user matches neither side or the other side has no avatar, so
            // Glide is given an empty string.
            String url = "";
            // Shows the counterparty: the provider (liveuid) sees the customer's userinfo avatar,
            // the customer (uid) sees the liveinfo avatar.
            if (bean.getLiveuid().equals(userInfo.getId())) {
                if (bean.getUserinfo() != null && bean.getUserinfo().getAvatar() != null) {
                    url = bean.getUserinfo().getAvatar();
                }
            } else if (bean.getUid().equals(userInfo.getId())) {
                if (bean.getLiveinfo() != null && bean.getLiveinfo().getAvatar() != null) {
                    url = bean.getLiveinfo().getAvatar();
                }
            }
            String thumb = bean.getSkill().getThumb();
            // Rounded corners with radius 5 and a 300x300 override apply only to the avatar; the
            // skill thumbnail is loaded without them.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5))
                    .override(300, 300);
            Glide.with(this).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions)
                    .into(imgHead);
            Glide.with(this).load(thumb)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgEval);
            txtGameName.setText(bean.getSkill().getName());
            String addTime = DateTimeUtil.formatTimestamp(bean.getAddtime(), "yyyy-MM-dd HH:mm:ss");
            // Formatted add time, two spaces, then the count, e.g. nums 3 gives "3*局" after the
            // time.
            txtTime.setText(addTime + "  " + bean.getNums() + "*局");
            txtPayInfo.setText("支付" + bean.getTotal() + "水晶");
        }
        simpleRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(RatingBar ratingBar, float rating) {
                // The cast truncates, so a rating of 3.5 is stored as 3.
                mRating = (int) rating;
                Log.i("mRating", "mRating:" + mRating);
            }
        });
        // Only the customer side gets the hint and the label list; the provider side never calls
        // getLabels.
        if (bean != null && bean.getUid().equals(userInfo.getId())) {
            editContent.setHint("简单评价一下服务吧");
            getLabels();
        }
        if (bean != null) {
            // Runs for every role; the response decides which earlier record is restored and makes
            // btnFeedBack visible.
            GetOrderDetails(bean.getId());
        }
        btnFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = editContent.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.toastShortMessage("请输入评价内容");
                    return;
                }
                // Without an order there is nothing to attach the evaluation to, so the click does
                // nothing after validation.
                if (bean == null)
                    return;
                if (bean.getLiveuid().equals(userInfo.getId())) {
                    // mRating + "" turns the int into text, e.g. 4 becomes "4"; this path sends no
                    // labels.
                    setEvaluate(bean.getId(), s, mRating + "");
                } else if (bean.getUid().equals(userInfo.getId())) {
                    // A user who is neither liveuid nor uid falls through both branches and
                    // nothing is sent.
                    setComment(bean.getId(), s, mRating + "", finalStr);
                }
            }
        });
        hobbyLevels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The position indexes mList, which matches the displayed labels because they were
                // set from that same list.
                HobbysBean hobbysBean = mList.get(position);
                if (isSelect) {
                    strArray.add(hobbysBean.getId());
                } else {
                    // List.remove(Object) drops the first entry equal to the id.
                    strArray.remove(hobbysBean.getId());
                }
                //拼接选中标签id,逗号分隔
                if (strArray.size() > 0) {
                    // Rebuilt from scratch on each change, e.g. strArray ["2","5"] gives "2," then
                    // "2,5,", and the trailing comma is cut to leave "2,5".
                    finalStr = "";
                    for (String s : strArray) {
                        finalStr = finalStr + s + ",";
                    }
                    finalStr = finalStr.substring(0, finalStr.length() - 1);
                } else {
                    finalStr = "";
                }
            }
        });
    }

    private void GetOrderDetails(String id) {
        NewHttpUtils.getOrderDetail(userInfo.getId(), id, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String m, Object data) {
                // Only code 0 with non-empty data is handled; otherwise btnFeedBack keeps its
                // layout visibility.
                if (code == 0 && data.toString().length() > 0) {
                    JSONObject object = JSON.parseObject(data.toString());
                    JSONObject objectEv = object.getJSONObject("evaluate");
                    JSONObject objectCo = object.getJSONObject("comment");
                    // The record is chosen by role: "evaluate" when the user is liveuid, "comment"
                    // when the user is uid. The first branch that matches wins.
                    if (objectEv != null && objectEv.size() > 0 && bean.getLiveuid().equals(userInfo.getId())) {
                        btnFeedBack.setVisibility(View.VISIBLE);
                        String content = objectEv.getString("content");
                        String star = objectEv.getString("star");
                        JSONArray jsonArray = objectEv.getJSONArray("label_a");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            for (HobbysBean l : mList) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    // equals compares the JSON element with the label id, so a
                                    // match needs the same type as well as the same value.
                                    if (jsonArray.get(i).equals(l.getId())) {
                                        l.setCheck(true);
                                    } else {
                                        l.setCheck(false);
                                    }
                                }
                            }
                            hobbyLevels.setLabels(mList, new LabelsView.LabelTextProvider<HobbysBean>() {

                                @Override
                                public CharSequence getLabelText(TextView label, int position, HobbysBean data) {
                                    if (data.isCheck())
                                        label.setSelected(true);
                                    return data.getName();
                                }
                            });
                        }
                        editContent.setText(content);
                        // star arrives as a string and is parsed to a float for the bar.
                        simpleRatingBar.setRating(Float.parseFloat(star));
                    } else if (objectCo != null && objectCo.size() > 0 && bean.getUid().equals(userInfo.getId())) {
                        btnFeedBack.setVisibility(View.VISIBLE);
                        String content = objectCo.getString("content");
                        String star = objectCo.getString("star");
                        JSONArray jsonArray = objectCo.getJSONArray("label_a");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            // Only entries already in mList can be marked, and mList is filled by
                            // getLabels.
                            for (HobbysBean l : mList) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    if (jsonArray.get(i).equals(l.getId())) {
                                        l.setCheck(true);
                                        // The contains check keeps strArray free of repeated ids
                                        // if label_a lists the same id twice.
                                        if (!strArray.contains(l.getId()))
                                            strArray.add(l.getId());
                                    }
                                }
                            }
                            if (strArray.size() > 0) {
                                // TextUtils.join yields the same comma format the select listener
                                // builds, so later toggles extend the restored selection.
                                finalStr = TextUtils.join(",", strArray);
                            }
                            hobbyLevels.setLabels(mList, new LabelsView.LabelTextProvider<HobbysBean>() {

                                @Override
                                public CharSequence getLabelText(TextView label, int position, HobbysBean data) {
                                    if (data.isCheck())
                                        label.setSelected(true);
                                    return data.getName();
                                }
                            });
                        }
                        editContent.setText(content);
                        simpleRatingBar.setRating(Float.parseFloat(star));
                    } else {
                        // With no earlier record for this role, the button is still shown so a
                        // first evaluation can be submitted.
                        btnFeedBack.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void getLabels() {
        NewHttpUtils.getSkillLabels(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String m, Object data) {
                if (code == 0 && data.toString().length() > 0) {
                    // Clearing first makes a repeated response replace the list instead of
                    // appending to it.
                    mList.clear();
                    JSONArray array = JSON.parseArray(data.toString());
                    for (int i = 0; i < array.size(); i++) {
                        // Each array element is read back as a JSON string and mapped to
                        // HobbysBean by Gson.
                        HobbysBean bean = new Gson().fromJson(array.getString(i), HobbysBean.class);
                        mList.add(bean);
                    }
                    // Shown with no selection; selections from an earlier comment are applied
                    // later in GetOrderDetails.
                    hobbyLevels.setLabels(mList, new LabelsView.LabelTextProvider<HobbysBean>() {

                        @Override
                        public CharSequence getLabelText(TextView label, int position, HobbysBean data) {
                            return data.getName();
                        }
                    });
                }
            }
        });
    }

    /**
     * mRating here is the string parameter, not the field. submitEvaluate takes the rating before
     * the content.
     */
    private void setEvaluate(String orderId, String content, String mRating) {
        showProgress(this);
        NewHttpUtils.submitEvaluate(userInfo.getId(), orderId, mRating, content, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String m, Object data) {
                hideProgress();
                // Code 0 closes the screen; any other code shows the server message and keeps the
                // input for another attempt.
                if (code == 0) {
                    ToastUtil.toastShortMessage("评价成功");
                    finish();
                } else {
                    ToastUtil.toastShortMessage(m);
                }
            }

            @Override
            public void onNetError() {
                // Unlike onError, which shows the server message, this path shows a fixed network
                // message.
                super.onNetError();
                hideProgress();
                ToastUtil.toastShortMessage("网络异常");
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Provider-side counterpart of setEvaluate for the customer. It also sends the labels string,
     * which is empty when no label is selected, and keeps the same callback handling.
     */
    private void setComment(String orderId, String content, String mRating, String labels) {
        showProgress(this);
        NewHttpUtils.submitComment(userInfo.getId(), orderId, mRating, content, labels, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String m, Object data) {
                hideProgress();
                if (code == 0) {
                    ToastUtil.toastShortMessage("评价成功");
                    finish();
                } else {
                    ToastUtil.toastShortMessage(m);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
                ToastUtil.toastShortMessage("网络异常");
            }
        });
    }
}
