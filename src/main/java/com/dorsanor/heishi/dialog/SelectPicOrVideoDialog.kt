/*
 * Bottom sheet asking whether to pick a picture or a video: tvSelectPic passes 1 and tvSelectVideo
 * passes 2 to callBack before dismissing, while tvCancel only dismisses. If callBack is null, a
 * choice just closes the sheet.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogSelectPicOrVideoBinding

class SelectPicOrVideoDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogSelectPicOrVideoBinding
    var callBack:((Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectPicOrVideoBinding.bind(bottomPopupContainer)
        binding.tvSelectPic.setOnClickListener {
            callBack?.invoke(1)
            dismiss()
        }
        binding.tvSelectVideo.setOnClickListener {
            callBack?.invoke(2)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int =R.layout.dialog_select_pic_or_video

}
