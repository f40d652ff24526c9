/*
 * Skill entry screen that routes taps on the txtMate text according to the user's real-name and
 * deposit state. Each onResume calls isAuthName, which fetches that state from the server into the
 * status and depositStatus fields. onClick reads these fields at the moment of the tap, so a tap
 * before the response arrives uses the initial values. updateUserInfo and initUserData fetch the
 * user profile and relabel the text when the user still has valid order-taking days.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.person.R;
import com.dorsanor.heishi.model.UserInfoBean;

public class SkillPageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Becomes true once the profile shows more than zero valid order-taking days.
     */
    private boolean isPeipei;
    private TextView enterTf;
    private UserInfoBean userInfoBean;
    private String refoundType = "0";
    private String depositStatus = "0";
    private String status = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_skill_page2);

        ImageView back = findViewById(R.id.back);
        // Back goes to the main route instead of finishing this screen.
        back.setOnClickListener(v -> {
            RouterUtil.navigateToMain();
        });
        // enterTf and txtMate are found by the same id, so relabelling enterTf changes the text
        // that the user taps.
        enterTf = findViewById(R.id.txtMate);
        TextView txtvoice = findViewById(R.id.txtvoice);
        TextView txtsing = findViewById(R.id.txtsing);
        TextView txtTeam = findViewById(R.id.txtTeam);
        TextView txtMate = findViewById(R.id.txtMate);

        txtvoice.setOnClickListener(this);
        txtsing.setOnClickListener(this);
        txtTeam.setOnClickListener(this);
        txtMate.setOnClickListener(this);
    }

    private void GetUserDepositStatus() {

        NewHttpUtils.getDepositStatus(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0) {
                    String data1 = data.toString();
                    int status = JSON.parseObject(data1).getInteger("status");
                    if(status ==0 || status==3) {
                        updateUserInfo();
                    }else{
                        enterTf.setText("进入");
                        refoundType = "1";
                    }
                }
            }
        });
    }


    /**
     * Takes the userinfo object from the response and passes it on as a JSON string to
     * initUserData.
     */
    public void updateUserInfo() {
        NewHttpUtils.getUserInfo(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0) {
                    String result = data.toString();
                    JSONObject jsonObject = JSON.parseObject(result);
                    JSONObject userinfoOrData = jsonObject.getJSONObject("userinfo");
                    initUserData(userinfoOrData.toJSONString());
                }
            }
        });
    }

    private void initUserData(String result) {
        Gson gson = new Gson();
        // The label and isPeipei change only when takeOrderValidDays is positive; otherwise both
        // stay as they were.
        userInfoBean = gson.fromJson(result, UserInfoBean.class);
        /**配陪天数**/
        int takeOrderValidDays = userInfoBean.getTakeOrderValidDays();
        if (takeOrderValidDays > 0) {
            enterTf.setText("进入");
            isPeipei = true;
        }
    }

    /**
     * Fetches the user's auth state. On code 0 with data, it stores status and depositStatus from
     * the response. On code 1, it sets status to 0 and depositStatus to 1, so a later tap opens
     * RealNameActivity.
     */
    private void isAuthName() {
        NewHttpUtils.getUserAuth(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int returnCode, String msg, Object data) {
                if (returnCode == 0) {
                    if (data == null) {
                        return;
                    }
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    status = jsonObject.getString("status");
                    depositStatus = jsonObject.getString("depositStatus");
                    String name = jsonObject.getString("name");
                    String cerNo = jsonObject.getString("cer_no");
                    // A missing or empty status becomes 0, so status is never null when onClick
                    // calls equals on it.
                    if (TextUtils.isEmpty(status)) {
                        status = "0";
                    }


                } else if (returnCode == 1) {
                    status = "0";
                    depositStatus = "1";
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        isAuthName();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtvoice) {
        } else if (id == R.id.txtsing) {
        } else if (id == R.id.txtTeam) {
        } else if (id == R.id.txtMate) {
            if ("1".equals(depositStatus)) {
                if (status.equals("1")) {
                    ARouter.getInstance().build("/person/BuyDepositActivity").navigation();
                } else {
                    ARouter.getInstance().build("/person/RealNameActivity").withString("tip", "").navigation();
                }
            } else if ("6".equals(depositStatus)) {
                if (status.equals("1")) {
                    ARouter.getInstance().build("/person/MyGameCardActivity").withString("navType", "1").navigation();
                } else {
                    ARouter.getInstance().build("/person/RealNameActivity").withString("tip", "").navigation();
                }
            } else {
                ARouter.getInstance().build("/person/BuyDepositActivity").navigation();
            }
        }

    }
}
