/*
 * Builds the user's personal center page and wires its entry buttons to other pages, web pages, IM
 * chat and a rewarded video ad. On each resume it sends separate HTTP requests for the profile,
 * the real-name status and four social counts. Each request fills its own views and the shared
 * UserInfo singleton as it returns, in no set order. The profile response also sets
 * expertIdentifier, which onClick later reads to pick the creator-entry action, and pushes the
 * avatar, nickname, skin and level icon to the IM self profile. The ad is built once in initView,
 * loaded only after the daily-task dialog is confirmed, shown as soon as it loads, and the
 * treasure chest opens when the ad closes.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.util.AdError
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.dorsanor.chat.IMManger
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ClipboardUtils
import com.dorsanor.common.utils.ErrorMessageConverter
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.LogUtil
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.MainActivity
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentMineBinding
import com.dorsanor.heishi.fragment.home.GameCardFragment
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.model.MineUserBean
import com.dorsanor.karaoke.tuikaraoke.model.KaraokeManager
import com.dorsanor.voiceroom.trtcvoiceroom.model.VoiceRoomManager
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.net.JSONUtils

import java.util.ArrayList
import java.util.HashMap

/**
 * 我的Fragment - 用户个人中心主页面
 *
 * 展示用户资料与社交统计（关注、粉丝、足迹、访客），
 * 并提供等级、水晶、钱包、商店、达人入口、实名认证、客服、
 * 新手引导、日常任务（激励视频广告）、帮助中心、设置等入口。
 */
@Page(name = "我的", anim = CoreAnim.none)
class MineFragment : BaseFragment<FragmentMineBinding?>(), View.OnClickListener {

    /** 当前用户信息实例 */
    private lateinit var userInfo: UserInfo

    /** 激励视频广告 */
    private var rewardVideoAd: RewardVideoAD? = null

    /** 主播身份标识（0:普通用户, 其他:主播类型） */
    private var expertIdentifier = 0

    /**
     * 页面恢复时刷新用户数据：信息、认证状态、社交统计
     */
    override fun onResume() {
        // The three loaders below read userInfo.id, so they rely on initView having set userInfo
        // before the first resume.
        super.onResume()
        loadUserProfile()
        loadAuthenticationStatus()
        // Each loader starts its own request, and results are applied when each callback arrives,
        // so a slow response can land after a later one.
        loadUserStats()
    }

    /**
     * 初始化页面视图
     * 设置所有按钮点击监听器并加载必要数据
     */
    override fun initView() {
        // This must come before loadRewardVideoAd, which reads userInfo.id for the server-side
        // verification options.
        userInfo = UserInfo.getInstance()
        binding?.ivAvatar?.setOnClickListener(this) // 用户头像查看主页
        binding?.btnUserInfo?.setOnClickListener(this) // 查看个人主页
        binding?.tvUserId?.setOnClickListener(this) // 复制用户ID
        binding?.layoutAttention?.setOnClickListener(this) // 关注列表
        binding?.layoutFans?.setOnClickListener(this) // 粉丝列表
        binding?.layoutTrack?.setOnClickListener(this) // 最近浏览
        binding?.layoutVisitor?.setOnClickListener(this) // 谁看过我
        binding?.btnUserLevel?.setOnClickListener(this) // 用户等级详情
        binding?.btnCrystalBalance?.setOnClickListener(this) // 充值中心
        binding?.btnRecording?.setOnClickListener(this) // 水晶明细
        binding?.btnSeashell?.setOnClickListener(this) // 海螺余额
        binding?.btnShop?.setOnClickListener(this) // 商店
        binding?.btnOpenReceiveOrder?.setOnClickListener(this) // 主播/达人入口
        binding?.btnAuthentication?.setOnClickListener(this) // 实名认证
        binding?.btnCustomerService?.setOnClickListener(this) // 客服联系
        binding?.btnBeginnerGuide?.setOnClickListener(this) // 新手引导
        binding?.btnDailyTask?.setOnClickListener(this) // 日常任务
        binding?.btnHelpCenter?.setOnClickListener(this) // 帮助中心
        binding?.btnSetting?.setOnClickListener(this) // 设置页面
        // Only creates the ad object; nothing loads until the daily-task dialog is confirmed and
        // loadRewardAd runs.
        loadRewardVideoAd() // 初始化广告系统
    }

