/*
 * Shows the signed-in user's profile page. It inflates the layout, binds views and click handlers,
 * and on every resume scrolls to the top and sends three server requests, the first of which
 * chains a fourth. The callbacks fill in the nickname, coin balance, avatar, and visitor and
 * footprint counts. The profile response stores three order-taking fields that the chained deposit
 * request then reads to decide which purchase banner and remaining-days row to show. Taps are
 * routed by view id to ARouter paths, and the real-name entry first asks the server for deposit
 * and verification status before picking a screen.
 */
package com.dorsanor.heishi.main.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private ScrollView scrollView;
    private LinearLayout marginTop;
    private CircleImageView self_icon;
    private CircleImageView self_icon_skin;
    private LinearLayout layVistor;
    private LinearLayout layFooterHis;
    private TextView self_nick_name;
    private TextView sctyMoney;
    private TextView txtGoMeCenter, self_ID;
    private TextView txtFkNum, txtZJNum;
    private ImageView bgImgHead;
    private View bgImgHeadBg;
    private LinearLayout layWallet, layOrderCenter, layMall, layRelName, layCustomer, layQuestion, laySetting;
    private TextView layOrder;
    private TextView txtRecharge;
    /**
     * Process-wide UserInfo singleton taken in onCreateView. Its id keys every request here, and
     * the fetched visitor and view counts are written back into it.
     */
    private UserInfo userInfo;
    /**
     * Tap target that always opens the skill page, whichever of the banner images below is
     * currently visible.
     */
    private RelativeLayout btn_buy;
    private ImageView bg_buy, bg_buy_more, bg_buy_deposit;
    private TextView remain_days;
    private LinearLayout remain;
    /**
     * Order-taking state copied as raw strings from the profile response and read by
     * getOrderDepositStatus. They are null until the first profile callback has run.
     */
    private String takeOrderStatus;
    private String takeOrderOvertime;
    private String takeOrderValidDays;


    /**
     * userInfo is set and initView runs before self_ID is used, since every view field stays null
     * until initView looks it up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_me, container, false);
        userInfo = UserInfo.getInstance();
        initView();
        self_ID.setText("ID  "+userInfo.getUserId());
        return view;
    }

    /**
     * Runs on every return to the page, so data is refetched each time. The three requests are
     * independent, and their callbacks may land in any order.
     */
    @Override
    public void onResume() {
        super.onResume();
        scrollToTop();
        updateUserInfo(userInfo);
        getVisitNum();
        getViewNum();
    }

    /**
     * This loads the profile from the server and refreshes the nickname, coins, avatar, avatar
     * skin, blurred header and order badges. It also pushes the nickname and avatar to the IM
     * profile. Nothing changes unless code is 0, obj is non-null and the page is still attached.
     */
    public void updateUserInfo(UserInfo userInfo) {
        NewHttpUtils.getUserInfo(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String errMsg, Object obj) {
                if (code == 0 && obj != null && getActivity() != null) {
                    JSONObject object = JSON.parseObject(obj.toString());
                    JSONObject object1 = object.getJSONObject("userinfo");
                    V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                    String userNickname = object1.getString("user_nickname");
                    String bigHeadPortrait = object1.getString("avatar");
                    String money = object1.getString("coin");
                    String headSkin = object1.getString("skinUrl");
                    // Stored on fields before getOrderDepositStatus is started below, so the
                    // deposit callback sees this response's values.
                    takeOrderStatus = object1.getString("takeOrderStatus");
                    takeOrderOvertime = object1.getString("takeOrderOvertime");
                    takeOrderValidDays = object1.getString("takeOrderValidDays");

                    // Short-circuit order matters here: Integer.parseInt only runs once all three
                    // strings are non-empty. Example: status "1" with validDays "0" parses to 0,
                    // so the plain buy banner shows and the remaining-days row hides. With
                    // validDays "5" and status "1", bg_buy_more shows instead.
                    if (TextUtils.isEmpty(takeOrderStatus) || TextUtils.isEmpty(takeOrderOvertime) || TextUtils.isEmpty(takeOrderValidDays) || Integer.parseInt(takeOrderValidDays) <= 0) {
                        bg_buy.setVisibility(View.VISIBLE);
                        bg_buy_more.setVisibility(View.GONE);
                        remain.setVisibility(View.GONE);
                    } else {
                        if (takeOrderStatus.equals("1")) {
                            bg_buy.setVisibility(View.GONE);
                            bg_buy_more.setVisibility(View.VISIBLE);
                        } else {
                            bg_buy.setVisibility(View.VISIBLE);
                            bg_buy_more.setVisibility(View.GONE);
                        }

                    }
                    sctyMoney.setText(money);
                    self_nick_name.setText(userNickname);
                    // Chained here rather than from onResume so the deposit check starts after the
                    // takeOrder fields above are set. Its callback may override the banner choice
                    // just made.
                    getOrderDepositStatus(userInfo);
                    v2TIMUserFullInfo.setNickname(userNickname);
                    v2TIMUserFullInfo.setFaceUrl(bigHeadPortrait);
                    // Mirrors the nickname and avatar into the Tencent IM self profile. With a
                    // null callback, the outcome of that update is not observed.
                    V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null);
                    // Both a failed load and the in-flight state show the default user icon.
                    // DiskCacheStrategy.ALL keeps source and transformed images in the disk cache.
                    Glide.with(getActivity()).
                            load(bigHeadPortrait).
                            error(com.dorsanor.common.R.drawable.default_user_icon).
                            placeholder(com.dorsanor.common.R.drawable.default_user_icon).
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(self_icon);
                    // Only a null skinUrl takes the bordered branch. Any non-null value, including
                    // an empty string, removes the border and shows the skin overlay.
                    if (headSkin != null) {
                        self_icon.setBorderWidth(0);
                        self_icon_skin.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(headSkin)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(self_icon_skin);
                    } else {
                        self_icon.setBorderColor(getActivity().getResources().getColor(com.dorsanor.common.R.color.ffffff));
                        self_icon.setBorderWidth(3);
                        self_icon_skin.setVisibility(View.GONE);
                    }
                    // The same avatar URL, blurred with radius 25 and sampling 1, fills the header
                    // background. The overlay drawable on bgImgHeadBg is set after it on each
                    // success.
                    Glide.with(getActivity()).
                            load(bigHeadPortrait)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 1)))
                            .into(bgImgHead);
                    bgImgHeadBg.setBackgroundResource(com.dorsanor.common.R.drawable.bg_image_head);
                }
            }
        });
    }

    /**
     * Has the final word on the purchase banner. Deposit status "1" hides the buy, buy-more and
     * remaining-days views and shows only the deposit banner. Otherwise the same validity test as
     * updateUserInfo applies. With status "1" and validDays "5", the remaining row shows "5天". Any
     * other status hides that row and leaves the banners as updateUserInfo set them. Failing the
     * test resets the banners to the plain buy banner.
     */
    public void getOrderDepositStatus(UserInfo userInfo) {
        NewHttpUtils.getDepositStatus(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String errMsg, Object obj) {
                if (code == 0 && obj != null) {
                    JSONObject object = JSON.parseObject(obj.toString());
                    String data = object.getString("status");
                    if (data.equals("1")) {
                        remain.setVisibility(View.GONE);
                        bg_buy.setVisibility(View.GONE);
                        bg_buy_more.setVisibility(View.GONE);
                        bg_buy_deposit.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(takeOrderStatus) && !TextUtils.isEmpty(takeOrderOvertime) && !TextUtils.isEmpty(takeOrderValidDays) && Integer.parseInt(takeOrderValidDays) > 0) {
                            if (takeOrderStatus.equals("1")) {
                                remain_days.setText(takeOrderValidDays + "天");
                                remain.setVisibility(View.VISIBLE);
                            } else {
                                remain.setVisibility(View.GONE);
                            }

                        } else {
                            remain.setVisibility(View.GONE);
                            bg_buy.setVisibility(View.VISIBLE);
                            bg_buy_more.setVisibility(View.GONE);
                            bg_buy_deposit.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up every view field and registers this fragment as the single click listener for the
     * tappable items. bg_buy, bg_buy_more, bg_buy_deposit and remain get no listener; they only
     * change visibility.
     */
    private void initView() {
        scrollView = view.findViewById(R.id.scrollView);
        marginTop = view.findViewById(R.id.marginTop);
        self_icon = view.findViewById(R.id.self_icon);
        self_icon_skin = view.findViewById(R.id.self_icon_skin);
        bgImgHead = view.findViewById(R.id.bgImgHead);
        bgImgHeadBg = view.findViewById(R.id.bgImgHeadBg);
        layVistor = view.findViewById(R.id.layVistor);//访客
        layFooterHis = view.findViewById(R.id.layFooterHis);//足迹
        self_nick_name = view.findViewById(R.id.self_nick_name);
        sctyMoney = view.findViewById(R.id.sctyMoney);
        txtGoMeCenter = view.findViewById(R.id.txtGoMeCenter);
        self_ID = view.findViewById(R.id.self_ID);
        txtFkNum = view.findViewById(R.id.txtFkNum);//访客人数
        txtZJNum = view.findViewById(R.id.txtZJNum);//足迹人数
        layWallet = view.findViewById(R.id.layWallet);//钱包
        layOrderCenter = view.findViewById(R.id.layOrderCenter);//接约中心
        layOrder = view.findViewById(R.id.layOrder);//订单
        layMall = view.findViewById(R.id.layMall);//商城
        layRelName = view.findViewById(R.id.layRelName);//实名
        layCustomer = view.findViewById(R.id.layCustomer);//客服
        layQuestion = view.findViewById(R.id.layQuestion);//问题反馈
        laySetting = view.findViewById(R.id.laySetting);//设置
        txtRecharge = view.findViewById(R.id.txtRecharge);//充值
        btn_buy = view.findViewById(R.id.btn_buy);
        bg_buy = view.findViewById(R.id.bg_buy);
        bg_buy_more = view.findViewById(R.id.bg_buy_more);
        bg_buy_deposit = view.findViewById(R.id.bg_buy_deposit);
        remain = view.findViewById(R.id.remain);
        remain_days = view.findViewById(R.id.remain_days);
        self_icon.setOnClickListener(this);
        txtGoMeCenter.setOnClickListener(this);
        txtRecharge.setOnClickListener(this);
        layWallet.setOnClickListener(this);
        layOrderCenter.setOnClickListener(this);
        layOrder.setOnClickListener(this);
        layMall.setOnClickListener(this);
        layRelName.setOnClickListener(this);
        layCustomer.setOnClickListener(this);
        layQuestion.setOnClickListener(this);
        laySetting.setOnClickListener(this);
        layVistor.setOnClickListener(this);
        layFooterHis.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
    }

    /**
     * Posting defers the scroll until queued layout work has run, so fullScroll(FOCUS_UP) acts on
     * measured content. Called on each resume so the page reopens at the top.
     */
    public void scrollToTop() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * Dispatches on the clicked view's id through one if-else chain. Most branches open a route
     * directly. The real-name branch needs a server round trip first, and the avatar and the
     * member-center text share one destination.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.layVistor) {
            ARouter.getInstance().build("/person/VisitorActivity").navigation();

        } else if (i == R.id.layFooterHis) {
            ARouter.getInstance().build("/person/FootPrintActivity").navigation();

        } else if (i == R.id.self_icon || i == R.id.txtGoMeCenter) {
            ARouter.getInstance().build("/person/MeCenterActivity").navigation();

        } else if (i == R.id.txtRecharge) {
            RouterUtil.navigateToCharge();

        } else if (i == R.id.layWallet) {
            ARouter.getInstance().build("/person/MyWalletActivity").navigation();

        } else if (i == R.id.layOrderCenter) {
            ARouter.getInstance().build("/person/OrderCenterActivity").navigation();

        } else if (i == R.id.layOrder) {
            ARouter.getInstance().build("/person/DetailActivity").navigation();

        } else if (i == R.id.layMall) {
            ARouter.getInstance().build("/person/ShoppingMallActivity").navigation();

        } else if (i == R.id.layRelName) {
            isAuth(userInfo);

        } else if (i == R.id.layCustomer) {

        } else if (i == R.id.layQuestion) {
            ARouter.getInstance().build("/person/HelpCenterActivity").navigation();

        } else if (i == R.id.laySetting) {
            ARouter.getInstance().build("/person/SettingActivity").navigation();

        } else if (i == R.id.btn_buy) {
            ARouter.getInstance().build("/person/SkillPageActivity").navigation();
        }
    }

    /**
     * Fetches the visitor count and keeps the raw "nums" string both on the shared UserInfo and in
     * the label. A non-zero code or null body leaves the previous value shown.
     */
    private void getVisitNum() {
        NewHttpUtils.getVisitCount(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String errMsg, Object obj) {
                if (code == 0 && obj != null) {
                    JSONObject object = JSON.parseObject(obj.toString());
                    String data = object.getString("nums");
                    userInfo.setVisitorNum(data);//后台返回的字段
                    txtFkNum.setText(data);
                }
            }
        });
    }

    /**
     * Same flow as getVisitNum for the footprint count, writing to setViewNum and txtZJNum.
     */
    private void getViewNum() {
        NewHttpUtils.getViewCount(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String errMsg, Object obj) {
                if (code == 0 && obj != null) {
                    JSONObject object = JSON.parseObject(obj.toString());
                    String data = object.getString("nums");
                    userInfo.setViewNum(data);//后台返回的字段
                    txtZJNum.setText(data);
                }
            }
        });
    }

    /**
     * Chooses the real-name screen from the auth response. A depositStatus other than "1" opens
     * the deposit purchase page first. Once the deposit is paid, the verification form opens
     * prefilled with name and cer_no, and isFlag is "1" only when status is "1". A non-zero code
     * or null body also routes to the deposit page.
     */
    private void isAuth(UserInfo userInfo) {
        NewHttpUtils.getUserAuth(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String errMsg, Object obj) {
                if (code == 0 && obj != null) {
                    JSONObject object = JSON.parseObject(obj.toString());
                    String data = object.getString("status");
                    String depositStatus = object.getString("depositStatus");
                    String name = object.getString("name");
                    String cer_no = object.getString("cer_no");
                    if (!depositStatus.equals("1")) {
                        ARouter.getInstance().build("/person/BuyDepositActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/person/RealNamedActivity").withString("name", name).withString("ID", cer_no).withString("isFlag", data.equals("1") ? "1" : "0").navigation();
                    }

                } else {
                    ARouter.getInstance().build("/person/BuyDepositActivity").navigation();
                }

            }
        });
    }

    /**
     * Variant of isAuth. Once the deposit is paid, a verified user (status "1") goes straight to
     * the skill page, and anyone else goes to the form with isFlag "0". A non-zero code or null
     * body opens nothing.
     */
    private void isAuthName(UserInfo userInfo) {
        NewHttpUtils.getUserAuth(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String errMsg, Object obj) {
                if (code == 0 && obj != null) {
                    JSONObject object = JSON.parseObject(obj.toString());
                    String data = object.getString("status");
                    String name = object.getString("name");
                    String cer_no = object.getString("cer_no");
                    String depositStatus = object.getString("depositStatus");
                    if (!depositStatus.equals("1")) {
                        ARouter.getInstance().build("/person/BuyDepositActivity").navigation();
                    } else {
                        if (data.equals("1")) {
                            ARouter.getInstance().build("/person/SkillPageActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/person/RealNamedActivity").withString("name", name).withString("ID", cer_no).withString("isFlag", "0").navigation();
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds no teardown beyond the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
