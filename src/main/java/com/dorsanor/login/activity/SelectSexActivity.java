/*
 * Lets a new user choose a sex, uploads it, and then opens the interest selection screen. Tapping
 * either option swaps the two icons and stores 1 or 2 in sex. Tapping next sends the current
 * value, and only a zero response records the choice and moves on.
 */
package com.dorsanor.login.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.login.R;

public class SelectSexActivity extends Activity implements View.OnClickListener {

    private static String TAG = SelectSexActivity.class.getSimpleName();
    private Context context;


    private UserInfo mUserInfo;
    private LinearLayout mSelectBoyLayout;
    private LinearLayout mSelectGirlLayout;

    private ImageView mSelectBoyIcon;
    private ImageView mSelectGirIcon;

    private LinearLayout mSelectSexNextLayout;

    /**
     * Matches the select_boy branch in onClick, so pressing next without tapping an option sends
     * 1.
     */
    private int sex = 1; //    默认男
    private String uid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mUserInfo = UserInfo.getInstance();
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_select_sex);
        mSelectBoyLayout = (LinearLayout) findViewById(R.id.select_boy);
        mSelectGirlLayout = (LinearLayout) findViewById(R.id.select_girl);

        mSelectBoyIcon = (ImageView) findViewById(R.id.select_boy_img);
        mSelectGirIcon = (ImageView) findViewById(R.id.select_girl_img);

        mSelectSexNextLayout = (LinearLayout) findViewById(R.id.select_sex_next);

        mSelectBoyLayout.setOnClickListener(this);
        mSelectGirlLayout.setOnClickListener(this);
        mSelectSexNextLayout.setOnClickListener(this);
        // Read once here and sent by updateUserSex.
        uid = UserInfo.getInstance().getId();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_boy) {
            // Each option highlights its own icon and resets the other, so exactly one looks
            // selected after any tap.
            mSelectBoyIcon.setImageResource(R.drawable.select_sex_boy_selected);
            mSelectGirIcon.setImageResource(R.drawable.select_sex_girl);
            sex = 1;
        } else if (id == R.id.select_girl) {
            mSelectGirIcon.setImageResource(R.drawable.select_sex_girl_selected);
            mSelectBoyIcon.setImageResource(R.drawable.select_sex_boy);
            sex = 2;
        } else if (id == R.id.select_sex_next) {
            updateUserSex();
        }
    }

    public void updateUserSex() {

        // The sex code is sent as text; for example, a girl selection sends "2".
        NewHttpUtils.updateUserSex(uid, String.valueOf(sex), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                // On a non-zero code nothing changes, and the user stays here to retry.
                if (code == 0) {
                    mUserInfo.setChooseSex(true);
                    ARouter.getInstance().build("/login/SelectInterestingActivity").navigation();
                    // Finished after navigating, so pressing back on the interest screen does not
                    // return here.
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // Back finishes this screen before the default key handling runs.
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }
}
