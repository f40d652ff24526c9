/*
 * Sells a paid promotion of the signed-in user's own account: it shows the account's avatar,
 * nickname and unique id, lets the user pick a duration with its price, a target gender and one of
 * their skills, and then charges for the plan. Each choice is held in a string field that a picker
 * callback writes and requestPay later reads. The option lists are filled by asynchronous
 * NewHttpUtils requests started from initView through initData, each appending to a list shared
 * with its adapter and then notifying it. Payment always runs in this order: goPay validation,
 * then a server check that a pay password exists, then the password dialog, then requestPay, which
 * sends the order with an MD5 hash of the password.
 */
package com.dorsanor.person.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.dialog.PayPasswordDialog;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.MD5Util;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.chat.bean.SkillCardBean;
import com.dorsanor.person.R;
import com.dorsanor.person.adapter.AdvGameAdapter;
import com.dorsanor.person.adapter.AdvGenderAdapter;
import com.dorsanor.person.adapter.AdvModeAdapter;
import com.dorsanor.person.adapter.AdvTimeAdapter;
import com.dorsanor.person.bean.AdvGameBean;
import com.dorsanor.person.bean.AdvGenderBean;
import com.dorsanor.person.bean.AdvModeBean;
import com.dorsanor.person.bean.AdvTimeBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every tappable row; onClick routes by view id.
 */
