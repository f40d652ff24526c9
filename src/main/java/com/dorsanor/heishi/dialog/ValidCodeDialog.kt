/*
 * Shows a centred popup with a verification-code image, an input field, a refresh link and a
 * submit button. The owner supplies the bitmap and both callbacks. On a refresh request it can
 * swap in a new image and new callbacks through updateValidCode, which works only after onCreate
 * has built the binding.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import android.graphics.Bitmap
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogValidcodeBinding
import com.dorsanor.heishi.ext.getTrimmedText
import com.dorsanor.heishi.ext.isTextEmpty
import com.xuexiang.xui.utils.XToastUtils

class ValidCodeDialog(context: Context) : CenterPopupView(context) {

    var bitmap: Bitmap? = null

    var callBack: ((String) -> Unit)? = null

    var refreshCallBack: (() -> Unit)? = null

    private lateinit var binding: DialogValidcodeBinding

    override fun getImplLayoutId() = R.layout.dialog_validcode

    /**
     * Caps the width at 80% of the app width, so a 1080 px screen gives 864.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    override fun onCreate() {
        super.onCreate()
        binding = DialogValidcodeBinding.bind(contentView)
        // Reads bitmap once at creation, so it must be assigned before the popup is first shown.
        // Later images go through updateValidCode.
        binding.ivValidCode.setImageBitmap(bitmap)
        binding.tvRefresh.setOnClickListener {
            refreshCallBack?.invoke()
        }
        binding.btnSubmit.setOnClickListener {
            // Blank input shows a toast and returns early. The popup stays open and callBack is
            // not called.
            if (binding.editTextTextPersonName.isTextEmpty) {
                XToastUtils.toast("请输入计算结果")
                return@setOnClickListener
            }
            callBack?.invoke(binding.editTextTextPersonName.getTrimmedText())
            // Clears the field so that reopening the same dialog shows an empty input.
            binding.editTextTextPersonName.setText("")
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Drops this dialog's reference to the image once it closes.
        bitmap = null
    }

    /**
     * Uses the lateinit binding, so calling this before onCreate throws. It replaces both
     * callbacks along with the image.
     */
    fun updateValidCode(bitmap: Bitmap, updateRefreshCallBack: (()->Unit), updateCallBack: ((String) -> Unit)) {
        binding.ivValidCode.setImageBitmap(bitmap)
        refreshCallBack = updateRefreshCallBack
        callBack  = updateCallBack
    }
}
