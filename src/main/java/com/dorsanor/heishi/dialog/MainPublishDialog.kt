/*
 * Bottom sheet for choosing what to publish: btnBounty passes 1 and btnDynamic passes 2 to
 * callBack, and then the sheet dismisses itself. btnClose only dismisses.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogMainPublishBinding

class MainPublishDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogMainPublishBinding
    var callBack:((Int) -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        binding = DialogMainPublishBinding.bind(bottomPopupContainer)
        binding.btnBounty.setOnClickListener {
            // callBack runs before dismiss(). If callBack is null, the tap just closes the sheet.
            callBack?.invoke(1)
            dismiss()
        }
        binding.btnDynamic.setOnClickListener {
            callBack?.invoke(2)
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int =R.layout.dialog_main_publish
}
