package com.dorsanor.heishi.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 说明:  微信登录callback页面
 * */
public class WXEntryActivity extends AbsWXCallbackActivity {
}
