/*
 * Provides a bottom popup for picking a tip amount from a grid and confirming it. onCreate takes
 * the first entry as the default choice, builds a TippingAdapter and keeps selectedBean, the
 * adapter highlight and the button text in sync on each click. onShow requests the user's balance
 * every time the popup appears and displays it. The caller must set listTipping, title and
 * callBack before the popup is created, because onCreate reads them only once.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogTippingBinding
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.model.BalanceBean
import com.dorsanor.heishi.model.TippingBean

class TippingDialog(content: Context) : BottomPopupView(content) {

    private lateinit var binding: DialogTippingBinding

    private lateinit var adapterTipping: TippingAdapter


    //未选定，默认选择第一个
    private var selectedBean: TippingBean? = null

    /**
     * Passed to the adapter once, in onCreate. If it is null or empty, no default is chosen and
     * the button keeps its layout text.
     */
    var listTipping: MutableList<TippingBean>? = null

    var title: String = ""

    /**
     * Called with the chosen item only when one exists. The popup is dismissed either way.
     */
    var callBack: ((TippingBean) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_tipping

    override fun onCreate() {
        super.onCreate()
        // Binds to bottomPopupContainer, the popup's own container.
        binding = DialogTippingBinding.bind(bottomPopupContainer)
        binding.tvTitle.text = title
        //默认选中第一个
        listTipping?.let {
            if (it.isNotEmpty()) {
                selectedBean = it[0]
                //按钮文本
                binding.btnTipping.text = "打赏${selectedBean?.amount}水晶"
            }
        }

        // The adapter also starts with position 0 selected, which agrees with the default
        // selectedBean set above.
        adapterTipping = TippingAdapter(listTipping)

        adapterTipping.setOnItemClickListener { adapter, view, position ->
            //选中的实体类
            selectedBean = adapter.data[position] as TippingBean
            //设置选中位置
            adapterTipping.setSelectedPosition(position)
            //按钮文本
            binding.btnTipping.text = "打赏${selectedBean?.amount}水晶"
        }

        //设置网格布局及适配器
        binding.listTipping.setupGridLayout(context, 3, 50)
        binding.listTipping.adapter = adapterTipping

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnTipping.setOnClickListener {
            // With an empty list, selectedBean stays null, so the tap only closes the popup.
            selectedBean?.let { callBack?.invoke(it) }
            dismiss()
        }

    }

    override fun onShow() {
        super.onShow()
        // Runs on every show, so the balance is refreshed each time the popup reopens.
        NewHttpUtils.getBalance(
            UserInfo.getInstance().id,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, message: String?, result: Any?) {
                    // The balance is shown only for code 0 with a non-null result. Otherwise
                    // tvCoin keeps whatever it showed before.
                    if (code == 0 && result != null) {

                        // Re-parses the result's string form as JSON into BalanceBean.
                        val balanceBean: BalanceBean = Gson().fromJson(result.toString(),
                            object : TypeToken<BalanceBean>() {}.type
                        )
                        binding.tvCoin.text = "水晶余额：${balanceBean.coin.toInt()}"
                    }
                }
            })
    }

}
