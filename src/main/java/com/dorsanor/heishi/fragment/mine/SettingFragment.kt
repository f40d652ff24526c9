/*
 * Settings screen that shows the app version and current cache size and routes taps on its rows
 * through one onClick. Clearing the cache and logging out each go through a confirmation dialog
 * first. The cache path moves to a worker thread for deletion and then back to the UI thread to
 * toast and recompute the size label. The update row asks XUpdate to check a fixed endpoint, and
 * the other rows open other pages.
 */
package com.dorsanor.heishi.fragment.mine

import android.os.Environment
import android.view.View
import com.dorsanor.chat.voice.utils.MoveWheatHelper
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TUIKitDialog
import com.dorsanor.common.utils.ActivityManager
import com.dorsanor.common.utils.DataCleanManager
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.TUIUtils
import com.dorsanor.common.utils.ThreadHelper
import com.dorsanor.common.utils.Utils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentSettingBinding
import com.dorsanor.voiceroom.basic.UserModelManager
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xupdate.XUpdate

@Page(anim = CoreAnim.slide, name = "设置")
class SettingFragment : BaseFragment<FragmentSettingBinding>(), View.OnClickListener {
    override fun initView() {
        binding?.titleBar?.k { onBackClicked(it) }
        // Both labels prefix the version name with v, so 1.4.2 becomes v1.4.2.
        binding?.tvVersion?.text = "v" + Utils.getVersionName(getSafeContext())
        binding?.btnUpdate?.setRightString("v" + Utils.getVersionName(getSafeContext()))
        // The size string is computed here and again only after a successful clear in
        // onCacheCleared.
        binding?.btnCache?.setRightString(DataCleanManager.getTotalCacheSize(requireActivity()))
        binding?.btnPush?.setOnClickListener(this)
        binding?.btnSafe?.setOnClickListener(this)
        binding?.btnCache?.setOnClickListener(this)
        binding?.btnUpdate?.setOnClickListener(this)
        binding?.btnContact?.setOnClickListener(this)
        binding?.btnQuit?.setOnClickListener(this)
    }

    /**
     * 返回
     */
    private fun onBackClicked(view: View?) {
        popPage()
    }

    /**
     * 点击事件
     */
    @SingleClick
    override fun onClick(v: View?) {
        // Views are matched by id, so a row that has a listener but no branch below does nothing
        // when tapped.
        when(v?.id) {
            R.id.btnSafe -> {
                openPage(SafeFragment::class.java)
            }
            R.id.btnCache -> {
                val dialog = TUIKitDialog(getSafeContext())
                dialog.build()
                // These two settings let the user dismiss the dialog without choosing either
                // button, in which case nothing is cleared.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setTitle("确定清理缓存吗？")
                dialog.setWidthRatio(0.75f)
                dialog.setPositiveButton("确定") {
                    onClearCacheConfirmed(it)
                }
                dialog.setNegativeButton("取消") {
                    onCacheCancel(it)
                }
                dialog.show()
            }
            R.id.btnUpdate -> {
                // XUpdate fetches update info from the URL below; the result is not inspected
                // here.
                val builder = XUpdate.newBuild(getSafeContext())
                builder.updateUrl("https://update.example/api.php/update/getUpdateInfo/access_token/ACCESS_TOKEN_PLACEHOLDER")
                builder.update()
            }
            R.id.btnContact -> {
                openPage(ContactFragment::class.java)
            }
            R.id.btnQuit -> {
                val dialog = TUIKitDialog(getSafeContext())
                dialog.build()
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setTitle("确定退出账号吗？")
                dialog.setWidthRatio(0.75f)
                // Confirming runs logout directly in the button callback, on the main thread.
                dialog.setPositiveButton("确定") { logout(it) }
                dialog.setNegativeButton("取消") { onQuitCancel(it) }
                dialog.show()
            }
        }
    }

    /**
     * 点击取消清除缓存
     */
    private fun onCacheCancel(view: View?) {}

    /**
     * 确定清理缓存
     */
    private fun onClearCacheConfirmed(view: View?) {
        // Deletion runs off the main thread so file I/O does not block the UI.
        ThreadHelper.INSTANCE.execute {
            clearCache()
        }
    }

    /**
     * 点击取消退出登录
     */
    private fun onQuitCancel(view: View?) {}

    /**
     * 清除内缓存和外缓存
     */
    private fun clearCache() {
        // Any exception, including a null activity from the !! calls if the fragment is detached
        // mid-run, lands in the catch and shows a failure toast instead of the size refresh.
        try {
            val externalFilesDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val externalCacheDir = activity!!.externalCacheDir
            // Four directories are processed: external Downloads files, external cache, internal
            // files and internal cache, each given the current time read at that call.
            DataCleanManager.deleteOldFiles(externalFilesDir, System.currentTimeMillis())
            DataCleanManager.deleteOldFiles(externalCacheDir, System.currentTimeMillis())
            DataCleanManager.deleteOldFiles(requireActivity().filesDir, System.currentTimeMillis())
            DataCleanManager.deleteOldFiles(requireActivity().cacheDir, System.currentTimeMillis())
            // Returns to the UI thread because onCacheCleared updates a view.
            requireActivity().runOnUiThread {
                onCacheCleared()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            XToastUtils.toast("缓存清除失败")
        }
    }

    /**
     * 缓存清除完毕
     */
    private fun onCacheCleared() {
        XToastUtils.toast("缓存清除完毕")
        binding?.btnCache?.setRightString(DataCleanManager.getTotalCacheSize(requireActivity()))
    }

    /**
     * 注销登录
     */
    private fun logout(view: View?) {
        // 释放连麦管理
        MoveWheatHelper.getInstance().release()
        // TUIKit登出
        TUIUtils.logout(null)
        // 清除用户信息
        UserInfo.getInstance().setUserInfoNull()
        // 跳转到登录页
        RouterUtil.navigateToLogout()
        // 清除用户信息
        UserModelManager.getInstance().setUserModel(null)
        // 关闭activity
        ActivityManager.getInstance().finishAll()
    }
}
