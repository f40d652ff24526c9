/*
 * Centered yes/no confirmation popup: btnYes runs callBack and then dismisses, while btnNo only
 * dismisses, so callBack runs only on confirmation.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogTeamCompleteBinding

class TeamCompleteDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding:DialogTeamCompleteBinding
    var callBack:(() -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        binding = DialogTeamCompleteBinding.bind(contentView)

        binding.btnYes.setOnClickListener {
            // callBack runs before dismiss(), while the popup is still showing. If callBack is
            // null, Yes acts like No.
            callBack?.invoke()
            dismiss()
        }
        binding.btnNo.setOnClickListener { dismiss() }
    }

    /**
     * Caps the width at 0.8 of XPopupUtils.getAppWidth(context). For example, 1080 gives 864.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context)*0.8f).toInt()

    override fun getImplLayoutId(): Int =R.layout.dialog_team_complete
}
