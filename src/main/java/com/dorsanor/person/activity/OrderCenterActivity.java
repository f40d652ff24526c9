/*
 * Shows a five-tab order list screen in which a row of tab headers and a swipeable ViewPager2 stay
 * in step. onCreate builds the five fragments in a fixed order, and that order defines page
 * indexes 0 to 4, which the click handler, the page callback and changeTabBar all rely on. A tap
 * on a header restyles the tabs and moves the pager. A swipe reaches onPageSelected, which
 * restyles the tabs and records the position in index. changeTabBar is the only place that changes
 * tab colours and underlines, so both paths end up with the same look.
 */
package com.dorsanor.person.activity;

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
import com.dorsanor.person.ui.order.AllFragment;
import com.dorsanor.person.ui.order.CompleteFragment;
import com.dorsanor.person.ui.order.ReceiveFragment;
import com.dorsanor.person.ui.order.RefuseFragment;
import com.dorsanor.person.ui.order.WaitFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the five tab headers uses this activity as its click listener, so onClick tells the tabs
 * apart by view id.
 */
public class OrderCenterActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarLayout orderCenterTitleBar;

    /**
     * Each tab has three views: a clickable header container, a text label whose colour marks
     * selection, and an underline shown only under the selected tab.
     */
    private RelativeLayout mAll, mWait, mReceive, mRefuse, mComplete;
    private ViewPager2 mViewPage2;
    private TextView mAllText, mWaitText, mReceiveText, mRefuseText, mCompleteText;
    private View underLine1, underLine2, underLine3, underLine4, underLine5;

    private AllFragment allFragment;
    private WaitFragment waitFragment;
    private ReceiveFragment receiveFragment;
    private RefuseFragment refuseFragment;
    private CompleteFragment completeFragment;

    /**
     * The position of each fragment in this list is its page index, and the tab handlers hard-code
     * indexes 0 to 4 in the same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * This is the page the pager opens on in onCreate. After that, onPageSelected rewrites it, so
     * it always holds the last selected page, starting from 0.
     */
    public int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏字体为黑色
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_order_center);

        // The right icon is set to 0 and only the left button gets a listener, which closes the
        // screen.
        orderCenterTitleBar = findViewById(com.dorsanor.person.R.id.orderCenterTitleBar);
        orderCenterTitleBar.setTitle("订单中心", ITitleBarLayout.Position.MIDDLE);
        orderCenterTitleBar.setRightIcon(0);
        orderCenterTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All header, label and underline views must be looked up before any listener or page
        // callback runs, because changeTabBar uses every one of them.
        mAll = findViewById(com.dorsanor.person.R.id.all);
        mWait = findViewById(com.dorsanor.person.R.id.wait);
        mReceive = findViewById(com.dorsanor.person.R.id.receive);
        mRefuse = findViewById(com.dorsanor.person.R.id.refuse);
        mComplete = findViewById(com.dorsanor.person.R.id.complete);
        mAllText = findViewById(com.dorsanor.person.R.id.allText);
        mWaitText = findViewById(com.dorsanor.person.R.id.waitText);
        mReceiveText = findViewById(com.dorsanor.person.R.id.receiveText);
        mRefuseText = findViewById(com.dorsanor.person.R.id.refuseText);
        mCompleteText = findViewById(com.dorsanor.person.R.id.completeText);
        underLine1 = findViewById(com.dorsanor.person.R.id.underLine1);
        underLine2 = findViewById(com.dorsanor.person.R.id.underLine2);
        underLine3 = findViewById(com.dorsanor.person.R.id.underLine3);
        underLine4 = findViewById(com.dorsanor.person.R.id.underLine4);
        underLine5 = findViewById(com.dorsanor.person.R.id.underLine5);

        mAll.setOnClickListener(this);
        mWait.setOnClickListener(this);
        mReceive.setOnClickListener(this);
        mRefuse.setOnClickListener(this);
        mComplete.setOnClickListener(this);

        // On a fresh onCreate these fields are still null, so each check passes and a new fragment
        // is made.
        if (allFragment == null) {
            allFragment = new AllFragment();
        }
        if (waitFragment == null) {
            waitFragment = new WaitFragment();
        }
        if (receiveFragment == null) {
            receiveFragment = new ReceiveFragment();
        }
        if (refuseFragment == null) {
            refuseFragment = new RefuseFragment();
        }
        if (completeFragment == null) {
            completeFragment = new CompleteFragment();
        }

        // The order of these inserts decides which fragment sits at which page index. Changing it
        // without also changing onClick, onPageSelected and changeTabBar would put the highlight
        // on a tab that does not match the visible page.
        mFragments.add(0, allFragment);
        mFragments.add(1, waitFragment);
        mFragments.add(2, receiveFragment);
        mFragments.add(3, refuseFragment);
        mFragments.add(4, completeFragment);

        // The adapter gets this activity and the fragment list built just above, so the list must
        // be complete before this point.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(OrderCenterActivity.this, mFragments);
        mViewPage2 = findViewById(com.dorsanor.person.R.id.mViewPage2);
        mViewPage2.setAdapter(mAdapter);
        // index is still 0 here, so the pager opens on the first page. The tab styling comes from
        // the layout until the first selection callback or tap.
        mViewPage2.setCurrentItem(index);
        // A limit of 5 pages on each side covers the other four pages, so the pager keeps all five
        // fragments alive rather than rebuilding them while the user swipes.
        mViewPage2.setOffscreenPageLimit(5);
        // Swipes reach the tabs only through this callback. Taps also lead here whenever
        // setCurrentItem moves to a new page.
        mViewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Each branch maps the position back to its header and restyles the tabs. For
                // example, swiping to page 3 passes mRefuse, which highlights the fourth label and
                // shows underLine4.
                super.onPageSelected(position);
                if (position == 0) {
                    changeTabBar(mAll);
                    // This asks the pager for the page it has just reported as selected.
                    mViewPage2.setCurrentItem(0);
                } else if (position == 1) {
                    changeTabBar(mWait);
                    mViewPage2.setCurrentItem(1);
                } else if (position == 2) {
                    changeTabBar(mReceive);
                    mViewPage2.setCurrentItem(2);
                } else if (position == 3) {
                    changeTabBar(mRefuse);
                    mViewPage2.setCurrentItem(3);
                } else if (position == 4) {
                    changeTabBar(mComplete);
                    mViewPage2.setCurrentItem(4);
                }
                // index is updated for every position, including any outside 0 to 4, although the
                // pager only has five pages.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The id picks both the header handed to changeTabBar and the page index. The explicit
        // restyle makes the tabs change at once, and the page callback repeats it once the pager
        // has moved.
        int i = v.getId();
        if (i == com.dorsanor.person.R.id.all) {
            changeTabBar(mAll);
            mViewPage2.setCurrentItem(0);

        } else if (i == com.dorsanor.person.R.id.wait) {
            changeTabBar(mWait);
            mViewPage2.setCurrentItem(1);


        } else if (i == com.dorsanor.person.R.id.receive) {
            changeTabBar(mReceive);
            mViewPage2.setCurrentItem(2);

        } else if (i == com.dorsanor.person.R.id.refuse) {
            changeTabBar(mRefuse);
            mViewPage2.setCurrentItem(3);

        } else if (i == com.dorsanor.person.R.id.complete) {
            changeTabBar(mComplete);
            mViewPage2.setCurrentItem(4);

        }

    }

    /**
     * This lets other code switch pages by number, and the page callback then restyles the tabs.
     * It needs onCreate to have run first, because mViewPage2 is only set there.
     */
    public void setCurrentIndexPage(int pageNumber){
        mViewPage2.setCurrentItem(pageNumber);
    }

    /**
     * The view's id chooses the branch. The matching tab's label turns color_D799EE and its
     * underline becomes VISIBLE, while the other four labels turn color_999999 and their
     * underlines become GONE. An id that matches no tab leaves everything as it was.
     */
    public void changeTabBar(View view) {
        int i = view.getId();
        if (i == com.dorsanor.person.R.id.all) {
            mAllText.setTextColor(getResources().getColor(R.color.color_D799EE));
            mWaitText.setTextColor(getResources().getColor(R.color.color_999999));
            mReceiveText.setTextColor(getResources().getColor(R.color.color_999999));
            mRefuseText.setTextColor(getResources().getColor(R.color.color_999999));
            mCompleteText.setTextColor(getResources().getColor(R.color.color_999999));

            underLine1.setVisibility(View.VISIBLE);
            underLine2.setVisibility(View.GONE);
            underLine3.setVisibility(View.GONE);
            underLine4.setVisibility(View.GONE);
            underLine5.setVisibility(View.GONE);

        } else if (i == com.dorsanor.person.R.id.wait) {
            mAllText.setTextColor(getResources().getColor(R.color.color_999999));
            mWaitText.setTextColor(getResources().getColor(R.color.color_D799EE));
            mReceiveText.setTextColor(getResources().getColor(R.color.color_999999));
            mRefuseText.setTextColor(getResources().getColor(R.color.color_999999));
            mCompleteText.setTextColor(getResources().getColor(R.color.color_999999));

            underLine1.setVisibility(View.GONE);
            underLine2.setVisibility(View.VISIBLE);
            underLine3.setVisibility(View.GONE);
            underLine4.setVisibility(View.GONE);
            underLine5.setVisibility(View.GONE);

        } else if (i == com.dorsanor.person.R.id.receive) {
            mAllText.setTextColor(getResources().getColor(R.color.color_999999));
            mWaitText.setTextColor(getResources().getColor(R.color.color_999999));
            mReceiveText.setTextColor(getResources().getColor(R.color.color_D799EE));
            mRefuseText.setTextColor(getResources().getColor(R.color.color_999999));
            mCompleteText.setTextColor(getResources().getColor(R.color.color_999999));

            underLine1.setVisibility(View.GONE);
            underLine2.setVisibility(View.GONE);
            underLine3.setVisibility(View.VISIBLE);
            underLine4.setVisibility(View.GONE);
            underLine5.setVisibility(View.GONE);

        } else if (i == com.dorsanor.person.R.id.refuse) {
            mAllText.setTextColor(getResources().getColor(R.color.color_999999));
            mWaitText.setTextColor(getResources().getColor(R.color.color_999999));
            mReceiveText.setTextColor(getResources().getColor(R.color.color_999999));
            mRefuseText.setTextColor(getResources().getColor(R.color.color_D799EE));
            mCompleteText.setTextColor(getResources().getColor(R.color.color_999999));

            underLine1.setVisibility(View.GONE);
            underLine2.setVisibility(View.GONE);
            underLine3.setVisibility(View.GONE);
            underLine4.setVisibility(View.VISIBLE);
            underLine5.setVisibility(View.GONE);

        } else if (i == com.dorsanor.person.R.id.complete) {
            mAllText.setTextColor(getResources().getColor(R.color.color_999999));
            mWaitText.setTextColor(getResources().getColor(R.color.color_999999));
            mReceiveText.setTextColor(getResources().getColor(R.color.color_999999));
            mRefuseText.setTextColor(getResources().getColor(R.color.color_999999));
            mCompleteText.setTextColor(getResources().getColor(R.color.color_D799EE));

            underLine1.setVisibility(View.GONE);
            underLine2.setVisibility(View.GONE);
            underLine3.setVisibility(View.GONE);
            underLine4.setVisibility(View.GONE);
            underLine5.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
