/*
 * Shows one reward order card in a drawer popup: a type icon and name, a text remark, an optional
 * voice remark, and then either the list of applicants (when the current user posted the order) or
 * a reply button (when the current user is a chosen applicant). Data comes in through setData and
 * setMyCards, and both only store their input until onCreate has found the views; onCreate then
 * applies the stored values. The card buttons report the chosen card id through callBack and
 * restyle themselves. Choosing an applicant and replying are sent through NewHttpUtils, and a
 * successful reply opens a private chat with a greeting. The voice remark plays on the shared
 * AudioPlayer, which is stopped on dismiss.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.DrawerPopupView
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.chat.ui.page.TUIC2CChatActivity
import com.dorsanor.common.bean.BarrageViewBean
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.visible
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.layout.XUILinearLayout
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.resource.ResUtils

/**
 * Description:悬赏点单卡片弹窗
 */
class OfferRewardCardDialog(context: Context) : DrawerPopupView(context) {

    // 当前点单卡片数据
    var barrageViewBean: BarrageViewBean? = null
    /**
     * Receives the id of the card picked with one of the four card buttons; the dialog itself does
     * not load that card, it only restyles the buttons.
     */
    var callBack: ((Int) -> Unit)? = null

    /**
     * Button N is tied to myCards[N-1]; setMyCards decides which ones are visible.
     */
    private var card1Button: SuperTextView? = null
    private var card2Button: SuperTextView? = null
    private var card3Button: SuperTextView? = null
    private var card4Button: SuperTextView? = null

    // 点单卡片内容
    private var skillThumb: ImageView? = null
    private var skillName: TextView? = null
    private var remarkText: TextView? = null
    private var voiceLayout: XUILinearLayout? = null
    private var voiceFlag: ImageView? = null
    private var voiceLength: TextView? = null
    private var replyButton: SuperTextView? = null

    // 达人列表
    private var talentCount: TextView? = null
    private var selectCount: TextView? = null
    private var talentList: RecyclerView? = null
    private var talentAdapter: TalentAdapter? = null
    /**
     * Receives the applicant whose row body was tapped; taps on the row's select button go to
     * onSelectButtonClick instead.
     */
    var callBackShowPayee: ((BarrageViewBean.PayeeBean) -> Unit)? = null

    //其他的4个卡片
    private var myCards: List<BarrageViewBean>? = null

