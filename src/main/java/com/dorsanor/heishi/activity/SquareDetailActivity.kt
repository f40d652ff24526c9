/*
 * Shows one square post, picked by the squareId intent extra, with its author header, media, topic
 * label, optional red packet, likers and a paged comment list. initView wires every view to
 * listeners, then fires independent requests for the detail, the likes and the first page of
 * comments. The detail response fills the nullable dynamic field, and onClick ignores every tap
 * until it is set. A single reused CommentDialog sends text back through its callback. The
 * callback routes the text to a top-level comment, a reply to a comment or a reply to a reply,
 * depending on which of selectedComment or selectedReply is set.
 */
package com.dorsanor.heishi.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.dorsanor.chat.IMManger
import com.dorsanor.common.bean.ImageViewInfo
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.LocalResourceUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.SquareCommentAdapter
import com.dorsanor.heishi.core.BaseActivity
import com.dorsanor.heishi.databinding.ActivitySquareDetailBinding
import com.dorsanor.heishi.dialog.CommentDialog
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.ext.hide
import com.dorsanor.heishi.ext.show
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.fragment.square.RedPacketDetailFragment
import com.dorsanor.heishi.fragment.square.TopicDynamicFragment
import com.dorsanor.heishi.model.CommentBean
import com.dorsanor.heishi.model.Reply
import com.dorsanor.heishi.model.SquareCommentBean
import com.dorsanor.heishi.model.SquareLikeBean
import com.dorsanor.heishi.model.UserDynamicsBean
import com.dorsanor.heishi.widget.CommentsView
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.core.PageOption
import com.xuexiang.xrouter.annotation.Router
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.net.JSONUtils
import com.xuexiang.xutil.system.KeyboardUtils

/**
 * Handles header taps itself through View.OnClickListener; list rows use adapter listeners set up
 * in initView.
 */
@Router
class SquareDetailActivity :BaseActivity<ActivitySquareDetailBinding>(),View.OnClickListener{

    /**
     * Assigned in initView before any request is sent; every request passes its id as the viewer.
     */
    private lateinit var userInfo:UserInfo
    /**
     * Read from the intent with a default of 0 when the extra is missing, and sent as a string to
     * the detail, likes and comments requests.
     */
    private var squareId:Int = 0
    /**
     * Stays null until the detail request parses a non-null bean.
     */
    private var dynamic:UserDynamicsBean? = null
    /**
     * selectedComment and selectedReply each clear the other when set, so at most one reply target
     * is active; both null means a top-level comment on the post.
     */
    private var selectedComment:CommentBean? = null
    private var selectedReply:Reply? = null
    private lateinit var adapterSquareComment: SquareCommentAdapter
    private lateinit var adapterSquareBigImage:SquareBigImageAdapter
    private var commentDialog:CommentDialog? = null
    /**
     * One-based comment page. Refresh and a successful submit reset it to 1, load-more increments
     * it, and a failed load-more steps it back.
     */
    private var page = 1

