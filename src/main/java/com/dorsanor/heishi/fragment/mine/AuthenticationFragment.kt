/*
 * Validates a real name and ID number, then submits them with the current user's id through
 * NewHttpUtils.updateUserAuth. initData must run first, because it assigns userInfo and makes this
 * fragment the click listener for the two agreement links and the submit button. The submit
 * callback reports the returned status, passes status, name and ID number to AuthenticatedFragment
 * and pops this page.
 */
package com.dorsanor.heishi.fragment.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentAuthenticationBinding
import com.dorsanor.heishi.ext.getTrimmedText
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.net.JSONUtils

/**
 * 实名认证
 */
@Page(name = "实名认证", anim = CoreAnim.slide)
class AuthenticationFragment : BaseFragment<FragmentAuthenticationBinding>(), View.OnClickListener {
    /**
     * 用户信息
     */
    private lateinit var userInfo: UserInfo

    /**
     * 认证状态
     */
    private var authStatus = 0

    /**
     * 显示协议内容
     */
    private fun showProtocol(identifier: String) {
        // WebViewActivity opens only when code is 0 and data is non-null; otherwise the callback
        // does nothing.
        NewHttpUtils.getContentByIdentifier(userInfo.id, identifier, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0 && data != null) {
                    val titleString = JSONUtils.getString(data.toString(), "titel", "")
                    val contentString = JSONUtils.getString(data.toString(), "content", "")
                    WebViewActivity.open(activity, contentString, titleString, false)
                }
            }
        })
    }

    private fun submitAuth() {
        val name = binding?.editName?.getTrimmedText() ?: ""
        val idNumber = binding?.editIdNumber?.getTrimmedText() ?: ""
        if (TextUtils.isEmpty(name)) {
            XToastUtils.toast("请输入真实姓名")
            return
        }
        // Only emptiness and length are checked: a 14-character entry is rejected, and any entry
        // of 15 or more characters passes.
        if (TextUtils.isEmpty(idNumber) or (idNumber.length < 15)) {
            XToastUtils.toast("请输入正确的身份证号码")
            return
        }
        // The agreement checkbox must be ticked before any request is sent.
        if (!binding?.cbAgree!!.isChecked) {
            XToastUtils.toast("请先同意条款")
            return
        }
        showLoader("正在提交认证...").show()
        NewHttpUtils.updateUserAuth(
            userInfo.id, name, idNumber,
            "", "", "", "",
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    // The loader is dismissed before the response code is examined.
                    loader.dismiss()
                    if (code == 0) {
                        // status is parsed from data with 0 as the default; 1 toasts success, 0
                        // and 2 toast failure messages, and any other value toasts nothing.
                        authStatus = JSONUtils.getInt(data.toString(), "status", 0)
                        when (authStatus) {
                            0 -> {
                                XToastUtils.toast("认证失败")
                            }
                            1 -> {
                                XToastUtils.toast("实名成功")
                            }
                            2 -> {
                                XToastUtils.toast("认证未通过")
                            }
                        }
                    } else {
                        // On a non-zero code authStatus is not updated, so it keeps its earlier
                        // value, which is 0 unless an earlier submission in this fragment set it.
                        XToastUtils.toast(msg ?: "认证失败")
                    }
                    val bundle = Bundle().apply {
                        putInt("status", authStatus)
                        putString("name", name)
                        putString("idNumber", idNumber)
                    }
                    // The result page opens whatever the outcome, and then this submission page is
                    // popped.
                    createPageWithArgs(AuthenticatedFragment::class.java, bundle)
                    popToBack()
                }
            }
        )
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAgreement -> {
                showProtocol("AuthServiceProtocol")
            }

            R.id.tvStipulate -> {
                showProtocol("MobileInternetRules")
            }

            R.id.btnSubmit -> {
                submitAuth()
            }
        }
    }

    override fun initData() {
        // userInfo is lateinit and is read by both showProtocol and submitAuth, so it is assigned
        // before any click listener is registered.
        userInfo = UserInfo.getInstance()
        bindTitleBar(binding?.titleBar)
        binding?.tvAgreement?.setOnClickListener(this)
        binding?.tvStipulate?.setOnClickListener(this)
        binding?.btnSubmit?.setOnClickListener(this)
    }
}
