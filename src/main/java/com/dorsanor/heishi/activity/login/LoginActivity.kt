/*
 * Runs a three-step login screen by showing one of three view groups at a time. Step 1 offers
 * one-click login or SMS login, step 2 takes the phone number and requests a code, and step 3
 * takes the code and logs in. initView connects every button to onClick, checks the agreement
 * state through LoginHelper and, once the user has agreed, initializes the SDKs and checks
 * permissions. onClick checks the input and the agreement checkbox, then hands the network work to
 * LoginHelper. LoginHelper's integer callbacks show or dismiss the loading dialog or finish the
 * activity. The step field is the only navigation state.
 */
package com.dorsanor.heishi.activity.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.qq.e.comm.managers.GDTAdSdk
import com.dorsanor.common.CommonAppContext
import com.dorsanor.common.bean.DeviceInfo
import com.dorsanor.common.bean.PluginInfo
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.utils.IpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.Utils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseActivity
import com.dorsanor.heishi.databinding.ActivityLoginBinding
import com.dorsanor.heishi.ext.addAfterTextChangedListener
import com.dorsanor.heishi.ext.getTrimmedText
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.visible
import com.dorsanor.heishi.utils.sdkinit.UMengInit
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xrouter.annotation.Router
import com.xuexiang.xui.utils.CountDownButtonHelper
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.net.NetworkUtils

@Router
class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener {
    /**
     * All four lateinit fields are assigned in initView, which onCreate calls, so reading them
     * earlier throws.
     */
    private lateinit var userInfo: UserInfo
    private lateinit var deviceInfo: DeviceInfo
    private lateinit var loginHelper: LoginHelper
    /**
     * Bound to the reacquire text view with a count of 60; it is started after a code is requested
     * and cancelled in onDestroy.
     */
    private lateinit var countDownHelper: CountDownButtonHelper

    /**
     * Read from the "isPreview" extra; when true, no permission check is started.
     */
    private var preview = false // 是否预览
    /**
     * Read from the "isLogout" extra; when true, initView ends by calling loginHelper.logout.
     */
    private var logout = false
    /**
     * Current screen, kept between 1 and 3 by switchStep; it starts at 1, the choice screen.
     */
    private var step = 1

    private fun initView() {
        loginHelper = LoginHelper()
        // Created before any listener is set, so the reacquire click handler can always reach it.
        countDownHelper = CountDownButtonHelper(binding?.tvReacquire, 60)
        // Both extras default to false when the intent does not carry them.
        preview = intent.getBooleanExtra("isPreview", false)
        logout = intent.getBooleanExtra("isLogout", false)
        userInfo = UserInfo.getInstance()
        deviceInfo = DeviceInfo.getInstance()
        PluginInfo.getInstance()
        binding?.ivBack?.setOnClickListener(this)
        binding?.btnOneClickLogin?.setOnClickListener(this)
        binding?.btnOtherLogin?.setOnClickListener(this)
        binding?.btnGetSms?.setOnClickListener(this)
        binding?.tvReacquire?.setOnClickListener(this)
        binding?.btnLogin?.setOnClickListener(this)

        // 判断用户是否已同意
        loginHelper.checkAgreement(this) { state ->
            if (state == 0) {
                // The agreement flag is set before the SDK calls, and the permission check follows
                // them unless previewing.
                userInfo.isAgree = true
                // 初始化各种SDK
                UMengInit.initUMeng(applicationContext)
                CommonAppContext.instance.initTUI()
                CommonAppContext.instance.initCrashReport()
                CommonAppContext.instance.initX5()
                GDTAdSdk.init(applicationContext, "YOUR_GDT_APP_ID")
                if (!preview) {
                    loginHelper.checkPermission(deviceInfo) {
                        // A callback value of 0 shows the permission explanation; any other value
                        // hides it.
                        if (it == 0) {
                            binding?.permissionExplain?.visible()
                        } else {
                            binding?.permissionExplain?.gone()
                        }
                    }
                }
            } else if (userInfo.isAgree == true && DeviceInfo.getInstance().isCanRequestPermission && !preview) {
                // 已经同意过了
                loginHelper.checkPermission(deviceInfo) {
                    // This branch runs only for an earlier agreement, with permission requests
                    // still allowed and not previewing; it maps 0 to visible and other values to
                    // gone in the same way.
                    if (it == 0) {
                        binding?.permissionExplain?.visible()
                    } else {
                        binding?.permissionExplain?.gone()
                    }
                }
            }
        }

        // The !! throws if the binding is null at this point.
        loginHelper.setAgreementText(this, binding?.tvAgree!!)

        // 添加手机号输入框监听
        binding?.editPhone?.addAfterTextChangedListener { text ->
            if (!TextUtils.isEmpty(text) && text.length == 11) {
                // Fires each time the trimmed-or-not text reaches exactly 11 characters, so
                // deleting a digit and retyping it reports again.
                loginHelper.reportActivation()
            }
        }

        // 添加验证码输入框监听
        binding?.editSms?.addAfterTextChangedListener { text ->
            binding?.btnLogin?.isEnabled = !TextUtils.isEmpty(text)
        }

        // Runs last, after all listeners and helpers are ready.
        if (logout) {
            loginHelper.logout(userInfo)
        }
    }