    @SingleClick
    override fun onClick(v: View?) {
        // Returning here keeps the dynamic!! reads below from throwing before the detail has
        // loaded.
        dynamic ?: return
        when(v?.id){
            R.id.ivAvatar->{
                PageOption(UserDetailFragment::class.java)
                    .setNewActivity(true)
                    .putInt("userId",dynamic!!.uid)
                    .open(this)
            }
            R.id.ivFollow->{
                checkFollowState()
            }
            R.id.layoutVideo->{
                RouterUtil.navigateToVideoPlay(dynamic?.video_t , Uri.parse(dynamic?.video))
            }
            R.id.tvLabel->{
                val bundle = Bundle()
                bundle.putInt("topicId",dynamic!!.topic_id)
                bundle.putString("topicName",dynamic!!.topic_name)
                PageOption(TopicDynamicFragment::class.java)
                    .setNewActivity(true)
                    .putAll(bundle)
                    .open(this)
            }
            // Pops the open button in by scaling it from 0.2 to 1 with alpha from 0.8 to 1, all in
            // parallel over 500 ms.
            R.id.btnGrabRedPacket->{
                binding?.btnOpenRedPacket?.show()
                val alphaAnim = ObjectAnimator.ofFloat(binding?.btnOpenRedPacket,"alpha",0.8f,1.0f)
                val scaleXAnim = ObjectAnimator.ofFloat(binding?.btnOpenRedPacket,"scaleX",0.2f,1f)
                val scaleYAnim = ObjectAnimator.ofFloat(binding?.btnOpenRedPacket,"scaleY",0.2f,1f)
                val animatorSet = AnimatorSet()
                animatorSet.duration = 500
                animatorSet.play(alphaAnim).with(scaleXAnim).with(scaleYAnim)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // grabRedPacket hides the button, so tapping it before the animation ends
                        // keeps the condition text hidden.
                        if (binding?.btnOpenRedPacket?.visibility == View.VISIBLE){
                            binding?.tvCondition?.show()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                animatorSet.start()
            }
            R.id.btnOpenRedPacket->{
                grabRedPacket()
            }
            R.id.btnComment->{
                showCommentDialog("说说你的想法")
            }
            R.id.btnChat->{
                // The author's uid is passed as a string chat id.
                IMManger.openC2CChat(this,dynamic?.uid.toString(),dynamic?.user_nickname)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.color_D7BCFF)
        initView()
    }

    private fun initView(){
        binding?.titleBar?.k{
            finish()
        }

        userInfo = UserInfo.getInstance()

        squareId = intent.getIntExtra("squareId",0)

        binding?.ivAvatar?.setOnClickListener(this)
        binding?.ivFollow?.setOnClickListener(this)
        binding?.layoutVideo?.setOnClickListener(this)
        binding?.tvLabel?.setOnClickListener(this)
        binding?.btnGrabRedPacket?.setOnClickListener(this)
        binding?.btnOpenRedPacket?.setOnClickListener(this)
        binding?.btnComment?.setOnClickListener(this)
        binding?.btnChat?.setOnClickListener(this)

        adapterSquareComment = SquareCommentAdapter(null)
        // Only these three child ids reach the listener below, which dispatches on the tapped
        // view's id.
        adapterSquareComment.addChildClickViewIds(R.id.ivAvatar,R.id.layoutLike,R.id.tvNickName)
        adapterSquareComment.setOnItemChildClickListener{adapter,itemView,i->
            val comment = adapterSquareComment.data[i]
            when (itemView.id) {
                R.id.ivAvatar -> {
                    PageOption(UserDetailFragment::class.java)
                        .setNewActivity(true)
                        .putInt("userId",comment.userinfo.id)
                        .open(this)
                }
                R.id.layoutLike -> {
                    addCommentLike(comment,i)
                }
                R.id.tvNickName -> {

                    // A nickname tap makes the whole comment the reply target.
                    selectedReply = null
                    selectedComment = comment
                    showCommentDialog("回复:" + comment.userinfo.user_nickname)
                }
            }
        }
        adapterSquareComment.setCommentListener( object : CommentsView.CommentListener{
            override fun onReplyClick(reply: Reply?, root: String?) {
                // A tap on a nested reply targets that reply; root is parsed into touid so the
                // submit can name the addressed user.
                selectedReply = reply
                selectedReply?.touid = StringUtils.toInt(root)
                selectedComment = null
                showCommentDialog("回复:" + selectedReply?.userinfo?.user_nickname)
            }
        })
        binding?.listComment?.applyBorder(applicationContext,10F,R.color.transparent)
        binding?.listComment?.adapter = adapterSquareComment

        adapterSquareBigImage = SquareBigImageAdapter(null)
        adapterSquareBigImage.setOnItemClickListener{ adapter, view, position ->
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val imageViewInfo = adapterSquareBigImage.data[position] as ImageViewInfo
            imageViewInfo.setBounds(rect)
            PreviewBuilder.from(this@SquareDetailActivity)
                .setImgs(adapterSquareBigImage.data)
                .setCurrentIndex(position)
                .setIndicatorColor(R.color.xui_config_color_main_theme)
                .setType(PreviewBuilder.IndicatorType.Dot)
                .start()
        }

        binding?.listImage?.applyBorder(applicationContext,15F,R.color.transparent)
        binding?.listImage?.adapter = adapterSquareBigImage

        val dialog = CommentDialog(this)
        // A null result means the dialog closed with no text, so only the keyboard is hidden.
        dialog.callBack = {
            if (it == null){
                KeyboardUtils.hideSoftInput(this)
            }else{
                when{
                    // Branch order matters. A top-level comment sends the post's postId as cid and
                    // 0 as id. A comment reply sends cid 0 and the comment's id. A reply-to-reply
                    // sends the reply's cid, id and touid. If dynamic is null and no target is
                    // set, nothing is sent.
                    dynamic != null && selectedComment == null && selectedReply == null->{
                        submitComment(it,squareId,dynamic!!.postId,0,"")
                    }
                    selectedComment != null->{
                        submitComment(it,squareId,0,selectedComment!!.id,"")
                    }
                    selectedReply != null->{
                        submitComment(it, squareId, selectedReply!!.cid, selectedReply!!.id, selectedReply!!.touid.toString())
                    }
                }
            }
        }
        commentDialog = dialog

        //刷新监听
        binding?.refreshLayout?.setOnRefreshListener{
            // Pull-to-refresh starts again at page 1, so getComments replaces the list instead of
            // appending.
            page = 1
            getComments()
        }
        //上拉加载监听
        binding?.refreshLayout?.setOnLoadMoreListener{
            page++
            getComments()
        }

        // The three requests are independent and may finish in any order; only the detail fills
        // dynamic.
        getDynamicDetail()
        getLikes()
        getComments()
    }

    /**
     * 加载动态详情
     */
    private fun getDynamicDetail()  {

        NewHttpUtils.getDynamicDetail(userInfo.id,squareId.toString(),object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null){
                    // The payload is re-serialised with toString and parsed as one
                    // UserDynamicsBean; a null result stops all view binding.
                    dynamic = Gson().fromJson(data.toString(), object : TypeToken<UserDynamicsBean?>() {}.type)
                    dynamic ?: return

                    binding?.ivAvatar?.setAvatarWithSkin(dynamic!!.avatar,
                        dynamic!!.sex.toString(),dynamic!!.skinUrl,5.0F)
                    binding?.tvNickName?.text = dynamic!!.user_nickname
                    binding?.ivSex?.setImageResource(if (dynamic!!.sex == 1) R.drawable.ic_boy else R.drawable.ic_girl)


                    // An empty level icon hides only the user level view. A missing level object
                    // also hides the payee level view.
                    val headUserCoinLevel = dynamic!!.userCoinLevel
                    if (headUserCoinLevel != null) {
                        if (TextUtils.isEmpty(headUserCoinLevel.userLevelIcon)){
                            binding?.ivUserLevel?.hide()
                        }else{
                            binding?.ivUserLevel?.show()
                            GlideImageUtil.loadImage(this@SquareDetailActivity,headUserCoinLevel.userLevelIcon,binding?.ivUserLevel)
                        }
                    } else {
                        binding?.ivUserLevel?.hide()
                        binding?.ivPayeeLevel?.hide()
                    }
                    binding?.tvTop?.visibility = if (dynamic!!.isSticky == 0) View.GONE else View.VISIBLE
                    // The follow icon is only ever hidden, never shown again; isfollow values 1
                    // and 3 hide it.
                    if (dynamic!!.isfollow == 1 || dynamic!!.isfollow == 3) binding?.ivFollow?.hide()
                    binding?.tvTime?.text = dynamic!!.createTimeFormat
                    binding?.tvDynamics?.text = dynamic!!.content

                    // itemType 3 shows the video cover and itemType 2 fills the image list; any
                    // other value leaves both views as the layout set them.
                    if (dynamic!!.itemType == 3){
                        binding?.layoutVideo?.show()
                        GlideImageUtil.loadImage(this@SquareDetailActivity,dynamic!!.video_t,binding?.ivVideoCover)
                    }else if (dynamic!!.itemType == 2){
                        binding?.listImage?.show()
                        adapterSquareBigImage.setList(dynamic!!.imageList)
                    }
                    // The label needs both a non-zero topic id and a non-empty name; its
                    // background colour is looked up from the topic id.
                    if (dynamic!!.topic_id == 0 || TextUtils.isEmpty(dynamic!!.topic_name)){
                        binding?.tvLabel?.hide()
                    }else{
                        binding?.tvLabel?.show()
                        binding?.tvLabel?.setSolid(LocalResourceUtils.getTopicColor(dynamic!!.topic_id))
                        binding?.tvLabel?.text = dynamic!!.topic_name
                    }

                    // The likers row and count appear only for a positive total; for example,
                    // likes = 5 puts 5 into the count text.
                    if (dynamic!!.likes > 0){
                        binding?.tvLikeNum?.show()
                        binding?.listLike?.show()
                        binding?.tvLikeNum?.text = "共有" + dynamic!!.likes + "人点赞"
                    }

                    val redPacket = dynamic!!.red_packet
                    if (redPacket != null) {
                        // The button is hidden when either isRedPacket or status is 0; validStatus
                        // picks the full or empty image, and condition 0 picks the
                        // comment-to-claim text over the like text.
                        binding?.btnGrabRedPacket?.visibility = if (dynamic!!.isRedPacket == 0 || redPacket.status == 0) View.GONE else View.VISIBLE
                        binding?.btnGrabRedPacket?.setImageResource(if (redPacket.validStatus == 0) R.drawable.ic_grab_red_packet else R.drawable.ic_empty_red_packet)
                        binding?.tvCondition?.text = if (redPacket.condition == 0) "评论领红包" else "点赞领红包"
                        // 红包上下浮动动画
                        if (redPacket.validStatus == 0){
                            // Floats the button from -10 to 10 and back to -10 px every 1000 ms,
                            // repeating forever while the packet is still valid.
                            val objectAnimator = ObjectAnimator.ofFloat(binding?.btnGrabRedPacket!!, "translationY",
                                -10f, 10f,-10f
                            )
                            objectAnimator.duration = 1000 // 设置动画时长为 1 秒
                            objectAnimator.repeatCount = ValueAnimator.INFINITE // 设置动画无限循环
                            objectAnimator.repeatMode = -1
                            objectAnimator.start()
                        }
                    }

                    // The viewer's id string is compared with the author's uid text, so users
                    // cannot chat with themselves.
                    binding?.btnChat?.visibility = if (userInfo.id == dynamic!!.uid.toString()) View.GONE else View.VISIBLE
                }
            }
        })
    }

    private fun getLikes(){
        // Only page 1 of likers is requested; the horizontal list is rebuilt with a new layout
        // manager and adapter on each response.
        NewHttpUtils.getDynamicLikes(userInfo.id, squareId.toString(), 1, object : NewHttpCallBack(){
            override fun onSuccess(status: Int, msg: String, data: Any?) {
                if (status == 0 && data != null){
                    val listSquareLike: MutableList<SquareLikeBean> =
                        Gson().fromJson(
                            data.toString(),
                            object : TypeToken<MutableList<SquareLikeBean?>?>() {}.type
                        )
                    val layoutManager = LinearLayoutManager(applicationContext)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    binding?.listLike?.layoutManager = layoutManager
                    val likeAdapter = SquareLikeAdapter(listSquareLike)
                    likeAdapter.setOnItemClickListener{ adapter, view, position ->
                        val likeBean = adapter.data[position] as SquareLikeBean
                        PageOption(UserDetailFragment::class.java)
                            .setNewActivity(true)
                            .putInt("userId",likeBean.userinfo?.id ?: 0)
                            .open(this@SquareDetailActivity)
                    }
                    binding?.listLike?.adapter = likeAdapter
                }
            }
        })
    }

    private fun getComments(){
        NewHttpUtils.getDynamicComments(userInfo.id, squareId.toString(), page, object : NewHttpCallBack() {
            override fun onSuccess(status: Int, msg: String, data: Any?) {
                if (status == 0 && data != null) {
                    val squareCommentBean = Gson().fromJson<SquareCommentBean>(
                        data.toString(),
                        object : TypeToken<SquareCommentBean?>() {}.type
                    )
                    // 处理数据
                    val comments = squareCommentBean.list
                    // An empty first page leaves the current rows in place but still ends the
                    // refresh spinner.
                    if (page == 1) {
                        // 如果当前页为第一页，直接设置新的数据
                        if (!comments.isNullOrEmpty()) {
                            commentAdapterSetData(squareCommentBean)
                        }
                        // 完成刷新
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // 如果当前页不是第一页，说明是上拉加载更多的操作
                        if (comments.isNullOrEmpty()) {
                            // 如果返回的数据集合为空或长度为0，则表示数据加载完毕
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            // 否则继续追加数据
                            adapterSquareComment.addData(comments)
                            // 完成上拉加载
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                } else {
                    // A failed page 1 only stops the spinner. A failed later page steps back, so
                    // after page 3 fails, page drops to 2 and the next load-more asks for 3 again.
                    if (page == 1) {
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        page--
                        binding?.refreshLayout?.finishLoadMore()
                    }
                }
            }
        })
    }

    private fun commentAdapterSetData(squareCommentBean: SquareCommentBean){
        adapterSquareComment.setList(squareCommentBean.list)
        // The list and the count text are shown only when the server-side total nums is positive;
        // setList has already replaced the rows either way.
        if (squareCommentBean.nums > 0){
            binding?.listComment?.show()
            binding?.tvCommentNum?.text = "共有" + squareCommentBean.nums +"条评论"
        }
    }

    /**
     * 喜欢评论
     */
    private fun addCommentLike(comment: CommentBean,position:Int){
        NewHttpUtils.addCommentLike(userInfo.id, comment.id.toString(), object : NewHttpCallBack(){
            override fun onSuccess(status: Int, msg: String, data: Any?) {
                if (status == 0 && data != null){
                    // The server returns the new like state and count; missing keys fall back to
                    // 0. The row object is updated in place, then only that position is redrawn.
                    val isLike = JSONUtils.getInt(data.toString(), "islike", 0)
                    val likeNum = JSONUtils.getInt(data.toString(), "likes", 0)
                    comment.islike = isLike
                    comment.likes = likeNum
                    adapterSquareComment.notifyItemChanged(position)
                }
            }
        })
    }

    /**
     * 显示评论输入框
     */
    private fun showCommentDialog(hitText:String){
        // The one dialog built in initView is reused, so the hint must be reset before each show.
        commentDialog?.setHintText(hitText)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .asCustom(commentDialog)
            .show()
    }

    /**
     * 抢红包
     */
    private fun grabRedPacket(){
        // Hidden before the request so the open button cannot be tapped again while it is in
        // flight.
        binding?.btnOpenRedPacket?.hide()
        binding?.tvCondition?.hide()
        // Sends the dynamic's id rather than squareId, along with the packet's condition and
        // likenum converted to strings.
        NewHttpUtils.takeRedPacket(userInfo.id, dynamic?.id.toString(), dynamic?.red_packet?.condition.toString(), dynamic?.red_packet?.likenum.toString(), object : NewHttpCallBack() {
            override fun onSuccess(status: Int, msg: String, data: Any?) {
                // Success opens the red packet detail page for this square; failure shows the
                // server message.
                if (status == 0) {
                    PageOption(RedPacketDetailFragment::class.java)
                        .setNewActivity(true)
                        .putInt("squareId",squareId)
                        .open(this@SquareDetailActivity)
                } else {
                    XToastUtils.toast(msg)
                }
            }

        })
    }

    /**
     * cid, id and touid come from the routing in the dialog callback; values that are not used go
     * as "0" or an empty touid.
     */
    private fun submitComment(content:String,squareId:Int,cid:Int,id:Int,touid:String){
        NewHttpUtils.setDynamicComment(
            userInfo.id, squareId.toString(), cid.toString(), id.toString(), content,touid, object : NewHttpCallBack() {
                override fun onSuccess(statusCode: Int, msg: String, data: Any?) {
                    if (statusCode == 0) {
                        XToastUtils.toast("评论成功")
                        // After success the comments reload from page 1, and both reply targets
                        // are cleared so the next send defaults to a top-level comment.
                        page = 1
                        getComments()
                        selectedReply = null
                        selectedComment = null
                    } else {
                        XToastUtils.toast("评论失败")
                    }
                }
            })
    }

    /**
     * 打赏请求回调
     */
    private class SetRewardCallBack : NewHttpCallBack() {
        /**
         * Shows a fixed success toast for status 0; any other status shows the server's message.
         */
        override fun onSuccess(status: Int, msg: String, data: Any?) {
            if (status == 0) {
                XToastUtils.toast("打赏成功")
            } else {
                XToastUtils.toast(msg)
            }
        }
    }


    /**
     * 判断是否已关注
     */
    private fun checkFollowState(){
        // Runs on the follow tap. The icon hides when the response's isattent is 1 or 3, the same
        // values the detail uses for isfollow; any other value, or a failed request, leaves it
        // visible.
        NewHttpUtils.attentUser(userInfo.id, dynamic?.uid.toString(), object : NewHttpCallBack() {
            override fun onSuccess(status: Int, msg: String, data: Any?) {
                if (status == 0 && data != null) {
                    val mIsAttent =JSONUtils.getInt(data.toString(), "isattent", 0)
                    if (mIsAttent == 1 || mIsAttent == 3) {
                        binding?.ivFollow?.hide()
                    }
                }
            }
        })
    }


}
