/*
 * Builds the evaluation screen for one order and sends the rating, text and optional labels to the
 * server. initData reads the OrderBean argument and compares the current user's id with the
 * order's liveuid. That choice picks the avatar to show, the hint text, and whether the submit
 * button calls submitComment (no labels) or submitWithLabels. On the label path, getLabel fills
 * labelList before calling getOrderComment, so the ids of a saved comment can be matched against
 * labels that are already loaded. rating, labelList and selectedLabelCount are shared by the
 * rating listener, the label click handler, the prefill step and the submit methods.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.HobbysBean
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentEvaluateBinding
import com.dorsanor.heishi.ext.getTrimmedText
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.model.EvaluateBean
import com.dorsanor.heishi.model.OrderBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.data.DateUtils

@Page(name = "订单评价", anim = CoreAnim.slide)
class EvaluateFragment : BaseFragment<FragmentEvaluateBinding>() {
    /**
     * Set at the start of initData; its id is sent with every request made here.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Null when the "orderBean" argument is missing; then the whole order block is skipped and the
     * submit button gets no listener.
     */
    private var orderBean: OrderBean? = null

    /**
     * Number of labels with isCheck set. Tapping can raise it to at most 3, but getOrderComment
     * raises it once for every saved label id it matches.
     */
    private var selectedLabelCount = 0
    /**
     * Whole-star value sent as a string; it stays 0 until the rating bar reports a change.
     */
    private var rating: Int = 0

    override fun initData() {
        bindTitleBar(binding?.titleBar)

        userInfo = UserInfo.getInstance()
        orderBean = requireArguments().getParcelable<OrderBean>("orderBean")
        orderBean?.let { order ->
            val isBoss = StringUtils.toInt(userInfo.id) == order.liveuid
            if (isBoss) {
                GlideImageUtil.loadImage(getSafeContext(), order.userinfo?.avatar, null, binding?.ivAvatar)
                binding?.editContent?.hint = "简单评价一下老板吧"
                binding?.btnSubmit?.setOnClickListener {
                    submitComment()
                }
                // No label list is loaded on this path, so the saved comment is fetched directly.
                getOrderComment()
            } else {
                GlideImageUtil.loadImage(getSafeContext(), order.liveinfo?.avatar, null, binding?.ivAvatar)
                binding?.editContent?.hint = "简单评价一下服务吧"
                binding?.btnSubmit?.setOnClickListener {
                    submitWithLabels()
                }
                // getOrderComment is started from getLabel's success callback, not here.
                getLabel()
            }
            GlideImageUtil.loadThumbnail(getSafeContext(), order.skill?.thumb, binding?.ivSkillThumb)
            binding?.tvSkillName?.text = order.skill?.name
            // Shows addtime in DateUtils' yyyyMMddHHmmss pattern, followed by the count; for
            // example, nums 2 ends the line with "2*局".
            binding?.tvTime?.text = "${DateUtils.millis2String(order.addtime, DateUtils.yyyyMMddHHmmss.get())} ${order.nums}*局"
            binding?.tvAmount?.text = "支付${order.total}水晶"
        }
        binding?.scaleRatingBar?.setOnRatingChangeListener(object : RatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingBar: RatingBar?, rating: Float) {
                // The Float is truncated, so 3.5 becomes 3.
                this@EvaluateFragment.rating = rating.toInt()
            }

        })

        adapterLabel = LabelAdapter(labelList)
        // Checking a label is allowed only while fewer than 3 are checked. With 3 already checked,
        // a fourth tap shows a toast and leaves that label unchecked. Unchecking always lowers the
        // count.
        adapterLabel.setOnItemClickListener { adapter, view, position ->
            val labelBean = adapterLabel.data[position]
            if (!labelBean.isCheck) { //选中 判断总数
                if (selectedLabelCount < 3) {
                    selectedLabelCount++;
                    labelBean.isCheck = true
                } else {
                    XToastUtils.toast("最多只能选择三个标签")
                }
            } else { //取消选中
                selectedLabelCount--;
                labelBean.isCheck = false;
            }
            // Only the tapped row is redrawn.
            adapterLabel.notifyItemChanged(position)
        }
        // Lays the labels out in 3 columns. The !! throws if the fragment has no context.
        binding?.listLabel?.let { it.setupGridLayout(getSafeContext()!!, 3, 10) }
        binding?.listLabel?.setAdapter(adapterLabel)
    }

    private fun submitComment() {
        // Trimmed text, so input made only of spaces counts as empty and is rejected.
        val content = binding?.editContent?.getTrimmedText() ?: ""
        if (TextUtils.isEmpty(content)) {
            XToastUtils.toast("请输入评价内容")
            return
        }
        showLoader("正在提交评论...").show()
        NewHttpUtils.submitEvaluate(userInfo.id,
                orderBean?.id.toString(),
                rating.toString(),
                content,
                object : NewHttpCallBack() {
                    override fun onSuccess(code: Int, msg: String?, data: Any?) {
                        loader.dismiss()
                        // Code 0 means success: the page closes. Any other code shows the server's
                        // msg, if there is one.
                        if (code == 0) {
                            XToastUtils.toast("评价成功")
                            popSelf()
                        } else msg?.let { XToastUtils.toast(it) }
                    }
                })
    }

    private fun submitWithLabels() {
        val content = binding?.editContent?.getTrimmedText() ?: ""
        if (TextUtils.isEmpty(content)) {
            XToastUtils.toast("请输入评价内容")
            return
        }

        // Joins the ids of checked labels in list order. For example, ids 4 and 9 become "4,9",
        // and "-1" is sent when none is checked.
        val selectedLabels = StringBuilder("")
        labelList.forEach {
            if (it.isCheck) {
                if (selectedLabels.isNotEmpty()) selectedLabels.append(",")
                selectedLabels.append(it.id)
            }
        }
        showLoader("正在提交评论...").show()
        NewHttpUtils.submitComment(userInfo.id,
                orderBean?.id.toString(),
                rating.toString(),
                content,
                if (selectedLabels.isNotEmpty()) selectedLabels.toString() else "-1",
                object : NewHttpCallBack() {
                    override fun onSuccess(code: Int, msg: String?, data: Any?) {
                        loader.dismiss()
                        if (code == 0) {
                            XToastUtils.toast("评价成功")
                            popSelf()
                        } else msg?.let { XToastUtils.toast(it) }
                    }
                })
    }

    private fun getLabel() {
        NewHttpUtils.getSkillLabels(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0) {
                    data?.let {
                        val jsonStr = it.toString()
                        // data's toString() must yield a JSON array of HobbysBean.
                        Gson().fromJson<List<HobbysBean>>(jsonStr, object : TypeToken<List<HobbysBean>>() {}.type).apply {
                            labelList.addAll(this)
                            adapterLabel.notifyDataSetChanged()
                        }
                        // Runs only when code is 0 and data is non-null, so a failed label load
                        // also skips the prefill.
                        getOrderComment()
                    }
                }
            }
        })
    }

    private fun getOrderComment() {
        NewHttpUtils.getOrderComment(userInfo.id, orderBean?.id.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0) {
                    data?.let {
                        // A parse or binding error is printed and leaves the form as it was.
                        try {
                            val jsonStr = it.toString()
                            Gson().fromJson<EvaluateBean>(jsonStr, object : TypeToken<EvaluateBean>() {}.type).apply {
                                binding?.scaleRatingBar?.rating = this.star.toFloat()
                                binding?.editContent?.setText(this.content)
                                // Each saved id that matches a loaded label checks that label.
                                // Saved ids with no matching label are ignored.
                                this.label_a?.let { labels ->
                                    labelList.forEach { label ->
                                        labels.forEach { selectedLabel ->
                                            if (label.id == selectedLabel) {
                                                selectedLabelCount++
                                                label.isCheck = true
                                            }
                                        }
                                    }
                                    adapterLabel.notifyDataSetChanged()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    /**
     * Backing list shared with adapterLabel. getLabel fills it, and submitWithLabels reads its
     * isCheck flags.
     */
    private val labelList = mutableListOf<HobbysBean>()
    /**
     * Assigned in initData after the network requests have been started.
     */
    private lateinit var adapterLabel: LabelAdapter

}
