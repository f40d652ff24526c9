/*
 * Runs the login screen's flows against the app's HTTP API: the agreement and phone-state
 * permission checks, SMS-code login behind an image captcha, one-key login through RichAuth,
 * logout and activation reporting. checkPermission fills the shared deviceInfo field, and every
 * later request reads its oaid, imei, wjid, channel and versionCode from it, sending "0" until it
 * is set. Progress reaches the caller through an Int callback: 0 when a request starts, 1 when a
 * response arrives or a step is resolved, 2 after navigation, and 3 on a server or network error.
 * One-key login chains preLogin, getToken and doLoginByMobile, while SMS login chains
 * getValidImage, getLoginCode and doLogin.
 */
package com.dorsanor.heishi.activity.login

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.RichLogUtil
import com.dorsanor.common.CommonAppContext
import com.dorsanor.common.bean.DeviceInfo
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ImageUtil
import com.dorsanor.common.utils.LogUtil
import com.dorsanor.common.utils.MD5Util
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.TUIUtils
import com.dorsanor.common.utils.ThreadHelper
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.dialog.AgreementDialog
import com.dorsanor.heishi.dialog.ValidCodeDialog
import com.dorsanor.heishi.model.LoginUserBean
import com.xuexiang.xaop.util.PermissionUtils
import com.xuexiang.xui.utils.SpanUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.net.JSONUtils

/**
 * Holds per-screen state in two fields, so one instance should serve the whole login screen to
 * keep the collected device ids and the single captcha dialog.
 */
class LoginHelper {

    /**
     * Assigned only by getDeviceInfo and read by every request builder, each with a "0" fallback
     * while it is still null.
     */
    private var deviceInfo: DeviceInfo? = null

    /**
     * Created on the first captcha response and reused afterwards, so a refresh updates the open
     * dialog instead of stacking a new one.
     */
    private var validCodeDialog: ValidCodeDialog? = null

    /**
     * Logs in with a phone number alone and reports 0 before the request, 1 on any success
     * response, 2 after navigating and 3 on error. userInfo is filled only when mStatus is 0 and
     * data is present.
     */
    private fun doLoginByMobile(userInfo: UserInfo, mobile: String, function: (Int) -> Unit) {
        function(0)

        // Before checkPermission has collected device ids, both ids go out as "0".
        NewHttpUtils.loginByMobile(
            mobile,
            deviceInfo?.oaid ?: "0",
            deviceInfo?.imei ?: "0",
            object : NewHttpCallBack() {
                override fun onError(mStatus: Int, mMessage: String?) {
                    super.onError(mStatus, mMessage)
                    function(3)
                }

                override fun onNetError() {
                    super.onNetError()
                    function(3)
                }

                override fun onSuccess(mStatus: Int, mMessage: String, mData: Any?) {
                    function(1)
                    if (mStatus == 0 && mData != null) {
                        // mData is turned back into a JSON string and parsed with Gson, and the
                        // TypeToken supplies the target type.
                        val userBean = Gson().fromJson<LoginUserBean>(
                            mData.toString(),
                            object : TypeToken<LoginUserBean>() {}.type
                        )

                        userInfo.id = userBean.id
                        userInfo.userId = userBean.userId
                        userInfo.jwt = userBean.token
                        userInfo.userSig = userBean.usersig
                        userInfo.name = userBean.user_nickname
                        userInfo.avatar = userBean.avatar
                        userInfo.phone = mobile
                        // isFirstLogin is set on every successful login here, whether the user is
                        // new or returning.
                        userInfo.isFirstLogin = true

                        // is_new 1 opens the RefineInfo route without enabling auto-login. Any
                        // other value enables auto-login and opens the main screen, and both paths
                        // report 2.
                        if (userBean.is_new == 1) {
                            RouterUtil.navigateToRefineInfo()
                            function(2)
                        } else {
                            userInfo.setAutoLogin(true)
                            RouterUtil.navigateToMain()
                            function(2)
                        }
                    }
                }
            }

        )
    }

