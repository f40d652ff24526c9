/*
 * Shows the user's coupons on two swipeable pages, with two tabs above a ViewPager2 that are kept
 * in step both ways. onCreate sets up the title bar and the tab views, puts NoUseFragment and
 * InvalidFragment into the pager at positions 0 and 1, and registers a page callback. Tapping a
 * tab and swiping a page both go through changeTabBar, so the noUse tab must stay paired with
 * position 0 and the invalid tab with position 1.
 */
package com.dorsanor.person.ui.bag.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.heishi.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

//我的优惠券
public class CouponActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mNoUse; //未使用
    private RelativeLayout mInvalid; //失效

    private TextView mNoUseText;
    private TextView mInvalidText;

    private View underLine1;
    private View underLine2;

    private TitleBarLayout couponTitleBar;
    private ViewPager2 mViewPage2; //下面的页面容器

    private List<Fragment> mFragments = new ArrayList<>();       //声明Fragment的集合
    private NoUseFragment noUseFragment;     //未使用
    private InvalidFragment invalidFragment; //失效

    /**
     * Page the pager opens on in onCreate, 0 unless set beforehand; after that onPageSelected
     * keeps it equal to the page last selected.
     */
    public int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);

        setContentView(com.dorsanor.person.R.layout.activity_coupon);

        couponTitleBar = findViewById(com.dorsanor.person.R.id.couponTitleBar);
        couponTitleBar.setTitle("我的优惠券", ITitleBarLayout.Position.MIDDLE);
        // The left title-bar button closes the activity.
        couponTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        couponTitleBar.setRightIcon(0);


        mNoUse = findViewById(com.dorsanor.person.R.id.noUse);
        mInvalid = findViewById(com.dorsanor.person.R.id.invalid);

        mNoUseText = findViewById(com.dorsanor.person.R.id.noUseText);
        mInvalidText = findViewById(com.dorsanor.person.R.id.invalidText);

        underLine1 = findViewById(com.dorsanor.person.R.id.underLine1);
        underLine2 = findViewById(com.dorsanor.person.R.id.underLine2);

        if (noUseFragment == null) {
            noUseFragment = new NoUseFragment();
        }

        if (invalidFragment == null) {
            invalidFragment = new InvalidFragment();
        }

        // The explicit indices put the unused page first and the invalid page second, which is the
        // order onClick and onPageSelected rely on.
        mFragments.add(0, noUseFragment);
        mFragments.add(1, invalidFragment);

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(this, mFragments);

        mViewPage2 = findViewById(com.dorsanor.person.R.id.mViewPage2);
        mViewPage2.setAdapter(fragmentPagerAdapter);
        mViewPage2.setCurrentItem(index);

        // A limit of 2 keeps both pages alive while the other is shown, so switching tabs does not
        // rebuild a fragment's view.
        mViewPage2.setOffscreenPageLimit(2);
        mViewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // A swipe changes the page without a tab tap, so the tabs are restyled here; any
                // other position leaves the tabs alone but is still stored in index.
                if (position == 0) {
                    changeTabBar(mNoUse);
                    mViewPage2.setCurrentItem(0);
                } else if (position == 1) {
                    changeTabBar(mInvalid);
                    mViewPage2.setCurrentItem(1);
                }

                index = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });

        mNoUse.setOnClickListener(this);
        mInvalid.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The tab is styled at once and the pager is then moved; the move fires onPageSelected,
        // which applies the same styling again.
        if (id == com.dorsanor.person.R.id.noUse) {
            changeTabBar(mNoUse);
            mViewPage2.setCurrentItem(0);
        } else if (id == com.dorsanor.person.R.id.invalid) {
            changeTabBar(mInvalid);
            mViewPage2.setCurrentItem(1);
        }

    }

    /**
     * Only usable once onCreate has assigned mViewPage2; the page change then reaches
     * onPageSelected, which updates the tabs and index.
     */
    public void setCurrentIndexPage(int index) {
        mViewPage2.setCurrentItem(index);

    }

    /**
     * Matches on the view's id, so any view carrying the noUse or invalid id works and any other
     * id changes nothing. The chosen tab's label gets the highlight colour and its underline is
     * shown, while the other label turns grey and its underline is hidden.
     */
    public void changeTabBar(View view) {
        int id = view.getId();
        if (id == com.dorsanor.person.R.id.noUse) {
            mNoUseText.setTextColor(getResources().getColor(R.color.color_D799EE));
            mInvalidText.setTextColor(getResources().getColor(R.color.color_999999));
            underLine1.setVisibility(View.VISIBLE);
            underLine2.setVisibility(View.GONE);
        } else if (id == com.dorsanor.person.R.id.invalid) {
            mNoUseText.setTextColor(getResources().getColor(R.color.color_999999));
            mInvalidText.setTextColor(getResources().getColor(R.color.color_D799EE));
            underLine1.setVisibility(View.GONE);
            underLine2.setVisibility(View.VISIBLE);
        }
    }


}
