/*
 * Lets the user choose between two skill categories. It opens SelectGameFragment with skillType 0
 * for the tech button or 1 for the entertainment button, the value that page reads from its
 * arguments and forwards.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentSkillTypeBinding
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

@Page(anim = CoreAnim.slide, name = "技能类型")
class SkillTypeFragment: BaseFragment<FragmentSkillTypeBinding>() {

    override fun initView() {
        StatusBarUtil.setStatusBarDarkMode(activity, false)
        binding?.titleBar?.k { onBackClicked(it) }
        binding?.btnTechGod?.setOnClickListener { onTechGodClicked(it) }
        binding?.btnEntertain?.setOnClickListener { onEntertainClicked(it) }
    }

    /**
     * 返回
     */
    private fun onBackClicked(view: View?) {
        popPage()
    }

    /**
     * 技术达人点击
     */
    private fun onTechGodClicked(view: View?) {
        // The key must stay skillType, since SelectGameFragment reads exactly that key; a mismatch
        // would silently yield 0.
        createPageWithArgCached(SelectGameFragment::class.java, "skillType", 0)
    }

    /**
     * 娱乐陪玩
     */
    private fun onEntertainClicked(view: View?) {
        createPageWithArgCached(SelectGameFragment::class.java, "skillType", 1)
    }

}
