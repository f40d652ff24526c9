/*
 * Lets a user pick a sex and up to five interests, saves both and opens the main screen. On start
 * it fetches the interest list and then the user's hobbies. It marks interests that match a
 * checked hobby and only then fills the grid adapter. A tap toggles an item's checked flag, and
 * selectedCount follows the number of checked items. The next button first saves the sex if the
 * shared UserInfo has none yet, and sends the interests only after that request succeeds.
 */
package com.dorsanor.heishi.activity.login

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseActivity
import com.dorsanor.heishi.databinding.ActivityRefineInfoBinding
import com.dorsanor.heishi.model.HobbyBean
import com.dorsanor.heishi.model.InterestBean
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xrouter.annotation.Router
import com.xuexiang.xui.utils.XToastUtils

@Router
class RefineInfoActivity : BaseActivity<ActivityRefineInfoBinding>(), View.OnClickListener {

    /**
     * Number of checked adapter items, raised by server-marked hobbies and by taps, and compared
     * against the cap of five.
     */
    private var selectedCount = 0
    private lateinit var interestAdapter: InterestAdapter
    /**
     * Sex code sent to the server: 1 for the man option, 2 for the women option, and still 1 if
     * neither is tapped.
     */
    private var sex = 1

    private lateinit var userInfo: UserInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentStatusBar(this)
        initViews()
    }

    private fun initViews() {
        binding?.ivWomen?.setOnClickListener(this)
        binding?.ivMan?.setOnClickListener(this)
        binding?.tvSexWomen?.setOnClickListener(this)
        binding?.tvSexMan?.setOnClickListener(this)
        binding?.btnNextStep?.setOnClickListener(this)

        userInfo = UserInfo.getInstance()

        // 兴趣列表适配器
        interestAdapter = InterestAdapter(null)
        // Unchecking always succeeds and lowers the count. Checking is refused once the count
        // reaches five, so with five selected a sixth tap only shows a toast.
        interestAdapter.setOnItemClickListener { _, _, position ->
            val isChecked = interestAdapter.data[position].checked
            if (!isChecked) {
                //选满五个以后不能再点了
                if (selectedCount >= 5) {
                    XToastUtils.toast("最多选择5个")
                    return@setOnItemClickListener
                }
                selectedCount++
            } else {
                selectedCount--
            }
            interestAdapter.data[position].checked = !isChecked
            interestAdapter.notifyItemChanged(position)
        }
        binding?.rvInterest?.apply {
            layoutManager = GridLayoutManager(applicationContext, 3)
            adapter = interestAdapter
        }

        loadInterests()
    }

    /**
     * 初始化时拉取兴趣列表，并根据后台返回数据标记已选中
     */
    private fun loadInterests() {
        // The parsed list is not shown here; markCheckedInterests fills the adapter after the
        // second request returns.
        NewHttpUtils.getSkillList(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val list: List<InterestBean> = Gson().fromJson(
                        data.toString(),
                        object : TypeToken<List<InterestBean>>() {}.type
                    )
                    markCheckedInterests(list)
                } else {
                    XToastUtils.toast(msg)
                }
            }
        })
    }

    private fun markCheckedInterests(interests: List<InterestBean>) {
        NewHttpUtils.getHobby(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val list: List<HobbyBean> = Gson().fromJson(
                        data.toString(),
                        object : TypeToken<List<HobbyBean>>() {}.type
                    )
                    // Interests are matched by id. Each checked hobby that matches sets that
                    // interest checked and adds one to selectedCount, so the tap cap counts
                    // preselected items.
                    if (list.isNotEmpty()) {
                        for (bean in list) {
                            for (interest in interests) {
                                if (bean.id == interest.id && bean.checked) {
                                    selectedCount++
                                    interest.checked = true
                                }
                            }
                        }
                    }
                    interestAdapter.setList(interests)
                } else {
                    // On failure the list is still shown, with nothing preselected.
                    interestAdapter.setList(interests)
                    XToastUtils.toast(msg)
                }
            }
        })
    }

    private fun submitSelection() {
        // isChooseSex is set only after the sex request returns code 0; any other code ends the
        // flow and sends no interest request.
        if (!userInfo.isChooseSex) {
            NewHttpUtils.updateUserSex(userInfo.id, sex.toString(), object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0) {
                        userInfo.isChooseSex = true
                        submitInterests()
                    }
                }
            })
        } else {
            submitInterests()
        }
    }

    private fun submitInterests() {
        // Checked ids and names are joined with a trailing comma: ids 3 and 7 give "3,7,", which
        // the substrings below trim to "3,7".
        val idBuilder = StringBuilder()
        val nameBuilder = StringBuilder()
        var count = 0
        for (bean in interestAdapter.data) {
            if (bean.checked) {
                idBuilder.append(bean.id).append(",")
                nameBuilder.append(bean.name).append(",")
                count++
            }
        }
        // This guard keeps the builders non-empty, so the length - 1 substrings below never get a
        // negative end index.
        if (count == 0) {
            XToastUtils.toast("请至少选择一个兴趣")
            return
        }

        val idList = idBuilder.toString().substring(0, idBuilder.toString().length - 1)
        val nameList = nameBuilder.toString().substring(0, nameBuilder.toString().length - 1)
        NewHttpUtils.updateUserInterest(userInfo.id, idList, nameList, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                // The flags are written on the shared UserInfo before navigating, and finish
                // closes this screen after the main screen is requested.
                if (code == 0) {
                    userInfo.setChooseInteresting(true)
                    userInfo.setSendRecommendMsg(true)
                    userInfo.setAutoLogin(true)
                    RouterUtil.navigateToMain()
                    finish()
                }
            }
        })
    }

    /**
     * SingleClick from XAOP filters rapid repeat clicks, which keeps the next button from sending
     * duplicate submissions.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            // The image and the label of each option share a branch; only the marker visibility
            // and the sex code change.
            R.id.ivWomen, R.id.tvSexWomen -> {
                binding?.ivBoySelected?.visibility = View.INVISIBLE
                binding?.ivGirlSelected?.visibility = View.VISIBLE
                sex = 2
            }
            R.id.ivMan, R.id.tvSexMan -> {
                binding?.ivBoySelected?.visibility = View.VISIBLE
                binding?.ivGirlSelected?.visibility = View.INVISIBLE
                sex = 1
            }
            R.id.btnNextStep -> {
                submitSelection()
            }
            else -> {}
        }
    }
}
