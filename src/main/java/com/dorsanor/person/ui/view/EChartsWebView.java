/*
 * Chart options go from Java to the page as JSON text placed inside a JavaScript call, and no
 * reply is read back.
 */
package com.dorsanor.person.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

/**
 * A web view that shows one ECharts chart. It loads the chart page from the app's assets; once the
 * page has loaded, {@link #refreshEchartsWithOption(JSONObject)} hands it the chart option. The
 * chart page (echarts.html with the ECharts script) belongs to the older version's assets and is
 * not in these sources, so the view stays blank until it is added.
 */
public class EChartsWebView extends WebView {

    private static final String CHART_PAGE = "file:///android_asset/echarts.html";

    @SuppressLint("SetJavaScriptEnabled")
    public EChartsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed for the page's script to run and for evaluateJavascript to reach it.
        getSettings().setJavaScriptEnabled(true);
        loadUrl(CHART_PAGE);
    }

    /**
     * Draws the chart from option (an ECharts option object) through the page's
     * refreshEchartsWithOption function.
     */
    public void refreshEchartsWithOption(JSONObject option) {
        if (option == null) {
            return;
        }
        // The JSON becomes an object literal in the call: {"a":1} gives
        // refreshEchartsWithOption({"a":1}). The null callback discards the result, and like other
        // WebView calls this must run on the UI thread.
        evaluateJavascript("refreshEchartsWithOption(" + option.toJSONString() + ")", null);
    }
}
