/*
 * Shows a paged list of tips fetched from a remote endpoint, with each tip's title in a text view
 * and its URL in an embedded WebView. show2 starts the fetch unless the stored ignore flag is set.
 * A successful response with a non-empty list creates the dialog, which opens on the first tip and
 * pages with Previous and Next. The checkbox writes the ignore flag, and http or https links that
 * match no tip URL go to the static callback when one is set.
 */
package com.dorsanor.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dorsanor.common.R;
import com.dorsanor.common.bean.TipInfo;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.xuexiang.xutil.common.ObjectUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.net.JSONUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.List;

public class GuideTipsDialog extends BaseDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Static, so every dialog shares it. show2 assigns it even when the fetch is skipped, and it
     * stays set afterwards.
     */
    public static Callback callback;
    private TextView titleView;
    private TextView contentView;
    private WebView webView;
    private TextView previousView, nextView;

    /**
     * Stays -1 until setTips receives a non-empty list; after that it tracks the tip being shown.
     */
    private int currentIndex = -1;
    private List<TipInfo> tips;

    public GuideTipsDialog(Context context, @NonNull List<TipInfo> tips) {
        super(context, R.layout.dialog_guide_tips);
        // initViews must run first, because setTips returns early when contentView is null and
        // showTip uses titleView and webView.
        initViews();
        setTips(tips);
    }

    private void initViews() {
        this.titleView = findViewById(R.id.tv_title);
        this.contentView = findViewById(R.id.tv_content);
        this.webView = findViewById(R.id.web_view);
        AppCompatCheckBox cbIgnore = (AppCompatCheckBox) findViewById(R.id.cb_ignore);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        this.previousView = findViewById(R.id.tv_previous);
        this.nextView = findViewById(R.id.tv_next);
        // The checkbox and close icon may be absent from the layout. The box is checked from the
        // stored flag before its listener is attached, so that initial setChecked does not write
        // the preference back.
        if (cbIgnore != null) {
            cbIgnore.setChecked(isIgnored());
            cbIgnore.setOnCheckedChangeListener(this);
        }

        if (ivClose != null) {
            ivClose.setOnClickListener(this);
        }
        previousView.setOnClickListener(this);
        nextView.setOnClickListener(this);
        previousView.setEnabled(false);
        nextView.setEnabled(true);
        // Back presses and outside taps cannot close it; in this class only the close icon
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);                        // 缩放至屏幕的大小
        mWebSettings.setSupportZoom(false);                                //支持缩放，默认为true。是下面那个的前提。
        mWebSettings.setBuiltInZoomControls(false);                        //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setBlockNetworkImage(true);                        //是否阻止加载网络图片  协议http or https
        mWebSettings.setAllowFileAccess(false);                            //允许加载本地文件html  file协议
        mWebSettings.setSaveFormData(false);                            //保存表单数据
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);                //支持内容重新布局
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setTitle(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                // The scheme check ignores case. A link equal to some tip's URL always loads in
                // place. Any other http or https link goes to the callback when one is set, and
                // otherwise also loads in place. Other schemes and empty URLs are swallowed by
                // returning true.
                if (url.toLowerCase().startsWith("http:") || url.toLowerCase().startsWith("https:")) {
                    // 尝试拦截
                    boolean intercept = true;
                    for (TipInfo tip : tips) {
                        if (tip.getUrl().equals(url)) {
                            intercept = false;
                            break;
                        }
                    }

                    if (intercept && callback != null) {
                        callback.onUrlIntercepted(url);
                        return true;
                    }

                    view.loadUrl(url);
                    return true;
                }

                return true;
            }
        });

    }

    /**
     * Reads key "isIgnore" from the default shared preferences and returns false when it is
     * absent; setIgnored writes the same key.
     */
    public static boolean isIgnored() {
        return SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isIgnore", false);
    }

    public static boolean setIgnored(boolean isIgnore) {
        return SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isIgnore", isIgnore);
    }

    private void showTip(TipInfo tip) {
        titleView.setText(tip.getTitle());
        webView.loadUrl(tip.getUrl());
    }

    /**
     * The dialog appears only later, from the network callback, and only if the fetched list is
     * non-empty.
     */
    public static void show2(Context context, Callback callback1) {
        if (!isIgnored()) {
            fetchTips(context);
        }
        callback = callback1;
    }

    private static void showIfNotEmpty(Context context, List<TipInfo> tips) {
        if (!ObjectUtils.isNotEmpty(tips)) {
            return;
        }
        new GuideTipsDialog(context, tips).show();
    }

    public static void fetchTips(Context context1) {
        OkGo.get("https://api.example/api.php/tips/gettips/access_token/YOUR_ACCESS_TOKEN").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A missing code defaults to 0 and counts as success. The data field is read as a
                // string and parsed by Gson into a TipInfo list, while a non-zero code or empty
                // data shows nothing.
                int code = JSONUtils.getInt(response.body(), "code", 0);
                String data = JSONUtils.getString(response.body(), "data", "");
                if (code != 0 || TextUtils.isEmpty(data)) {      //失败回调
                    return;
                } else {
                    // 成功回调
                    List<TipInfo> tips = (List<TipInfo>) JsonUtil.fromJson(data, new TypeToken<List<TipInfo>>() {
                    }.getType());
                    showIfNotEmpty(context1, tips);
                }
            }
        });

    }

    /**
     * Ignores missing tips, missing views and out-of-range indexes, then sets the buttons by
     * position: the first index disables Previous, the last disables Next, and a middle index
     * enables both.
     */
    private void showTipAt(int index) {
        if (tips == null || tips.size() <= 0) {
            return;
        }
        if (contentView == null) {
            return;
        }
        if (index < 0 || index > tips.size() - 1) {
            return;
        }
        showTip(tips.get(index));
        if (index == 0) {
            previousView.setEnabled(false);
            nextView.setEnabled(true);
        } else if (index == tips.size() - 1) {
            previousView.setEnabled(true);
            nextView.setEnabled(false);
        } else {
            previousView.setEnabled(true);
            nextView.setEnabled(true);
        }
    }

    /**
     * Shows the first tip directly rather than through showTipAt, so the button states stay as
     * initViews set them.
     */
    private void setTips(List<TipInfo> tips) {
        this.tips = tips;
        if (this.tips == null || this.tips.size() <= 0) {
            return;
        }
        if (contentView == null) {
            return;
        }
        // 默认显示第一条
        currentIndex = 0;
        showTip(this.tips.get(currentIndex));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setIgnored(isChecked);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_previous) {
            if (currentIndex > 0) {
                showTipAt(--currentIndex);
            }
        } else if (id == R.id.tv_next) {
            if (currentIndex < tips.size() - 1) {
                showTipAt(++currentIndex);
            }
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
    }

    /**
     * Receives http or https links that match no tip URL; while a callback is set, those links are
     * not loaded in the dialog.
     */
    public interface Callback {
        void onUrlIntercepted(String url);
    }
}
