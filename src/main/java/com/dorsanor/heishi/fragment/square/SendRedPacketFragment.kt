/*
 * A form for sending a red packet: two spinners pick the packet type and the receive condition,
 * two text fields take a value and a count, and a live total is shown. On submit the inputs are
 * checked and sent back to the opening page as a fragment result. The four fields below are shared
 * by the spinner listeners, the text watchers and the click handler. tvTotalPrice is recomputed by
 * whichever event fires last: value times count for type 0, the entered value itself for type 1.
 */
package com.dorsanor.heishi.fragment.square

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentSendRedPacketBinding
import com.dorsanor.heishi.ext.addAfterTextChangedListener
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.resource.ResUtils

@Page(name = "发红包", anim = CoreAnim.slide)
class SendRedPacketFragment: BaseRequestFragment<FragmentSendRedPacketBinding>(), View.OnClickListener {

    private var type = 0//红包类型 0：定额 1：拼手气
    private var condition = 0//领取条件 0：评论 1：点赞
    /**
     * Kept as strings so empty input can be caught before any conversion; StringUtils.toInt is
     * applied only when computing the total or validating.
     */
    private var parValue = "0"//红包面值
    private var count = "0"//红包个数

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(activity, false)
        bindTitleBar(binding?.titleBar)
        binding?.apply {
            btnRedPacketType.setOnClickListener(this@SendRedPacketFragment)
            btnReceiveCondition.setOnClickListener(this@SendRedPacketFragment)
            btnAdd.setOnClickListener(this@SendRedPacketFragment)

            spinnerRedPacketType.apply {
                WidgetUtils.initSpinnerStyle(this, arrayOf("定额", "拼手气"))
                WidgetUtils.setSpinnerDropDownVerticalOffset(this)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // The position maps straight to the type because the entries are listed in
                        // the order 定额 (0), 拼手气 (1).
                        type = position
                        view?.findViewById<TextView>(R.id.spinner_item)?.setTextColor(ResUtils.getColor(R.color.color_A47BF8))

                        // Qualified: inside the spinner's apply block, count would resolve to Spinner.count
                        val count = this@SendRedPacketFragment.count
                        // The total must be recomputed here as well, since switching type changes
                        // its meaning even when neither text field has changed.
                        if (type == 0) {
                            binding?.btnRedPacketParValue?.setLeftString("单个总额")
                            if (TextUtils.isEmpty(parValue) || TextUtils.isEmpty(count)) {
                                binding?.tvTotalPrice?.text = "0"
                            } else {
                                // For example, a value of "5" and a count of "3" show a total of
                                // 15.
                                binding?.tvTotalPrice?.text = "${StringUtils.toInt(parValue) * StringUtils.toInt(count)}"
                            }
                        } else {
                            // In type 1 the label switches to the total amount, so the entered
                            // value is already the total and count is ignored.
                            binding?.btnRedPacketParValue?.setLeftString("红包总额")
                            if (TextUtils.isEmpty(parValue)) {
                                binding?.tvTotalPrice?.text = "0"
                            } else {
                                binding?.tvTotalPrice?.text = parValue
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

            spinnerReceiveCondition.apply {
                WidgetUtils.initSpinnerStyle(this, arrayOf("评论", "点赞"))
                WidgetUtils.setSpinnerDropDownVerticalOffset(this)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        condition = position
                        view?.findViewById<TextView>(R.id.spinner_item)?.setTextColor(ResUtils.getColor(R.color.color_A47BF8))
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

            // Runs on every edit. The total uses the cached count, so it stays right in whichever
            // order the two fields are filled.
            editParValue.addAfterTextChangedListener {
                parValue = it
                if (type == 0) {
                    if (TextUtils.isEmpty(parValue) || TextUtils.isEmpty(count)) {
                        binding?.tvTotalPrice?.text = "0"
                    } else {
                        binding?.tvTotalPrice?.text = "${StringUtils.toInt(parValue) * StringUtils.toInt(count)}"
                    }
                } else {
                    binding?.tvTotalPrice?.text = "${StringUtils.toInt(parValue)}"
                }
            }

            // Only type 0 depends on the count. In type 1 the total equals the value, so a count
            // change leaves the display as it is.
            editCount.addAfterTextChangedListener {
                count = it
                if (type == 0) {
                    if (TextUtils.isEmpty(parValue) || TextUtils.isEmpty(count)) {
                        binding?.tvTotalPrice?.text = "0"
                    } else {
                        binding?.tvTotalPrice?.text = "${StringUtils.toInt(parValue) * StringUtils.toInt(count)}"
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRedPacketType,
            R.id.btnReceiveCondition -> {

            }
            R.id.btnAdd -> {
                // Both fields are read again and trimmed here, so surrounding spaces are dropped
                // and the submitted values match the visible text.
                parValue = binding?.editParValue?.text.toString().trim()
                count = binding?.editCount?.text.toString().trim()
                if (TextUtils.isEmpty(parValue)) {
                    // The message uses the current label, so it names the single amount or the
                    // total amount to match the selected type.
                    XToastUtils.toast("${binding?.btnRedPacketParValue?.leftString}不能为空！")
                    return
                }
                if (StringUtils.toInt(parValue) == 0) {
                    XToastUtils.toast("${binding?.btnRedPacketParValue?.leftString}不能为0！")
                    return
                }
                if (TextUtils.isEmpty(count)) {
                    XToastUtils.toast("红包数量不能为空！")
                    return
                }
                if(StringUtils.toInt(count) == 0) {
                    XToastUtils.toast("红包数量不能为0！")
                    return
                }
                // For 拼手气 the total may not be below the count: a total of 3 with a count of 5 is
                // rejected, while 5 with 5 passes.
                if (type == 1 && StringUtils.toInt(parValue) < StringUtils.toInt(count)) {
                    XToastUtils.toast("红包总额不能小于红包数量！")
                    return
                }
                var intent = Intent()
                // type and condition go out as Int, while parValue and count go out as the trimmed
                // strings.
                intent.putExtra("type", type)
                intent.putExtra("parValue", parValue)
                intent.putExtra("count", count)
                intent.putExtra("condition", condition)
                // The result is set before popping back, so the previous page receives RESULT_OK
                // together with these extras.
                setFragmentResult(Activity.RESULT_OK, intent)
                popToBack()
            }
            else -> {}
        }
    }
}
