/*
 * Lets the user edit one profile field, chosen by the "type" argument: 0 for nickname, 1 for
 * signature, 2 for address. initViews reads the type and the current value from the fragment
 * arguments, shows only the matching input layout and prefills it. The save action in the title
 * bar calls submit, which reads that same field back, refuses empty input with a toast, and sends
 * the value to the server with the current user's id. A success code of 0 pops the page; any other
 * code shows the server message. Only a nickname change is also pushed to the IM SDK profile.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import android.view.View
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentReviseInfoBinding
import com.dorsanor.heishi.ext.getTrimmedText
import com.dorsanor.heishi.ext.visible
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

@Page(name = "修改信息", anim = CoreAnim.slide)
class ReviseInfoFragment : BaseFragment<FragmentReviseInfoBinding>() {

    /**
     * The three text fields start empty, so a missing argument gives an empty prefill instead of
     * null. submit overwrites them with the user's input before sending.
     */
    private var nickname = ""
    private var signature = ""
    private var address = ""
    /**
     * Values other than 0, 1 and 2 show no layout, and the save action does nothing, because
     * neither when block has an else branch.
     */
    private var type = 0

    private lateinit var userInfo: UserInfo

    override fun initViews() {
        userInfo = UserInfo.getInstance()
        // getInt returns 0 when "type" is absent, so a page opened without it edits the nickname.
        type = requireArguments().getInt("type")
        binding?.titleBar?.apply {
            k { popBack() }
            a(object : TitleBar.TextAction("保存") {
                override fun a(view: View?) {
                    submit()
                }
            })
        }
        // Each branch reads its own argument key ("nickname", "sign" or "address"), so the caller
        // must pass the key that matches the type.
        when (type) {
            0 -> {
                nickname = requireArguments().getString("nickname") ?: nickname
                binding?.titleBar?.m("昵称")
                binding?.layoutNickname?.visible()
                binding?.editNickname?.setText(nickname)
            }

            1 -> {
                signature = requireArguments().getString("sign") ?: signature
                binding?.titleBar?.m("个性签名")
                binding?.layoutSignature?.visible()
                binding?.editSign?.setContentText(signature)
                // The counter is set once from the prefilled value. For example, a 12-character
                // signature shows "12/60". This method does not update it as the user types.
                binding?.tvNumLimit?.text = "${signature.length}/60"
            }

            2 -> {
                address = requireArguments().getString("address") ?: address
                binding?.titleBar?.m("所在地")
                binding?.layoutAddress?.visible()
                binding?.editAddress?.setText(address)
            }
        }
    }

    /**
     * 提交申请
     */
    private fun submit() {
        when (type) {
            0 -> {
                // The text is trimmed before the empty check, so input made only of spaces counts
                // as empty and is refused.
                nickname = binding?.editNickname?.getTrimmedText() ?: ""
                if (TextUtils.isEmpty(nickname)) {
                    XToastUtils.toast("请输入昵称")
                    return
                }
                // The loader is dismissed at the start of onSuccess, before the code is checked,
                // so it closes on both the success and the error path.
                showLoader("正在提交申请...").show()
                NewHttpUtils.updateUserNickname(userInfo.id, nickname, object : NewHttpCallBack() {
                    override fun onSuccess(code: Int, msg: String, o: Any?) {
                        loader.dismiss()
                        if (code == 0) {
                            // The IM profile nickname is set only after the server accepts the
                            // change. No callback is passed, so popBack runs without waiting for
                            // that call.
                            V2TIMManager.getInstance().setSelfInfo(
                                V2TIMUserFullInfo().also { it.setNickname(nickname) },
                                null
                            )
                            popBack()
                        } else
                            XToastUtils.toast(msg)
                    }
                })
            }

            1 -> {
                // Unlike the nickname and the address, the signature is not trimmed here, so
                // surrounding spaces are sent as typed.
                signature = binding?.editSign?.getContentText() ?: ""
                if (TextUtils.isEmpty(signature)) {
                    XToastUtils.toast("请输入个性签名")
                    return
                }
                showLoader("正在提交申请...").show()
                NewHttpUtils.updateUserSignature(
                    userInfo.id,
                    signature,
                    object : NewHttpCallBack() {
                        override fun onSuccess(code: Int, msg: String, o: Any?) {
                            loader.dismiss()
                            // A signature change goes only to the server; the IM profile is not
                            // touched.
                            if (code == 0)
                                popBack()
                            else
                                XToastUtils.toast(msg)
                        }
                    })
            }

            2 -> {
                // The address is trimmed like the nickname before the empty check.
                address = binding?.editAddress?.getTrimmedText() ?: ""
                if (TextUtils.isEmpty(address)) {
                    XToastUtils.toast("请输入所在地")
                    return
                }
                showLoader("正在提交申请...").show()
                NewHttpUtils.updateUserAddress(userInfo.id, address, object : NewHttpCallBack() {
                    override fun onSuccess(code: Int, msg: String, o: Any?) {
                        loader.dismiss()
                        if (code == 0)
                            popBack()
                        else
                            XToastUtils.toast(msg)
                    }
                })
            }
        }
    }

}
