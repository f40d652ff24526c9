/*
 * Shop page whose only action is a tappable avatar-skin image that opens AvatarSkinFragment; the
 * title bar is handed to bindTitleBar from the base class.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentShopBinding
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

@Page(anim = CoreAnim.slide, name = "商城")
class ShopFragment: BaseFragment<FragmentShopBinding>() {
    override fun initView() {
        bindTitleBar(binding?.titleBar)
        binding?.ivAvatarSkin?.setOnClickListener {
            onAvatarSkinClicked(it)
        }
    }

    /**
     * 头像皮肤点击事件
     */
    private fun onAvatarSkinClicked(view: View?){
        openPage(AvatarSkinFragment::class.java)
    }
}
