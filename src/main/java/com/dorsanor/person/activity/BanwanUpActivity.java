/*
 * Shows two fragment pages in a ViewPager2 and switches between them only through two custom tab
 * layouts, each made of an icon and a label. onCreate looks up the views, fills the fragment list,
 * gives it to FragmentAdapter and applies the default tab look. Tab clicks go through onClick to
 * changeTabbar, which recolors both tabs and moves the pager. Page index 0 is UpHotFragment and
 * index 1 is MyUpFragment, following the order they are added, and changeTabbar depends on that
 * order.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.heishi.main.adapter.FragmentAdapter;
import com.dorsanor.person.R;
import com.dorsanor.person.fragment.MyUpFragment;
import com.dorsanor.person.fragment.UpHotFragment;

import java.util.ArrayList;
import java.util.List;

public class BanwanUpActivity extends BaseActivity implements View.OnClickListener{

    private ImageView back;
    private ViewPager2 viewPager2;

    private UpHotFragment upHotFragment;
    private MyUpFragment myUpFragment;
    /**
     * Its order sets the page indices: index 0 is the hot page and index 1 is the user's own page,
     * which are the indices changeTabbar switches to.
     */
    private List<Fragment> fragments=new ArrayList<>();

    private LinearLayout tabbar1;
    private LinearLayout tabbar2;
    private ImageView tabbar1_image;
    private ImageView tabbar2_image;
    private TextView tabbar1_text;
    private TextView tabbar2_text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_banwan_up);

        back = findViewById(R.id.back);
        back.setOnClickListener(view -> this.finish());

        viewPager2=findViewById(R.id.viewPager2);
        tabbar1=findViewById(R.id.tabbar1);
        tabbar2=findViewById(R.id.tabbar2);
        tabbar1_image=findViewById(R.id.tabbar1_image);
        tabbar2_image=findViewById(R.id.tabbar2_image);
        tabbar1_text=findViewById(R.id.tabbar1_text);
        tabbar2_text=findViewById(R.id.tabbar2_text);

        // The fields start null in each new instance, so these checks always create new fragments
        // inside onCreate.
        if (upHotFragment==null)
            upHotFragment=new UpHotFragment(BanwanUpActivity.this);
        if (myUpFragment==null)
            myUpFragment=new MyUpFragment();

        fragments.add(upHotFragment);
        fragments.add(myUpFragment);

        FragmentAdapter fragmentAdapter=new FragmentAdapter(BanwanUpActivity.this);
        fragmentAdapter.setFragmentList(fragments);

        // Swiping is turned off, so the page only changes through tab clicks and the tab highlight
        // cannot fall out of step with the visible page.
        viewPager2.setUserInputEnabled(false);
        // A limit of 2 pages on each side covers both pages, so neither fragment is dropped when
        // the other is shown.
        viewPager2.setOffscreenPageLimit(2);
        viewPager2.setAdapter(fragmentAdapter);
        // Starting on page 0 matches defaultTabbar, which highlights tab 1.
        viewPager2.setCurrentItem(0,true);

        defaultTabbar();

        tabbar1.setOnClickListener(this);
        tabbar2.setOnClickListener(this);
    }

    /**
     * Paints the tab-1-selected state without touching the pager, and it needs the tab views to be
     * looked up first.
     */
    public void defaultTabbar(){
        tabbar1_image.setImageResource(R.drawable.shangremen);
        tabbar2_image.setImageResource(R.drawable.wodeup_default);
        tabbar1_text.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_EB435C));
        tabbar2_text.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_666666));
    }

    /**
     * Chooses the tab by the view's id: it gives the active tab its selected drawable and the
     * EB435C color, greys the other tab with 666666, and then moves the pager to the same index. A
     * view with any other id changes nothing.
     */
    public void changeTabbar(View view){
        int id = view.getId();
        if (id == R.id.tabbar1) {
            tabbar1_image.setImageResource(R.drawable.shangremen);
            tabbar2_image.setImageResource(R.drawable.wodeup_default);
            tabbar1_text.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_EB435C));
            tabbar2_text.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_666666));
            viewPager2.setCurrentItem(0);
        } else if (id == R.id.tabbar2) {
            tabbar1_image.setImageResource(R.drawable.shangremen_default);
            tabbar2_image.setImageResource(R.drawable.wodeup);
            tabbar1_text.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_666666));
            tabbar2_text.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_EB435C));
            viewPager2.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tabbar1) {
            changeTabbar(tabbar1);
        } else if (id == R.id.tabbar2) {
            changeTabbar(tabbar2);
        }
    }
}
