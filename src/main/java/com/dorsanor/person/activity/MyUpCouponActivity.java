/*
 * Shows a coupon's usage rule with one tappable area that toggles between a collapsed view (short
 * text, down arrow, extra panel hidden) and an expanded view (full text, up arrow, alternate
 * background, panel shown).
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.person.R;

public class MyUpCouponActivity extends BaseActivity {

    /**
     * Starts false to match the collapsed views set just below; the tap handler reads it to choose
     * which state to switch to.
     */
    private boolean isDetail = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_my_up_coupon);

        ImageView ivBack = findViewById(R.id.back);
        View dashedLine = findViewById(R.id.dashedLine);
        ivBack.setOnClickListener(v -> finish());

        //虚线
        dashedLine.setAlpha(0.3f);
        //外层背景
        LinearLayout linearLayoutBg = findViewById(R.id.linearLayoutBg);
        //点击区域
        LinearLayout click = findViewById(R.id.linearLayout);
        //下拉按钮
        ImageView downArrow = findViewById(R.id.downArrow);
        //全文文案
        TextView tvContent = findViewById(R.id.content);
        //隐藏地方
        LinearLayout linearLayoutSpread = findViewById(R.id.spread);

        //默认是收起状态的
        linearLayoutBg.setBackgroundResource(R.drawable.bg_use_my_coupon);
        downArrow.setImageResource(R.drawable.down_arrow_white);
        tvContent.setText("使用规则：仅首单可用，除账号速推、视频推广场景外...");
        linearLayoutSpread.setVisibility(View.GONE);
        // Each tap flips isDetail and resets all four views together, so the background, arrow,
        // text and panel always match the same state.
        click.setOnClickListener(v -> {
            if (isDetail) {
                //收起
                isDetail = false;
                linearLayoutBg.setBackgroundResource(R.drawable.bg_use_my_coupon);
                downArrow.setImageResource(R.drawable.down_arrow_white);
                tvContent.setText("使用规则：仅首单可用，除账号速推、视频推广场景外...");
                linearLayoutSpread.setVisibility(View.GONE);
            } else {
                //展开
                isDetail = true;
                linearLayoutBg.setBackgroundResource(R.drawable.bg_use_my_coupon_spread);
                downArrow.setImageResource(R.drawable.up_arrow_white);
                tvContent.setText("使用规则：仅首单可用，除账号速推、视频推广场景外，使用此劵满减当前订单推广费用，仅使用于为自己的视频或账号购买推广。");
                linearLayoutSpread.setVisibility(View.VISIBLE);
            }
        });
    }
}
