/*
 * A center popup that asks for consent to the service agreement and reports the result through
 * callBack. Confirm invokes it with null and then closes. Tapping either linked title invokes it
 * with "ServiceProtocol" or "PrivacyPolicy" and leaves the dialog open. Cancel dismisses the
 * dialog and exits the app, so the dialog cannot end in a declined but running state. Callers tell
 * acceptance (null) apart from the two link keys by the argument.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogAgreementBinding
import com.xuexiang.xui.utils.SpanUtils
import com.xuexiang.xutil.XUtil

class AgreementDialog(context: Context) : CenterPopupView(context) {

    /**
     * A null argument means the user accepted. A string names the document link the user tapped.
     */
    var callBack: ((type: String?) -> Unit)? = null

    //拒绝点击事件
    private fun onCancelClick(v: View) {
        dismiss()
        XUtil.exitApp()
    }

    //同意点击事件
    private fun onConfirmClick(v: View) {
        // The callback runs before dismiss, while the dialog is still showing.
        callBack?.let {
            it.invoke(null)
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // contentView holds the inflated dialog_agreement layout, so binding here finds its views.
        val binding = DialogAgreementBinding.bind(contentView)
        binding.firstContent.text =
            "请你务必审慎阅读，充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的想你提供服务，我们需要你的手机设备标识、操作日志等信息用于分析、优化应用性能。"
        val builder = SpanUtils()
        builder.append("你可以阅读")
        builder.append("《服务协议》").setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callBack?.let {
                    it.invoke("ServiceProtocol")
                }
            }

            // This override replaces the default link look with the accent color and no underline.
            // The second span repeats it so both titles match.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.color_A76DFF)
                ds.isUnderlineText = false
            }
        })
        builder.append("和")
        builder.append("《隐私政策》").setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callBack?.let {
                    it.invoke("PrivacyPolicy")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.color_A76DFF)
                ds.isUnderlineText = false
            }
        })
        builder.append("了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。")
        binding.secondContent.text = builder.create()
        // Without LinkMovementMethod, the ClickableSpans in secondContent would not receive taps.
        binding.secondContent.movementMethod = LinkMovementMethod.getInstance()
        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 85% of XPopupUtils.getAppWidth(context), e.g. 1080 gives 918.
        return (XPopupUtils.getAppWidth(context) * .85f).toInt()
    }
}
