/*
 * Hosts one in-app web page in a WebView from com.tencent.smtt. open() packs the target URL and a
 * title into an Intent, optionally appending the user id and URL-encoded JWT as path segments.
 * onCreate applies TBS settings, then initWebView creates the WebView, loads the route either as a
 * URL or as an HTML body fragment, and wires the page, chrome and JavaScript bridge objects. Each
 * finished page rebuilds the title bar from the document title. File-chooser requests from the
 * page are parked in one of two callback fields and settled in onActivityResult by request code
 * 100 or 200. onDestroy detaches and destroys the WebView.
 */
package com.dorsanor.heishi.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.utils.ActivityManager;
import com.dorsanor.common.utils.FunUtil;
import com.dorsanor.common.utils.ScreenUtil;
import com.dorsanor.common.utils.StringUtil;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends AppCompatActivity{

    private WebView webView;
    private Context appContext;
    /**
     * Static so that dpToPx can be static. It is written in every onCreate; until then it is 0 and
     * dpToPx returns 0 for any input.
     */
    private static float density;

    private TextView titleText;
    private ImageView titleLeftIcon;
    private ImageView titleRightIcon;
    private LinearLayout titleLeftGroup;
    private RelativeLayout titleLayout;

    private ProgressBar progressBar;
    private String routeUrl;

    /**
     * Pending callback from the openFileChooser path. It is set in openImageChooser and answered
     * then cleared in handleImageResult under request code 100. A second request before the result
     * replaces it.
     */
    private ValueCallback<Uri> fileCallback;

    /**
     * Pending callback from onShowFileChooser, answered then cleared in handleFileResult under
     * request code 200.
     */
    private ValueCallback<Uri[]> fileCallbackLollipop;

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 1 dp at density 2.75
     * gives 3.25, which becomes 3.
     */
    public static int dpToPx(int dp) {
        return (int) ((float) dp * density + 0.5f);
    }

    /**
     * When isNeedAddUserIdAndToken is set, "/userId/<id>/token/<token>" is appended to uri.
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-Activity context.
     */
    public static void open(Context context, String uri, String title, boolean isNeedAddUserIdAndToken) {
        if (isNeedAddUserIdAndToken) {
            // Starts as the raw JWT, so the raw token is used if encoding throws.
            String result =  UserInfo.getInstance().getJWT();
            try {
                // URLEncoder turns characters such as '/' into "%2F" and a space into '+', which
                // keeps the token inside its own path segment.
                result = URLEncoder.encode(UserInfo.getInstance().getJWT(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            uri = StringUtil.concat(uri, "/userId/", UserInfo.getInstance().getId(), "/token/", result);
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("router", uri);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Returns true when the current URL contains either auth marker. A null WebView or an empty
     * URL gives false. onBackPressed uses this to close the screen instead of stepping back
     * through history.
     */
    private boolean isAuthPage() {
        if (null != webView) {
            String url = webView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                return url.contains("auth/index") || url.contains("skillauth/apply");
            }
        }
        return false;
    }

    /**
     * Chooser for the openFileChooser path, limited to images. Below API 19 it uses
     * ACTION_GET_CONTENT; from API 19 on it uses ACTION_PICK against the external images
     * collection. The result comes back under request code 100.
     */
    private void openImageChooser(ValueCallback<Uri> callback) {
        fileCallback = callback;
        Intent i = new Intent();
        if (Build.VERSION.SDK_INT < 19) {
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i.setAction(Intent.ACTION_PICK);
            i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "选择文件"), 100);
    }

    /**
     * A cancel or a missing result Intent still answers the callback with null, which releases the
     * page's pending chooser. Clearing the field afterwards stops a later result from reusing it.
     */
    private void handleImageResult(int resultCode, Intent intent) {
        if (null == fileCallback) {
            return;
        }
        if (resultCode == RESULT_OK && intent != null) {
            Uri mUri = intent.getData();
            fileCallback.onReceiveValue(mUri);
        } else {
            fileCallback.onReceiveValue(null);
        }
        fileCallback = null;
    }

    /**
     * parseResult turns the returned Intent into the Uri array that the page's file input expects.
     * A cancel answers with null.
     */
    @RequiresApi(api = 21)
    private void handleFileResult(int resultCode, Intent intent) {
        if (null == fileCallbackLollipop) {
            return;
        }
        if (resultCode == RESULT_OK && intent != null) {
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
            fileCallbackLollipop.onReceiveValue(result);
        } else {
            fileCallbackLollipop.onReceiveValue(null);
        }
        fileCallbackLollipop = null;
    }

    protected boolean canGoBack() {
        return null != webView && webView.canGoBack();
    }

    @SuppressLint("JavascriptInterface")
    public void initWebView() {
        LinearLayout linearLayout = findViewById(R.id.rootView);

        Intent intent = getIntent();
        intent.getStringExtra("title");
        // Blanks the title until onPageFinished supplies the document title. It also looks up the
        // title views before anything else uses them.
        updateTitleBar("");
        routeUrl = intent.getStringExtra("router");

        webView = new WebView(this);
        WebSettings webSetting = webView.getSettings();

        // A software layer is used only on API 21 and 22.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportZoom(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDomStorageEnabled(true);
        // App cache is off and LOAD_NO_CACHE is set, so every load goes to the network instead of
        // a stored copy.
        webSetting.setAppCacheEnabled(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLoadsImagesAutomatically(true);
        // A fixed 100 percent text zoom keeps the page from following the system font scale.
        webSetting.setTextZoom(100);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus(View.FOCUS_DOWN);

        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = dpToPx(1);
        webView.setLayoutParams(layoutParams);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        linearLayout.addView(webView);

        webView.setWebViewClient(new CustomWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Decoded once on first request, then served from the defaultVideoPoster field.
                if (defaultVideoPoster == null) {
                    defaultVideoPoster = BitmapFactory.decodeResource(
                            getResources(), R.drawable.message_file_icon_mp4);
                }
                return defaultVideoPoster;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once the bar is hidden, nothing in this class makes it visible again for later
                // loads.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }

             // For Lollipop 5.0+ Devices
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the callback will be answered; handleFileResult
                // answers it. createIntent builds the chooser from the page's own accept
                // parameters.
                fileCallbackLollipop = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, 200);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                openImageChooser(filePathCallback);
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        // The scheme check ignores case. Any other non-empty route is treated as HTML and wrapped
        // in a body with a null base URL; for example, "<p>Hi</p>" is shown as page content. An
        // empty route loads nothing.
        if (!TextUtils.isEmpty(routeUrl)) {
            if (routeUrl.toLowerCase().startsWith("http:") || routeUrl.toLowerCase().startsWith("https:")) {
                webView.loadUrl(routeUrl);
            } else {
                webView.loadDataWithBaseURL(null, "" +
                        "<html><head><title>  </title></head><body>" +
                        routeUrl + "</body></html>", "text/html", "utf-8", null);
            }
        }
        // Pages reach the MyJavascriptInterface methods through the global name injectedObject.
        webView.addJavascriptInterface(new MyJavascriptInterface(this), "injectedObject");
    }

    /**
     * Runs on every onPageFinished, so it looks the views up again each time. It sets the bar
     * height to 50 dp and both icons to 24 dp, and routes a tap on the left group to
     * onBackPressed.
     */
    protected void updateTitleBar(String title) {
        titleLayout = (RelativeLayout) this.findViewById(R.id.page_title_layout);
        titleLeftGroup = (LinearLayout) this.findViewById(R.id.page_title_left_group);
        LinearLayout titleRightGroup = (LinearLayout) this.findViewById(R.id.page_title_right_group);
        TextView titleLeftText = (TextView) this.findViewById(R.id.page_title_left_text);
        TextView titleRightText = (TextView) this.findViewById(R.id.page_title_right_text);
        titleText = (TextView) this.findViewById(R.id.page_title);
        titleLeftIcon = (ImageView) this.findViewById(R.id.page_title_left_icon);
        titleRightIcon = (ImageView) this.findViewById(R.id.page_title_right_icon);
        titleRightIcon.setImageResource(R.drawable.icon_more);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        layoutParams.height = ScreenUtil.dpToPx(50);
        titleLayout.setLayoutParams(layoutParams);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.white));

        int opBtnLength = ScreenUtil.dipToPx(24);
        ViewGroup.LayoutParams leftIconLayoutParams = titleLeftIcon.getLayoutParams();
        leftIconLayoutParams.width = opBtnLength;
        leftIconLayoutParams.height = opBtnLength;

        titleLeftIcon.setLayoutParams(leftIconLayoutParams);
        ViewGroup.LayoutParams rightIconLayoutParams = titleRightIcon.getLayoutParams();
        rightIconLayoutParams.width = opBtnLength;
        rightIconLayoutParams.height = opBtnLength;

        titleRightIcon.setLayoutParams(rightIconLayoutParams);
        // Resource 0 clears the icon_more image set above, so the right icon always ends up empty.
        titleRightIcon.setImageResource(0);
        titleText.setText(title);

        titleLeftGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.onBackPressed();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 100:
                handleImageResult(resultCode, intent);
                break;
            case 200:
                handleFileResult(resultCode, intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Auth pages close at once even when they have history. Other pages step back through
        // history first and close only when no history is left.
        if (isAuthPage()) {
            finish();
        } else if (canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private Bitmap defaultVideoPoster;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucent(this);
        ActivityManager.getInstance().push(this);
        setContentView(R.layout.activity_web_view);
        appContext = this.getApplicationContext();
        // Must be set before initWebView, because dpToPx reads it there for the WebView margin.
        density = appContext.getResources().getDisplayMetrics().density;

        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The TBS settings are applied before initWebView creates the WebView.
        QbSdk.initTbsSettings(map);

        initWebView();
    }

    @Override
    public void onDestroy() {
        if (null != webView) {
            // Removing the WebView from its parent before destroy() keeps destroy from running on
            // a view that is still attached.
            ViewGroup parentView = (ViewGroup) webView.getParent();
            if (null != parentView) {
                parentView.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
        // Pairs with the push onto ActivityManager in onCreate.
        ActivityManager.getInstance().finishActivity(WebViewActivity.this);
    }


    //Js调用本地方法
    class MyJavascriptInterface {

        /**
         * The context argument is not kept.
         */
        public MyJavascriptInterface(Context appContext) {
        }

        /**
         * Posts a ChatInfo with a fixed id and chat name on the default EventBus. Whatever
         * subscribes to ChatInfo opens the chat.
         */
        @JavascriptInterface
        public void chatWithCustomerService() {

            ChatInfo info = new ChatInfo();
            info.setId("777001");
            info.setChatName("伴玩官方客服");
            EventBus.getDefault().post(info);

        }

        /**
         * The page-supplied string becomes the body of a plain-text share through the system
         * chooser.
         */
        @JavascriptInterface
        public void yrjShare(String title) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, title);
            startActivity(Intent.createChooser(intent, "分享"));

        }


        /**
         * Opens ChargeActivity on top of this page.
         */
        @JavascriptInterface
        public void yrjRecharge() {

            Intent intent = new Intent(WebViewActivity.this, ChargeActivity.class);
            startActivity(intent);

        }


    }

    //webview内部链接跳转
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // The document title feeds the title bar that updateTitleBar rebuilds.
            String title = view.getTitle();
            updateTitleBar(title);
        }

        /**
         * Always returns true, so the WebView never navigates on its own. Only http and https URLs
         * that pass the FunUtil.getUrlScheme check are loaded explicitly, and every other link is
         * dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                String lowerCase = url.toLowerCase();
                if (lowerCase.startsWith("http:")
                        || lowerCase.startsWith("https:")) {
                    String scheme = FunUtil.getUrlScheme(url);
                    if ("".contains(scheme)) {
                        view.loadUrl(url);
                    }
                }
            }
            return true;
        }

    }

}
