/*
 * Shows a user's profile page: a header with nickname, avatar, level icon, voice intro and counts,
 * above a two-tab pager of that user's posts and gift wall. initViews reads the target userId and
 * compares it with the logged-in user to choose between own-profile mode (edit button) and visitor
 * mode (chat and follow). It then wires clicks, fades the title bar with scrolling, builds the
 * pager and starts loadUserInfo. Each successful loadUserInfo fills the header, then calls
 * loadCounts and, for visitors, loadFollowStatus. userInfoBean exists only after the first
 * successful load, so click handlers that read it depend on that order.
 */
package com.dorsanor.heishi.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.dorsanor.chat.IMManger
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ClipboardUtils
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.FragmentPagerAdapter
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentUserDetailBinding
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.invisible
import com.dorsanor.heishi.ext.visible
import com.dorsanor.heishi.fragment.mine.EditProfileFragment
import com.dorsanor.heishi.fragment.mine.FansFragment
import com.dorsanor.heishi.model.InfoBean
import com.dorsanor.heishi.model.UserInfoBean
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.net.JSONUtils
import com.xuexiang.xpage.utils.GsonUtils
import kotlin.math.abs

@Page(name = "用户详情页", anim = CoreAnim.slide)
class UserDetailFragment : BaseRequestFragment<FragmentUserDetailBinding>(), View.OnClickListener {

