/*
 * Shows the server's account-cancellation conditions in a WebView and lets the user submit a
 * cancellation. onCreate looks up the views and starts getConditionList. That callback sets
 * isAllowed from can_cancel, renders the first condition entry through initWebView and restyles
 * the confirm button. onClick reads isAllowed: when it is true only a toast appears. Otherwise a
 * TipsDialog asks for confirmation, then cancelUser runs, and on success the cached user is
 * cleared and logout leaves the app's screens.
 */
package com.dorsanor.person.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.R;
import com.dorsanor.common.utils.ActivityManager;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;

public class DeleteAccountActivity extends BaseActivity implements View.OnClickListener {
    private Context applicationContext;
    /**
     * Static, so every instance and the static dp2px share it; it is 0 until some onCreate sets
     * it, and then dp2px returns 0 for any dp.
     */
    private static float scale;//密度
    private TitleBarLayout deleteAccountTitleBar;
    private WebView mWebView;
    private String uId;
    /**
     * Starts true, so until the condition request succeeds a click only shows the "conditions not
     * met" toast. It becomes true when can_cancel is 0 and false for any other value, and only
     * false lets the confirmation dialog open.
     */
    private boolean isAllowed = true;
    private ProgressBar mProgressBar;
    private LinearLayout mSure;
    private TextView mSureText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(DeleteAccountActivity.this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_delete_account);
        applicationContext = getApplicationContext();
        // Screen density is cached here so dp2px can convert without a Context.
        scale = applicationContext.getResources().getDisplayMetrics().density;
        UserInfo userInfo = UserInfo.getInstance();
        uId = userInfo.getId();
        // The request is asynchronous; its callback later updates isAllowed, the WebView and the
        // button.
        getConditionList();
        deleteAccountTitleBar = findViewById(com.dorsanor.person.R.id.deleteAccountTitleBar);
        deleteAccountTitleBar.setTitle("注销条件", ITitleBarLayout.Position.MIDDLE);
        deleteAccountTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deleteAccountTitleBar.setRightIcon(0);
        mSure = findViewById(com.dorsanor.person.R.id.ill_order_sure);
        mSure.setOnClickListener(this);
        mSureText = findViewById(com.dorsanor.person.R.id.itv_sure_title);//按钮文字
        // Grey text matches the initial isAllowed value of true.
        mSureText.setTextColor(getResources().getColor(R.color.color_999999));
        mWebView = findViewById(com.dorsanor.person.R.id.webView);
    }

    public void getConditionList() {
        NewHttpUtils.getCancelCondition(uId, new NewHttpCallBack() {

            @Override
            public void onSuccess(int check_code, String msg, Object data) {
                // Only check_code 0 with non-null data is handled; any other result leaves
                // isAllowed and the button styling as they were.
                if (check_code == 0 && data != null) {
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    Integer can_cancel = jsonObject.getInteger("can_cancel");// 是否能注销
                    if (can_cancel == 0) {
                        isAllowed = true;
                    } else {
                        isAllowed = false;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    // Only the first element of "list" is rendered; a missing or empty list leaves
                    // the WebView unloaded but still updates the button.
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        JSONObject obj = (JSONObject) jsonArray.get(0);
                        String title = obj.getString("title");
                        String content = obj.getString("content");

                        initWebView(title, content);// 加载数据
                    }
                    // Button styling follows isAllowed: true gets the disabled background with
                    // grey text, false gets the normal background with white text.
                    if (isAllowed) {
                        mSure.setBackgroundResource(com.dorsanor.person.R.drawable.bg_btn_d799ee_8dp);// 禁用
                        mSureText.setTextColor(getResources().getColor(R.color.color_999999));// 灰
                    } else {
                        mSure.setBackgroundResource(R.drawable.bg_btn_a76dff_8dp);// 正常
                        mSureText.setTextColor(getResources().getColor(R.color.ffffff));// 白
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dorsanor.person.R.id.ill_order_sure) {//确认
            // When true, no request is made and no dialog is shown.
            if (isAllowed) {
                /***
                 * 是否允许提交注销
                 */
                ToastUtil.toastShortMessage("不满足注销此账号的条件");
            } else {
                TipsDialog dialog = new TipsDialog(this, new TipsDialog.onTipsDialogListener() {
                    @Override
                    public void confirm() {
                        // The cancellation request is sent only from the dialog's confirm
                        // callback, never directly from the click.
                        NewHttpUtils.cancelUser(uId, new NewHttpCallBack() {

                            @Override
                            public void onSuccess(int check_code, String msg, Object data) {
                                // Both branches toast the server message; only check_code 0 goes
                                // on to clear the user and log out.
                                if (check_code == 0) {
                                    ToastUtil.toastShortMessage(msg);
                                    // The cached user is emptied before logout navigates away and
                                    // finishes the activities.
                                    UserInfo.getInstance().setUserInfoNull();
                                    logout();
                                } else {
                                    ToastUtil.toastShortMessage(msg);
                                }
                            }
                        });
                    }
                });
                // The dialog is shown first, and its title, message and confirm text are set on it
                // afterwards.
                dialog.show();
                dialog.setTitle("注销账号");
                dialog.setMessageText("账号一旦注销，无法登录，所有产品数据将无法找回。");
                dialog.setConfirmText("确定注销");
            }
        }
    }

    /**
     * Navigates to the logout route, then finishes every activity ActivityManager tracks, this one
     * included.
     */
    public void logout() {
        RouterUtil.navigateToLogout();
        ActivityManager.getInstance().finishAll();
    }

    /**
     * Configures the WebView settings and clients, wraps title and content in a minimal HTML page
     * and loads it from a string, then registers the script bridge.
     */
    private void initWebView(String title, String content) {
        final WebSettings webSettings = mWebView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The software layer is used only on API 21 and 22; the first check already applies the
        // mixed-content mode from API 21 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // 支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // 调整图片至适合webview的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        // A text zoom of 300 draws text at three times its normal size.
        webSettings.setTextZoom(300);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        mWebView.requestFocus(View.FOCUS_DOWN);

        // The progress bar is looked up here because only the WebChromeClient below uses it.
        mProgressBar = (ProgressBar) findViewById(com.dorsanor.person.R.id.progressbar);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A one-dp top margin; for example, at density 3.0 dp2px(1) gives 3 px.
        mLayoutParams.topMargin = dp2px(1);

        mWebView.setLayoutParams(mLayoutParams);

        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page title is the server title wrapped in the spaces added when the HTML
                // string is built.
                DeleteAccountActivity.this.setTitle(view.getTitle());
            }

            // 拦截所有url，不在页面内跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true consumes every navigation, so links in the content never load a
                // new page in this view.
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, final int newProgress) {
                // At 100 the bar is hidden for good; earlier values only move its progress.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }

            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                return null;// 不使用默认视频封面
            }
        });

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setMixedContentMode(0);
        // Title and content go into the markup unchanged, so any HTML they contain is rendered as
        // markup.
        String url = "<html><head><title> " + title + " </title></head><body>" + content + "</body></html>";
        // A null base URL and inline data mean the page comes only from this string.
        mWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);

        // Page script reaches the methods of MyJavascriptInterface through the global name
        // injectedObject.
        mWebView.addJavascriptInterface(new MyJavascriptInterface(DeleteAccountActivity.this), "injectedObject");
    }

    /**
     * Bridge exposed to page script. mContext is stored, but both methods use the enclosing
     * activity for routing and startActivity.
     */
    class MyJavascriptInterface {
        private Context mContext;

        public MyJavascriptInterface(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void yrjRecharge() {
            RouterUtil.navigateToCharge();
        }

        @JavascriptInterface
        public void yrjShare(String content) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            // Wraps the send intent in a chooser, so the user picks the target app each time.
            startActivity(Intent.createChooser(shareIntent, "分享"));
        }
    }

    //dp转px
    public static int dp2px(int dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; for example, dp 5 at
        // density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
        return (int) (dp * scale + 0.5f);
    }

}
