package com.dorsanor.heishi.fragment.mine

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.OrderAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentOrderBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.OrderBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.common.StringUtils

/**
 * 订单列表，订单中心的一个标签页
 */
@Page(name = "订单", anim = CoreAnim.slide)
class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    companion object {

        /**
         * status is sent as is to getOrders: "" all, "1" pending, "2" accepted, "-3" rejected,
         * "-2" completed.
         */
        fun newInstance(status: String): OrderFragment {
            val fragment = OrderFragment()
            val args = Bundle()
            args.putString("status", status)
            fragment.setArguments(args)
            return fragment
        }

    }

    private lateinit var userInfo: UserInfo
    private lateinit var adapter: OrderAdapter
    private var status = ""
    /**
     * Starts at 1. Refresh resets it to 1 and load more raises it, both before requesting.
     */
    private var page = 1

    override fun initViews() {
        userInfo = UserInfo.getInstance()
        status = requireArguments().getString("status", "")

        adapter = OrderAdapter(StringUtils.toInt(userInfo.id), null)
        adapter.addChildClickViewIds(
            R.id.tvCancel, R.id.tvRefuse, R.id.tvAgree, R.id.tvRefund, R.id.tvComplete,
            R.id.tvEvaluate, R.id.tvApplyService, R.id.tvApplyServiceOnceAgain, R.id.tvHandleRefund
        )
        adapter.setOnItemClickListener { _, _, position ->
            // orderDetail is attached to the item by the adapter when the row is bound.
            openPage(OrderDetailFragment::class.java, "orderDetail", adapter.data[position].orderDetail)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            onOrderAction(view.id, adapter.data[position])
        }
        binding?.listOrder?.applyBorder(safeContext!!, 8f, R.color.transparent)
        binding?.listOrder?.adapter = adapter
        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                page = 1
                loadOrders()
            }
            setOnLoadMoreListener {
                page++
                loadOrders()
            }
        }
        loadOrders()
    }

    /**
     * Reloads the first page; called by the order centre when it is shown again. Before this page
     * has its views nothing is loaded here, initViews loads the list then.
     */
    fun refreshOrders() {
        if (binding == null || !::adapter.isInitialized) {
            return
        }
        page = 1
        loadOrders()
    }

    private fun loadOrders() {
        NewHttpUtils.getOrders(userInfo.id, status, page.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0 && data != null) {
                    val list = Gson().fromJson<List<OrderBean>>(
                        data.toString(),
                        object : TypeToken<List<OrderBean>>() {}.type
                    )
                    // Page 1 replaces the list (an empty one shows the empty view); later pages
                    // are appended.
                    if (page == 1) {
                        adapter.setList(list)
                        if (list.isEmpty()) {
                            adapter.setEmptyView(ViewUtils.createEmptyView(safeContext))
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        if (list.isEmpty()) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            adapter.addData(list)
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                } else {
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                }
            }

            override fun onNetError() {
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
            }
        })
    }

    /**
     * The buttons shown on a row depend on the side of the order (see OrderAdapter): tvRefuse and
     * tvAgree answer a service request on the buyer's side (status 2) and a new order on the
     * seller's side (status 1).
     */
    private fun onOrderAction(viewId: Int, order: OrderBean) {
        val isBuyer = StringUtils.toInt(userInfo.id) == order.uid
        when (viewId) {
            R.id.tvCancel -> confirm("确定取消该订单吗?", "确定") {
                request("取消成功") { NewHttpUtils.cancelOrder(userInfo.id, order.id.toString(), it) }
            }
            R.id.tvRefuse -> if (isBuyer) {
                // recept_status "1" refuses the service request.
                request("操作成功") {
                    NewHttpUtils.updateReceptStatus(order.id.toString(), userInfo.id, "1", it)
                }
            } else {
                confirm("确定拒绝这个订单吗?", "确定") {
                    request("操作成功") { NewHttpUtils.refuseOrder(userInfo.id, order.id.toString(), it) }
                }
            }
            R.id.tvAgree -> if (isBuyer) {
                // recept_status "2" accepts the service request; the order is then in service.
                request("操作成功") {
                    NewHttpUtils.updateReceptStatus(order.id.toString(), userInfo.id, "2", it)
                }
            } else {
                request("接单成功") { NewHttpUtils.receiptOrder(userInfo.id, order.id.toString(), it) }
            }
            R.id.tvRefund -> openPage(RefundFragment::class.java, "orderBean", order)
            R.id.tvComplete -> confirm("请确保服务结束后再完成订单 , 完成后钱款将进入对方账户", "确认完成") {
                request("操作成功") { NewHttpUtils.completeOrder(userInfo.id, order.id.toString(), it) }
            }
            R.id.tvEvaluate -> openPage(EvaluateFragment::class.java, "orderBean", order)
            R.id.tvApplyService -> request("操作成功") {
                NewHttpUtils.updateReceptOrder(order.id.toString(), userInfo.id, it)
            }
            R.id.tvApplyServiceOnceAgain -> confirm("确认再次申请服务？", "确认") {
                request("操作成功") { NewHttpUtils.updateReceptOrder(order.id.toString(), userInfo.id, it) }
            }
            R.id.tvHandleRefund -> openPage(HandleRefundFragment::class.java, "orderBean", order)
        }
    }

    private fun confirm(message: String, confirmText: String, onConfirm: () -> Unit) {
        val dialog = TipsDialog(requireActivity()) { onConfirm() }
        dialog.show()
        dialog.setMessageText(message)
        dialog.setConfirmText(confirmText)
    }

    /**
     * Sends one order action with a loader; code 0 toasts successText and reloads the list from
     * page 1, any other code toasts the server message.
     */
    private fun request(successText: String, send: (NewHttpCallBack) -> Unit) {
        showLoader("请稍候...").show()
        send(object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                dismissLoader()
                if (code == 0) {
                    XToastUtils.toast(successText)
                    refreshOrders()
                } else {
                    XToastUtils.toast(msg ?: "")
                }
            }

            override fun onError(code: Int, error: String?) {
                dismissLoader()
                XToastUtils.toast(error ?: "")
            }

            override fun onNetError() {
                dismissLoader()
            }
        })
    }
}
