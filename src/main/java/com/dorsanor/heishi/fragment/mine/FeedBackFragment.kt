/*
 * Collects feedback text and sends it with the current user's id and phone; text that is empty
 * after trimming is rejected with a toast before any request. A loader covers the request and is
 * dismissed when the callback runs; code 0 closes the page, any other code shows the server
 * message or a default text.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import android.view.View
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentFeedBackBinding
import com.dorsanor.heishi.ext.getTrimmedText
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils

@Page(name = "意见反馈", anim = CoreAnim.slide)
class FeedBackFragment : BaseFragment<FragmentFeedBackBinding>() {

    private lateinit var userInfo: UserInfo

    override fun initViews() {
        userInfo = UserInfo.getInstance()
        bindTitleBar(binding?.titleBar)
        binding?.btnSubmit?.setOnClickListener { onSubmitClick(it) }
    }

    private fun onSubmitClick(view: View) {
        submitFeedback()
    }

    private fun submitFeedback() {
        // A null binding or view gives an empty string, which the check below rejects.
        val content = binding?.editContent?.getTrimmedText() ?: ""

        if (TextUtils.isEmpty(content)) {
            XToastUtils.toast("反馈内容不能为空")
            return
        }

        showLoader("正在提交反馈...").show()

        NewHttpUtils.submitFeedback(userInfo.id, content, userInfo.phone, "", "1", object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                // Dismissed first so it closes on both outcomes below.
                loader.dismiss()
                if (code == 0) {
                    XToastUtils.toast("提交成功")
                    popToBack()
                } else {
                    XToastUtils.toast(msg ?: "提交失败")
                }
            }
        })
    }
}