    /**
     * Target user id, read from the Int argument "userId"; Bundle.getInt returns 0 when the key is
     * absent.
     */
    private var userId = 0
    /**
     * True when the target id equals the logged-in id parsed to Int; it selects own-profile or
     * visitor mode and turns on reloading in onResume.
     */
    private var isCurrentUser = false
    /**
     * Logged-in user singleton, which supplies the viewer id for the follow, attention-check and
     * home requests.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Profile of the shown user, assigned only inside loadUserInfo's success path; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var userInfoBean: UserInfoBean

    private var dynamicFragment: UserDynamicFragment? = null
    private var giftFragment: UserGiftFragment? = null
    private lateinit var pageAdapter: FragmentPagerAdapter
    /**
     * List order sets tab order and must match the titles array in setupPager.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), true)
        (binding?.titleBar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = StatusBarUtils.getStatusBarHeight(getPageContext())
        binding?.ivBack?.setOnClickListener(this)
        binding?.ivMore?.setOnClickListener(this)
        binding?.btnEdit?.setOnClickListener(this)
        binding?.layoutVoice?.setOnClickListener(this)
        binding?.tvAttentionCount?.setOnClickListener(this)
        binding?.tvFansCount?.setOnClickListener(this)
        binding?.tvNickName?.setOnClickListener(this)
        binding?.tvUserInfo?.setOnClickListener(this)
        binding?.tvSeeAll?.setOnClickListener(this)
        binding?.ivChat?.setOnClickListener(this)
        binding?.ivFollow?.setOnClickListener(this)

        userInfo = UserInfo.getInstance()
        userId = requireArguments().getInt("userId")
        // StringUtils.toInt converts the stored id string so it can be compared with the Int
        // argument.
        isCurrentUser = userId == StringUtils.toInt(userInfo.id)

        // Fades the title bar in as the header scrolls away
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset = abs(verticalOffset)
            if (offset == 0) {
                binding?.layoutTitle?.setBackgroundColor(Color.TRANSPARENT)
                binding?.tvUserName?.invisible()
                StatusBarUtil.setStatusBarDarkMode(requireActivity(), true)
            } else if (offset in 1..255) {
                val alpha = abs(verticalOffset)
                binding?.layoutTitle?.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                StatusBarUtil.setStatusBarDarkMode(requireActivity(), true)
                binding?.tvUserName?.invisible()
            } else {
                binding?.layoutTitle?.setBackgroundColor(Color.WHITE)
                StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)
                binding?.tvUserName?.visible()
            }
        })

        binding?.refreshLayout?.apply {
            // Pull-to-refresh reloads only the header; load-more is disabled because this layout
            // has nothing to page.
            setOnRefreshListener { loadUserInfo() }
            setEnableLoadMore(false)
        }
        // The pager is built before any request, so the tabs appear whether or not the profile
        // load succeeds.
        setupPager()
        loadUserInfo()
        if (!isCurrentUser) {
            loadHome()
        }
    }

    override fun onResume() {
        super.onResume()
        // Own profile reloads on each resume, so edits made in EditProfileFragment show when the
        // user returns.
        if (isCurrentUser) {
            loadUserInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // AudioPlayer is a shared singleton, so playback of the voice intro is stopped explicitly
        // when the page is destroyed.
        AudioPlayer.getInstance().stopPlay()
    }

    private fun loadUserInfo() {
        NewHttpUtils.getUserInfo(userId.toString(), object : NewHttpCallBack() {
            @Safe("requestSuccess")
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0) {
                    // The destroyed check skips view updates once the page is gone; finishRefresh
                    // is reached only on this path.
                    if (data != null && !destroyed) {
                        // The response data is parsed to InfoBean with Gson, and the profile is
                        // taken from its userinfo field.
                        val obj: InfoBean = GsonUtils.fromJson(
                            data.toString(),
                            object : TypeToken<InfoBean>() {}.type
                        )
                        binding?.refreshLayout?.finishRefresh()
                        userInfoBean = obj.userinfo
                        binding?.tvNickName?.text = userInfoBean.user_nickname
                        binding?.tvUserName?.text = userInfoBean.user_nickname
                        binding?.ivSex?.setImageResource(
                            if (userInfoBean.sex == 2) R.drawable.ic_girl else R.drawable.ic_boy
                        )
                        binding?.ivAvatar?.setAvatarWithBorder(
                            userInfoBean.avatar,
                            userInfoBean.sex.toString(),
                            userInfoBean.skinUrl,
                            12f,
                            5,
                            R.color.white
                        )

                        // Optional segments carry a leading separator and are empty when missing;
                        // for example, unique_id 1234, no constellation and addr "X" give "ID 1234
                        // 丨 X".
                        val constellation = if (TextUtils.isEmpty(userInfoBean.constellation)) {
                            ""
                        } else {
                            " 丨 " + userInfoBean.constellation
                        }

                        val addr = if (TextUtils.isEmpty(userInfoBean.addr)) {
                            ""
                        } else {
                            " 丨 ${userInfoBean.addr}"
                        }
                        binding?.tvUserInfo?.text = "ID ${userInfoBean.unique_id}${constellation}${addr}"
                        // Newlines in the signature become ", " to keep it on one line; a null
                        // signature shows the placeholder text.
                        binding?.tvUserSignature?.text = userInfoBean.signature?.replace("\n", ", ") ?: "未设置签名"

                        // The voice row needs both a URL and a length, and the length must not
                        // start with "0"; "0" or "05" hide the row, while "15" shows 15''.
                        if (!TextUtils.isEmpty(userInfoBean.voice) && !TextUtils.isEmpty(userInfoBean.voice_l) && !userInfoBean.voice_l!!.startsWith("0")) {
                            binding?.layoutVoice?.visible()
                            binding?.txtVoiceLength?.text = "${userInfoBean.voice_l}''"
                        } else {
                            binding?.layoutVoice?.gone()
                        }

                        // userLevelIcon takes priority and payeeLevelIcon is the fallback; when
                        // both are empty, ivLevel is left untouched.
                        userInfoBean.userCoinLevel?.let { userCoinLevel ->
                            if (!TextUtils.isEmpty(userCoinLevel.userLevelIcon)) {
                                GlideImageUtil.loadImage(
                                    getPageContext(),
                                    userCoinLevel.userLevelIcon,
                                    binding?.ivLevel
                                )
                            } else if (!TextUtils.isEmpty(userCoinLevel.payeeLevelIcon)) {
                                GlideImageUtil.loadImage(
                                    getPageContext(),
                                    userCoinLevel.payeeLevelIcon,
                                    binding?.ivLevel
                                )
                            }
                        }

                        // Own profile shows edit and hides the report entry; visitors get the chat
                        // icon and a follow-state check.
                        if (isCurrentUser) {
                            binding?.btnEdit?.visible()
                            binding?.ivMore?.invisible()
                        } else {
                            binding?.ivChat?.visible()
                            loadFollowStatus()
                        }

                        // Counts are refetched after every successful info load, so
                        // pull-to-refresh updates them as well.
                        loadCounts()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                dismissLoader()
                XToastUtils.error(msg)
            }

            override fun onNetError() {
                dismissLoader()
                XToastUtils.error("请求超时")
            }
        })
    }

    /**
     * Three independent requests; each one sets its own TextView whenever it returns, so they may
     * finish in any order, and a non-zero code leaves the old text.
     */
    private fun loadCounts() {
        NewHttpUtils.getThreadLikeCount(userId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0) {
                    if (data != null) {
                        binding?.tvLikeCount?.text = data.toString()
                    }
                }
            }
        })
        // The second argument picks the list: 0 fills the attention count and 1 the fans count.
        // Both read "total" and fall back to empty text.
        NewHttpUtils.getUserFollowCount(userId.toString(), 0, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0) {
                    if (data != null) {
                        val count = JSONUtils.getString(data.toString(), "total", "")
                        binding?.tvAttentionCount?.text = count
                    }
                }
            }
        })
        NewHttpUtils.getUserFollowCount(userId.toString(), 1, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0) {
                    if (data != null) {
                        val count = JSONUtils.getString(data.toString(), "total", "")
                        binding?.tvFansCount?.text = count
                    }
                }
            }
        })
    }

    private fun loadHome() {
        NewHttpUtils.getUserHome(userInfo.id, userId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {

            }
        })
    }

    /**
     * Both child pages receive the same userId; index 0 is the dynamics tab and index 1 the gift
     * tab, matching the titles.
     */
    private fun setupPager() {
        val titles = arrayOf("日常动态", "礼物墙")
        dynamicFragment = UserDynamicFragment.newInstance(userId)
        giftFragment = UserGiftFragment.newInstance(userId)
        fragments.add(dynamicFragment!!)
        fragments.add(giftFragment!!)

        pageAdapter = FragmentPagerAdapter(requireActivity(), fragments)
        binding?.easyIndicator?.setTabTitles(titles)
        binding?.easyIndicator?.setViewPager2(binding?.viewPager, pageAdapter)
    }

    private fun loadFollowStatus() {
        NewHttpUtils.checkAttention(userInfo.id, userId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code == 0) {
                    if (data != null) {
                        // A missing "status" reads as 0. Values 1 and 3 hide the follow button,
                        // and every other value shows it.
                        val status = JSONUtils.getInt(data.toString(), "status", 0)
                        if (status == 1 || status == 3) {
                            binding?.ivFollow?.gone()
                        } else {
                            binding?.ivFollow?.visible()
                        }
                    }
                }
            }
        })
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                popToBack()
            }
            R.id.ivMore -> {
                createPageWithArg(ReportPeopleFragment::class.java, "userId", userId)
            }
            R.id.btnEdit -> {
                openNewPage(EditProfileFragment::class.java)
            }
            R.id.layoutVoice -> {
                // Works as a toggle. When playing, it stops and restores the play icon; otherwise
                // it shows the pause icon and starts playback, and the callback puts the play icon
                // back only when it reports success.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay()
                    binding?.imgVoiceFlag?.setImageResource(R.drawable.ic_voice_play)
                } else {
                    binding?.imgVoiceFlag?.setImageResource(R.drawable.ic_voice_pause)
                    AudioPlayer.getInstance().startPlay(userInfoBean.voice) { success ->
                        if (success) {
                            binding?.imgVoiceFlag?.setImageResource(R.drawable.ic_voice_play)
                        }
                    }
                }
            }
            // FansFragment takes type 2 for this user's follow list and type 3 (next branch) for
            // the fans list, with userId passed as a String.
            R.id.tvAttentionCount -> {
                val bundle = Bundle().apply {
                    putInt("type", 2)
                    putString("userId", userId.toString())
                }
                createPageWithArgs(FansFragment::class.java, bundle)
            }
            R.id.tvFansCount -> {
                val bundle = Bundle().apply {
                    putInt("type", 3)
                    putString("userId", userId.toString())
                }
                createPageWithArgs(FansFragment::class.java, bundle)
            }
            R.id.tvNickName -> {
                // Copy actions do nothing until the profile has loaded.
                if (!::userInfoBean.isInitialized) return
                ClipboardUtils.copyToClipboard(userInfoBean.user_nickname)
            }
            R.id.tvUserInfo -> {
                if (!::userInfoBean.isInitialized) return
                ClipboardUtils.copyToClipboard(userInfoBean.unique_id)
            }
            // The game card page gets the Int id plus the unique id and nickname from the loaded
            // profile.
            R.id.tvSeeAll -> {
                if (!::userInfoBean.isInitialized) return
                val bundle = Bundle().apply {
                    putInt("userId", userId)
                    putString("userUniqueId", userInfoBean.unique_id)
                    putString("userNickname", userInfoBean.user_nickname)
                }
                openPage(GameCardFragment::class.java, bundle)
            }
            R.id.ivChat -> {
                IMManger.openC2CChat(
                    requireActivity(),
                    userInfoBean.id.toString(),
                    userInfoBean.user_nickname
                )
            }
            R.id.ivFollow -> {
                // Sends the viewer id and target id; the reply's "isattent" field follows the same
                // 1-or-3 rule as loadFollowStatus to hide or show the button.
                NewHttpUtils.attentUser(
                    userInfo.id,
                    userId.toString(),
                    object : NewHttpCallBack() {
                        override fun onSuccess(code: Int, msg: String?, data: Any?) {
                            if (code == 0) {
                                if (data != null) {
                                    val status = JSONUtils.getInt(data.toString(), "isattent", 0)
                                    if (status == 1 || status == 3) {
                                        binding?.ivFollow?.gone()
                                    } else {
                                        binding?.ivFollow?.visible()
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }
}
