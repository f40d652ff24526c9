/*
 * Shows a help-center menu in which each row fetches a content page from the server and opens it
 * in a web view, while the feedback text opens a feedback screen through the router. onCreate
 * binds the views, and initView then registers the activity itself as the shared click listener.
 * onClick maps each view id to an identifier string, and goWebView sends that string with the
 * current user's id. The web view opens only after the request succeeds and returns a non-empty
 * JSON object.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.person.R;

/**
 * Implements View.OnClickListener so one onClick handles all ten clickable views, while the title
 * bar's back button uses its own listener.
 */
public class HelpCenterActivity extends BaseActivity implements View.OnClickListener{
    private TitleBarLayout titleBarLayout;
    private TextView txtFeedBack;
    private RelativeLayout rlAboutUs,rlServiceAgreement,rlPrivacyPolicy,rlOrderProblem,rlPayAndRefund,
        rlWithdrawalProblem,rlAccountProblem,rlMinorsProblem,rlViolations;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this,true,true);
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setTitle("帮助中心", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both the right group and the right icon are hidden, leaving only the centered title and
        // the back button.
        titleBarLayout.getRightGroup().setVisibility(View.GONE);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);

        txtFeedBack = findViewById(R.id.txtFeedBack);
        rlAboutUs = findViewById(R.id.rl_aboutUs);
        rlServiceAgreement = findViewById(R.id.rl_serviceAgreement);
        rlPrivacyPolicy = findViewById(R.id.rl_privacyPolicy);
        rlOrderProblem = findViewById(R.id.rl_orderProblem);
        rlPayAndRefund = findViewById(R.id.rl_payAndRefund);
        rlWithdrawalProblem = findViewById(R.id.rl_withdrawalProblem);
        rlAccountProblem = findViewById(R.id.rl_accountProblem);
        rlMinorsProblem = findViewById(R.id.rl_minorsProblem);
        rlViolations = findViewById(R.id.rl_violations);

        // Must run after the lookups above, because calling it earlier would set listeners on null
        // fields and throw.
        initView();
    }

    private void initView(){
        txtFeedBack.setOnClickListener(this);
        rlAboutUs.setOnClickListener(this);
        rlServiceAgreement.setOnClickListener(this);
        rlPrivacyPolicy.setOnClickListener(this);
        rlOrderProblem.setOnClickListener(this);
        rlPayAndRefund.setOnClickListener(this);
        rlWithdrawalProblem.setOnClickListener(this);
        rlAccountProblem.setOnClickListener(this);
        rlMinorsProblem.setOnClickListener(this);
        rlViolations.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the branches below falls through with no action.
        int id = v.getId();
        if(id == R.id.rl_aboutUs){
            goWebView("AboutUs");
        }else if(id == R.id.rl_serviceAgreement){
            goWebView("ServiceProtocol");
        }else if(id == R.id.rl_privacyPolicy){
            goWebView("PrivacyPolicy");
        }else if(id == R.id.rl_orderProblem){
            goWebView("OrderProblem");
        }else if(id == R.id.rl_payAndRefund){
            goWebView("PayAndRefund");
        }else if(id == R.id.rl_withdrawalProblem){
            goWebView("WithdrawalProblem");
        }else if(id == R.id.rl_accountProblem){
            goWebView("AccountProblem");
        }else if(id == R.id.rl_minorsProblem){
            goWebView("MinorsProblem");
        }else if(id == R.id.rl_violations){
            goWebView("Violations");
        }else if(id == R.id.txtFeedBack){
            // Feedback opens by route path alone and makes no network request.
            ARouter.getInstance().build("/person/FeedBackActivity").navigation();
        }
    }



    public void goWebView(String identifier){

        // The request is keyed by the logged-in user's id plus the identifier chosen in onClick,
        // so tapping the privacy row sends "PrivacyPolicy". Only onSuccess is overridden here.
        NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().getId(), identifier, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                // A non-zero code or an empty data string ends the call with no navigation. The
                // data is expected to be a JSON object in string form.
                if(code == 0 && data.toString().length() > 0){
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    // A null result and an object with no keys are both skipped, so only a
                    // populated object reaches the web view.
                    if(jsonObject != null && !jsonObject.isEmpty()){
                        // Reads the page title from the "titel" key and the page body from
                        // "content". A missing key passes null to the router.
                        RouterUtil.navigateToNewWebView(jsonObject.getString("titel"),jsonObject.getString("content"));
                    }
                }
            }
        });
    }

}
