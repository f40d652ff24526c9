/*
 * Lets the user either set a payment password with an SMS code (mode 0) or change it with the old
 * password (mode 1). The mode comes from the "type" argument read in initView, which also fills
 * userInfo and deviceInfo, shows the matching layout and routes every button to onClick. "Get
 * code" runs getValidImage, which fetches a captcha image and shows it in ValidCodeDialog; the
 * dialog's callback calls requestSmsCode, which starts the countdown on success. Confirm validates
 * the fields, then calls resetForgottenPassword or updatePassword and leaves the page only when
 * the server returns status 0.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.XPopup
import com.dorsanor.common.bean.DeviceInfo
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ImageUtil
import com.dorsanor.common.widget.OnInputListener
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentPayPasswordBinding
import com.dorsanor.heishi.dialog.ValidCodeDialog
import com.dorsanor.heishi.ext.getTrimmedText
import com.dorsanor.heishi.ext.visible
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.CountDownButtonHelper
import com.xuexiang.xui.utils.XToastUtils

@Page(name = "设置支付密码", anim = CoreAnim.slide)
class PayPasswordFragment : BaseFragment<FragmentPayPasswordBinding>(), View.OnClickListener {
    /**
     * Decides which layout initView shows and which request btnConfirm sends; it is read from the
     * "type" argument and defaults to 0.
     */
    private var mode = 0    // 0:设置 1:修改

    /**
     * Assigned in initView, so click handlers that read userInfo or deviceInfo only work after
     * initView has run.
     */
    private lateinit var userInfo: UserInfo
    private lateinit var deviceInfo: DeviceInfo

    /**
     * Created only in mode 0; in mode 1 it stays null, so the start and cancel calls do nothing.
     */
    private var countDownHelper: CountDownButtonHelper? = null
    /**
     * Created on the first captcha success and reused afterwards, so a refresh puts the new image
     * into the same dialog.
     */
    private var validCodeDialog: ValidCodeDialog? = null

    /**
     * Each flag tracks one password field's visibility, and each eye button flips only its own
     * flag.
     */
    private var oldPwdVisible = false
    private var newPwdVisible = false
    private var confirmPwdVisible = false

    /**
     * Holds the latest text from splitEditTextView, updated on every change and on commit;
     * setPayPassword checks it.
     */
    private var code: String = ""

    @SingleClick
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            R.id.tvGetCode -> getValidImage()

            // The flag is flipped first, then the icon and text transformation follow it; the
            // first tap turns false to true, shows visible_icon and reveals plain text.
            R.id.btnOldPwdEye -> {
                oldPwdVisible = !oldPwdVisible
                binding?.btnOldPwdEye?.setImageResource(if (oldPwdVisible) R.drawable.visible_icon else R.drawable.invisible_icon)
                binding?.editOldPwd?.transformationMethod =
                    if (oldPwdVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            }

            R.id.tvForgerOldPwd -> {
                // Opens this page again with type 0, so the user can set a new password by SMS
                // code instead of the old one.
                createPageWithArgCached(PayPasswordFragment::class.java, "type", 0)
            }

            R.id.btnPwdEye -> {
                newPwdVisible = !newPwdVisible
                binding?.btnPwdEye?.setImageResource(if (newPwdVisible) R.drawable.visible_icon else R.drawable.invisible_icon)
                binding?.editPwd?.transformationMethod =
                    if (newPwdVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            }

            R.id.btnConfirmPwdEye -> {
                confirmPwdVisible = !confirmPwdVisible
                binding?.btnConfirmPwdEye?.setImageResource(if (confirmPwdVisible) R.drawable.visible_icon else R.drawable.invisible_icon)
                binding?.editConfirmPwd?.transformationMethod =
                    if (confirmPwdVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            }

            R.id.btnConfirm -> {
                // Any mode other than 0 sends the change request.
                if (mode == 0) setPayPassword()
                else changePayPassword()
            }
        }
    }

    private fun getValidImage() {
        val params = JSONObject()
        // Identifiers that are missing are sent as "0".
        params["customId"] = deviceInfo.wjid ?: "0"
        params["oaid"] = deviceInfo.oaid ?: "0"
        params["imei"] = deviceInfo.imei ?: "0"
        params["appVersion"] = deviceInfo.versionCode
        NewHttpUtils.getCaptchaImage(deviceInfo.channel, params, object : NewHttpCallBack() {
            override fun onSuccess(status: Int, msg: String?, data: Any?) {
                // The returned data is prefixed with a GIF data-URI header before decoding.
                val bitmap = ImageUtil.base64ToBitmap("data:image/gif;base64,$data")
                // Refreshing from the dialog re-enters getValidImage, which updates the existing
                // dialog instead of creating a new one.
                val refreshAction = { getValidImage() }
                if (validCodeDialog == null) {
                    validCodeDialog = ValidCodeDialog(requireActivity()).apply {
                        this.bitmap = bitmap
                        this.refreshCallBack = refreshAction
                        // The image code the user enters is sent with msg from the captcha
                        // response as the image key.
                        this.callBack = {
                            requestSmsCode(it, msg!!)
                        }
                    }
                } else validCodeDialog!!.updateValidCode(bitmap, refreshAction) {
                    requestSmsCode(it, msg!!)
                }
                // The dialog is shown only when it is not already open, so a refresh while it is
                // visible only swaps the image.
                if (!validCodeDialog?.isShow()!!) {
                    val builder = XPopup.Builder(requireActivity())
                    builder.moveUpToKeyboard(false)
                    builder.dismissOnBackPressed(true)
                    builder.dismissOnTouchOutside(true)
                    builder.asCustom(validCodeDialog)
                    validCodeDialog!!.show()
                }
            }
        })
    }

    //获取验证码
    private fun requestSmsCode(imgCode: String, imgKey: String) {
        // Status 0 starts the 60-second countdown on tvGetCode; the server message is toasted in
        // both cases.
        NewHttpUtils.getLoginCode(userInfo.phone, imgCode, imgKey, object : NewHttpCallBack() {
            override fun onSuccess(status: Int, msg: String, data: Any?) {
                if (status == 0) {
                    countDownHelper?.start()
                    XToastUtils.toast(msg)
                } else XToastUtils.toast(msg)
            }
        })
    }

    private fun setPayPassword() {
        val pwd = binding?.editPwd?.getTrimmedText() ?: ""
        val confirmPwd = binding?.editConfirmPwd?.getTrimmedText() ?: ""

        // Only the length is checked, so a code of 6 or more characters passes.
        if (TextUtils.isEmpty(code) || code.length < 6) {
            XToastUtils.toast("请输入6位验证码")
            return
        }

        // Checks run in order (empty, shorter than 6, mismatch), and the first failure toasts and
        // returns; pwd "12345" with confirm "12345" stops at the length check.
        if (TextUtils.isEmpty(pwd)) {
            XToastUtils.toast("请设置密码")
            return
        }

        if (pwd.length < 6) {
            XToastUtils.toast("请输入6位数字密码")
            return
        }

        if (pwd != confirmPwd) {
            XToastUtils.toast("两次密码输入不相同")
            return
        }

        // The loader is dismissed in onSuccess before the status is checked.
        val loader = showLoader("正在设置密码...")
        loader.show()

        NewHttpUtils.resetForgottenPassword(
            userInfo.id, code, pwd, confirmPwd,
            object : NewHttpCallBack() {
                override fun onSuccess(status: Int, msg: String, data: Any?) {
                    loader.dismiss()
                    if (status == 0) {
                        XToastUtils.toast("支付密码设置成功，新的支付密码已生效")
                        // The page is left only on status 0; on failure the typed values stay in
                        // place.
                        popToBack()
                    } else XToastUtils.toast(msg)
                }
            }
        )
    }

    private fun changePayPassword() {
        val oldPwd = binding?.editOldPwd?.getTrimmedText() ?: ""
        val pwd = binding?.editPwd?.getTrimmedText() ?: ""
        val confirmPwd = binding?.editConfirmPwd?.getTrimmedText() ?: ""

        // Same checks as setPayPassword, except the old password replaces the SMS code.
        if (TextUtils.isEmpty(oldPwd) || oldPwd.length < 6) {
            XToastUtils.toast("请输入6位数字原密码")
            return
        }

        if (TextUtils.isEmpty(pwd)) {
            XToastUtils.toast("请设置密码")
            return
        }

        if (pwd.length < 6) {
            XToastUtils.toast("请输入6位数字密码")
            return
        }

        if (pwd != confirmPwd) {
            XToastUtils.toast("两次密码输入不相同")
            return
        }

        val loader = showLoader("正在修改密码...")
        loader.show()

        NewHttpUtils.updatePassword(userInfo.id, oldPwd, pwd, confirmPwd,
            object : NewHttpCallBack() {
                override fun onSuccess(status: Int, msg: String, data: Any?) {
                    loader.dismiss()
                    if (status == 0) {
                        XToastUtils.toast("支付密码修改成功，新的支付密码已生效")
                        popToBack()
                    } else XToastUtils.toast(msg)
                }
            })
    }

    override fun initView() {
        bindTitleBar(binding?.titleBar)

        // Without a "type" key the mode is 0.
        mode = requireArguments().getInt("type", 0)
        deviceInfo = DeviceInfo.getInstance()
        userInfo = UserInfo.getInstance()

        when (mode) {
            0-> {
                binding?.titleBar?.m("设置支付密码")
                binding?.layoutSet?.visible()

                // The countdown is tied to tvGetCode and lasts 60.
                countDownHelper = CountDownButtonHelper(binding?.tvGetCode, 60)

                //展示手机号
                val phone = userInfo.phone
                // The number is masked only when it has exactly 11 characters: characters 0–2 and
                // 7–10 are kept, so "13800001234" shows "138****1234". Otherwise tvPhone keeps its
                // text.
                if (!TextUtils.isEmpty(phone) && phone.length == 11) {
                    binding?.tvPhone?.text =
                        phone.subSequence(0, 3).toString() + "****" + phone.subSequence(7, phone.length)
                }
            }

            1 -> {
                binding?.titleBar?.m("修改支付密码")
                binding?.layoutRevise?.visible()
            }
        }

        // Listeners are attached in both modes, including views inside the layout that is not
        // shown.
        binding?.tvGetCode?.setOnClickListener(this)
        binding?.btnOldPwdEye?.setOnClickListener(this)
        binding?.tvForgerOldPwd?.setOnClickListener(this)
        binding?.btnPwdEye?.setOnClickListener(this)
        binding?.btnConfirmPwdEye?.setOnClickListener(this)
        binding?.btnConfirm?.setOnClickListener(this)

        // onInputChanged calls super before storing the text, while onInputCommitted only stores
        // the value.
        binding?.splitEditTextView?.setOnInputListener(object : OnInputListener() {
            override fun onInputChanged(text: String) {
                super.onInputChanged(text)
                this@PayPasswordFragment.code = text
            }

            override fun onInputCommitted(value: String) {
                this@PayPasswordFragment.code = value
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown when the view is destroyed.
        countDownHelper?.cancel()
    }
}
