/*
 * Lists the user's cash accounts, adds an account through a dialog and deletes one after
 * confirmation. Every add or delete that succeeds reloads the list from the server. Tapping a row
 * stores that account as Gson JSON in the default shared preferences, under the user id followed
 * by "c_account", and pops back. accountId comes from the arguments; if the account with that id
 * is deleted, the stored entry is removed. userInfo must be set in initView before any request
 * runs.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.AddCashAccountDialog
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentCashAccountBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.CashAccountBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xutil.data.SPUtils

@Page(name = "提现账号", anim = CoreAnim.slide)
class CashAccountFragment : BaseFragment<FragmentCashAccountBinding>() {

    /**
     * The id read from the "accountId" argument; getInt returns 0 if the key is missing.
     */
    private var accountId = 0
    private lateinit var adapterCashAccount: CashAccountAdapter
    /**
     * Replaced each time the add action is pressed; the add listener reads it so it can close the
     * current dialog.
     */
    private var dialog: AddCashAccountDialog? = null
    private lateinit var userInfo: UserInfo

    private fun getAccountList() {
        NewHttpUtils.getAccountList(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0 && data != null) {
                    val listCashAccount: List<CashAccountBean> = Gson().fromJson(
                        data.toString(), object : TypeToken<List<CashAccountBean>>() {}.type
                    )
                    if (listCashAccount.isEmpty()) {
                        // The empty view is registered only for an empty result and before
                        // setList, so the adapter can show it for that list.
                        adapterCashAccount.setEmptyView(ViewUtils.createEmptyView(baseContext))
                    }
                    adapterCashAccount.setList(listCashAccount)
                }
            }
        })
    }

    private fun deleteAccount(id: Int) {
        showLoader("正在删除账户...").show()
        NewHttpUtils.deleteUserAccount(userInfo.id, id.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                loader.dismiss()
                if (code == 0) {
                    getAccountList()
                    // Compares against the id passed in the arguments, not against the stored
                    // JSON. For example, with user id 42 and accountId 7, deleting account 7
                    // removes the "42c_account" entry.
                    if (accountId == id) {
                        SPUtils.remove(
                            SPUtils.getDefaultSharedPreferences(), userInfo.id.toString() + "c_account"
                        )
                    }
                } else {
                    msg?.let { XToastUtils.toast(it) }
                }
            }
        })
    }

    /**
     * strAccountName and strAccount are passed to setUserAccount in the reverse order of this
     * method's parameters.
     */
    private fun addAccount(type: Int, strAccount: String, strAccountName: String) {
        showLoader("正在添加账户...").show()
        NewHttpUtils.setUserAccount(
            userInfo.id, type.toString(), strAccountName, strAccount,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    loader.dismiss()
                    if (code == 0) {
                        getAccountList()
                    } else {
                        msg?.let { XToastUtils.toast(it) }
                    }
                }
            })
    }

    override fun initView() {
        userInfo = UserInfo.getInstance()

        binding?.let { h ->
            h.titleBar?.k { v: View? -> popBack() }
            h.titleBar?.a(object : TitleBar.TextAction("添加") {
                override fun a(view: View?) {
                    // The dialog's listener calls addAccount and then dismisses the dialog at
                    // once, so the dialog closes before the request finishes.
                    val listener = AddCashAccountDialog.getAccountListener {
                            type: Int, strAccount: String, strAccountName: String ->
                        addAccount(type, strAccount, strAccountName)
                        dialog?.dismiss()
                    }
                    dialog = AddCashAccountDialog(baseContext!!, listener)
                    dialog?.show()
                }
            })
        }

        // requireArguments throws if the fragment was opened without an arguments bundle.
        accountId = requireArguments().getInt("accountId")
        adapterCashAccount = CashAccountAdapter(null)
        adapterCashAccount.addChildClickViewIds(R.id.ivDelete)
        adapterCashAccount.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            val cashAccountBean = adapterCashAccount.data[position] as CashAccountBean
            if (view.id == R.id.ivDelete) {
                // deleteAccount runs only from the dialog's confirm callback; the message and
                // confirm texts are set after show.
                TipsDialog(requireActivity()) { deleteAccount(cashAccountBean.id) }.let {
                    it.show()
                    it.setMessageText("确定要删除这个账号吗?")
                    it.setConfirmText("确定")
                }
            }
        }
        adapterCashAccount.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            val item = adapterCashAccount.data[position] as CashAccountBean
            // The whole bean is serialized, so a later reader can rebuild the CashAccountBean from
            // the stored string.
            val s = Gson().toJson(item)
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), userInfo.id.toString() + "c_account", s)
            popBack()
        }
        binding?.listCashAccount?.applyBorder(
            baseContext!!, 1F, R.color.color_F0EEEE
        )
        binding?.listCashAccount?.adapter = adapterCashAccount
        getAccountList()
    }
}
