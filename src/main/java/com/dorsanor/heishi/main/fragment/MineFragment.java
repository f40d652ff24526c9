/*
 * Builds the personal page: the current user's profile, follow, fan, visitor and footprint counts,
 * and balance, plus entries that route to other screens. onCreate takes the UserInfo singleton
 * before the view exists, so initView can fill the name and ID from cached values at once. Each
 * onResume scrolls to the top and starts five independent server requests. Each response callback
 * acts only when code is 0 and obj is non-null: it parses obj's string form with fastjson, writes
 * the count back into UserInfo and shows it. The profile response also sets the balance, refreshes
 * avatar and skin through Glide, and pushes the nickname and avatar to the Tencent IM SDK's self
 * info.
 */
package com.dorsanor.heishi.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.dorsanor.chat.IMManger;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    /**
     * Assigned in onCreate, which runs before onCreateView, so initView and every request can read
     * it.
     */
    private UserInfo userInfo;
    private ScrollView scrollView;
    private CircleImageView civAvatar;//头像
    private TextView tvNickname;//昵称
    private TextView tvUserId;//用户ID
    private LinearLayout llCopyId;//复制按钮
    private LinearLayout llAttention;//关注容器
    private LinearLayout llFans;//粉丝容器
    private LinearLayout llTrack;//足迹
    private LinearLayout llVisitor;//访客
    private TextView tvAttention;//关注人数
    private TextView tvFans;//粉丝人数
    private TextView tvTrack;//足迹数目
    private TextView tvVisitor;//访客
    private TextView tvRechargeDetail;//充值明细
    private TextView tvBalance;//余额个数
    private TextView tvRecharge;//充值按钮
    private LinearLayout llOrder;//订单容器
    private LinearLayout llWallet;//钱包容器
    private LinearLayout llUserCenter; //个人中心容器
    private LinearLayout llMall;//商城
    private LinearLayout llKnapsack;//背包
    private LinearLayout llApplyGuardSkill;//申请成为守护者容器
    private RelativeLayout mRLPlatformCusService;//平台客服
    private RelativeLayout mRLUnionCusService;//公会客服
    private RelativeLayout rlHelpCenter;//帮助中心
    private RelativeLayout rlSetup;//设置
    private ImageView civSkin;//皮肤

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = UserInfo.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        scrollView = (ScrollView) view.findViewById(R.id.mine_sv);
        civAvatar = (CircleImageView) view.findViewById(R.id.avatar_civ);
        civSkin = (ImageView) view.findViewById(R.id.skin_civ);
        tvNickname = (TextView) view.findViewById(R.id.self_nick_name);
        // Cached values appear immediately; updateUserInfo later overwrites the nickname with the
        // server's value.
        tvNickname.setText(userInfo.getName());
        tvUserId = (TextView) view.findViewById(R.id.self_ID);
        tvUserId.setText(userInfo.getUserId());
        llCopyId = (LinearLayout) view.findViewById(R.id.copy_btn_ll);//复制
        llUserCenter = (LinearLayout) view.findViewById(R.id.ill_user_center);//个人中心
        llAttention = (LinearLayout) view.findViewById(R.id.attention_ll);//关注
        llFans = (LinearLayout) view.findViewById(R.id.fans_ll);//粉丝
        llTrack = (LinearLayout) view.findViewById(R.id.track_ll);//访问足迹
        llVisitor = (LinearLayout) view.findViewById(R.id.visitor_ll);//访客
        tvAttention = (TextView) view.findViewById(R.id.attention_count_tv);
        tvFans = (TextView) view.findViewById(R.id.fans_count_tv);
        tvTrack = (TextView) view.findViewById(R.id.track_count_tv);
        tvVisitor = (TextView) view.findViewById(R.id.visitor_count_tv);
        llApplyGuardSkill = (LinearLayout) view.findViewById(R.id.ill_apply_guard);//申请守护
        tvRechargeDetail = (TextView) view.findViewById(R.id.recharge_detail_tv);
        tvBalance = (TextView) view.findViewById(R.id.balance_tv);
        tvRecharge = (TextView) view.findViewById(R.id.recharge_tv);//充值
        llOrder = (LinearLayout) view.findViewById(R.id.order_ll);//订单
        llWallet = (LinearLayout) view.findViewById(R.id.wallet_ll);//钱包
        llMall = (LinearLayout) view.findViewById(R.id.mall_ll);//商城
        llKnapsack = (LinearLayout) view.findViewById(R.id.knapsack_ll);//背包
        mRLPlatformCusService = (RelativeLayout) view.findViewById(R.id.irl_platform_customer_service);//平台客服
        mRLUnionCusService = (RelativeLayout) view.findViewById(R.id.irl_union_cus_service);//公会客服
        rlHelpCenter = (RelativeLayout) view.findViewById(R.id.help_center_rl);//帮助中心
        rlSetup = (RelativeLayout) view.findViewById(R.id.setup_rl);//设置
        civAvatar.setOnClickListener(this);
        llCopyId.setOnClickListener(this);
        llUserCenter.setOnClickListener(this);
        llAttention.setOnClickListener(this);
        llFans.setOnClickListener(this);
        llTrack.setOnClickListener(this);
        llVisitor.setOnClickListener(this);
        tvRechargeDetail.setOnClickListener(this);
        llApplyGuardSkill.setOnClickListener(this);
        tvRecharge.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        llWallet.setOnClickListener(this);
        llMall.setOnClickListener(this);
        llKnapsack.setOnClickListener(this);
        mRLPlatformCusService.setOnClickListener(this);
        mRLUnionCusService.setOnClickListener(this);
        rlHelpCenter.setOnClickListener(this);
        rlSetup.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The five requests run concurrently and replies may arrive in any order; each writes only
        // its own views and UserInfo field, so the order does not matter.
        scrollToTop();
        updateUserInfo(userInfo);
        // Passes type 0 for follows; getFans passes 1 for fans to the same endpoint.
        getAttention(0);
        getFans(1);
        getVisitNum();
        getViewNum();
    }


    /**
     * Posting defers the scroll until the view's pending layout has run; fullScroll(FOCUS_UP) then
     * jumps to the top.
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
     * The request uses the id of the passed UserInfo, while the count requests below read the
     * field. The JSON reply's "userinfo" object supplies coin for the balance, nickname for the
     * title and IM profile, and avatar, sex and skinUrl for the images.
     */
    public void updateUserInfo(UserInfo userInfo) {
        NewHttpUtils.GetUserInfo(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object obj) {
                if (code == 0) { //成功
                    if (obj != null) {
                        JSONObject jsonObject = JSON.parseObject(obj.toString()).getJSONObject("userinfo");
                        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                        String nickname = jsonObject.getString("user_nickname");
                        String avatar = jsonObject.getString("avatar");
                        String coin = jsonObject.getString("coin");
                        String skinUrl = jsonObject.getString("skinUrl");
                        String takeOrderStatus = jsonObject.getString("takeOrderStatus");
                        String takeOrderOvertime = jsonObject.getString("takeOrderOvertime");
                        String takeOrderValidDays = jsonObject.getString("takeOrderValidDays");
                        String sex = jsonObject.getString("sex");//性别
                        tvBalance.setText(coin);
                        tvNickname.setText(nickname);
                        info.setNickname(nickname);
                        info.setFaceUrl(avatar);
                        // A null callback means the IM SDK's result for the profile update is not
                        // observed here.
                        V2TIMManager.getInstance().setSelfInfo(info, null);
                        // Text views and the IM profile are updated before this check; Glide needs
                        // a live activity, so image work is skipped when the fragment is detached
                        // by the time the reply arrives.
                        if (getActivity() == null) {
                            return;
                        }
                        GlideImageUtil.loadAvatarImage(getActivity(), avatar, sex, civAvatar);

                        // With a skin, the avatar border is removed and the skin overlay is shown,
                        // cached on disk with DiskCacheStrategy.ALL. Without one (null), the
                        // avatar gets a white border 3 px wide and the overlay is hidden.
                        if (skinUrl != null) {
                            civAvatar.setBorderWidth(0);
                            civSkin.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(skinUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(civSkin);
                        } else {
                            civAvatar.setBorderColor(getActivity().getResources().getColor(com.dorsanor.common.R.color.ffffff));
                            civAvatar.setBorderWidth(3);
                            civSkin.setVisibility(View.GONE);
                        }
                    }
                }

            }

        });
    }

    /**
     * Reads "total" from the follow-count reply, stores it in UserInfo as the follow number and
     * shows it in tvAttention.
     */
    private void getAttention(int type) { //关注
        NewHttpUtils.getUserFollowCount(userInfo.getId(), type, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object obj) {
                if (code == 0) { //成功
                    if (obj != null) {
                        JSONObject jsonObject = JSON.parseObject(obj.toString());
                        String total = jsonObject.getString("total");
                        userInfo.setFollowNum(total);
                        tvAttention.setText(total);
                    }
                }
            }

            // Only this request overrides onError here; a failure logs the message under tag "TAG"
            // and leaves the shown count unchanged.
            @Override
            public void onError(int code, String message) {
                Log.i("TAG", "onError: " + message);

            }
        });
    }

    /**
     * Same endpoint as getAttention with type 1; "total" goes to the fans number and tvFans.
     */
    private void getFans(int type) { //粉丝
        NewHttpUtils.getUserFollowCount(userInfo.getId(), type, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object obj) {
                if (code == 0) { //成功
                    if (obj != null) {
                        JSONObject jsonObject = JSON.parseObject(obj.toString());
                        String total = jsonObject.getString("total");
                        userInfo.setFansNum(total);
                        tvFans.setText(total);
                    }
                }
            }
        });

    }

    /**
     * Reads "nums" from the visitor-count reply into UserInfo's visitor number and tvVisitor.
     */
    private void getVisitNum() {
        NewHttpUtils.GetVisitNum(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object obj) {
                if (code == 0) { //成功
                    if (obj != null) {
                        JSONObject jsonObject = JSON.parseObject(obj.toString());
                        String nums = jsonObject.getString("nums");
                        userInfo.setVisitorNum(nums);
                        tvVisitor.setText(nums);
                    }
                }
            }
        });

    }

    /**
     * The view-count reply's "nums" is stored as UserInfo's view number but displayed in the
     * footprint field tvTrack.
     */
    private void getViewNum() {
        NewHttpUtils.GetViewNum(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object obj) {
                if (code == 0) { //成功
                    if (obj != null) {
                        JSONObject jsonObject = JSON.parseObject(obj.toString());
                        String nums = jsonObject.getString("nums");
                        userInfo.setViewNum(nums);
                        tvTrack.setText(nums);
                    }
                }
            }
        });
    }

    /**
     * Puts the public user ID (not the internal id used for requests) on the clipboard as plain
     * text with no label.
     */
    private void copy2Clipboard() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个剪贴数据集，包含一个普通数据值
        ClipData clip = ClipData.newPlainText(null, userInfo.getUserId());
        //将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(clip);
        // The toast appears only when the clipboard reports a primary clip after the write.
        if (clipboard.hasPrimaryClip()) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            item.getText();
            ToastUtil.toastShortMessage("已复制剪切板");
        }
    }

    @Override
    public void onClick(View v) {
        // Avatar and user-centre taps share one route, and the follow and fans rows pass "0" and
        // "1" to the same route. Most rows open a screen through RouterUtil.
        int id = v.getId();
        if (id == R.id.avatar_civ || id == R.id.ill_user_center) { //个人中心
            RouterUtil.forwardMe();
        } else if (id == R.id.copy_btn_ll) {
            copy2Clipboard();
        } else if (id == R.id.attention_ll) { //关注
            RouterUtil.forwardFollowFans("0");
        } else if (id == R.id.fans_ll) { //粉丝
            RouterUtil.forwardFollowFans("1");
        } else if (id == R.id.track_ll) {  //足迹
            RouterUtil.forwardFoot();
        } else if (id == R.id.visitor_ll) { //访客
            RouterUtil.forwardVisitor();
        } else if (id == R.id.ill_apply_guard) { //申请上岗
            RouterUtil.forwardSkillPage();
        } else if (id == R.id.recharge_detail_tv) { //充值明细
            RouterUtil.forwardDetail();
        } else if (id == R.id.recharge_tv) { //充值
            RouterUtil.forwardCharge();
        } else if (id == R.id.order_ll) { //订单中心
            RouterUtil.forwardOrderCenter();
        } else if (id == R.id.wallet_ll) { //钱包
            RouterUtil.forwardWallet();
        }else if(id == R.id.mall_ll){//商城
            RouterUtil.forwardShoppingMall();
        }else if(id == R.id.knapsack_ll){//背包
            RouterUtil.forwardMyBag();
        }else if(id == R.id.irl_platform_customer_service){//平台客服
            // Both customer-service rows open an IM chat with a fixed peer ID and display name,
            // using the hosting activity as context.
            IMManger.toChat(getActivity(), "777001", "伴玩运营");
        }else if(id == R.id.irl_union_cus_service){//公会客服
            IMManger.toChat(getActivity(), "777777", "伴玩公会");
        }else if (id == R.id.help_center_rl) { //帮助中心
            RouterUtil.forwardHelpCenter();
        } else if (id == R.id.setup_rl) {  //设置
            RouterUtil.forwardSetting();
        }
    }


}
