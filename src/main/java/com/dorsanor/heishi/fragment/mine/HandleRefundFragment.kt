/*
 * Shows one order's refund request and lets the user refuse or accept it. initView reads the order
 * from the page arguments, binds both buttons and calls getRefundinfo, which fetches the refund
 * record and fills the time, item, unit price, reason and amount views. Each button opens a
 * confirmation dialog whose callback passes a status number to submitRefund, and a successful
 * update closes the page. userInfo and orderBean are set once in initView and used by both network
 * calls.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentHandleRefundBinding
import com.dorsanor.heishi.model.OrderBean
import com.dorsanor.heishi.model.RefundInfoBean
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.data.DateUtils

@Page(name = "处理退款", anim = CoreAnim.slide)
class HandleRefundFragment : BaseFragment<FragmentHandleRefundBinding>(), View.OnClickListener {
    private lateinit var userInfo: UserInfo
    private var orderBean: OrderBean? = null

    private fun getRefundinfo() {
        NewHttpUtils.getRefundInfo(userInfo.id, orderBean?.id.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, message: String?, data: Any?) {
                // Only a reply code of 0 with non-null data updates the views; any other reply is
                // ignored and the views stay as they were.
                if (code == 0) {
                    if (data != null) {
                        // The data object is turned back into a string and parsed into
                        // RefundInfoBean with Gson.
                        val refundInfo =
                            Gson().fromJson<RefundInfoBean>(data.toString(), object : TypeToken<RefundInfoBean>() {}.type)

                        // uptime is treated as milliseconds and formatted with the yyyyMMddHHmm
                        // pattern from DateUtils.
                        binding?.tvRefundTime?.text = DateUtils.millis2String(refundInfo.uptime, DateUtils.yyyyMMddHHmm.get()).toString()
                        GlideImageUtil.loadImage(
                            getSafeContext(),
                            refundInfo?.skill?.thumb,
                            binding?.ivSkillThumb
                        )
                        binding?.tvSkillName?.text = refundInfo?.skill?.name
                        // Unit price is the refund total divided by the order's nums, or by 1 when
                        // the order or its nums is null; a total of 100 over 4 items shows 25.
                        binding?.tvUnitPrice?.text = "${refundInfo?.total?.div(orderBean?.nums ?: 1)}水晶"
                        binding?.tvRefundReason?.text = "退款原因：${refundInfo?.content}"
                        binding?.tvRefundAmount?.text = "退款金额：${refundInfo?.total}水晶"
                    }

                }
            }

        })
    }

    @SingleClick
    override fun onClick(v: View?) {
        if (v?.id == R.id.btnRefuse) {
            // The dialog's callback sends status 4 for refusing and 5 for accepting, so
            // submitRefund runs only from these two dialogs.
            val refuseDialog = TipsDialog(requireActivity()) {
                submitRefund(4)
            }
            refuseDialog.show()
            refuseDialog.setMessageText("拒绝退款, 用户可以申请平台介入处理, 确定拒绝退款?")
        } else if (v?.id == R.id.btnAccept) {
            val acceptDialog = TipsDialog(requireActivity()) {
                submitRefund(5)
            }
            acceptDialog.show()
            acceptDialog.setMessageText("同意退款, 将直接退款给用户, 现在退款?")
        }
    }

    private fun submitRefund(code: Int) {
        NewHttpUtils.setRefundStatus(
            userInfo.id,
            orderBean?.id.toString(),
            code.toString(),
            object : NewHttpCallBack() {
                // Inside onSuccess, code is the server's reply code and shadows the status
                // argument; 0 shows a success toast and pops back to the previous page, anything
                // else shows the server message or a fallback text.
                override fun onSuccess(code: Int, message: String?, data: Any?) {
                    if (code == 0) {
                        XToastUtils.toast("操作成功")
                        popPage()
                    } else {
                        XToastUtils.toast(message ?: "操作失败")
                    }
                }

            })
    }

    override fun initView() {
        bindTitleBar(binding?.titleBar)
        // userInfo is lateinit, so it must be assigned before getRefundinfo or any click uses it;
        // requireArguments throws if the page was opened without arguments.
        userInfo = UserInfo.getInstance()
        orderBean = requireArguments().getParcelable("orderBean")
        binding?.btnRefuse?.setOnClickListener(this)
        binding?.btnAccept?.setOnClickListener(this)
        getRefundinfo()
    }
}
