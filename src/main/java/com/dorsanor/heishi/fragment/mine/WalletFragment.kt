/*
 * Shows the user's wallet. On setup it fetches the balance and fills the two amount labels, and a
 * pager switches between a record page and a cash-out history page. The cash-out button asks for
 * confirmation in a dialog, then calls the transfer endpoint and rewrites both labels from its
 * reply. The title bar's text action fetches a rules entry and opens its URL in a web page. Every
 * request reads userInfo.id, so initViews must run before any click or request.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.adapter.FragmentPagerAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentWalletBinding
import com.dorsanor.heishi.model.BalanceBean
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.net.JSONUtils

@Page(
    name = "贝壳",
    anim = CoreAnim.slide
)
class WalletFragment : BaseFragment<FragmentWalletBinding>(), View.OnClickListener {

    /**
     * Assigned in initViews; reading it before then throws, because it is lateinit.
     */
    private lateinit var userInfo: UserInfo
    private var balance: Double = 0.toDouble()

    override fun initViews() {


        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)
        binding?.titleBar?.let { titleBar ->
            titleBar.setLeftClickListener { view ->
                onTitleBarClick(
                    view
                )
            }
            titleBar.addAction(object : TitleBar.TextAction("规则") {
                public override fun performAction(view: View?) {
                    loadWithdrawRules()
                }
            })
        }

        // Page 0 is the income and expense record, page 1 the cash-out history; the two buttons
        // below switch between them.
        binding?.viewPager?.adapter =
            FragmentPagerAdapter(requireActivity(), listOf(ReviewDetailFragment(), CashHistoryFragment()))

        binding?.btnCashOut?.setOnClickListener(this)
        binding?.btnReviewDetail?.setOnClickListener(this)
        binding?.btnCashHistory?.setOnClickListener(this)

        // Must stay before getBalance, whose request reads userInfo.id.
        userInfo = UserInfo.getInstance()
        getBalance()
    }

    private fun getBalance() {
        NewHttpUtils.getBalance(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(status: Int, msg: String?, data: Any?) {
                // A non-zero status or null data leaves the labels as they were, with no message
                // shown.
                if (status == 0 && data != null) {
                    val balanceBean = Gson().fromJson<BalanceBean>(
                        data.toString(),
                        object : TypeToken<BalanceBean>() {

                        }.type
                    ) as BalanceBean
                    balance = balanceBean.amount
                    // The first label formats amount_rmb, while the second truncates coin to a
                    // whole number, so a coin of 9.9 shows as "￥9".
                    binding?.tvAllProfit?.text = "￥" + StringUtils.formatAmount(balanceBean.amount_rmb)
                    binding?.tvVerifyMoney?.text = "￥" + balanceBean.coin.toInt()
                }
            }
        })
    }

    /**
     * 加载提现规则
     */
    private fun loadWithdrawRules() {
        NewHttpUtils.getContentByIdentifier(userInfo.id, "withdrawRules", object : NewHttpCallBack() {
            override fun onSuccess(status: Int, msg: String?, data: Any?) {
                if (status == 0 && data != null) {
                    // The key is read as "titel". A missing key gives an empty title, and a
                    // missing "content" gives an empty URL, which is still passed to
                    // WebViewActivity.
                    val title = JSONUtils.getString(data.toString(), "titel", "")
                    val url = JSONUtils.getString(data.toString(), "content", "")
                    WebViewActivity.open(activity, url, title, false)
                }
            }
        })
    }


    private fun onTitleBarClick(view: View) {
        popToBack()
    }

    /**
     * Reached only from the confirm callback of the dialog built in handleClick.
     */
    private fun onCashOutConfirmed() {
        loadProfitSummary()
    }

    private fun handleClick(v: View?) {
        when (v?.id) {
            R.id.btnCashOut -> {
                val dialog = TipsDialog(
                    requireActivity()
                ) { onCashOutConfirmed() }
                dialog.show()
                dialog.setMessageText("请确认是否要将贝壳兑换为水晶！")
                dialog.setConfirmText("确定")
            }
            // Indexes follow the adapter list order in initViews, so reordering that list means
            // changing these two branches too.
            R.id.btnReviewDetail -> binding?.viewPager?.setCurrentItem(0)
            R.id.btnCashHistory -> binding?.viewPager?.setCurrentItem(1)
            else -> {
            }
        }
    }

    private fun loadProfitSummary() {
        NewHttpUtils.transferWallet(
            userInfo.id,
            object : NewHttpCallBack() {
                override fun onSuccess(status: Int, msg: String?, data: Any?) {
                    // On success the first label is reset to zero and the second shows the
                    // returned total truncated. For example, a total of 12.8 shows as "￥12", and a
                    // missing total defaults to 0.0 and shows "￥0".
                    if (status == 0 && data != null) {
                        val total = JSONUtils.getDouble(data.toString(), "total", 0.0)
                        binding?.tvAllProfit?.text = "￥0.00"
                        binding?.tvVerifyMoney?.text = "￥${total.toInt()}"
                    }
                }
            })
    }

    /**
     * XAOP's SingleClick drops repeat clicks that arrive within a short interval, so a double tap
     * on cash-out opens one dialog.
     */
    @SingleClick
    override fun onClick(v: View?) {
        handleClick(v)
    }
}
