/*
 * Lets the user pick one of twelve fixed occupation categories and save it. initOccupations builds
 * the list and preselects the first entry. It also wires item taps to update both the remembered
 * name and the adapter's highlighted position. The title bar save action calls submitOccupation,
 * which sends that name with the user's id. A success code of 0 pops the page; any other code
 * shows the server message.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentReviseOccupationBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.OccupationBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

@Page(name = "修改职业", anim = CoreAnim.slide)
class ReviseOccupationFragment : BaseFragment<FragmentReviseOccupationBinding>() {

    private lateinit var userInfo: UserInfo
    private lateinit var occupationAdapter: OccupationAdapter
    /**
     * This is the adapter's backing list; it is filled once in initOccupations.
     */
    private val occupations = mutableListOf<OccupationBean>()
    /**
     * Holds the name, not the id, of the last tapped item. It starts as the first item, which is
     * shown selected, and saving sends whatever it holds.
     */
    private var selectedOccupation = ""

    override fun initViews() {
        userInfo = UserInfo.getInstance()

        binding?.titleBar?.apply {
            k { popBack() }
            a(object : TitleBar.TextAction("保存") {
                override fun a(view: View?) {
                    submitOccupation()
                }
            })
        }

        initOccupations()
    }

    private fun initOccupations() {
        // The ids "1" to "12" are never sent; only each entry's name is used. Only this first
        // entry is created with true, which matches the default set into selectedOccupation below.
        occupations.add(OccupationBean("1", "计算机/互联网/通信", true))
        occupations.add(OccupationBean("2", "生产/工艺/制造", false))
        occupations.add(OccupationBean("3", "商业/服务业/个体经营", false))
        occupations.add(OccupationBean("4", "金融/银行/投资/保险", false))
        occupations.add(OccupationBean("5", "文化/广告/传媒", false))
        occupations.add(OccupationBean("6", "娱乐/艺术/表演", false))
        occupations.add(OccupationBean("7", "医疗/护理/制药", false))
        occupations.add(OccupationBean("8", "律师/法务", false))
        occupations.add(OccupationBean("9", "教育/培训", false))
        occupations.add(OccupationBean("10", "公务员/事业单位", false))
        occupations.add(OccupationBean("11", "学生", false))
        occupations.add(OccupationBean("12", "其他", false))
        // Saving without any tap sends this first name, "计算机/互联网/通信".
        selectedOccupation = occupations[0].name

        occupationAdapter = OccupationAdapter(occupations)
        // The name is read from the adapter's data at the tapped index, so the value sent and the
        // highlighted row stay on the same entry. For example, tapping position 10 selects "学生".
        occupationAdapter.setOnItemClickListener { adapter, view, position ->
            selectedOccupation = occupationAdapter.data[position].name
            occupationAdapter.setSelectedPosition(position)
        }
        // safeContext!! throws if the fragment has no context here, so initViews must run while
        // the fragment is attached.
        binding?.listOccupation?.applyBorder(
            safeContext!!,
            1f,
            R.color.color_F0EEEE
        )
        binding?.listOccupation?.setAdapter(occupationAdapter)
    }

    /**
     * 提交申请
     */
    private fun submitOccupation() {
        // No empty check is needed, because after initOccupations selectedOccupation always holds
        // a name from the list.
        showLoader("正在提交申请...").show()
        NewHttpUtils.updateUserProfession(
            userInfo.id,
            selectedOccupation,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, o: Any?) {
                    loader.dismiss()
                    if (code == 0)
                        popBack()
                    else
                        XToastUtils.toast(msg)
                }
            })
    }

}
