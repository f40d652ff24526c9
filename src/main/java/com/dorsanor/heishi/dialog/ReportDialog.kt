/*
 * Centered popup listing report reasons from listGameOptions under title, and it closes on the
 * first choice. Tapping a row stores it in selectedOption and selectedId, passes it to callBack,
 * then dismisses. btnClose dismisses without a callback. title, listGameOptions and callBack are
 * read in onCreate, so they must be set before the popup is shown.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogReportReasonBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.GameOptionsBean

class ReportDialog(content: Context) : CenterPopupView(content) {
    private lateinit var adapter: ReportDyAdapter
    private lateinit var binding: DialogReportReasonBinding
    var listGameOptions: MutableList<GameOptionsBean>? = null
    var selectedId:Int=0
    var callBack: ((GameOptionsBean) -> Unit)? = null
    var title: String = ""
    private var selectedOption: GameOptionsBean? = null

    override fun onCreate() {
        super.onCreate()

        binding = DialogReportReasonBinding.bind(contentView)
        binding.tvTitle.text = title
        adapter = ReportDyAdapter(listGameOptions).apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as GameOptionsBean
                selectedOption = data
                selectedId=data.id
                callBack?.invoke(data)
                dismiss()
            }
        }
        binding.rcReportReason.applyBorder(context, 1f, R.color.color_F8F8F8)
        binding.rcReportReason.setAdapter(adapter)
        binding.btnClose.setOnClickListener { dismiss() }
    }

    /**
     * Caps the width at 0.7 of XPopupUtils.getAppWidth(context). For example, 1080 gives 756.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.7f).toInt()

    override fun getImplLayoutId(): Int = R.layout.dialog_report_reason
}
