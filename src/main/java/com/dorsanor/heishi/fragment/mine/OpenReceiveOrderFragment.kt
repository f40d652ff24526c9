/*
 * Handles the apply button of the order-taking service page. Each tap asks the server for the
 * current user's auth state and stores the returned status and depositStatus in fields, then picks
 * the next screen from them. Operators go straight to the game card page with their id. Other
 * users are routed by depositStatus first and status second, to the authentication page, the game
 * card page or the service web page.
 */
package com.dorsanor.heishi.fragment.mine

import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentOpenReceiveOrderBinding
import com.dorsanor.heishi.fragment.home.GameCardFragment
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.net.JSONUtils

@Page(name = "开通接单服务", anim = CoreAnim.slide)
class OpenReceiveOrderFragment : BaseFragment<FragmentOpenReceiveOrderBinding>() {

    private lateinit var userInfo: UserInfo
    private var status: Int = 0 //整体认证状态，1 认证成功
    private var depositStatus: Int =
        1 // 保证金和接单认证状态，1 初始化，6 已交保证金

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(activity,false)
        userInfo = UserInfo.getInstance()
        bindTitleBar(binding?.titleBar)
        binding?.btnApply?.setOnClickListener {
            checkApplyStatus()
        }
    }

    //验证申请状态
    private fun checkApplyStatus() {
        NewHttpUtils.getUserAuth(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
               if(code == 0 && data != null){
                   // Both values are parsed from the data's string form, and a missing key yields
                   // 0. A reply without depositStatus therefore falls to the final else branch and
                   // opens the web page.
                   status = JSONUtils.getInt(data.toString(), "status", 0)
                   depositStatus = JSONUtils.getInt(data.toString(), "depositStatus", 0)
               }else{
                   // A non-zero code or null data resets both fields, so an earlier reply cannot
                   // decide the route. With status 0 and depositStatus 1, the user is sent to the
                   // authentication page.
                   status = 0
                   depositStatus = 1
               }
                // The operator check runs before the status values are read, so operators skip the
                // deposit and auth routing entirely.
                if(userInfo.isOperator){
                    createPageWithArg(GameCardFragment::class.java, "userId", StringUtils.toInt(userInfo.id))
                }else{
                    if(depositStatus == 1 ){
                        if(status == 1) {
                            openServiceWebPage()
                        }else{
                            openPage(AuthenticationFragment::class.java)
                        }
                    } else if(depositStatus == 6){
                        if (status == 1) {
                            createPageWithArg(GameCardFragment::class.java, "userId", StringUtils.toInt(userInfo.id))
                        } else {
                            openPage(AuthenticationFragment::class.java)
                        }
                    }else{
                        openServiceWebPage()
                    }

                }
            }

        })
    }

    private fun openServiceWebPage() {
        WebViewActivity.open(
            activity,
            "https://portal.example/index/details/id/61/cid/14",
            "开通接单服务",
            true
        )
    }

}
