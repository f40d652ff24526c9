/*
 * Shows a join screen for a guardian plan with two payment options, a protocol link and a join
 * button. onCreate installs the layout and calls initViews, which binds the views, sets up the
 * title bar and registers the activity as the click listener for five views. onClick then branches
 * on the clicked view's id. Picking a payment option only swaps the two check images, so the
 * choice lives in the drawables and not in a field. The protocol link fetches content over HTTP
 * and opens it in a web view, and the join button shows a cancelable dialog.
 */
package com.dorsanor.chat.ui.guardplan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.chat.R;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.TUIKitDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.xuexiang.xui.utils.StatusBarUtils;

public class GuardianPlanJoinActivity extends AppCompatActivity implements View.OnClickListener {

    private TitleBarLayout titleBar;

    private RelativeLayout aliLayout;
    private RelativeLayout wxLayout;
    private ImageView aliImage;
    private ImageView wxImage;
    /**
     * Protocol link, contact text and join button, all of which are routed through onClick by id.
     */
    private TextView payInfoLinkText,connectCustomerText,joinText;



    private void initViews() {
        aliLayout = findViewById(R.id.layAli);
        wxLayout = findViewById(R.id.layWx);
        aliImage = findViewById(R.id.imgAli);
        wxImage = findViewById(R.id.imgWx);
        payInfoLinkText = findViewById(R.id.txtPayInfoLink);
        connectCustomerText = findViewById(R.id.txtConnectCustomer);
        joinText = findViewById(R.id.txtJoin);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.demo_title_bar_bg));
        titleBar.setTitle("我的守护计划", ITitleBarLayout.Position.MIDDLE);
        // Hides the right-hand group so the title bar shows only the back control and the centred
        // title.
        titleBar.getRightGroup().setVisibility(View.GONE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                finish();
            }
        });
        // Each view uses this activity as its listener, so every new clickable view also needs a
        // branch in onClick.
        aliLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        payInfoLinkText.setOnClickListener(this);
        connectCustomerText.setOnClickListener(this);
        joinText.setOnClickListener(this);
    }

    @Override
    public void onClick( View v ) {
        // The two layouts act as a radio pair: selecting one sets its check image to selected and
        // the other's to unselected.
        if (v.getId() == R.id.layAli) {
            aliImage.setImageResource(com.dorsanor.common.R.drawable.check_box_relname_selected);
            wxImage.setImageResource(com.dorsanor.common.R.drawable.check_box_relname_unselected);
        } else if (v.getId() == R.id.layWx) {
            aliImage.setImageResource(com.dorsanor.common.R.drawable.check_box_relname_unselected);
            wxImage.setImageResource(com.dorsanor.common.R.drawable.check_box_relname_selected);
        } else if(v.getId() == R.id.txtPayInfoLink){
            // Looks up content by the current user's id and the identifier "PayServiceProtocol",
            // and only the success callback is overridden.
            NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().getId(), "PayServiceProtocol", new NewHttpCallBack() {
                @Override
                public void onSuccess( int code, String object, Object data ) {
                    // Navigates only when code is 0 and the payload is non-empty text; any other
                    // response leaves the screen unchanged.
                    if (code == 0 && data != null && data.toString().length()>0){
                        JSONObject jobj = JSON.parseObject(data.toString());
                        if (jobj != null && !jobj.isEmpty()){
                            // Reads the title under the key "titel" exactly as spelled, and passes
                            // it with the content to the web view route.
                            RouterUtil.navigateToNewWebView(jobj.getString("titel"),jobj.getString("content"));
                        }

                    }
                }
            });
        }
        else if(v.getId() == R.id.txtJoin){
            // build() is called before the chained setters, which configure the dialog it creates.
            TUIKitDialog unfavoriteGroupDialog = new TUIKitDialog(this);
            unfavoriteGroupDialog.build();
            // The dialog can be dismissed with back or by touching outside, and its width ratio is
            // 0.75.
            unfavoriteGroupDialog
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("守护服务计划现已加入公会管理，详情请质询官方公会？")
                    .setWidthRatio(0.75f)
                    .setPositiveButton("联系公会", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }
    }



    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent before the content view is set.
        StatusBarUtils.translucent(this);
        setContentView(R.layout.activity_guardian_plan_join);
        UserInfo.getInstance();
        // Must run after setContentView, because findViewById can only resolve views once the
        // layout is inflated.
        initViews();
    }
}