    /**
     * Moves one step forward or back with clamping: next from 3 stays 3, back from 1 stays 1. The
     * back arrow is shown only when the step is above 1.
     */
    private fun switchStep(next: Boolean) {
        if (next) {
            step = if (step >= 3) 3 else step + 1
        } else {
            step = if (step <= 1) 1 else step - 1
        }
        if (step > 1) {
            // 显示标题栏中的返回按钮
            binding?.ivBack?.visibility = View.VISIBLE
        } else {
            // 隐藏标题栏中的返回按钮
            binding?.ivBack?.visibility = View.GONE
        }
        // Exactly one of the three groups is visible after each call.
        when (step) {
            1 -> {
                binding?.group1?.visibility = View.VISIBLE
                binding?.group2?.visibility = View.GONE
                binding?.group3?.visibility = View.GONE
            }
            2 -> {
                binding?.group1?.visibility = View.GONE
                binding?.group2?.visibility = View.VISIBLE
                binding?.group3?.visibility = View.GONE
            }
            3 -> {
                binding?.group1?.visibility = View.GONE
                binding?.group2?.visibility = View.GONE
                binding?.group3?.visibility = View.VISIBLE
            }
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> switchStep(false)
            R.id.btnOneClickLogin -> {
                // 一键登录
                if (binding?.cbAgree!!.isChecked) {
                    // 检测是否开启移动网络
                    if (NetworkUtils.isMobile()){
                        // Callback states: 0 shows the loading dialog, 1 and 3 dismiss it if it is
                        // showing, 2 finishes the activity, and other values are ignored.
                        loginHelper.preLogin(this, userInfo) {
                            when (it) {
                                1 -> {
                                    if (loadingDialog.isShowing) {
                                        loadingDialog.dismiss()
                                    }
                                }
                                2 -> {
                                    finish()
                                }
                                0 -> {
                                    loadingDialog.show()
                                }
                                3 -> {
                                    if (loadingDialog.isShowing) {
                                        loadingDialog.dismiss()
                                    }
                                }
                            }
                        }
                    }else{
                        // One-click login is attempted only on a mobile data connection.
                        XToastUtils.toast("请先开启移动网络!", 1)
                    }
                } else {
                    XToastUtils.toast("请认真阅读并同意隐私政策和服务协议")
                }
            }
            R.id.btnOtherLogin -> {
                // 短信验证登录
                if (binding?.cbAgree!!.isChecked) {
                    // From step 1 this shows the phone entry group, and focus moves to the phone
                    // field.
                    switchStep(true)
                    binding?.editPhone?.requestFocus()
                } else {
                    XToastUtils.toast("请认真阅读并同意隐私政策和服务协议")
                }
            }
            // Shared by the get-code button and the reacquire link. The checks run in order (empty
            // phone, bad format, unchecked agreement) and return at the first failure with a
            // toast.
            R.id.btnGetSms, R.id.tvReacquire -> {
                // 获取短信验证码
                val phone = binding?.editPhone?.getTrimmedText() ?: ""
                if (phone.isEmpty()) {
                    XToastUtils.toast("手机号不能为空")
                    return
                }
                if (!Utils.isMobileNumber(phone)) {
                    XToastUtils.toast("请输入正确的手机号码")
                    return
                }
                if (!binding?.cbAgree!!.isChecked) {
                    XToastUtils.toast("请认真阅读并同意隐私政策和服务协议")
                    return
                }
                // On success the step advances. From step 2 it goes to 3; a reacquire from step 3
                // stays at 3 because of the clamp. The countdown then restarts either way.
                loginHelper.getValidImage(this, phone) {
                    switchStep(true)
                    countDownHelper.start()
                    binding?.editSms?.requestFocus()
                }
            }
            R.id.btnLogin -> {
                // 登录
                val phone = binding?.editPhone?.getTrimmedText() ?: ""
                val sms = binding?.editSms?.getTrimmedText() ?: ""
                // The checks run in order: empty phone, bad phone format, empty code. Each failure
                // returns with a toast before any request.
                if (phone.isEmpty()) {
                    XToastUtils.toast("手机号不能为空")
                    return
                }
                if (!Utils.isMobileNumber(phone)) {
                    XToastUtils.toast("请输入正确的手机号码")
                    return
                }
                if (sms.isEmpty()) {
                    XToastUtils.toast("验证码不能为空")
                    return
                }
                // The client IP is sent along with the phone and code.
                val ip = IpUtils.getClientIp(this)
                // Uses the same state mapping as the one-click callback: 0 shows the dialog, 1 and
                // 3 dismiss it, 2 finishes.
                loginHelper.doLogin(userInfo, phone, sms, ip) {
                    when (it) {
                        1 -> {
                            if (loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                        }
                        2 -> {
                            finish()
                        }
                        0 -> {
                            loadingDialog.show()
                        }
                        3 -> {
                            if (loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar mode is set before the views are wired.
        StatusBarUtil.setStatusBarDarkMode(this, true)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep updating the reacquire view after the activity
        // is destroyed.
        countDownHelper.cancel()
    }
}
