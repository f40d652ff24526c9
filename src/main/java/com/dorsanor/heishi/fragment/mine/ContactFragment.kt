/*
 * Contact page that shows the app version and, when the customer entry is tapped, opens a
 * one-to-one chat with a fixed user id. The tap looks up that user's profile through the Tencent
 * IM SDK asynchronously. Only the success callback opens the chat through IMManger, with the
 * returned id and nickname; an empty result or an error is only logged.
 */
package com.dorsanor.heishi.fragment.mine

import android.util.Log

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.dorsanor.chat.IMManger
import com.dorsanor.common.utils.ErrorMessageConverter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentContactBinding
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xutil.app.AppUtils

@Page(name = "联系我们",anim = CoreAnim.slide)
class ContactFragment : BaseFragment<FragmentContactBinding>() {

    override fun initViews() {

        bindTitleBar(binding?.titleBar)
        binding?.tvVersion?.text = AppUtils.getAppVersionName()
        binding?.tvCustomer?.setOnClickListener {
            startChat("777001")
        }
    }

    private fun startChat(userId: String) {

        // getUsersInfo takes a list, so the single id is wrapped in one.
        val uids = ArrayList<String>()
        uids.add(userId)

        V2TIMManager.getInstance()
            .getUsersInfo(uids, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
                    if (v2TIMUserFullInfos.isEmpty()) {
                        Log.e("TAG", "get logined userInfo failed. list is empty")
                        return
                    }
                    val v2TIMUserFullInfo = v2TIMUserFullInfos[0]
                    // This userId shadows the parameter and comes from the returned profile.
                    val userId = v2TIMUserFullInfo.userID
                    val nickname = v2TIMUserFullInfo.nickName

                    // activity is read when the callback fires, and is null if the fragment has
                    // been detached by then.
                    IMManger.openC2CChat(activity, userId, nickname)
                }

                override fun onError(code: Int, desc: String) {
                    Log.e(
                        "TAG",
                        "get logined userInfo failed. code : $code desc : ${
                            ErrorMessageConverter.convertIMError(
                                code,
                                desc
                            )
                        }"
                    )
                }
            })
    }
}
