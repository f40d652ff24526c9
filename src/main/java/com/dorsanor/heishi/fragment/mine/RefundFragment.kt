/*
 * Shows a refund request form for one order passed in the arguments under "orderBean". It fills in
 * the item thumbnail, name, unit price and refund amount, then fetches refund categories whose
 * names feed the reason picker. Picking a reason stores it in selectedReason. Submitting requires
 * that reason, optionally joins it with the typed description, and sends it with the user id and
 * order id. A zero response code toasts success and pops the page; any other code shows the server
 * message.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.PickerUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentRefundBinding
import com.dorsanor.heishi.ext.getTrimmedText
import com.dorsanor.heishi.model.OrderBean
import com.dorsanor.heishi.model.ReportBean
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils

@Page(name = "申请退款", anim = CoreAnim.slide)
class RefundFragment : BaseFragment<FragmentRefundBinding>(), View.OnClickListener {

    private var orderBean: OrderBean? = null
    private lateinit var userInfo: UserInfo
    /**
     * Category names in server order, so a picker index points to the same entry here and in
     * reportList.
     */
    private val reasons: MutableList<String> = mutableListOf()
    private var reportList: List<ReportBean>? = null
    /**
     * Stays empty until a reason is picked, and submitRefund refuses to send while it is empty.
     */
    private var selectedReason = ""

    override fun initData() {
        bindTitleBar(binding?.titleBar)
        userInfo = UserInfo.getInstance()

        orderBean = requireArguments().getParcelable("orderBean")

        binding?.layoutRefundReason?.setOnClickListener(this)
        binding?.btnSubmit?.setOnClickListener(this)

        orderBean?.let { bean ->
            GlideImageUtil.loadImage(baseContext, bean.skill?.thumb, binding?.ivSkillThumb)
            binding?.tvSkillName?.text = bean.skill?.name
            // Unit price is total divided by nums; for example, a total of 100 over 4 units shows
            // 25水晶.
            binding?.tvUnitPrice?.text = "${bean.total / bean.nums}水晶"
            binding?.tvRefundAmount?.text = "${bean.total}水晶"
        }

        // Until this response arrives, reasons is empty and the picker opens with no options.
        getRefundcat()
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutRefundReason -> PickerUtils.showOptionsPicker(baseContext, "选择原因", reasons, 0) { options ->
                selectedReason = reasons[options]
                binding?.tvRefundReason?.text = selectedReason
            }
            R.id.btnSubmit -> submitRefund()
        }
    }

    private fun getRefundcat() {
        NewHttpUtils.getRefundCategories(object : NewHttpCallBack() {
            override fun onSuccess(code: Int, mess: String?, data: Any?) {
                // A non-zero code or null data leaves the existing reasons unchanged and shows
                // nothing to the user.
                if (code == 0 && data != null) {
                    reportList = Gson().fromJson(
                        data.toString(),
                        object : TypeToken<List<ReportBean>>() {}.type
                    )
                    // Cleared before refilling, so a repeated load replaces the names instead of
                    // appending duplicates.
                    reasons.clear()
                    reportList?.forEach {
                        reasons.add(it.name)
                    }
                }
            }
        })
    }

    private fun submitRefund() {
        val desc = binding?.editDesc?.getTrimmedText() ?: ""
        if (TextUtils.isEmpty(selectedReason)) {
            XToastUtils.toast("还没有选择退款原因")
            return
        }
        // Reason "A" with description "B" is sent as "A(B)"; an empty description sends just "A".
        val reason = if (!TextUtils.isEmpty(desc)) "$selectedReason($desc)" else selectedReason

        NewHttpUtils.submitRefund(
            userInfo.getId(),
            orderBean?.id.toString(),
            reason,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, mess: String?, data: Any?) {
                    if (code == 0) {
                        XToastUtils.toast("已发出申请")
                        popBack()
                    } else {
                        // Falls back to the default text when the server sends no message.
                        XToastUtils.toast(mess ?: "申请失败")
                    }
                }
            })
    }
}
