/*
 * Help centre page that turns each topic button into a server article shown in a web view.
 * initView binds ten buttons to one click handler. onClick maps nine of them to a fixed identifier
 * passed to loadArticle and sends the feedback button to FeedBackFragment instead. loadArticle
 * requests the article for the current user and, on success, opens WebViewActivity with the
 * returned content and title. userInfo is set in initView and must exist before any click reaches
 * loadArticle.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentHelpCenterBinding
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xutil.net.JSONUtils

@Page(name = "帮助中心", anim = CoreAnim.slide)
class HelpCenterFragment : BaseFragment<FragmentHelpCenterBinding>(), View.OnClickListener {//帮助中心
    private lateinit var userInfo: UserInfo

    private fun loadArticle(identifier: String) {
        NewHttpUtils.getContentByIdentifier(userInfo.id, identifier, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, message: String?, data: Any?) {
                // A non-zero code or null data is dropped without any message, so a failed lookup
                // leaves the user on this page with no feedback.
                if (code == 0) {
                    if (data != null) {
                        // Both fields fall back to an empty string when their key is missing, so
                        // WebViewActivity still opens, just with blank text.
                        val title = JSONUtils.getString(data.toString(), "titel", "")
                        val content = JSONUtils.getString(data.toString(), "content", "")
                        WebViewActivity.open(activity, content, title, false)
                    }
                }
            }
        })
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Each article button passes its own fixed identifier string; ids not listed in a branch
        // fall through and do nothing.
        when (v?.id) {
            R.id.btnAboutUs -> {//关于我们
                loadArticle("AboutUs")
            }
            R.id.btnServiceAgreement -> {//服务协议
                loadArticle("ServiceProtocol")
            }
            R.id.btnPrivacyPolicy -> {//隐私政策
                loadArticle("PrivacyPolicy")
            }
            R.id.btnOrderProblem -> {//订单问题
                loadArticle("OrderProblem")
            }
            R.id.btnPayAndRefund -> {//付费与退款
                loadArticle("PayAndRefund")
            }
            R.id.btnWithdrawalProblem -> {//提现问题
                loadArticle("WithdrawalProblem")
            }
            R.id.btnAccountProblem -> {//账号问题
                loadArticle("AccountProblem")
            }
            R.id.btnMinorsProblem -> {//未成年人消费
                loadArticle("MinorsProblem")
            }
            R.id.btnViolations -> {//违章处理
                loadArticle("Violations")
            }
            R.id.btnFeedBack -> {//意见反馈
                openPage(FeedBackFragment::class.java)
            }
        }
    }

    override fun initView() {
        // userInfo is lateinit and must be assigned here before any button can be tapped, or
        // loadArticle would throw on first use.
        userInfo = UserInfo.getInstance()
        bindTitleBar(binding?.titleBar)
        binding?.btnAboutUs?.setOnClickListener(this)
        binding?.btnServiceAgreement?.setOnClickListener(this)
        binding?.btnPrivacyPolicy?.setOnClickListener(this)
        binding?.btnOrderProblem?.setOnClickListener(this)
        binding?.btnPayAndRefund?.setOnClickListener(this)
        binding?.btnWithdrawalProblem?.setOnClickListener(this)
        binding?.btnAccountProblem?.setOnClickListener(this)
        binding?.btnMinorsProblem?.setOnClickListener(this)
        binding?.btnViolations?.setOnClickListener(this)
        binding?.btnFeedBack?.setOnClickListener(this)
    }
}
