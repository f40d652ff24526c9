/*
 * Shows the account-deletion screen: it configures a WebView, asks the server whether the current
 * user may cancel the account, renders the returned notice as HTML and recolours the next button
 * to match. Tapping the button either shows a refusal toast or opens a confirmation dialog, and
 * confirming sends the cancel request. On success the session is torn down and every activity is
 * finished. The canCancel field carries the server's answer from the condition request to the
 * button handler.
 */
package com.dorsanor.heishi.fragment.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ActivityManager
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.TUIUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentDeleteAccountBinding
import com.dorsanor.heishi.model.ConditionBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.resource.ResUtils

@Page(name = "注销账号", anim = CoreAnim.slide)
class DeleteAccountFragment : BaseFragment<FragmentDeleteAccountBinding>() {
    /**
     * Assigned in initViews before either request reads its id, so both network calls depend on
     * initViews having run first.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Zero means cancellation is refused; any other value allows it. It starts at zero, so a tap
     * before the server answers is refused.
     */
    private var canCancel: Int = 0
    /**
     * Its methods are reachable from page script through the name given in addJavascriptInterface,
     * and they run on a WebView binder thread, not the UI thread.
     */
    open class MyJavascriptInterface(private val mContext: Context) {
        @JavascriptInterface
        fun yrjRecharge() {
            RouterUtil.navigateToCharge()
        }

        @JavascriptInterface
        fun yrjShare(title: String?) {
            // Builds a plain-text send intent and wraps it in a chooser, so the user picks the
            // target app; a null title puts a null text extra.
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain") // 纯文本

            intent.putExtra(Intent.EXTRA_TEXT, title)
            mContext.startActivity(Intent.createChooser(intent, "分享"))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        bindTitleBar(binding?.titleBar)

        userInfo = UserInfo.getInstance()
        binding?.btnNext?.setOnClickListener { confirmCancel() }
        binding?.webView?.settings.also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }

            // The software layer is applied only on API 21 and 22.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                binding?.webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            it?.javaScriptCanOpenWindowsAutomatically = true
            it?.javaScriptEnabled = true

            //设置自适应屏幕，两者合用
            it?.useWideViewPort = true //将图片调整到适合webView的大小

            it?.setSupportZoom(false)
            it?.allowFileAccess = true

            it?.builtInZoomControls = false
            it?.domStorageEnabled = true
            it?.setAppCacheEnabled(false)

            it?.loadWithOverviewMode = true

            it?.loadsImagesAutomatically = true

            // Text renders at 300 percent of its normal size, three times larger.
            it?.textZoom = 300
            it?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN  //排版适应屏幕

            it?.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存

            it?.textSize = WebSettings.TextSize.NORMAL
        }

        binding?.webView.also {
            it?.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Once hidden at 100 the bar is never shown again, so a second load shows no
                    // progress.
                    if (newProgress == 100) {
                        binding?.progressBar.also {
                            it?.visibility= View.GONE
                        }
                    } else {
                        binding?.progressBar?.progress = newProgress
                    }
                }
            }
        }

        // Pages call the bridge as injectedObject; the !! throws if the fragment has no context at
        // this point.
        binding?.webView?.addJavascriptInterface(object : MyJavascriptInterface(safeContext!!) {}, "injectedObject")

        // Called after the WebView is set up, so the loaded HTML uses the settings above.
        getCancelCondition()

    }

    /**
     * Acts only when code is 0 and data is non-null; data's toString is parsed into ConditionBean.
     * Any other response leaves canCancel at 0 and the button unchanged.
     */
    private fun getCancelCondition(){
        NewHttpUtils.getCancelCondition(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0) {
                    if(data!=null){
                        val newData = Gson().fromJson<ConditionBean>(data.toString(), object :
                            TypeToken<ConditionBean>() {}.type)
                        canCancel = newData.can_cancel

                        // Only the first entry is shown: a title "Rules" and content "<p>x</p>"
                        // become a page with that title and body.
                        if(newData.list!=null&&newData.list.size>0){
                            val title = newData.list[0].title
                            val content = newData.list[0].content

                            binding?.webView?.loadDataWithBaseURL(
                                null,
                                "<html><head><title> $title </title></head><body>$content</body></html>",
                                "text/html",
                                "utf-8",
                                null
                            )
                        }

                        // Grey text on the lighter colour marks the button as refused; white on
                        // the stronger colour marks it as active.
                        if(canCancel==0){
                            binding?.btnNext?.setShapeSolidColor(ResUtils.getColor(R.color.color_D799EE))
                            binding?.btnNext?.setTextColor(ResUtils.getColor(R.color.color_999999))

                        }else{
                            binding?.btnNext?.setShapeSolidColor(ResUtils.getColor(R.color.color_A76DFF))
                            binding?.btnNext?.setTextColor(ResUtils.getColor(R.color.white))

                        }
                    }
                }
            }
        })
    }

    private fun confirmCancel(){
        if(canCancel==0){
            XToastUtils.toast("不满足注销此账号的条件")
        }else {
            // cancelAccount runs only from the dialog's confirm callback, never straight from the
            // button.
            val tipsDialog = TipsDialog(requireActivity(), { cancelAccount() })
            tipsDialog.show()
            tipsDialog.setTitle("注销账号")
            tipsDialog.setMessageText("账号一旦注销，无法登录，所有产品数据将无法找回。")
            tipsDialog.setConfirmText("确定注销")
        }
    }

    private fun cancelAccount() {
        NewHttpUtils.cancelUser(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0) {
                    // Order matters: log out of TUI, clear the cached user, route to logout, then
                    // finish all activities including this one.
                    TUIUtils.logout(null)
                    UserInfo.getInstance().setUserInfoNull()
                    RouterUtil.navigateToLogout()
                    ActivityManager.getInstance().finishAll()
                }
                // The server message is toasted whether or not the code was 0.
                msg?.let { XToastUtils.toast(it) }
            }
        })
    }
}
