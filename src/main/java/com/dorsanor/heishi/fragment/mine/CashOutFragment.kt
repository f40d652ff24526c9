/*
 * Shows the withdrawal screen: the balance, the cached payout account and a grid of amount rules,
 * and it sends a withdrawal request. initViews wires the clicks and loads the rules once. onResume
 * reloads the balance and the cached account each time the page becomes visible. The loaders and
 * grid taps fill balance, selectedAccountId and selectedRule. The cash-out button checks these
 * before opening a confirmation dialog whose confirm action calls submitWithdraw. After a
 * successful request the balance is fetched again.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentCashOutBinding
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.model.BalanceBean
import com.dorsanor.heishi.model.CashAccountBean
import com.dorsanor.heishi.model.CashOutBean
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.data.SPUtils

/**
 * 提现
 */
@Page(name = "提现", anim = CoreAnim.slide)
class CashOutFragment : BaseFragment<FragmentCashOutBinding>(), View.OnClickListener {

    private lateinit var userInfo: UserInfo
    /**
     * Stays 0.0 until a balance call succeeds, and the submit check treats 0.0 as nothing to
     * withdraw.
     */
    private var balance: Double = 0.0
    /**
     * 0 means no account is chosen, and the cash-out button refuses to continue while it is 0.
     */
    private var selectedAccountId: Int = 0
    /**
     * Null until the rules arrive. It then holds the first rule, and after that whatever rule the
     * user taps.
     */
    private var selectedRule: CashOutBean? = null
    private lateinit var adapter: CashOutAdapter

    /**
     * 获取余额信息
     */
    private fun loadBalance() {
        NewHttpUtils.getBalance(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0 && data != null) {
                    val bean = Gson().fromJson<BalanceBean>(
                        data.toString(),
                        object : TypeToken<BalanceBean>() {}.type
                    )
                    balance = bean.amount_rmb
                    binding?.tvMoney?.text = StringUtils.formatAmount(balance).toString()
                }
            }
        })
    }

    /**
     * 读取缓存账户
     */
    private fun loadCachedAccount() {
        val mSharedPreferences = SPUtils.getDefaultSharedPreferences()
        val accountJson =
            SPUtils.getString(mSharedPreferences, userInfo.id.toString() + "c_account", "")
        if (!TextUtils.isEmpty(accountJson)) {
            val cashAccount = Gson().fromJson<CashAccountBean>(
                accountJson,
                object : TypeToken<CashAccountBean>() {}.type
            )
            // Type 1 selects one icon and label pair, and any other type value selects the other.
            binding?.ivType?.setImageResource(
                if (cashAccount.type != 1)
                    R.drawable.ali_pay
                else
                    R.drawable.pay_wx
            )
            binding?.tvType?.text =
                if (cashAccount.type != 1)
                    "支付宝"
                else
                    "微信"
            binding?.tvAccount?.text = cashAccount.account
            selectedAccountId = cashAccount.id
        } else {
            binding?.ivType?.setImageResource(R.drawable.pay_wx)
            binding?.tvType?.text = "微信"
            binding?.tvAccount?.text = "添加提现账号"
            // Reset to 0 so that, without a cached account, submission stays blocked.
            selectedAccountId = 0
        }
    }

    /**
     * 获取规则信息
     */
    private fun loadRules() {
        NewHttpUtils.getCashRules(userInfo.id, "1", object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0 && data != null) {
                    val list = Gson().fromJson<List<CashOutBean>>(
                        data.toString(),
                        object : TypeToken<List<CashOutBean>>() {}.type
                    )
                    adapter.setList(list)
                    // Preselects the first rule to match the adapter's default highlight at
                    // position 0. An empty list leaves selectedRule unchanged.
                    if (!list.isNullOrEmpty()) {
                        selectedRule = list[0]
                    }
                }
            }
        })
    }

    /**
     * 用选中的提现账号和提现规则的id发起提现申请，显示加载框“正在申请提现...”；
     * 回调code＝0时吐司“申请成功，待审核”并刷新余额，否则吐司提示msg
     */
    private fun submitWithdraw() {
        showLoader("正在申请提现...").show()
        NewHttpUtils.setCash(
            userInfo.id,
            selectedAccountId.toString(),
            selectedRule?.id.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    // The loader is dismissed before either outcome is handled.
                    getLoader().dismiss()
                    if (code == 0) {
                        XToastUtils.toast("申请成功，待审核")
                        // Re-fetches the balance so the amount shown follows the server after the
                        // request.
                        loadBalance()
                    } else {
                        XToastUtils.toast(msg ?: "申请失败")
                    }
                }
            })
    }

    /**
     * 监听实现
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAccount ->
                createPageWithArg(CashAccountFragment::class.java, "accountId", selectedAccountId)
            R.id.btnCashOut -> {
                if (selectedAccountId == 0) {
                    XToastUtils.toast("请选择提现账户")
                    return
                }
                val rule = selectedRule
                // For example, a balance of 50.0 with a rule of 100.0 is refused here, and a
                // balance of 0.0 is refused whatever the rule.
                if (rule == null || balance == 0.0 || balance < rule.coin_rmb) {
                    XToastUtils.toast("当前可提现金额不足")
                    return
                }
                // submitWithdraw runs only from the dialog's confirm callback, not directly from
                // the button.
                val dialog = TipsDialog(requireActivity()) {
                    submitWithdraw()
                }
                dialog.show()
                dialog.setMessageText("确认提现${selectedRule?.coin_rmb}元吗？")
                dialog.setConfirmText("确认")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, while the rules are loaded only once in initViews.
        loadBalance()
        loadCachedAccount()
    }

    /**
     * 初始化
     */
    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)
        bindTitleBar(binding?.titleBar)
        userInfo = UserInfo.getInstance()

        binding?.tvAccount?.setOnClickListener(this)
        binding?.btnCashOut?.setOnClickListener(this)
        adapter = CashOutAdapter(null).apply {
            // A tap changes both the rule used for submission and the highlighted chip.
            setOnItemClickListener { _, _, position ->
                selectedRule = data[position]
                setSelectedPosition(position)
            }
        }
        // Lays the amount chips out in a three-column grid.
        binding?.listCashOut?.setupGridLayout(safeContext!!, 3, 20)
        binding?.listCashOut?.adapter = adapter
        loadRules()
    }

}