    /**
     * Builds the custom view shown on the one-key authorization page, with a back button, a footer
     * label and an other-way button wired up.
     */
    private fun createAuthView(activity: Activity, viewResId: Int): View {
        val relativeLayout = RelativeLayout(activity)
        relativeLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // Inflated with attachToRoot false, so the parent only supplies layout params and the
        // inflated root itself is returned.
        val navLayout = LayoutInflater.from(activity).inflate(
            viewResId,
            relativeLayout, false
        )
        // The cast requires the layout's root element to be a RelativeLayout, otherwise a
        // ClassCastException is thrown here.
        val rootView = (navLayout as RelativeLayout)

        //返回
        val backButton = rootView.findViewById<ImageView>(R.id.cmcc_ouath_navi_return)
        backButton.setOnClickListener { view: View -> onNaviReturnClick(view) }

        //底部文字
        val tvStateText = rootView.findViewById<TextView>(R.id.cmcc_ouath_state_text)

        // The returned code picks the footer text for "1", "2" or "3". Null or any other value
        // keeps the text from the layout.
        val brand = RichAuth.getInstance().s(activity)
        if (brand != null) {
            when (brand) {
                "1" -> tvStateText.setText("手机认证服务由中国移动提供")
                "2" -> tvStateText.setText("手机认证服务由中国联通提供")
                "3" -> tvStateText.setText("手机认证服务由中国电信提供")
            }
        }

        //其他方式登录
        rootView.findViewById<View>(R.id.cmcc_ouath_other_way).setOnClickListener {
            // Both this button and the back button end in the same RichAuth call, through
            // otherWayClick and onNaviReturnClick.
            otherWayClick(
                it
            )
        }

        return rootView
    }

    /**
     * Same body as otherWayClick: it logs, then makes the same RichAuth call. Changing one without
     * the other makes the two buttons behave differently.
     */
    private fun onNaviReturnClick(view: View) {
        RichLogUtil.log("退出页面")

        RichAuth.getInstance().q()
    }

    private fun otherWayClick(view: View) {
        RichLogUtil.log("退出页面")

        RichAuth.getInstance().q()
    }

    /**
     * Fills the given DeviceInfo and then publishes it as the shared deviceInfo field. wjid is the
     * MD5 of the GUID, so it changes only when the GUID does.
     */
    private fun getDeviceInfo(localDeviceInfo: DeviceInfo) {
        localDeviceInfo.guid = DeviceIdentifier.getGUID(CommonAppContext.instance)
        localDeviceInfo.wjid = MD5Util.md5(localDeviceInfo.guid)
        // Both getter outcomes leave a value: a null OAID or an exception stores "0".
        DeviceID.getOAID(CommonAppContext.instance, object :
            IGetter {
            override fun a(oaid: String?) {
                if (null != oaid) {
                    localDeviceInfo.oaid = oaid
                } else {
                    localDeviceInfo.oaid = "0"
                }
            }

            override fun b(error: Exception?) {
                localDeviceInfo.oaid = "0"
            }
        })
        // A null IMEI, for example when the device returns none, is stored as "0".
        localDeviceInfo.imei = DeviceIdentifier.getIMEI(
            CommonAppContext.instance
        )
            ?: "0"
        // The field points at the same object the OAID getter writes into, so an OAID delivered
        // after this line is still seen through deviceInfo.
        this.deviceInfo = localDeviceInfo
    }

    /**
     * Order is IM logout first, then clearing the stored user, then push unregistration.
     */
    private fun clearUserInfo(userInfo: UserInfo) {
        TUIUtils.logout(null)
        userInfo.setUserInfoNull()
        CommonAppContext.instance.unregisterPush()
    }

    /**
     * Reports 1 at once when the user has already agreed. Otherwise it shows an AgreementDialog
     * that back and outside touches cannot dismiss. A non-null identifier from the dialog opens
     * that document through goWebView, and null reports 0. isAgree is not changed here.
     */
    fun checkAgreement(activity: Activity, activityCallBack: (Int) -> Unit) {
        if (!UserInfo.getInstance().isAgree) {
            val builder = XPopup.Builder(activity)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
            val dialog = AgreementDialog(activity)
            dialog.callBack = {
                if (it != null) {
                    goWebView(activity, it)
                } else {
                    activityCallBack(0)
                }
            }
            // asCustom applies the builder's dismiss and keyboard options to the dialog before it
            // is shown.
            builder.asCustom(dialog)
            dialog.show()
        } else {
            activityCallBack(1)
        }
    }

