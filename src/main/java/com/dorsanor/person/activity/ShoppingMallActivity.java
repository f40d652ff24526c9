/*
 * Shop menu screen with a transparent status bar. Its touxiangkuang, changliaobao and banwanup
 * images open their ARouter routes through the shared onClick, and the back image finishes the
 * screen. The changliaobao image is hidden at creation.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.person.R;

public class ShoppingMallActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_shopping_mall);

        ImageView back = (ImageView) findViewById(R.id.back);
        ImageView touxiangkuang = (ImageView) findViewById(R.id.touxiangkuang);
        ImageView changliao = (ImageView) findViewById(R.id.changliaobao);
        ImageView banwanup = (ImageView) findViewById(R.id.banwanup);
        // While the image is hidden, it cannot be tapped, so its route in onClick is not reached.
        changliao.setVisibility(View.GONE);

        back.setOnClickListener(v -> {
            finish();
        });
        touxiangkuang.setOnClickListener(this);
        changliao.setOnClickListener(this);
        banwanup.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.touxiangkuang) {
            ARouter.getInstance().build("/person/ui/bag/skin/UserSkinActivity").navigation();
        } else if (v.getId() == R.id.changliaobao) {
            ARouter.getInstance().build("/person/BuyChatFreelyActivity").navigation();
        } else if (v.getId() == R.id.banwanup) {
            ARouter.getInstance().build("/person/BanwanUpActivity").navigation();
        }
    }
}
