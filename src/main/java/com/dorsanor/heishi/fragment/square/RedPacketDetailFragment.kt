/*
 * Shows one square post's red packet result: the amount in redPacketAmount, the grab progress and
 * the list of users who grabbed. initViews reads squareId from the arguments, wires the adapter
 * and then calls record. record requests page 1 with the current user's id and fills the views in
 * onParsed.
 */
package com.dorsanor.heishi.fragment.square

import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.interfaces.ParseJsonCallBack
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentRedPacketDetailBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.ext.visible
import com.dorsanor.heishi.model.RedPacketDetailBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

@Page(name = "红包详情", anim = CoreAnim.slide)
class RedPacketDetailFragment : BaseRequestFragment<FragmentRedPacketDetailBinding>() {

    private lateinit var userInfo: UserInfo
    private var squareId = 0
    private lateinit var adapterGrabUser: GrabUserAdapter
    private var page = 1


    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(activity, false)
        bindTitleBar(binding?.titleBar)
        userInfo = UserInfo.getInstance()
        // requireArguments throws if the fragment was opened without arguments, and a missing
        // squareId key yields 0.
        squareId = requireArguments().getInt("squareId")
        adapterGrabUser = GrabUserAdapter(null)
        binding?.listGrabUser?.applyBorder(safeContext!!, 1.0f, R.color.transparent)
        binding?.listGrabUser?.adapter = adapterGrabUser
        record()
    }

    private fun record() {
        NewHttpUtils.getRedPacketRecord(userInfo.id, squareId.toString(), page.toString(), RedPacketDetailCallBack(this, object : ParseJsonCallBack<RedPacketDetailBean> {
            override fun onParsed(model: RedPacketDetailBean) {
                // A positive redPacketAmount shows group1 with the amount; zero or less shows
                // tvGrabHint instead.
                if (model.redPacketAmount>0){
                    binding?.group1?.visible()
                    binding?.tvCoin?.text = model.redPacketAmount.toString()
                }else{
                    binding?.tvGrabHint?.visible()
                }
                // Fewer grabbers than nums, for example 3 of 5, shows progress; otherwise the
                // packet is treated as fully split and the best-luck pick runs.
                if (model.toUserinfo.size<model.nums){
                    binding?.tvGrabCount?.text = "共${model.total}个水晶，已抢 ${model.toUserinfo.size} / ${model.nums}"
                }else{
                    binding?.tvGrabCount?.text = "共${model.total}个水晶，${model.nums}位用户瓜分完毕"
                    // A linear max scan where strict > keeps the first of tied amounts, so amounts
                    // 5, 8, 8 pick index 1.
                    var index = 0
                    for (i in model.toUserinfo.indices){
                        if (model.toUserinfo[i].amount > model.toUserinfo[index].amount){
                            index = i
                        }
                    }
                    model.toUserinfo[index].isBestTemper = true
                }
                adapterGrabUser.setList(model.toUserinfo)
            }
        }))
    }
}
