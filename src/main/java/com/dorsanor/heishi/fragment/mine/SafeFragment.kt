/*
 * Shows the account-and-security page with two entries: pay password and account deletion.
 * Deletion opens DeleteAccountFragment directly. The pay-password entry first queries the server
 * and then opens PayPasswordFragment with "type" 0 or 1, depending on the result.
 */
package com.dorsanor.heishi.fragment.mine

import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentSafeBinding
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

@Page(name = "账号与安全", anim = CoreAnim.slide)
class SafeFragment : BaseFragment<FragmentSafeBinding>() {

    private lateinit var userInfo: UserInfo

    override fun initViews() {
        bindTitleBar(binding?.titleBar)
        userInfo = UserInfo.getInstance()
        binding?.btnPayPassword?.setOnClickListener { checkPayPassword() }
        binding?.btnDeleteAccount?.setOnClickListener { openPage(DeleteAccountFragment::class.java) }
    }

    /**
     * 校验支付密码
     */
    private fun checkPayPassword() {
        // An empty password is sent. The callback treats code -2 as "no pay password set yet";
        // every other code opens the page with type 1.
        NewHttpUtils.checkPassword(userInfo.id, "", object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, o: Any?) {
                if (code == -2) {
                    // With code -2, PayPasswordFragment opens with type 0 only if the user
                    // confirms the dialog. The message and the button text are set after show().
                    TipsDialog(requireActivity()) {
                        createPageWithArgCached(
                            PayPasswordFragment::class.java,
                            "type",
                            0
                        )
                    }.apply {
                        show()
                        setMessageText("您还没有设置过支付密码，是否立即前往设置？")
                        setConfirmText("确定")
                    }
                } else
                    createPageWithArgCached(PayPasswordFragment::class.java, "type", 1)
            }
        })
    }

}
