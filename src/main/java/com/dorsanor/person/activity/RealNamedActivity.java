/*
 * Shows the outcome of a real-name verification from the extras that RealNameActivity sends:
 * isFlag, name and ID. When isFlag is "1" the screen shows success and hides the title bar's right
 * side. Any other value shows failure and a right-hand "重新申请" text button, which opens
 * RealNameActivity again through the router with an empty tip.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToolsUtils;

public class RealNamedActivity extends BaseActivity {

    private TitleBarLayout titleBarLayout;
    private TextView txtIdName, txtID, txtReault;
    private String name, ID, isFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏字体为黑色
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);

        // initView has to run before the extras are handled, because it assigns the title bar and
        // text views used below.
        setContentView(com.dorsanor.person.R.layout.activity_realnamed);
        initView();

        isFlag = getIntent().getStringExtra("isFlag");
        name = getIntent().getStringExtra("name");
        ID = getIntent().getStringExtra("ID");
        if (isFlag.equals("1")) {
            titleBarLayout.getRightGroup().setVisibility(View.GONE);
            txtReault.setText("认证成功");
        } else {
            txtReault.setText("认证失败");
            titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
            // On failure the right group is shown with its icon hidden, so that only the retry
            // text set in initView is visible.
            titleBarLayout.getRightIcon().setVisibility(View.GONE);
            titleBarLayout.getRightTitle().setVisibility(View.VISIBLE);
        }
        txtIdName.setText(name);
        // The ID is shown as the masked text returned by ToolsUtils.idCardMask, not as the raw
        // number.
        txtID.setText(ToolsUtils.idCardMask(ID, txtID));

    }

    private void initView() {
        titleBarLayout = findViewById(com.dorsanor.person.R.id.title_bar);
        txtReault = findViewById(com.dorsanor.person.R.id.txtReault);
        txtIdName = findViewById(com.dorsanor.person.R.id.txtIdName);
        txtID = findViewById(com.dorsanor.person.R.id.txtID);

        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.demo_title_bar_bg));
        titleBarLayout.setTitle("实名认证", ITitleBarLayout.Position.MIDDLE);
        // The title bar holds separate texts per position, so this sets the right-hand retry label
        // without replacing the middle title.
        titleBarLayout.setTitle("重新申请", ITitleBarLayout.Position.RIGHT);
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBarLayout.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button passes an empty tip, so RealNameActivity keeps its default tip
                // text. This screen stays open underneath the new one.
                ARouter.getInstance().build("/person/RealNameActivity").withString("tip", "").navigation();
            }
        });
    }
}
