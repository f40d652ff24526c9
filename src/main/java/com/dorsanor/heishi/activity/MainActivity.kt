package com.dorsanor.heishi.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.dorsanor.chat.ui.page.TUIC2CChatActivity
import com.dorsanor.common.CommonAppContext
import com.dorsanor.common.bean.RemindMessageBean
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TreasureChestDialog
import com.dorsanor.common.thirdpush.ThirdPushTokenMgr
import com.dorsanor.common.utils.ActivityManager
import com.dorsanor.common.utils.LogUtil
import com.dorsanor.common.utils.RemindMessageHelper
import com.dorsanor.common.utils.TUIUtils
import com.dorsanor.heishi.core.BaseActivity
import com.dorsanor.heishi.databinding.ActivityMainBinding
import com.dorsanor.heishi.dialog.MainPublishDialog
import com.dorsanor.heishi.fragment.home.HomeFragment
import com.dorsanor.heishi.fragment.home.PublishOfferRewardFragment
import com.dorsanor.heishi.fragment.message.ConversationFragment
import com.dorsanor.heishi.fragment.mine.MineFragment
import com.dorsanor.heishi.fragment.moveWheat.MoveWheatFragment
import com.dorsanor.heishi.fragment.square.PublishDynamicFragment
import com.dorsanor.heishi.fragment.square.SquareFragment
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.xuexiang.xrouter.annotation.Router

/**
 * The main page: five tabs (home, move-wheat, square, messages, mine) over one container, the
 * publish button, and the unread count of the message tab. Signs the user in to IM and registers
 * push when it opens.
 */
@Router
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val tabTitles = arrayOf("首页", "连麦", "广场", "消息", "我的")
    private val tabs = arrayOfNulls<Fragment>(5)
    private var currentTab = -1

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            showUnreadCount(totalUnreadCount)
        }
    }

    /**
     * A message from someone else is reminded unless its chat is the page on top.
     */
    private val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            val top: Activity? = ActivityManager.getInstance().currentActivity
            if (msg.isSelf || (top is TUIC2CChatActivity && top.intent.getStringExtra("chatId") == msg.sender)) {
                return
            }
            val text = msg.textElem?.text ?: msg.customElem?.description ?: ""
            RemindMessageHelper.getInstance().addMessage(RemindMessageBean(msg.faceUrl, msg.nickName ?: msg.sender, text, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTabs()
        binding?.btnMainPublish?.setOnClickListener { showPublishDialog() }
        loginIM()
        CommonAppContext.instance.registerPush()
        handleExtras(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleExtras(intent)
    }

    override fun onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener)
        super.onDestroy()
    }

    private fun initTabs() {
        val tabLayout = binding?.tabLayout ?: return
        for (title in tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showTab(0)
    }

    private fun createTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> MoveWheatFragment()
        2 -> SquareFragment()
        3 -> ConversationFragment()
        else -> MineFragment()
    }

    /**
     * Each tab's page is created the first time it is chosen and then only hidden and shown.
     */
    private fun showTab(index: Int) {
        if (index == currentTab) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (currentTab >= 0) tabs[currentTab]?.let { transaction.hide(it) }
        val page = tabs[index]
        if (page == null) {
            val created = createTab(index)
            tabs[index] = created
            transaction.add(binding!!.fragmentContainer.id, created)
        } else {
            transaction.show(page)
        }
        transaction.commitNow()
        currentTab = index
        binding?.tabLayout?.getTabAt(index)?.select()
    }

    private fun showPublishDialog() {
        val dialog = MainPublishDialog(this)
        dialog.callBack = { type ->
            when (type) {
                1 -> openPage(PublishOfferRewardFragment::class.java)
                2 -> openPage(PublishDynamicFragment::class.java)
            }
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    /**
     * Opens the chest that the daily task's video ad rewards. The crystals are credited by the
     * server once the ad's reward is verified; the page has no count of its own to show.
     */
    fun showTreasureChest() {
        XPopup.Builder(this).asCustom(TreasureChestDialog(this, 0)).show()
    }

    /**
     * "ext" is the route a push notification carries, handed to RouterActivity; "isShowCard" (from
     * a reminder) opens the home tab with the user's bounty card.
     */
    private fun handleExtras(intent: Intent) {
        val ext = intent.getStringExtra("ext")
        if (!TextUtils.isEmpty(ext)) {
            startActivity(Intent(this, RouterActivity::class.java).putExtra("url", ext))
        }
        if (intent.getBooleanExtra("isShowCard", false)) {
            showTab(0)
            (tabs[0] as? HomeFragment)?.showOfferReward(true)
        }
    }

    private fun loginIM() {
        val userInfo = UserInfo.getInstance()
        CommonAppContext.instance.initTUI()
        TUIUtils.login(userInfo.userId, userInfo.userSig, object : V2TIMCallback {
            override fun onSuccess() {
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                V2TIMManager.getConversationManager().addConversationListener(conversationListener)
                V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                    override fun onSuccess(count: Long) {
                        showUnreadCount(count)
                    }

                    override fun onError(code: Int, desc: String?) {}
                })
            }

            override fun onError(code: Int, desc: String?) {
                LogUtil.logWarn("IM login failed: $code $desc")
            }
        })
    }

    /**
     * Hides the badge at 0; more than 99 shows "99+".
     */
    private fun showUnreadCount(count: Long) {
        val badge = binding?.msgUnread ?: return
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        badge.text = if (count > 99) "99+" else count.toString()
    }
}
