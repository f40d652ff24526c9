/*
 * Wallet screen that shows the total and frozen balances to two decimals, a cash-out button and
 * two tabs paged by ViewPager2. On create it shows the last cached balance response, if any. Each
 * resume fetches the balance again, caches the raw JSON under the user id plus KEYMYWALLET and
 * refreshes the amounts. Tab clicks and page swipes both go through setTextTitle, so the tab
 * highlight follows the visible page. The title bar's right text loads the withdraw rules and
 * opens them in a web view.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.heishi.adapter.FragmentPagerAdapter;
import com.dorsanor.person.R;
import com.dorsanor.person.ui.wallet.CashOutHistoryFragment;
import com.dorsanor.person.ui.wallet.ReviewDetailFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Appended to the user id to form the preferences key, so each user's balance is cached apart.
     */
    public static final String KEYMYWALLET = "key_my_wallet";

    private TextView txtAllProfit, txtVerifyMoney, txtReviewDetail, txtCashHistory;
    private ViewPager2 mViewPager;
    private final List<Fragment> mFragments = new ArrayList<>();
    private ReviewDetailFragment reviewDetailFragment;
    private CashOutHistoryFragment cashOutHistoryFragment;

    /**
     * Handed to the cash-out screen; it keeps "0.00" until a cached or fetched balance sets it.
     */
    private String canCashAmount = "0.00";

    /**
     * Formats to exactly two decimals, e.g. 12.5 becomes "12.50"; values pass through
     * Float.parseFloat first, so they carry float precision.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo = UserInfo.getInstance();

        initView();
    }

    private void initView() {
        txtAllProfit = findViewById(R.id.txtAllProfit);
        txtVerifyMoney = findViewById(R.id.txtVerifyMoney);
        TextView txtCashOut = findViewById(R.id.txtCashOut);
        txtReviewDetail = findViewById(R.id.txtReviewDetail);
        txtCashHistory = findViewById(R.id.txtCashHistory);
        mViewPager = findViewById(R.id.mViewPager);
        // With only two pages, a limit of one keeps the page that is not shown alive next to the
        // visible one.
        mViewPager.setOffscreenPageLimit(1);

        TitleBarLayout topLayout = findViewById(R.id.title_bar);
        topLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.white));
        topLayout.setTitle("钱包", ITitleBarLayout.Position.MIDDLE);
        topLayout.getRightGroup().setVisibility(View.VISIBLE);
        topLayout.getRightIcon().setVisibility(View.GONE);
        topLayout.getRightTitle().setText("提现规则");
        topLayout.getRightTitle().setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_F79F41));
        topLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topLayout.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rules only when the code is 0, the body is non-empty and the parsed
                // object has keys; the title is read from the "titel" field as spelled.
                NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().getId(), "withdrawRules", new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String toast, Object object) {
                        if (code == 0 && object.toString().length() > 0) {
                            JSONObject jsonObject = JSON.parseObject(object.toString());
                            if (jsonObject != null && !jsonObject.isEmpty()) {
                                RouterUtil.navigateToNewWebView(jsonObject.getString("titel"), jsonObject.getString("content"));
                            }
                        }
                    }
                });
            }
        });


        txtCashOut.setOnClickListener(this);
        txtReviewDetail.setOnClickListener(this);
        txtCashHistory.setOnClickListener(this);

        if (reviewDetailFragment == null) {
            reviewDetailFragment = new ReviewDetailFragment(this);
        }
        // The order added here fixes the page indexes: 0 is review detail and 1 is cash-out
        // history, matching onPageSelected and onClick.
        mFragments.add(reviewDetailFragment);

        if (cashOutHistoryFragment == null) {
            cashOutHistoryFragment = new CashOutHistoryFragment(this);
        }
        mFragments.add(cashOutHistoryFragment);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(this, mFragments);
        mViewPager.setAdapter(fragmentPagerAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab highlight in step when the user swipes rather than taps a tab.
                if (position == 0) {
                    setTextTitle(R.id.txtReviewDetail);
                } else if (position == 1) {
                    setTextTitle(R.id.txtCashHistory);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // An empty default means nothing cached, and the amount views then keep their layout text
        // until getWalletInfo answers.
        String sp = SharedPrefUtils.getInstance().getString(userInfo.getId() + KEYMYWALLET, "");
        if (!TextUtils.isEmpty(sp)) {
            JSONObject jsonObject = JSON.parseObject(sp);
            // The cached path reads "available_amount", while getWalletInfo reads "amount" from
            // the fresh response.
            this.canCashAmount = jsonObject.getString("available_amount");
            String amount_rmb = jsonObject.getString("amount_rmb");
            txtAllProfit.setText("￥" + decimalFormat.format(Float.parseFloat(amount_rmb)));
            String freezeAmount_rmb = jsonObject.getString("freezeAmount_rmb");
            txtVerifyMoney.setText("￥" + decimalFormat.format(Float.parseFloat(freezeAmount_rmb)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWalletInfo();
    }

    private void getWalletInfo() {
        NewHttpUtils.getBalance(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String toast, Object object) {
                if (code == 0 && object.toString().length() > 0) {
                    // The raw response is cached before parsing, so the next visit can show it
                    // before getBalance answers.
                    SharedPrefUtils.getInstance().putString(userInfo.getId() + KEYMYWALLET, object.toString());
                    JSONObject jsonObject = JSON.parseObject(object.toString());
                    canCashAmount = jsonObject.getString("amount");
                    String amount_rmb = jsonObject.getString("amount_rmb");
                    txtAllProfit.setText("￥" + decimalFormat.format(Float.parseFloat(amount_rmb)));
                    String freezeAmount_rmb = jsonObject.getString("freezeAmount_rmb");
                    txtVerifyMoney.setText("￥" + decimalFormat.format(Float.parseFloat(freezeAmount_rmb)));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Cash-out sends whatever amount string was last loaded; the two tab views highlight first
        // and then switch page, after which onPageSelected applies the same highlight again.
        if (v.getId() == R.id.txtCashOut) {
            ARouter.getInstance().build("/person/CashOutActivity").withString("available_amount", canCashAmount).navigation();
        } else if (v.getId() == R.id.txtReviewDetail) {
            setTextTitle(R.id.txtReviewDetail);
            mViewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.txtCashHistory) {
            setTextTitle(R.id.txtCashHistory);
            mViewPager.setCurrentItem(1);
        }
    }


    /**
     * The chosen tab gets dark text and a white rounded background, and the other gets grey text
     * with its background removed; any other id leaves both as they are.
     */
    private void setTextTitle(int viewId) {
        if (viewId == R.id.txtReviewDetail) {
            txtReviewDetail.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_333333));
            txtReviewDetail.setBackgroundResource(com.dorsanor.common.R.drawable.bg_btn_ffffff_4dp);
            txtCashHistory.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_999999));
            txtCashHistory.setBackgroundResource(0);
        } else if (viewId == R.id.txtCashHistory) {
            txtReviewDetail.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_999999));
            txtReviewDetail.setBackgroundResource(0);
            txtCashHistory.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_333333));
            txtCashHistory.setBackgroundResource(com.dorsanor.common.R.drawable.bg_btn_ffffff_4dp);
        }

    }
}