    /**
     * Reports 0 while the system permission request is pending and 1 once it resolves, granted or
     * denied. Device ids are collected only when the permission is granted, so a denial leaves
     * deviceInfo as it was.
     */
    fun checkPermission(deviceInfo: DeviceInfo, activityCallBack: (Int) -> Unit) {
        if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
            // The caller is told 1 before getDeviceInfo runs.
            activityCallBack(1)
            getDeviceInfo(deviceInfo)
        } else {
            activityCallBack(0)
            // The request time is recorded on the DeviceInfo singleton, not on the deviceInfo
            // argument.
            DeviceInfo.getInstance().setLastRequestPermissionTime()
            PermissionUtils.permission("android.permission.READ_PHONE_STATE")
                .callback(object :
                    PermissionUtils.SimpleCallback {
                    override fun onDenied() {
                        activityCallBack(1)
                        XToastUtils.warning("获取权限失败")
                    }

                    override fun onGranted() {
                        activityCallBack(1)
                        getDeviceInfo(deviceInfo)
                    }
                }).request()
        }
    }

    /**
     * SMS-code login with the same 0/1/2/3 reporting and userInfo filling as doLoginByMobile. It
     * additionally sends the code, lastLoginIp and a literal 0.
     */
    fun doLogin(
        userInfo: UserInfo,
        mobile: String,
        code: String,
        lastLoginIp: String,
        activityCallBack: (Int) -> Unit
    ) {
        activityCallBack(0)
        NewHttpUtils.login(
            mobile,
            code,
            deviceInfo?.oaid ?: "0",
            deviceInfo?.imei ?: "0",
            lastLoginIp,
            0, object : NewHttpCallBack() {
                override fun onError(mStatus: Int, mMessage: String?) {
                    super.onError(mStatus, mMessage)
                    activityCallBack(3)
                }

                override fun onNetError() {
                    super.onNetError()
                    activityCallBack(3)
                }

                override fun onSuccess(mStatus: Int, mMessage: String, mData: Any?) {
                    activityCallBack(1)
                    if (mStatus == 0 && mData != null) {
                        val userBean = Gson().fromJson<LoginUserBean>(
                            mData.toString(),
                            object : TypeToken<LoginUserBean>() {}.type
                        )

                        userInfo.id = userBean.id
                        userInfo.userId = userBean.userId
                        userInfo.jwt = userBean.token
                        userInfo.userSig = userBean.usersig
                        userInfo.name = userBean.user_nickname
                        userInfo.avatar = userBean.avatar
                        userInfo.phone = mobile
                        userInfo.isFirstLogin = true

                        if (userBean.is_new == 1) {
                            RouterUtil.navigateToRefineInfo()
                            activityCallBack(2)
                        } else {
                            userInfo.setAutoLogin(true)
                            RouterUtil.navigateToMain()
                            activityCallBack(2)
                        }
                    }
                }
            }
        )
    }

    /**
     * Asks the server to send the SMS code after the captcha is entered. validCode is passed
     * before validUuid, the reverse of this method's parameter order.
     */
    fun getLoginCode(
        mobile: String,
        validUuid: String,
        validCode: String,
        callBack: () -> Unit
    ) {
        NewHttpUtils.getLoginCode(mobile, validCode, validUuid, object : NewHttpCallBack() {
            // The server message is toasted either way, and callBack runs only for status 0. There
            // is no onError or onNetError override here.
            override fun onSuccess(mStatus: Int, mMessage: String, mData: Any?) {
                if (mStatus == 0) {
                    XToastUtils.toast(mMessage)
                    callBack()
                } else {
                    XToastUtils.toast(mMessage)
                }
            }
        })
    }

    /**
     * Opens the one-key authorization page using createAuthView's layout. On token success it
     * validates the token over HTTP, reads the returned number and logs in through
     * doLoginByMobile. The caller's callback is reached only through that last step.
     */
    fun getToken(
        activity: Activity,
        userInfo: UserInfo,
        oauthSig: String,
        oauthRandomNum: String,
        oauthTime: String,
        activityCallBack: (Int) -> Unit
    ) {

        //一键登录授权页配置
        val config = UIConfigBuild.Builder()
            .Y(
                createAuthView(
                    activity,
                    R.layout.oauth_root_view
                )
            )
            .E0(0, true)
            .f0(false)
            .s0(Color.BLACK)
            .u0(25, true)
            .t0(0)
            .r0(310)
            .k0(R.drawable.selector_button_cucc_login)
            .m0("本机号码一键登录")
            .p0(15)
            .n0(false)
            .q0(300)
            .l0(46)
            .o0(Color.WHITE)
            .j0(480)
            .h0(37)
            .i0(37)
            .v0(-16742960, -10066330)
            .B0(30)
            .C0(50)
            .w0(20)
            .x0(30)
            .D0(15)
            .d0(-10066330)
            .e0(-16742960)
            .g0(false)
            .c0(0)
            .a0(17)
            .b0(17)
            .y0(Color.BLUE)
            .z0(Color.BLUE)
            .A0(12)
            .Z(true)
            .X(0)
            .W()

        RichAuth.getInstance()
            .u(
                activity,
                object : TokenCallback {
                    override fun a(context: Context, jsonObj: org.json.JSONObject) {
                        //客户端控件点击可以在这里添加所需的统计
                        RichLogUtil.log("onLoginClickComplete")
                    }

                    override fun b(context: Context, jsonObj: org.json.JSONObject) {
                        //客户端控件点击可以在这里添加所需的统计
                        RichLogUtil.log("onLoginClickStart")
                    }

                    override fun c() {
                        RichLogUtil.log("返回按钮点击回调")
                    }

                    // The checked flag is ignored: the resource entry name of selector_button_cucc
                    // is passed to RichAuth every time.
                    override fun d(checked: Boolean) {
                        val identifier: String? = activity.resources.getResourceEntryName(R.drawable.selector_button_cucc)
                        RichAuth.getInstance().w(identifier)
                    }

                    override fun e(context: Context, jsonObject: org.json.JSONObject) {
                        RichLogUtil.log("设置授权页勾选框和登录按钮的监听事件")
                    }

                    // Receives the token and carrier for this login attempt.
                    override fun f(token: String, carrier: String) {
                        RichLogUtil.log("onTokenSuccessResult")

                        // oauthRandomNum goes into the query string, while oauthSig and oauthTime
                        // go into the JSON body. All three come from the server response handled
                        // in preLogin.
                        val url =
                            "https://yun.tim.qq.com/v5/rapidauth/validate?sdkappid=YOUR_SDK_APP_ID&random=$oauthRandomNum"
                        val jsonObject = org.json.JSONObject()
                        jsonObject.put("sig", oauthSig)
                        jsonObject.put("carrier", carrier)
                        jsonObject.put("token", token)
                        //oauthTime来源于服务器返回
                        jsonObject.put("time", oauthTime)
                        OkGo.post<String>(url)
                            .headers("Content-Type", "application/json")
                            .upJson(
                                jsonObject
                            )
                            .execute(object : StringCallback() {
                                override fun onSuccess(response: Response<String?>?) {
                                    LogUtil.logDebug("取号成功")
                                    // A missing mobile field yields "", which is still passed on
                                    // to doLoginByMobile.
                                    val jsonObject1 = JSONUtils.getString(response?.body(), "mobile", "")
                                    doLoginByMobile(userInfo, jsonObject1, activityCallBack)
                                }

                                // Only logs, so activityCallBack receives nothing on this path.
                                override fun onError(response: Response<String?>?) {
                                    super.onError(response)
                                    LogUtil.logDebug("取号失败")
                                }
                            })
                    }

                    // Token failure is only logged and the caller is not notified.
                    override fun g(error: String) {
                        RichLogUtil.log("onTokenFailureResult$error")
                    }
                },
                config
            )
    }

    /**
     * Requests a captcha with the device ids and shows it in the shared ValidCodeDialog. The
     * success message is used as the captcha uuid, and mData as the base64 GIF body.
     */
    fun getValidImage(activity: Activity, mobile: String, activityCallBack: () -> Unit) {
        val jsonObject = JSONObject()
        // appVersion falls back to the string "0" like the other fields, even though versionCode
        // is used when present.
        jsonObject["customId"] = deviceInfo?.wjid ?: "0"
        jsonObject["oaid"] = deviceInfo?.oaid ?: "0"
        jsonObject["imei"] = deviceInfo?.imei ?: "0"
        jsonObject["appVersion"] = deviceInfo?.versionCode ?: "0"
        NewHttpUtils.getCaptchaImage(
            deviceInfo?.channel,
            jsonObject,
            object : NewHttpCallBack() {
                override fun onSuccess(mStatus: Int, mMessage: String, mData: Any?) {
                    val b64 = ImageUtil.decodeBase64Bitmap("data:image/gif;base64,$mData")
                    // A refresh calls this method again, which reaches the update branch below
                    // because the dialog already exists.
                    val actionRefresh = { getValidImage(activity, mobile, activityCallBack) }
                    // The entered code is sent with the uuid from this response, so an older code
                    // paired with a newer image fails.
                    val actionCode: (String) -> Unit = { getLoginCode(mobile, mMessage, it, activityCallBack) }

                    // The first response creates the dialog and sets its fields. Later responses
                    // swap the bitmap and both callbacks in place.
                    if (validCodeDialog == null) {
                        validCodeDialog = ValidCodeDialog(activity).also {
                            it.bitmap = b64
                            it.refreshCallBack = actionRefresh
                            it.callBack = actionCode
                        }
                    } else {
                        validCodeDialog?.updateValidCode(b64, actionRefresh, actionCode)
                    }

                    // Shown only when not already visible. A new XPopup builder is applied each
                    // time because isDestroyOnDismiss(true) is set.
                    if (validCodeDialog?.isShow() == false) {
                        XPopup.Builder(activity)
                            .moveUpToKeyboard(true)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(validCodeDialog)
                        validCodeDialog?.show()
                    }
                }
            })
    }

    /**
     * Fetches a document by identifier for the current user id and opens it in WebViewActivity. A
     * non-zero status or empty data does nothing.
     */
    fun goWebView(activity: Activity, identifier: String?) {
        NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().id, identifier, object :
            NewHttpCallBack() {
            override fun onSuccess(mStatus: Int, mMessage: String, mData: Any?) {
                if (mStatus == 0) {
                    if (mData.toString().isNotEmpty()) {
                        // The title is read from the key "titel", and a missing key gives "".
                        val title = JSONUtils.getString(mData.toString(), "titel", "")
                        val content = JSONUtils.getString(mData.toString(), "content", "")
                        WebViewActivity.open(
                            activity,
                            content,
                            title,
                            false
                        )
                    }
                }
            }
        })
    }

    /**
     * Builds the agreement line with two clickable spans that open ServiceProtocol and
     * PrivacyPolicy through goWebView, drawn in color_A76DFF without underline.
     */
    fun setAgreementText(activity: Activity, tvAgree: TextView) {
        val spanUtil = SpanUtils()
        spanUtil.append(" 《服务协议》 ")
            .setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        goWebView(activity, "ServiceProtocol")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(
                            CommonAppContext.instance,
                            R.color.color_A76DFF
                        )
                        ds.isUnderlineText = false
                    }
                }
            )
            .append("和")
            .append(" 《隐私政策》 ")
            .setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        goWebView(activity, "PrivacyPolicy")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(
                            CommonAppContext.instance,
                            R.color.color_A76DFF
                        )
                        ds.isUnderlineText = false
                    }
                }
            )
        tvAgree.text = spanUtil.create()
        tvAgree.movementMethod = LinkMovementMethod.getInstance()
        //在控件中进行文字点击事件监听必须设置这个，不然无法监听
    }

    /**
     * clearUserInfo runs on ThreadHelper's executor, so this returns before userInfo is cleared.
     */
    fun logout(userInfo: UserInfo) {
        ThreadHelper.INST.execute { clearUserInfo(userInfo) }
    }

    /**
     * First fetches oauthSig, oauthRandomNum and oauthTime from the server, then runs RichAuth
     * pre-login, and getToken opens the auth page only from its success callback. A non-zero
     * status or null data ends the flow silently.
     */
    fun preLogin(activity: Activity, userInfo: UserInfo, activityCallBack: (Int) -> Unit) {
        NewHttpUtils.getOAuthSig(object : NewHttpCallBack() {
            override fun onSuccess(mStatus: Int, mMessage: String, mData: Any?) {
                if (mStatus == 0) {
                    if (mData != null) {
                        // Missing keys become "" and are still passed to getToken.
                        val oauthSig = JSONUtils.getString(mData.toString(), "oauthSig", "")
                        val oauthRandomNum = JSONUtils.getString(mData.toString(), "oauthRandomNum", "")
                        val oauthTime = JSONUtils.getString(mData.toString(), "oauthTime", "")

                        RichAuth.getInstance().v(activity,
                            object : PreLoginCallback {
                                override fun b() {
                                    RichLogUtil.log("预登录成功")
                                    //预取号成功，这里处理后就可以掉起授权页了
                                    getToken(
                                        activity,
                                        userInfo,
                                        oauthSig,
                                        oauthRandomNum,
                                        oauthTime,
                                        activityCallBack
                                    )
                                }

                                override fun a(errorMsg: String) {
                                    RichLogUtil.log("预登录失败:$errorMsg")
                                    // Toasts the msg field of the error JSON, or the default text
                                    // when that field cannot be read.
                                    XToastUtils.toast(JSONUtils.getString(errorMsg, "msg", "一键登录失败"))
                                }
                            })
                    }
                }
            }
        })
    }

    /**
     * Sends the same device payload as getValidImage to the activation endpoint. Success is only
     * logged, and failures have no override here.
     */
    fun reportActivation() {
        val jsonObject = JSONObject()
        jsonObject["customId"] = deviceInfo?.wjid ?: "0"
        jsonObject["oaid"] = deviceInfo?.oaid ?: "0"
        jsonObject["imei"] = deviceInfo?.imei ?: "0"
        jsonObject["appVersion"] = deviceInfo?.versionCode ?: "0"
        NewHttpUtils.activateUser(
            deviceInfo?.channel,
            jsonObject,
            object : NewHttpCallBack() {
                override fun onSuccess(mStatus: Int, mMessage: String, mData: Any?) {
                    Log.i("activateUser", "设备已激活")
                }
            })
    }
}