    /**
     * 创建激励视频广告
     * 用于日常任务中的宝箱领取功能
     */
    private fun loadRewardVideoAd() {
        // Attaching the user id lets the ad SDK report which user earned the reward to the server
        // during server-side verification.
        val builder = ServerSideVerificationOptions.Builder()
        builder.setUserId(userInfo.id)
        rewardVideoAd = RewardVideoAD(
            safeContext,
            "YOUR_REWARD_VIDEO_POS_ID",
            object : RewardVideoADListener {
                /**
                 * 激励视频广告被点击时的回调
                 */
                override fun onADClick() {
                    LogUtil.logDebug("onADClick")
                }

                /**
                 * 激励视频广告被关闭时的回调，随后展示宝箱
                 */
                override fun onADClose() {
                    // The chest is shown on every close; nothing here depends on onReward having
                    // been called first.
                    LogUtil.logDebug("onADClose")
                    (activity as MainActivity).showTreasureChest()
                }

                /**
                 * 激励视频广告曝光
                 */
                override fun onADExpose() {
                    LogUtil.logDebug("onADExpose")
                }

                /**
                 * 广告加载成功后立即展示
                 */
                override fun onADLoad() {
                    // This is the middle of the chain: confirm in the dialog calls loadRewardAd,
                    // which calls loadAD, this callback calls showAD, and onADClose later opens
                    // the chest.
                    LogUtil.logDebug("onADLoad")
                    if (rewardVideoAd != null) {
                        rewardVideoAd!!.showAD()
                    }
                }

                /**
                 * 激励视频广告页面展示
                 */
                override fun onADShow() {
                    LogUtil.logDebug("onADShow")
                }

                /**
                 * 广告出现错误
                 */
                override fun onError(error: AdError?) {
                    // Load or play errors are only logged, so the user gets no chest and no
                    // message.
                    LogUtil.logDebug("onError")
                }

                /**
                 * 广告达到激励条件回调
                 */
                override fun onReward(map: Map<String, Any>?) {
                    // Reaching the reward condition is only logged; the chest is tied to onADClose
                    // instead.
                    LogUtil.logDebug("onReward")
                }

                /**
                 * 视频素材缓存成功
                 */
                override fun onVideoCached() {
                    LogUtil.logDebug("onVideoCached")
                }

                /**
                 * 视频播放完成
                 */
                override fun onVideoComplete() {
                    LogUtil.logDebug("onVideoComplete")
                }
            },
            true
        )
        // The verification options are applied after construction, on the same instance that
        // loadRewardAd later loads.
        if (rewardVideoAd != null) {
            rewardVideoAd!!.setServerSideVerificationOptions(builder.build())
        }
    }

