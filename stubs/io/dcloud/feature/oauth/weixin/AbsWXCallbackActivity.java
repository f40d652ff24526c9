package io.dcloud.feature.oauth.weixin;

import android.app.Activity;

/**
 * Stand-in for DCloud's AbsWXCallbackActivity (library not served): the base of the app's WeChat
 * callback activity, a plain Activity.
 */
public class AbsWXCallbackActivity extends Activity {
}
