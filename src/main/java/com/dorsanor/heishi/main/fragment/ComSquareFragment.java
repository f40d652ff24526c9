/*
 * Hosts three SquareChildFragment pages (follow, newest, hot) in a ViewPager2 and keeps the three
 * title tabs styled to match the page on screen. initView builds the children once per fragment
 * instance, tagging each with a "name" argument, then fills the adapter list in a fixed order that
 * fixes each page's position. Swipes and programmatic page changes reach changePageTitle through
 * the page callback. Tab clicks call resetFont directly and then switch the page. The callback
 * records the selected position in index and clears isSendMsg, so a rebuilt view reopens on the
 * last page.
 */
package com.dorsanor.heishi.main.fragment;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.adapter.SquareFragmentPagerAdapter;
import com.dorsanor.square.fragment.SquareChildFragment;

import java.util.ArrayList;
import java.util.List;

public class ComSquareFragment extends BaseFragment implements View.OnClickListener {
    private View mBaseView;
    private TextView attentionTv;
    private TextView newestTv;
    private TextView hotTv;
    private ViewPager2 viewPager2;
    /**
     * Rebuilt on every initView; insertion order sets the page positions used everywhere else: 0
     * follow, 1 newest, 2 hot.
     */
    private List<Fragment> fragments = new ArrayList<>();
    public SquareChildFragment followFragment;
    public SquareChildFragment newsFragment;
    public SquareChildFragment hotFragment;
    /**
     * Page shown when the view is built; starts at 1 (newest) and is overwritten by
     * onPageSelected.
     */
    public int index = 1;
    public  boolean isSendMsg=false;

    /**
     * Each bundle carries the "name" argument for one child and is written only when that child is
     * first created.
     */
    public  Bundle bundle0=new Bundle();
    public  Bundle bundle1=new Bundle();
    public  Bundle bundle2=new Bundle();
    private ImageView btnFabu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView=inflater.inflate(R.layout.fragment_com_square, container, false);
        initView();
        return mBaseView;
    }

    private void initView() {
        attentionTv = (TextView) mBaseView.findViewById(R.id.attention_tv);
        newestTv = (TextView) mBaseView.findViewById(R.id.newest_tv);
        hotTv = (TextView) mBaseView.findViewById(R.id.hot_tv);
        btnFabu=mBaseView.findViewById(R.id.btnFabu);
        viewPager2=(ViewPager2) mBaseView.findViewById(R.id.mViewPage2);
        attentionTv.setOnClickListener(this);
        newestTv.setOnClickListener(this);
        hotTv.setOnClickListener(this);
        btnFabu.setOnClickListener(this);
        // Children are created only while null, so a view rebuilt on the same fragment instance
        // reuses the existing child fragments and their arguments.
        if (followFragment==null){
            followFragment=new SquareChildFragment();
            bundle0.putString("name","follow");
            followFragment.setArguments(bundle0);

        }
        // Clearing first keeps the list at exactly three entries when initView runs again for a
        // recreated view.
        fragments.clear();
        fragments.add(followFragment);
        if (newsFragment==null){
            newsFragment=new SquareChildFragment();
            bundle1.putString("name","newest");
            newsFragment.setArguments(bundle1);
        }
        fragments.add(newsFragment);
        if (hotFragment==null){
            hotFragment=new SquareChildFragment();
            bundle2.putString("name","hot");
            hotFragment.setArguments(bundle2);

        }
        fragments.add(hotFragment);
        SquareFragmentPagerAdapter adapter=new SquareFragmentPagerAdapter(getActivity(),fragments);
        viewPager2.setAdapter(adapter);
        // The callback is registered only after this call, so the initial title styling is applied
        // explicitly by the next line.
        viewPager2.setCurrentItem(index);
        changePageTitle(index);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changePageTitle(position);
                index=position;
                isSendMsg = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Maps a page position to its title id; positions outside 0..2 leave the styling unchanged.
     */
    private void changePageTitle(int position) {
        if (position == 0) {       //关注
            resetFont(R.id.attention_tv);
        } else if (position == 1) { //最新
            resetFont(R.id.newest_tv);
        } else if (position == 2) { //热门
            resetFont(R.id.hot_tv);
        }
    }

    /**
     * The selected title gets size 18 (setTextSize(float) takes sp), colour color_333333 and fake
     * bold on its paint; the other two get 12, color_999999 and no bold. An id matching none of
     * the three titles changes nothing.
     */
    private void resetFont(int id){
        TextPaint attentionPaint = attentionTv.getPaint();
        TextPaint newestPaint = newestTv.getPaint();
        TextPaint hotPaint = hotTv.getPaint();
        if (id==R.id.attention_tv){
            attentionTv.setTextSize(18);
            newestTv.setTextSize(12);
            hotTv.setTextSize(12);
            attentionTv.setTextColor(mBaseView.getResources().getColor(com.dorsanor.common.R.color.color_333333));
            newestTv.setTextColor(mBaseView.getResources().getColor(com.dorsanor.common.R.color.color_999999));
            hotTv.setTextColor(mBaseView.getResources().getColor(com.dorsanor.common.R.color.color_999999));
            attentionPaint.setFakeBoldText(true);
            newestPaint.setFakeBoldText(false);
            hotPaint.setFakeBoldText(false);

        }else if (id==R.id.newest_tv){
            newestTv.setTextSize(18);
            attentionTv.setTextSize(12);
            hotTv.setTextSize(12);
            newestTv.setTextColor(mBaseView.getResources().getColor(com.dorsanor.common.R.color.color_333333));
            attentionTv.setTextColor(mBaseView.getResources().getColor(com.dorsanor.common.R.color.color_999999));
            hotTv.setTextColor(mBaseView.getResources().getColor(com.dorsanor.common.R.color.color_999999));
            newestPaint.setFakeBoldText(true);
            attentionPaint.setFakeBoldText(false);
            hotPaint.setFakeBoldText(false);

        }else if (id == R.id.hot_tv){
            hotTv.setTextSize(18);
            attentionTv.setTextSize(12);
            newestTv.setTextSize(12);
            hotTv.setTextColor(mBaseView.getResources().getColor(com.dorsanor.common.R.color.color_333333));
            attentionTv.setTextColor(mBaseView.getResources().getColor(com.dorsanor.common.R.color.color_999999));
            newestTv.setTextColor(mBaseView.getResources().getColor(com.dorsanor.common.R.color.color_999999));
            hotPaint.setFakeBoldText(true);
            attentionPaint.setFakeBoldText(false);
            newestPaint.setFakeBoldText(false);
        }
    }

    /**
     * Needs the view to have been created, since viewPager2 is assigned in initView; title styling
     * then follows through onPageSelected.
     */
    public void setCurrentIndexPage(int page){
        viewPager2.setCurrentItem(page);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        // Title taps restyle at once and then switch pages; onPageSelected then repeats the same
        // styling and records the new index. The publish button only routes away and leaves the
        // page as it is.
        isSendMsg=false;
        int id = v.getId();
        if (id == R.id.attention_tv) {       //关注
            resetFont(R.id.attention_tv);
            viewPager2.setCurrentItem(0);
        } else if (id == R.id.newest_tv) { //最新
            resetFont(R.id.newest_tv);
            viewPager2.setCurrentItem(1);
        } else if (id == R.id.hot_tv) { //热门
            resetFont(R.id.hot_tv);
            viewPager2.setCurrentItem(2);
        }else if(id == R.id.btnFabu){
            RouterUtil.forwardPublishDynamic();
        }
    }
}