    /**
     * 获取IM用户信息并打开与其的聊天
     * @param imUserId IM用户ID
     */
    private fun sendImUserInfo(imUserId: String) {
        // The IM lookup takes a list, so the single id is wrapped in a one-element list.
        val array: MutableList<String> = ArrayList()
        array.add(imUserId)
        V2TIMManager.getInstance().getUsersInfo(array, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
                // An empty result only logs an error and opens no chat.
                if (v2TIMUserFullInfos.isEmpty()) {
                    Log.e("TAG", "get logined userInfo failed. list is empty")
                    return
                }
                val userInfo = v2TIMUserFullInfos[0]
                val userID = userInfo.userID
                val nickName = userInfo.nickName

                // Only the first entry is used, since exactly one id was requested.
                IMManger.openC2CChat(activity, userID, nickName)
            }

            override fun onError(code: Int, desc: String) {
                // Errors are logged with a readable message from ErrorMessageConverter, and no
                // chat is opened.
                LogUtil.logDebug("get logined userInfo failed. code : $code desc : " + ErrorMessageConverter.convert(code, desc))
            }
        })
    }

    /**
     * 加载用户认证状态
     */
    private fun loadAuthenticationStatus() {
        // Decides whether the real-name entry stays on screen.
        NewHttpUtils.getUserAuth(userInfo.id, object : NewHttpCallBack() {
            public override fun onSuccess(status: Int, msg: String, response: Any?) {
                if (status == 0 && response != null) {
                    // A "status" of 1 hides the button; any other value, or a missing field that
                    // defaults to 0, keeps it visible.
                    val userAuthStatus = JSONUtils.getInt(response.toString(), "status", 0)
                    binding?.btnAuthentication?.visibility = if (userAuthStatus == 1) View.GONE else View.VISIBLE
                } else {
                    // A nonzero status or a null response also shows the button, so the entry
                    // stays reachable when the check fails.
                    binding?.btnAuthentication?.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * 加载用户社交统计数据
     * 包含关注、粉丝、足迹、访客数量
     */
    private fun loadUserStats() {
        // The second argument picks the list: 0 is the follow count and 1 is the fan count,
        // matching the type values onClick passes to FansFragment.
        NewHttpUtils.getUserFollowCount(userInfo.id, 0, object : NewHttpCallBack() {
            public override fun onSuccess(status: Int, msg: String, response: Any?) {
                if (status == 0 && response != null) {
                    // Reads the "total" field, with 0 when it is absent. The value is stored on
                    // the shared UserInfo as a string so other pages can read it, then shown.
                    val nums = JSONUtils.getInt(response.toString(), "total", 0)
                    userInfo.setFollowNum(nums.toString())
                    binding?.tvAttentionCount?.text = nums.toString()
                }
            }
        })
        NewHttpUtils.getUserFollowCount(userInfo.id, 1, object : NewHttpCallBack() {
            public override fun onSuccess(status: Int, msg: String, response: Any?) {
                if (status == 0 && response != null) {
                    val nums = JSONUtils.getInt(response.toString(), "total", 0)
                    userInfo.fansNum = nums.toString()
                    binding?.tvFansCount?.text = nums.toString()
                }
            }
        })
        // The footprint and visitor endpoints report their count in "nums" rather than "total",
        // again with 0 when the field is missing.
        NewHttpUtils.getViewCount(userInfo.id, object : NewHttpCallBack() {
            public override fun onSuccess(status: Int, msg: String, response: Any?) {
                if (status == 0 && response != null) {
                    val nums = JSONUtils.getInt(response.toString(), "nums", 0)
                    userInfo.viewNum = nums.toString()
                    binding?.tvTrackCount?.text = nums.toString()
                }
            }
        })
        NewHttpUtils.getVisitCount(userInfo.id, object : NewHttpCallBack() {
            public override fun onSuccess(status: Int, msg: String, response: Any?) {
                if (status == 0 && response != null) {
                    val nums = JSONUtils.getInt(response.toString(), "nums", 0)
                    userInfo.visitorNum = nums.toString()
                    binding?.tvVisitorCount?.text = nums.toString()
                }
            }
        })
    }

    /**
     * 用户信息加载和处理
     * 包括账户信息显示、等级系统、IM设置等
     */
    private fun loadUserProfile() {
        // Copies the profile into the shared UserInfo, fills the header, level and wallet views,
        // and mirrors key fields into the IM self profile.
        NewHttpUtils.getUserInfo(userInfo.id, object : NewHttpCallBack() {
            public override fun onSuccess(status: Int, msg: String, response: Any?) {
                if (status == 0 && response != null) {
                    // The anonymous TypeToken subclass gives Gson the full MineUserBean type for
                    // parsing.
                    val mineUserBean: MineUserBean = Gson().fromJson(
                        response.toString(),
                        object : TypeToken<MineUserBean>() {
                        }.getType()
                    )
                    val userinfo = mineUserBean.userinfo
                    userInfo.avatar = userinfo.avatar
                    userInfo.name = userinfo.user_nickname
                    // The server flag is an int, and only 1 counts as operator.
                    userInfo.isOperator = userinfo.is_operator == 1
                    userInfo.uniqueId = userinfo.unique_id
                    userInfo.roomId = userinfo.expertRoomNumber

                    userInfo.skinUrl=userinfo.skinUrl
                    //0 - 无 101 - 游戏达人  102 - 语音达人  104 - k歌主播
                    expertIdentifier = userinfo.expertIdentifier
                    // For example, 101 sets the right text to "游戏名片" and 102 or 104 sets "开启房间".
                    // Any other positive value only sets the left label. A value of 0 leaves the
                    // button text unchanged.
                    if (expertIdentifier > 0) {
                        binding?.btnOpenReceiveOrder?.setLeftString(userinfo.getAnchorTypeString())
                        if (expertIdentifier == 101) {
                            binding?.btnOpenReceiveOrder?.setRightString("游戏名片")
                        } else if (expertIdentifier == 102 || expertIdentifier == 104) {
                            binding?.btnOpenReceiveOrder?.setRightString("开启房间")
                        }
                    }
                    // Draws the avatar with the user's skin frame, passing sex as a string and 12f
                    // as the size value the view expects.
                    binding?.ivAvatar?.setAvatarWithSkin(
                        userinfo.avatar,
                        userinfo.sex.toString(),
                        userinfo.skinUrl,
                        12f
                    )
                    binding?.tvNickName?.text = userinfo.user_nickname
                    binding?.tvUserId?.text = userinfo.unique_id
                    // The level icon, level number and levelUrl change only when a level object
                    // with a non-empty icon arrives; otherwise they keep their earlier values.
                    if (userinfo.userCoinLevel != null && !TextUtils.isEmpty(userinfo.userCoinLevel!!.userLevelIcon)) {
                        GlideImageUtil.loadImage(
                            safeContext,
                            userinfo.userCoinLevel!!.userLevelIcon,
                            binding?.ivUserLevel
                        )
                        binding?.btnUserLevel?.setRightString(userinfo.userCoinLevel!!.userLevelNum.toString())
                        userInfo.levelUrl = userinfo.userCoinLevel!!.userLevelIcon
                    }
                    // votes_rmb is formatted as an amount before it is shown on the shell-balance
                    // row.
                    binding?.btnSeashell?.setRightString(StringUtils.formatAmount(userinfo.votes_rmb).toString())

                    // A fresh V2TIMUserFullInfo is used, so only faceUrl, nickname and customInfo
                    // are set in this update.
                    val user = V2TIMUserFullInfo()
                    val infoMap = HashMap<String,ByteArray>()

                    // 使用自定义字段暂存用户皮肤url 和等级图片
                    if (!TextUtils.isEmpty(userinfo.skinUrl)){
                        val bytes = userinfo.skinUrl!!.toByteArray()
                        infoMap["skin"] = bytes
                    }else{
                        // Both custom keys are always written, with empty bytes when the value is
                        // blank, so "skin" and "hobby" are present in every update.
                        infoMap["skin"] = "".toByteArray()
                    }

                    if (userinfo.userCoinLevel != null && !TextUtils.isEmpty(userinfo.userCoinLevel?.userLevelIcon)){
                        val bytes = userinfo.userCoinLevel?.userLevelIcon?.toByteArray()
                        // The "hobby" custom key carries the level icon URL as bytes.
                        infoMap["hobby"] = bytes!!
                    }else{
                        infoMap["hobby"] = "".toByteArray()
                    }
                    user.faceUrl = userinfo.avatar
                    user.nickname = userinfo.user_nickname
                    user.customInfo = infoMap

                    // With a null callback, this page never sees whether the IM profile update
                    // worked.
                    V2TIMManager.getInstance().setSelfInfo(user, null)

                }
            }
        })
    }

    /**
     * 点击事件处理
     * 处理所有按钮和菜单项的点击响应
     */
    @SingleClick
    override fun onClick(v: View?) {
        // @SingleClick filters rapid repeated taps before this dispatch runs.
        when (v?.id) {
            // The avatar and the info button both open the same detail page, passing the user id
            // converted to an int.
            R.id.ivAvatar, R.id.btnUserInfo -> createPageWithArg(UserDetailFragment::class.java, "userId", StringUtils.toInt(userInfo.id))
            R.id.tvUserId -> ClipboardUtils.copyToClipboard(userInfo.userId)
            // Lists are chosen by a type argument: 0 and 1 pick follows or fans here, and
            // footprints or visitors below.
            R.id.layoutAttention -> createPageWithArg(FansFragment::class.java, "type", 0)
            R.id.layoutFans -> createPageWithArg(FansFragment::class.java, "type", 1)
            R.id.layoutTrack -> createPageWithArg(VisitorFragment::class.java, "type", 0)
            R.id.layoutVisitor -> createPageWithArg(VisitorFragment::class.java, "type", 1)
            R.id.btnUserLevel -> {
                WebViewActivity.open(
                    activity,
                    "https://content.example/index/details/id/63/cid/16",
                    "用户等级",
                    true
                )
            }

            R.id.btnCrystalBalance -> RouterUtil.navigateToCharge()
            R.id.btnRecording -> openPage(CrystalDetailsFragment::class.java)
            R.id.btnSeashell -> openPage(WalletFragment::class.java)
            R.id.btnShop -> openPage(ShopFragment::class.java)
            R.id.btnOpenReceiveOrder -> {
                // Uses the value from the last profile load. 101, 102, 104 and 0 have their own
                // actions, and any other value does nothing on tap.
                when (expertIdentifier) {
                    102 -> {
                        //语音
                        VoiceRoomManager.getInstance().createVoiceRoom(activity){
                            openAnchorProtocol()
                        }
                    }

                    104 -> {
                        //k歌
                        KaraokeManager.getInstance().createKaraoke(activity)
                    }

                    101 -> {
                        createPageWithArg(GameCardFragment::class.java, "userId", StringUtils.toInt(userInfo.id))
                    }

                    0 -> WebViewActivity.open(
                        activity,
                        "https://content.example/index/details/id/61/cid/14",
                        "申请达人",
                        true
                    )
                }

            }

            R.id.btnAuthentication -> openPage(AuthenticationFragment::class.java)
            // Looks up this fixed id in IM and opens a one-to-one chat with the result.
            R.id.btnCustomerService -> sendImUserInfo("777001")//打开IM客服聊天
            R.id.btnBeginnerGuide -> WebViewActivity.open(
                activity,
                "https://content.example/index/details/id/65/cid/16",
                "新手引导",
                true
            )

            R.id.btnDailyTask -> {
                // The "播放" button calls loadRewardAd and the cancel button does nothing. The false
                // and 0 keep the cancel button and use the default layout.
                XPopup.Builder(activity)
                    .asConfirm("日常任务", "完成一次视频广告播放可获得宝箱\n宝箱内装有大量水晶哦！", "取消", "播放",
                        { loadRewardAd() }, { }, false, 0)
                    .show()
            }

            R.id.btnHelpCenter -> openPage(HelpCenterFragment::class.java)
            R.id.btnSetting -> openPage(SettingFragment::class.java)
        }
    }

    /**
     * 打开主播协议页面
     */
    private fun openAnchorProtocol() {
        WebViewActivity.open(
            activity,
            "https://content.example/index/details/id/66/cid/17",
            "主播协议",
            true
        )
    }

    /**
     * 加载激励视频广告
     */
    private fun loadRewardAd() {
        // This does nothing if initView has not yet created the ad; otherwise it starts a load
        // that onADLoad turns into a show.
        if (rewardVideoAd != null) {
            rewardVideoAd!!.loadAD()
        }
    }
}
