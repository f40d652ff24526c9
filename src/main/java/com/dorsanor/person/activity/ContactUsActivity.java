/*
 * Shows a contact screen with a title bar whose back action closes it, plus the app's version
 * name.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.utils.StatusBarUtil;

/**
 * 联系我们
 */
public class ContactUsActivity extends BaseActivity {

    private TitleBarLayout contactUsTitleBar;//头部
    private TextView versionText;//版本号
    private String version;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_contact_us);

        contactUsTitleBar = (TitleBarLayout) findViewById(com.dorsanor.person.R.id.contactUsTitleBar);
        contactUsTitleBar.setTitle("联系我们", ITitleBarLayout.Position.MIDDLE);
        contactUsTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        contactUsTitleBar.setRightIcon(0);

        versionText = (TextView) findViewById(com.dorsanor.person.R.id.tv_version);
        // The version name is read from the DeviceInfo singleton when the screen is created. It is
        // displayed after a "V " prefix, with a space between the prefix and the name.
        version = DeviceInfo.getInstance().getVersionName();
        versionText.setText("V "+version);
    }

}
