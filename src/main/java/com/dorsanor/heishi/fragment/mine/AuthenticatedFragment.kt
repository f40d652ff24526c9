/*
 * Shows the outcome of a real-name authentication. It reads status, name and idNumber from the
 * page arguments, which AuthenticationFragment supplies, and offers a retry action that reopens
 * the submission page.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentAuthenticatedBinding
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * 认证结果页面
 */
@Page(name = "认证成功", anim = CoreAnim.slide)
class AuthenticatedFragment : BaseFragment<FragmentAuthenticatedBinding>() {

    private var status = 0
    private var name = ""
    private var idNumber = ""

    override fun initData() {
        status = requireArguments().getInt("status")
        name = requireArguments().getString("name") ?: name
        idNumber = requireArguments().getString("idNumber") ?: idNumber
        // Only status 1 gets the success title; 0, 2 and any other value get the failure title.
        if (status == 1) {
            binding?.titleBar?.m("认证成功")
        } else {
            binding?.titleBar?.m("认证失败")
        }
        binding?.tvName?.text = name
        binding?.tvIdNumber?.text = idNumber
        binding?.titleBar?.k { popToBack() }
        // The retry action opens a new AuthenticationFragment and then pops this result page.
        binding?.titleBar?.a(object : TitleBar.TextAction("重新申请") {
            override fun a(view: View?) {
                openPage(AuthenticationFragment::class.java)
                popToBack()
            }
        })
    }
}