public class UpHotFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private UserInfo userInfo;
    private ScrollView scrollView;
    private LinearLayout accountSuTui;
    private RelativeLayout videoTouFang;
    private CircleImageView userAvatar;
    private TextView userNickname;
    private TextView userUniqueId;
    private LinearLayout chooseAdvTime;
    private TextView advTimeText;
    private TextView advSexText;
    private LinearLayout chooseAdvSex;
    private TextView advModeText;
    private LinearLayout chooseAdvMode;
    private TextView advGameText;
    private LinearLayout chooseAdvGame;
    private TextView advAmountText;
    private TextView advTotalAmountText;
    private TextView totalAmountText;
    private ImageView explain;
    private ImageView checkImage;
    private TextView service1;
    private TextView service2;
    private LinearLayout useMyUpCoupon;
    private LinearLayout doPay;

    /**
     * Sent as "type" in the payment request; the only value assigned by this code is "ACCOUNT".
     */
    private String advType = "ACCOUNT";//账号推广还是视频投放
    /**
     * "0" means no duration has been chosen yet; goPay refuses to continue while it still equals
     * "0". The time picker callback replaces it with the chosen plan's duration string.
     */
    private String advTime = "0";//推广时长
    private String advAmount = "0"; //推广价格
    /**
     * Always set to the same price as advAmount, so the total equals the plan price. It is this
     * field, not advAmount, that requestPay sends under the "advAmount" key.
     */
    private String advTotalAmount = "0"; //合计

    /**
     * Shared by reference with AdvTimeAdapter, so appending here and calling notifyDataSetChanged
     * is how plan rows appear. Entries are only ever appended, never cleared.
     */
    private List<AdvTimeBean> advTimeBeans = new ArrayList<>();

    /**
     * The default "0" matches the gender code initAdvSex gives the pre-checked first option, so
     * payload and highlighted row agree before any tap.
     */
    private String advGender = "0";//推广性别
    private List<AdvGenderBean> advGenderBeans = new ArrayList<>();

    private String advMode = "SMART"; //推广方式，SMART：智能；CUSTOM：自定义
    private List<AdvModeBean> advModeBeans = new ArrayList<>();

    /**
     * "0" is the not-chosen sentinel that goPay checks before allowing payment.
     */
    private String skillId = "0"; //推广的技能Id
    /**
     * Stays null until a game row is tapped; because goPay requires skillId to be set, a sent
     * request always carries the name chosen with it.
     */
    private String skillName; //推广的技能名称

    private List<AdvGameBean> advGameBeans = new ArrayList<>();

    private String avatar;//推广账号的头像
    private String nickname;//推广账号的昵称
    private String userIdGen;//推广账号的用户ID
    /**
     * Filled from the "id" field of the user info response, while userIdGen comes from
     * "unique_id"; both are sent with the order.
     */
    private String userId;//推广账号的用户ID

    /**
     * Toggled by the check image; goPay stops with a toast until it is true.
     */
    private boolean isChecked = false;//是否同意协议

    /**
     * Identifier of the agreement text to fetch; the two service links overwrite it before calling
     * openService.
     */
    private String tag = "AccountAdService";//默认推广账号协议

    private LinearLayout timePopup, sexPopup, gamePopup;
    private RecyclerView timeList, sexList, modeList, gameList;

    private AdvTimeAdapter advTimeAdapter;
    private AdvGenderAdapter advGenderAdapter;
    private AdvModeAdapter advModeAdapter;
    private AdvGameAdapter advGameAdapter;

    /**
     * Each flag mirrors its popup's visibility so one tap opens a popup and the next closes it;
     * opening any popup clears the others, keeping at most one visible.
     */
    private boolean isShowTime = false;
    private boolean isShowSex = false;
    private boolean isShowMode = false;
    private boolean isShowGame = false;

    /**
     * Held in a field so the payment callbacks and the lifecycle methods can dismiss the same
     * dialog instance.
     */
    private PayPasswordDialog payPasswordDialog;

    private Activity mActivity;

    public UpHotFragment() {
    }

    /**
     * The stored activity is what initView uses for layout managers, adapters and the first
     * requests, because onCreateView reassigns mActivity only afterwards.
     */
    public UpHotFragment(Activity activity) {
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates into the container without attaching it; the fragment framework attaches the
        // returned view.
        view = inflater.inflate(R.layout.fragment_banwan_up_sutui, container, false);
        userInfo = UserInfo.getInstance();

        initView();

        // Runs after initView, so everything initView built used the constructor's activity (null
        // with the no-argument constructor); callbacks that run later read this value.
        mActivity = getActivity();

        return view;
    }

    public void initView() {
        scrollView = view.findViewById(R.id.scrollView);

        accountSuTui = view.findViewById(R.id.accountSuTui);
        videoTouFang = view.findViewById(R.id.videoTouFang);

        userAvatar = view.findViewById(R.id.tv_user_avatar);
        userNickname = view.findViewById(R.id.tv_user_nickname);
        userUniqueId = view.findViewById(R.id.tv_user_id);

        chooseAdvTime = view.findViewById(R.id.chooseAdvTime);
        advTimeText = view.findViewById(R.id.advTimeText);

        chooseAdvSex = view.findViewById(R.id.chooseAdvSex);
        advSexText = view.findViewById(R.id.advSexText);

        chooseAdvMode = view.findViewById(R.id.chooseAdvMode);
        advModeText = view.findViewById(R.id.advModeText);

        chooseAdvGame = view.findViewById(R.id.chooseAdvGame);
        advGameText = view.findViewById(R.id.advGameText);

        advAmountText = view.findViewById(R.id.advAmountText);
        advTotalAmountText = view.findViewById(R.id.advTotalAmountText);

        totalAmountText = view.findViewById(R.id.totalAmountText);
        explain = view.findViewById(R.id.explain);
        checkImage = view.findViewById(R.id.check_image);
        service1 = view.findViewById(R.id.service1);
        service2 = view.findViewById(R.id.service2);
        useMyUpCoupon = view.findViewById(R.id.use_my_up_coupon);
        doPay = view.findViewById(R.id.doPay);

        // Placeholder texts shown until a choice is made; the totals start from the "0" field
        // defaults.
        advTimeText.setText("选择投放时长");//投放时长
        advSexText.setText("选择投放性别");//投放性别
        advModeText.setText("智能");//推广方式
        advGameText.setText("选择投放游戏");//投放游戏
        advAmountText.setText("0" + "水晶");//推广费用，水晶
        advTotalAmountText.setText(advTotalAmount + "");//合计
        totalAmountText.setText(advTotalAmount + "");//小计

        accountSuTui.setOnClickListener(this);
        videoTouFang.setOnClickListener(this);
        chooseAdvTime.setOnClickListener(this);
        chooseAdvSex.setOnClickListener(this);
        chooseAdvMode.setOnClickListener(this);
        chooseAdvGame.setOnClickListener(this);
        explain.setOnClickListener(this);
        checkImage.setOnClickListener(this);
        service1.setOnClickListener(this);
        service2.setOnClickListener(this);
        useMyUpCoupon.setOnClickListener(this);
        doPay.setOnClickListener(this);

        timePopup = view.findViewById(R.id.timePopup);
        timeList = view.findViewById(R.id.timeList);
        // The three popups share one pattern: a vertical list over a shared bean list, and a
        // callback that hides the popup, resets its flag and copies the tapped item into the order
        // fields.
        timeList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        advTimeAdapter = new AdvTimeAdapter(mActivity, advTimeBeans, new AdvTimeAdapter.onItemClickListener() {
            @Override
            public void chooseItem(int position) {
                isShowTime = false;
                timePopup.setVisibility(View.GONE);

                // For example, tapping a plan whose time is "24" and price "100" sets advTime to
                // "24", shows "24" plus the hour suffix, and puts "100" in the amount, total and
                // subtotal views.
                advTime = advTimeBeans.get(position).getAdvTime();
                advAmount = advTimeBeans.get(position).getAdvPrice();

                // Written in the same callback as advTime, so after any tap the duration and price
                // always belong to the same plan.
                advTotalAmount = advTimeBeans.get(position).getAdvPrice();

                advTimeText.setText(advTime + "小时");//投放时长
                advAmountText.setText(advAmount + "水晶");//推广费用，水晶
                advTotalAmountText.setText(advTotalAmount);//合计
                totalAmountText.setText(advTotalAmount);//小计
            }
        });
        timeList.setAdapter(advTimeAdapter);

        sexPopup = view.findViewById(R.id.sexPopup);
        sexList = view.findViewById(R.id.sexList);
        sexList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        advGenderAdapter = new AdvGenderAdapter(mActivity, advGenderBeans, new AdvGenderAdapter.onItemClickListener() {
            @Override
            public void chooseItem(int position) {
                isShowSex = false;
                sexPopup.setVisibility(View.GONE);

                String content = advGenderBeans.get(position).getContent();
                // The display text and the gender code are stored separately: the label goes to
                // the view and the code goes into the request.
                advGender = advGenderBeans.get(position).getGender();

                advSexText.setText(content);//投放性别
            }
        });
        sexList.setAdapter(advGenderAdapter);

        gamePopup = view.findViewById(R.id.gamePopup);
        gameList = view.findViewById(R.id.gameList);
        gameList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        advGameAdapter = new AdvGameAdapter(mActivity, advGameBeans, new AdvGameAdapter.onItemClickListener() {
            @Override
            public void chooseItem(int position) {
                isShowGame = false;
                gamePopup.setVisibility(View.GONE);

                // Only the id and name are kept; they are what requestPay sends.
                skillId = advGameBeans.get(position).getSkillId();
                skillName = advGameBeans.get(position).getSkillName();

                advGameText.setText(skillName);//投放游戏
            }
        });

        gameList.setAdapter(advGameAdapter);

        // Forces all popups hidden at start, matching the false isShow flags; otherwise the first
        // tap could toggle a popup the wrong way.
        timePopup.setVisibility(View.GONE);
        sexPopup.setVisibility(View.GONE);
        gamePopup.setVisibility(View.GONE);

        // Called last so that every adapter exists before a response callback tries to notify it.
        initData();
    }

    public void initData() {
        // initAdvSex fills its list at once, while the other three fill theirs whenever their
        // responses arrive, in any order.
        getUserInfo(); //获取用户信息
        initAdvTime(); //获取推广费用
        initAdvSex(); //获取性别
        initAdvGame(); //获取游戏列表
    }

    //获取用户信息
    public void getUserInfo() {
        // Expects a response with a "userinfo" object and reads avatar, nickname, unique id and id
        // from it; nothing is updated unless the code is 0 and the data is non-empty.
        NewHttpUtils.getUserInfo(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0 && data.toString().length() > 0) {
                    JSONObject object = JSON.parseObject(data.toString());
                    if (!object.isEmpty()) {
                        JSONObject json = object.getJSONObject("userinfo");

                        avatar = json.getString("avatar");
                        nickname = json.getString("user_nickname");
                        userIdGen = json.getString("unique_id");
                        userId = json.getString("id");

                        // Loads the avatar through mActivity, which is reassigned in onCreateView
                        // before this asynchronous response can arrive.
                        Glide.with(mActivity).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(userAvatar);
                        userNickname.setText(nickname);
                        userUniqueId.setText(userIdGen);
                    }
                }
            }
        });
    }

    //推广时间及价格
    public void initAdvTime() {
        // Builds one AdvTimeBean per element of the returned price list, marking only the first as
        // checked.
        NewHttpUtils.getUserRecommendPlanPriceList(new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0) {
                    JSONArray array = JSON.parseArray(data.toString());
                    if (!array.isEmpty()) {
                        for (int i = 0; i < array.size(); i++) {
                            // Each element is re-serialized with getString and parsed again by
                            // Gson into the bean.
                            AdvTimeBean advTimeBean = new Gson().fromJson(array.getString(i), AdvTimeBean.class);

                            // The checked flag only changes how the adapter draws the row. advTime
                            // and the prices stay "0" until a row is tapped, so goPay still asks
                            // for a duration even though the first plan looks selected.
                            if (i == 0) {
                                advTimeBean.setChecked(true);
                            } else {
                                advTimeBean.setChecked(false);
                            }
                            advTimeBeans.add(advTimeBean);
                        }

                        advTimeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //推广性别
    public void initAdvSex() {
        // Two fixed options with codes "0" and "1"; the first is pre-checked to match the
        // advGender default.
        AdvGenderBean man = new AdvGenderBean();
        AdvGenderBean woman = new AdvGenderBean();

        man.setGender("0");
        woman.setGender("1");

        man.setContent("男");
        woman.setContent("女");

        man.setChecked(true);
        woman.setChecked(false);

        advGenderBeans.add(man);
        advGenderBeans.add(woman);

        advGenderAdapter.notifyDataSetChanged();
    }

    //推广方式
    public void initAdvMode() {
        // Same fixed-option pattern as initAdvSex, matching the "SMART" default. It notifies
        // advModeAdapter at the end, so that adapter must be assigned before this is called.
        AdvModeBean smart = new AdvModeBean();
        AdvModeBean custom = new AdvModeBean();

        smart.setMode("SMART");
        custom.setMode("CUSTOM");

        smart.setContent("智能");
        custom.setContent("自定义");

        smart.setChecked(true);
        custom.setChecked(false);

        advModeBeans.add(smart);
        advModeBeans.add(custom);

        advModeAdapter.notifyDataSetChanged();
    }

    //推广游戏列表
    public void initAdvGame() {
        // Lists the user's skills with an empty second argument and turns each SkillCardBean into
        // an AdvGameBean holding only id and name. A nonzero code or a request error shows the
        // server message.
        NewHttpUtils.getUserSkill(userInfo.getId(), "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0) {
                    JSONArray array = JSON.parseArray(data.toString());
                    if (array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            SkillCardBean skillCardBean = new Gson().fromJson(array.getString(i), SkillCardBean.class);

                            AdvGameBean advGameBean = new AdvGameBean();

                            advGameBean.setSkillId(skillCardBean.getSkillId());
                            advGameBean.setSkillName(skillCardBean.getSkillName());

                            // As with plans, the first checked flag is only visual; skillId stays
                            // "0" until a row is tapped.
                            if (i == 0) {
                                advGameBean.setChecked(true);
                            } else {
                                advGameBean.setChecked(false);
                            }
                            advGameBeans.add(advGameBean);
                        }

                        advGameAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps on rows with no branch below do nothing.
        int id = v.getId();
        if (id == R.id.accountSuTui) {
            advType = "ACCOUNT";
        } else if (id == R.id.chooseAdvTime) {
            // Toggle: if the time popup is open it closes; otherwise it opens and the sex and game
            // popups are closed, so opening time while sex is open leaves only time visible.
            if (isShowTime) {
                isShowTime = false;
                timePopup.setVisibility(View.GONE);
            } else {
                isShowTime = true;
                isShowSex = false;
                isShowGame = false;

                timePopup.setVisibility(View.VISIBLE);
                sexPopup.setVisibility(View.GONE);
                gamePopup.setVisibility(View.GONE);
            }
        } else if (id == R.id.chooseAdvSex) {
            if (isShowSex) {
                isShowSex = false;
                sexPopup.setVisibility(View.GONE);
            } else {
                isShowTime = false;
                isShowSex = true;
                isShowGame = false;

                timePopup.setVisibility(View.GONE);
                sexPopup.setVisibility(View.VISIBLE);
                gamePopup.setVisibility(View.GONE);
            }
        } else if (id == R.id.chooseAdvGame) {
            if (isShowGame) {
                isShowGame = false;
                gamePopup.setVisibility(View.GONE);
            } else {
                isShowTime = false;
                isShowSex = false;
                isShowGame = true;

                timePopup.setVisibility(View.GONE);
                sexPopup.setVisibility(View.GONE);
                gamePopup.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.explain) {
            // A static hint toast; no coupon logic runs here.
            ToastUtil.toastShortMessage("优惠劵不可叠加使用");
        } else if (id == R.id.check_image) {
            // Swaps the icon with the flag so the image always shows the current agreement state.
            if (isChecked) {
                isChecked = false;
                checkImage.setImageResource(R.drawable.tip_default);
            } else {
                isChecked = true;
                checkImage.setImageResource(R.drawable.tip_checked);
            }
        } else if (id == R.id.service1) {
            // Each link stores its own identifier in tag before fetching, so tag holds the last
            // agreement opened.
            tag = "AccountAdService";
            openService(tag);
        } else if (id == R.id.service2) {
            tag = "DataAdService";
            openService(tag);
        } else if (id == R.id.doPay) {
            goPay(); //跳转至支付
        }
    }

    //打开协议页面
    public void openService(String tag) {
        // Looks up the agreement by identifier and opens it in a web view using the response's
        // "titel" key (spelled so) as the title and "content" as the body; an empty or failed
        // response opens nothing.
        NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().getId(), tag, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0 && data.toString().length() > 0) {
                    JSONObject object = JSON.parseObject(data.toString());
                    if (object != null && !object.isEmpty()) {
                        RouterUtil.navigateToNewWebView(object.getString("titel"), object.getString("content"));
                    }
                }
            }
        });
    }

    public void goPay() {
        // Checks run in order and the first failure shows its toast and returns, so the user fixes
        // one field at a time. Only when all pass does the password flow start.
        if (advTime.equals("0")) {
            ToastUtil.toastLongMessage("请选择投放时长");
            return;
        }

        if (skillId.equals("0")) {
            ToastUtil.toastLongMessage("请选择投放游戏");
            return;
        }

        // Because the price is set with advTime, this only trips when a chosen plan's price is
        // itself "0".
        if (advTotalAmount.equals("0")) {
            ToastUtil.toastLongMessage("请选择投放时长");
            return;
        }

        if (!isChecked) {
            ToastUtil.toastLongMessage("请阅读并同意《账号/内容加热服务协议》和《数据推广服务协议》");
            return;
        }

        checkPwd();
    }

    //进行支付之前，先判断是否设置支付密码
    public void checkPwd() {
        // The progress indicator is hidden on every callback path below: success, error and
        // network error.
        showProgress(mActivity);

        NewHttpUtils.checkPassword(userInfo.getId(), "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                hideProgress();
                // A code of -2 means no pay password exists. The dialog offers navigation to the
                // password setup screen and stops the payment there; any other code opens the
                // password entry dialog.
                if (code == -2) {
                    TipsDialog dialog = new TipsDialog(mActivity, new TipsDialog.onTipsDialogListener() {
                        @Override
                        public void confirm() {
                            ARouter.getInstance().build("/person/SetPwdActivity").navigation();
                        }
                    });
                    dialog.show();
                    // The message and button texts are set after show().
                    dialog.setMessageText("您还没有设置过支付密码，是否立即前往设置？");
                    dialog.setConfirmText("确定");
                } else {
                    openInputPwdDialog();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);

                hideProgress();
            }

            @Override
            public void onNetError() {
                super.onNetError();

                hideProgress();
            }
        });
    }

    //打开密码弹窗
    public void openInputPwdDialog() {
        payPasswordDialog = new PayPasswordDialog(mActivity, false, new PayPasswordDialog.onItemClickListener() {
            @Override
            public void onPasswordEntered(String pwd, View id) {
                // Progress is shown here and hidden in every requestPay callback.
                showProgress(mActivity);
                requestPay(pwd);
            }
        });
        payPasswordDialog.show();
    }

    //请求支付接口
    public void requestPay(String pwd) {
        // Only the MD5 hash of the entered password is placed in the request; the raw password is
        // not sent.
        String newPwd = MD5Util.getMD5(pwd);

        JSONObject object = new JSONObject();

        object.put("type", advType); //账号推广还是视频投放
        object.put("advTime", advTime);  //推广时长
        // The total is sent under the "advAmount" key.
        object.put("advAmount", advTotalAmount);  //推广金额
        object.put("advGender", advGender); //推广性别
        object.put("advMode", advMode); //推广方式
        object.put("skillId", skillId);  //推广的技能Id
        object.put("skillName", skillName);  //推广的技能名称
        object.put("userId", userId); //推广用户Id
        object.put("userIdGen", userIdGen);  //推广用户ID
        // The phone number comes from the local UserInfo singleton rather than from the fetched
        // profile.
        object.put("mobile", userInfo.getPhone());  //支付手机号
        object.put("nickname", nickname);  //推广用户名
        object.put("payPassword", newPwd);  //支付密码

        NewHttpUtils.payUserRecommendPlan(object, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // Every outcome hides progress and closes the password dialog. Only code 0 shows
                // the fixed success text; any other code shows the server's message.
                hideProgress();
                payPasswordDialog.dismiss();

                if (code == 0) {
                    ToastUtil.toastLongMessage("账号推广支付成功，等待审核");
                } else {
                    ToastUtil.toastLongMessage(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);

                hideProgress();
                payPasswordDialog.dismiss();
            }

            @Override
            public void onNetError() {
                super.onNetError();

                hideProgress();
                payPasswordDialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Whenever the fragment resumes, for example after returning from another screen, a
        // leftover password dialog is closed, so entry has to start again from the pay button.
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes the dialog so it is not left showing over a destroyed fragment.
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
        }
    }
}