    /**
     * The layout supplies every id looked up in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_offer_reward_card
    }

    override fun onCreate() {
        super.onCreate()
        card1Button = findViewById(R.id.btnCard1)
        card2Button = findViewById(R.id.btnCard2)
        card3Button = findViewById(R.id.btnCard3)
        card4Button = findViewById(R.id.btnCard4)
        skillThumb = findViewById(R.id.ivSkillThumb)
        skillName = findViewById(R.id.tvSkillName)
        remarkText = findViewById(R.id.tvRemark)
        voiceLayout = findViewById(R.id.layoutVoice)
        voiceFlag = findViewById(R.id.ivVoiceFlag)
        voiceLength = findViewById(R.id.tvVoiceLength)
        replyButton = findViewById(R.id.btnReply)
        talentCount = findViewById(R.id.tvTalentCount)
        selectCount = findViewById(R.id.tvSelectCount)
        talentList = findViewById(R.id.listTalent)
        // The adapter starts with no data; setData fills it. Registering btnSelect as a child
        // click id is what routes its taps to onSelectButtonClick and not to the row click.
        talentAdapter = TalentAdapter(null).apply {
            addChildClickViewIds(R.id.btnSelect)
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onSelectButtonClick(adapter, view, position)
            }
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onTalentItemClick(adapter, view, position)
            }
        }
        talentList?.applyBorder(context, 1.0f, R.color.transparent)
        talentList?.adapter = talentAdapter
        // 初始化数据
        setData(barrageViewBean)
        // Cards handed over before the views existed were only stored; apply them now.
        myCards?.let { setMyCards(it) }
    }

    /**
     * AudioPlayer is a shared instance, so playback started here keeps running after the popup
     * closes unless it is stopped; the speaker icon is set back to the idle image.
     */
    override fun onDismiss() {
        super.onDismiss()
        // 如果正在播放录音 那么停止播放
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay()
            voiceFlag?.setImageResource(R.drawable.ic_voice_play)
        }
    }

    /**
     * A null bean is ignored and the previous card stays shown. A type other than 1 to 3 leaves
     * the icon and name unchanged. Views are touched null-safely, so a call made before onCreate
     * only stores the bean.
     */
    fun setData(bean: BarrageViewBean?) {
        bean?.let { data ->
            barrageViewBean = data
            // 1=游戏组队 2=聊天交友 3=语音连麦
            if (data.type == 1) {
                skillThumb?.setImageResource(R.drawable.ic_barrage_play_game)
                skillName?.text = "游戏组队"
            } else if (data.type == 2) {
                skillThumb?.setImageResource(R.drawable.ic_barrage_chat)
                skillName?.text = "聊天交友"
            } else if (data.type == 3) {
                skillThumb?.setImageResource(R.drawable.ic_barrage_move_wheat)
                skillName?.text = "语音连麦"
            }
            // 文字内容
            remarkText?.text = data.remark
            //语音 播放
            if (!TextUtils.isEmpty(data.voiceRemark)) {
                // The layout is shown here, and hidden below when voiceRemark is empty.
                this.voiceLayout?.visible()
                // Duration is shown with a seconds mark, e.g. voiceRemarkL 15 gives 15''.
                voiceLength?.text = "${data.voiceRemarkL}''"
                this.voiceLayout?.setOnClickListener {
                    onVoiceClick(data, it)
                }
            } else {
                this.voiceLayout?.gone()
            }
            // uid是发点单者的ID
            if (data.uid == StringUtils.toInt(UserInfo.getInstance().id)) {//发起方
                // 展示被接单者数据
                talentAdapter?.setList(data.payeeList)
                talentAdapter?.notifyDataSetChanged()
                // Example: 5 applicants gives "选择达人(5)".
                talentCount?.text = "选择达人(${data.payeeList.size})"
                val totalSeleted = getSelectedSize()
                // Example: limitCount 3 with 2 applicants having selected == 1 gives "已选2/3".
                selectCount?.text = "已选$totalSeleted/${data.limitCount}"
                talentList?.visible()
                replyButton?.gone() // 永远隐藏
            } else {//接单方
                // payeeSelected是 当前登录用户是否被选中 已经选中就显示回复按钮
                if (data.payeeSelected == 1) {
                    replyButton?.visible()
                    replyButton?.setOnClickListener {
                        onReplyClick(data, it)
                    }
                } else {
                    replyButton?.gone()
                }
                // Non-posters see no counters, so the texts are cleared in case an earlier setData
                // filled them.
                talentCount?.text = ""
                selectCount?.text = ""
                talentList?.gone()
            }
        }
    }
    /**
     * 设置卡片入参 根据卡片个数显示按钮 以及点击事件
     */
    fun setMyCards(myCards: List<BarrageViewBean>?) {
        // The list is stored first so that onCreate can apply it again once the buttons exist.
        // With one card all buttons are hidden, and with 2 or 3 cards that many buttons show.
        // Every other case, null included, shows all four.
        this.myCards = myCards
        when (myCards?.size) {
            1 -> {
                card1Button?.gone()
                card2Button?.gone()
                card3Button?.gone()
                card4Button?.gone()
            }

            2 -> {
                card1Button?.visible()
                card2Button?.visible()
                card3Button?.gone()
                card4Button?.gone()
            }

            3 -> {
                card1Button?.visible()
                card2Button?.visible()
                card3Button?.visible()
                card4Button?.gone()
            }

            else -> {
                card1Button?.visible()
                card2Button?.visible()
                card3Button?.visible()
                card4Button?.visible()
            }
        }
        // 多个卡片 点击事件
        card1Button?.setOnClickListener {
            onCard1Click(myCards, it)
        }
        card2Button?.setOnClickListener {
            onCard2Click(myCards, it)
        }
        card3Button?.setOnClickListener {
            onCard3Click(myCards, it)
        }
        card4Button?.setOnClickListener {
            onCard4Click(myCards, it)
        }
    }

    /**
     * 切换卡片 回调所选卡片的ID 同时刷新4个按钮的选中样式
     */
    private fun onCard1Click(myCards: List<BarrageViewBean>?, view: View) {
        // Sends the id of myCards[0]. checkNotNull throws IllegalStateException if the list is
        // null. Then it marks button 1 as selected (white text on purple) and greys the other
        // three.
        callBack?.invoke(checkNotNull(myCards)[0].id)//回调所选卡片的ID
        card1Button?.setTextColor(ResUtils.getColor(R.color.white))
        card1Button?.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
        card2Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card2Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
        card3Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card3Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
        card4Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card4Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
    }

    private fun onCard2Click(myCards: List<BarrageViewBean>?, view: View) {
        // Same as onCard1Click, but for myCards[1] and button 2.
        callBack?.invoke(checkNotNull(myCards)[1].id)//回调所选卡片的ID
        card1Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card1Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
        card2Button?.setTextColor(ResUtils.getColor(R.color.white))
        card2Button?.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
        card3Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card3Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
        card4Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card4Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
    }

    private fun onCard3Click(myCards: List<BarrageViewBean>?, view: View) {
        // Same as onCard1Click, but for myCards[2] and button 3.
        callBack?.invoke(checkNotNull(myCards)[2].id)//回调所选卡片的ID
        card1Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card1Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
        card2Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card2Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
        card3Button?.setTextColor(ResUtils.getColor(R.color.white))
        card3Button?.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
        card4Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card4Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
    }

    private fun onCard4Click(myCards: List<BarrageViewBean>?, view: View) {
        // Same as onCard1Click, but for myCards[3] and button 4.
        callBack?.invoke(checkNotNull(myCards)[3].id)
        card1Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card1Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
        card2Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card2Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
        card3Button?.setTextColor(ResUtils.getColor(R.color.color_999999))
        card3Button?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
        card4Button?.setTextColor(ResUtils.getColor(R.color.white))
        card4Button?.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
    }

    /**
     * 点击选择按钮 选择达人
     */
    private fun onSelectButtonClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current list, which setData filled from payeeList.
        val payeeBean = checkNotNull(talentAdapter?.data)[position]
        // 只有未选择的达人才能选择
        if (view.id == R.id.btnSelect && payeeBean.selected == 0) {
            selectUserOfferReward(barrageViewBean, payeeBean, position)
        }
    }

    /**
     * 达人列表中每一个条目 的点击事件 回调所点击的达人
     */
    private fun onTalentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped applicant is passed on unchanged; the dialog itself does nothing else.
        val payeeBean = checkNotNull(talentAdapter?.data)[position]
        callBackShowPayee?.invoke(payeeBean)
    }

    /**
     * 回复点单
     */
    private fun replyOfferReward(barrage: BarrageViewBean?) {
        // Sends the current user's id and the order id. When the response code is 0, it opens a
        // chat with the poster using a greeting picked by order type; for a type outside 1 to 3
        // nothing opens. A non-zero code shows the server message as a toast, if there is one.
        val myUserId = UserInfo.getInstance().id
        val offerRewardId = checkNotNull(barrage?.id)
        NewHttpUtils.replyOfferReward(
            myUserId, offerRewardId,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    if (code == 0) {
                        //回复后跳转到发起方的IM界面 并带上问候语
                        // 1=游戏组队 2=聊天交友 3=语音连麦
                        if (barrage!!.type == 1) {
                            startChat("很高兴能和您一起组队开黑，现在您可以直接给我点单一起玩游戏哦！", barrage)
                        } else if (barrage.type == 2) {
                            startChat("很高兴能和您认识！", barrage)
                        } else if (barrage.type == 3) {
                            startChat("很高兴能和您连麦聊天，现在您可以直接点连麦按钮和我打语音连麦哦！", barrage)
                        }
                    } else {
                        msg?.let { XToastUtils.toast(it) }
                    }
                }
            })
    }

    /**
     * 选择达人
     */
    private fun selectUserOfferReward(
        barrage: BarrageViewBean?,
        payeeBean: BarrageViewBean.PayeeBean,
        position: Int
    ) {
        // On code 0 the applicant is marked selected only in local state, and just that row and
        // the counter are redrawn instead of reloading the list, e.g. "已选1/3" becomes "已选2/3". No
        // limit check against limitCount is made here; that is left to the server's reply.
        val myUserId = UserInfo.getInstance().id
        val offerRewardId = checkNotNull(barrage?.id)
        NewHttpUtils.selectOfferRewardUser(myUserId, offerRewardId, payeeBean.id,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    if (code == 0) {
                        payeeBean.selected = 1
                        talentAdapter?.notifyItemChanged(position)
                        val totalSeleted = getSelectedSize()
                        selectCount?.text = "已选$totalSeleted/${barrage!!.limitCount}"
                    } else {
                        msg?.let { XToastUtils.toast(it) }
                    }
                }
            })
    }

    //  播放录音
    private fun onVoiceClick(barrage: BarrageViewBean, view: View) {
        // Works as a toggle on the shared player: a tap while anything is playing stops it,
        // otherwise playback of voiceRemark starts. The icon switches to the playing image before
        // playback begins.
        if (AudioPlayer.getInstance().isPlaying()) {
            // 如果正在播放 那么停止播放并且修改小喇叭图标
            AudioPlayer.getInstance().stopPlay()
            voiceFlag?.setImageResource(R.drawable.ic_voice_play)
        } else {
            // 未开始播放 那么开始播放并且修改小喇叭图标
            voiceFlag?.setImageResource(R.drawable.img_voice_playing_gray)
            AudioPlayer.getInstance().startPlay(barrage.voiceRemark) { success: Boolean ->
                onVoicePlayFinished(success)
            }
        }
    }

    /**
     * 录音播放结束
     */
    private fun onVoicePlayFinished(success: Boolean) {
        // 播放结束修改小喇叭图标
        if (success) {
            // The icon goes back to idle only when the player reports success.
            voiceFlag?.setImageResource(R.drawable.ic_voice_play)
        }
    }

    /**
     * 点击回复
     */
    private fun onReplyClick(barrage: BarrageViewBean, view: View) {
        replyOfferReward(barrage)
    }

    /**
     * 已选数量
     */
    private fun getSelectedSize(): Int {
        // Counts applicants with selected == 1 in the stored bean; it is 0 when the bean or its
        // list is null.
        var totalSeleted = 0
        barrageViewBean?.payeeList?.forEach { item ->
            //1=已选 0=未选择
            if (item.selected == 1) {
                totalSeleted++
            }
        }
        return totalSeleted
    }

    // 开始跳转到IM界面 私聊
    private fun startChat(greet: String, bean: BarrageViewBean?) {
        // chatType 1 with chatId set to the poster's uid opens a one-to-one chat with the poster,
        // and the greeting text is passed under "greet".
        val bundle = Bundle()
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", bean?.uid.toString())
        bundle.putString("chatName", bean?.nickname)
        bundle.putBoolean("isTopChat", true)
        bundle.putString("greet", greet)
        val intent = Intent()
        // The popup's context need not be an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtras(bundle)
        intent.setClass(context, TUIC2CChatActivity::class.java)
        context.startActivity(intent)
    }
}
