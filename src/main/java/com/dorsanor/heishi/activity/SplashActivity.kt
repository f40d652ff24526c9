/*
 * Shows the splash layout, then loads channel configuration and decides whether the user goes to
 * the login or the main screen. Once BaseSplashActivity calls onSplashFinished, the shared
 * PluginInfo, UserInfo and DeviceInfo singletons are cached and the plugin data is reset.
 * getPluginData then records version details and requests the config for this build's channel. A
 * success with code 0 may fill the home banner list and always leads to checkAutoLogin. For
 * auto-login users, a further account-closed request picks login or main; every navigation is
 * followed by finish(), and a callback with a non-zero code navigates nowhere.
 */
package com.dorsanor.heishi.activity

import android.os.Bundle
import android.view.KeyEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meituan.android.walle.WalleChannelReader
import com.dorsanor.common.Constants
import com.dorsanor.common.bean.BannerBean
import com.dorsanor.common.bean.DeviceInfo
import com.dorsanor.common.bean.PluginInfo
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.Utils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.PluginBean
import com.xuexiang.xrouter.annotation.Router
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.activity.BaseSplashActivity
import com.xuexiang.xutil.net.JSONUtils

@Router
class SplashActivity : BaseSplashActivity() {

    /**
     * getPluginData may set this from isPreview, but checkAutoLogin assigns true before it is ever
     * read, so both navigateToLogin calls receive true.
     */
    private var finished = false
    /**
     * These lateinit fields are assigned in onSplashFinished; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPluginInfo: PluginInfo
    private lateinit var mUserInfo: UserInfo
    private lateinit var mDeviceInfo: DeviceInfo
    /**
     * Stored on DeviceInfo and also sent to the server as a string when requesting the channel
     * config.
     */
    private var versionCode: Int = 0;

    override fun onCreateActivity() {
    }


    override fun onSplashFinished() {
        mPluginInfo = PluginInfo.getInstance()
        mUserInfo = UserInfo.getInstance()
        mDeviceInfo = DeviceInfo.getInstance()
        mPluginInfo.setPluginInfoNull()
        getPluginData()
    }

    /**
     * 加载所有配置
     */
    private fun getPluginData() {
        // Walle reads the channel written into the APK and falls back to Constants.channel as the
        // default.
        val channel = WalleChannelReader.getChannel(this.getApplicationContext(), Constants.channel)
        versionCode = Utils.getVersionCode(applicationContext)
        mDeviceInfo.versionCode = versionCode
        mDeviceInfo.versionName = Utils.getVersionName(applicationContext)
        NewHttpUtils.getChannelConfig(channel, versionCode.toString(), object : NewHttpCallBack() {
            override fun onSuccess(i: Int, s: String?, o: Any?) {
                if (i == 0) {
                    // The callback payload's string form is parsed as a JSON array of PluginBean.
                    val listPlugin: List<PluginBean>? = Gson().fromJson(o.toString(), object : TypeToken<List<PluginBean>>() {

                    }.type)

                    // Only the first entry is used, and only when its status is 0.
                    if (listPlugin != null && !listPlugin.isEmpty() && listPlugin[0].status == 0) {
                        val pluginBean = listPlugin[0]
                        finished = pluginBean.isPreview == 1
                        // Every position is scanned, so if several are named home_banner, the last
                        // one's column list wins.
                        for (bean: BannerBean in pluginBean.positionList) {
                            if (bean.name == "home_banner") {
                                mPluginInfo.bannerList = bean.column
                            }
                        }
                    }
                    // The login decision runs for any code-0 response, even when the list is empty
                    // or its first entry's status is not 0.
                    checkAutoLogin()
                }
            }
        })
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // For keys where KeyboardUtils.onDisableBackKeyDown is false, super is skipped, so the default activity
        // handling does not run for them.
        return if (KeyboardUtils.onDisableBackKeyDown(keyCode)) {
            super.onKeyDown(keyCode, event)
        } else {
            false
        }
    }

    /**
     * 是否自动登录
     */
    private fun checkAutoLogin() {
        finished = true
        // Auto-login users have their account status checked first; everyone else goes straight to
        // login.
        if (mUserInfo.isAutoLogin == true) {
            checkAccountStatus()
        } else {
            RouterUtil.navigateToLogin(finished)
            finish()
        }
    }
    /**
     * 检查账户状态
     */
    private fun checkAccountStatus() {
        NewHttpUtils.isAccountClosed(UserInfo.getInstance().jwt, object : NewHttpCallBack() {
            override fun onSuccess(i: Int, msg: String, o: Any?) {
                if (i == 0) {
                    // closeAccount defaults to 0 when the field is absent, so a missing field
                    // routes to the main screen.
                    val closeAccount = JSONUtils.getInt(o.toString(), "closeAccount", 0)
                    if (closeAccount == 1) {
                        // A closed account has its stored user info cleared before login opens.
                        UserInfo.getInstance().setUserInfoNull()
                        RouterUtil.navigateToLogin(finished)
                        finish()
                    } else {
                        RouterUtil.navigateToMain()
                        finish()
                    }
                }
            }
        })
    }
    /**
     * Status bar transparency is applied before the splash layout is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtils.translucent(this)
        setContentView(R.layout.activity_splash)
    }

}
