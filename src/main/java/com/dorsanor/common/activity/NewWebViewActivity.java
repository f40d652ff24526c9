/*
 * Shows the HTML passed in the intent extras inside a WebView built in code, under a title bar
 * whose left group acts as back. onCreate registers the activity with ActivityManager, fills the
 * title, hides the layout's progress bar and appends the WebView to rootView. onBackPressed walks
 * the WebView's history before finishing. onDestroy detaches and destroys the WebView, then
 * unregisters the activity.
 */
package com.dorsanor.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorsanor.common.R;
import com.dorsanor.common.utils.ActivityManager;
import com.xuexiang.xrouter.annotation.Router;

/**
 * Shows an HTML text (a protocol or an article) under a title bar. Opened through the route
 * /common/activity/NewWebViewActivity with the extras "title" (the page title) and "content" (the
 * HTML body).
 */
@Router
public class NewWebViewActivity extends AppCompatActivity {

    /**
     * Null until onCreate builds it, which the null checks in onBackPressed and onDestroy allow
     * for.
     */
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else; onDestroy calls finishActivity on the same manager as
        // the counterpart of this push.
        ActivityManager.getInstance().push(this);
        setContentView(R.layout.activity_web_view);

        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");

        TextView titleText = findViewById(R.id.page_title);
        titleText.setText(title);
        // The title bar's left group runs the same back logic as the system back key, so it also
        // steps back through followed links first.
        findViewById(R.id.page_title_left_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The content is local text, so there is no loading progress to show.
        findViewById(R.id.progressbar).setVisibility(View.GONE);

        // Built in code rather than in the layout and added after the layout's existing children
        // of rootView, filling the space they leave.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout rootView = findViewById(R.id.rootView);
        rootView.addView(webView);
        // Null base and history URLs: the page has no source address and is assembled from title
        // and content; a null content is concatenated as the text null.
        webView.loadDataWithBaseURL(null, "<html><head><title>" + title + "</title></head><body>"
                + content + "</body></html>", "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // Links followed inside the page are stepped back first.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of its parent before destroy so the view tree no longer holds a
        // destroyed view; super.onDestroy then runs, and the activity is unregistered last.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(this);
    }
}
