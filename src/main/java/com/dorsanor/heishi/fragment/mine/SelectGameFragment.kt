/*
 * Lets the user pick a game for a skill application: it lists every game from the server in a
 * grid, marks the ones the user already has a skill for, and opens ApplyGameFragment for the
 * tapped game. Loading is two chained requests. getSkillAll fills the adapter and only then calls
 * getUserSkill with the same list, which sets isChecked on matching entries and hands the list
 * back to the adapter. The skillType argument is read once in initView and forwarded unchanged on
 * every item click.
 */
package com.dorsanor.heishi.fragment.mine

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentSelectGameBinding
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.model.GameBean
import com.dorsanor.heishi.model.Skill
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

@Page(anim = CoreAnim.slide, name = "选择游戏")
class SelectGameFragment: BaseFragment<FragmentSelectGameBinding>() {

    /**
     * Singleton user whose id keys both server requests; it is assigned in initView before
     * getSkillAll runs, so neither request may start earlier.
     */
    private lateinit var userInfo: UserInfo
    private var skillType = 0    // 0:技术大神   1:娱乐陪玩
    private lateinit var adapterGame: GameAdapter

    override fun initView() {

        StatusBarUtil.setStatusBarDarkMode(activity, false)
        binding?.titleBar?.k { onBackClicked(it) }

        userInfo = UserInfo.getInstance()
        // requireArguments throws if the page was opened without a bundle; a bundle lacking the
        // key yields 0.
        skillType = requireArguments().getInt("skillType")

        // Starts with no data, so rows appear only after getSkillAll succeeds.
        adapterGame = GameAdapter(null).apply {
            setOnItemClickListener {
                    adapter, view, position ->
                    onGameItemClicked(adapter, view, position)
            }
        }
        binding?.listGame?.setupGridLayout(getHostContext()!!, 4, 10)
        binding?.listGame?.adapter = adapterGame

        // 获取技能列表
        getSkillAll()
    }

    /**
     * 获取技能列表
     */
    private fun getSkillAll() {
        NewHttpUtils.getAllSkills(userInfo.id, object: NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                // A nonzero code or null data leaves the grid untouched, shows no empty view and
                // skips the second request.
                if (code == 0 && data != null) {
                    val listGame = Gson().fromJson<MutableList<GameBean>>(data.toString(), object :
                        TypeToken<List<GameBean?>?>() {}.type)
                    if (listGame.isNullOrEmpty()) {
                        adapterGame.setEmptyView(R.layout.item_empty_view)
                    } else {
                        adapterGame.setList(listGame)
                    }
                    // Passes this same list instance so getUserSkill can mark it and submit it
                    // again.
                    getUserSkill(listGame)
                }
            }
        })
    }

    /**
     * 获取已经选中的游戏
     */
    private fun getUserSkill(listGame: MutableList<GameBean>) {
        NewHttpUtils.getUserSkill(userInfo.id, "", object: NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val listSkill = Gson().fromJson<List<Skill>>(data.toString(), object :
                        TypeToken<List<Skill>>() {}.type)
                    if (listSkill.isNotEmpty()) {
                        // Matches by name, not id: a game is checked when its name equals any
                        // skill's skillName. Entries are only ever set to true here and never
                        // cleared.
                        for (bean in listGame) {
                            for (skill in listSkill) {
                                if (bean.name == skill.skillName) {
                                    bean.isChecked = true
                                }
                            }
                        }
                        adapterGame.setList(listGame)
                    }
                }
            }
        })
    }

    /**
     * 返回
     */
    private fun onBackClicked(view: View?) {
        popPage()
    }

    /**
     * 游戏item点击事件
     */
    private fun onGameItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, which is the list last passed to setList.
        val bean = adapterGame.data[position] as GameBean
        // Forwards skillType as received, plus the tapped game's id and name, as the bundle for
        // the next page.
        val bundle = Bundle()
        bundle.putInt("skillType", skillType)
        bundle.putInt("skillId", bean.id)
        bundle.putString("skillName", bean.name)
        openPageWithBundle(ApplyGameFragment::class.java, bundle)
    }

}
