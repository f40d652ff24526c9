/*
 * Plays one square dynamic's video full screen and lets the viewer like it, follow or chat with
 * its author, grab its red packet, and read, page through and post comments. onCreate runs
 * initView, which reads squareId from the intent, wires the buttons to onClick and the comment
 * list to its listeners, then starts loadDynamicDetail and loadComments. The parsed dynamic gates
 * onClick, while page, commentBean and reply are shared between the list listeners, the comment
 * dialog callback and the network callbacks. Each NewHttpUtils call passes the current user's id
 * and updates the binding views from the code and data in its onSuccess.
 */
package com.dorsanor.heishi.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.animation.Animator
import android.text.TextUtils
import android.os.Bundle
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.dorsanor.chat.IMManger
import com.dorsanor.common.CommonAppContext
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.SquareCommentAdapter
import com.dorsanor.heishi.core.BaseActivity
import com.dorsanor.heishi.databinding.ActivityVideoDynamicBinding
import com.dorsanor.heishi.dialog.CommentDialog
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.visible
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.fragment.square.RedPacketDetailFragment
import com.dorsanor.heishi.model.CommentBean
import com.dorsanor.heishi.model.Reply
import com.dorsanor.heishi.model.SquareCommentBean
import com.dorsanor.heishi.model.UserDynamicsBean
import com.dorsanor.heishi.widget.CommentsView
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.core.PageOption
import com.xuexiang.xrouter.annotation.Router
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.net.JSONUtils
import com.xuexiang.xutil.system.KeyboardUtils

@Router
class VideoDynamicActivity : BaseActivity<ActivityVideoDynamicBinding>(), View.OnClickListener {

    /**
     * Square dynamic id read from the intent extra "squareId", 0 when the extra is absent; it keys
     * the detail, like and comment requests and is handed to the red packet detail page.
     */
    private var squareId: Int = 0
    /**
     * Assigned in initView before any request is sent; every request reads its id, and reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Null until loadDynamicDetail parses a successful reply; onClick ignores every click while it
     * is null.
     */
    private var dynamic: UserDynamicsBean? = null
    /**
     * Comment being replied to, chosen by tapping a nickname in the list; the list listeners never
     * leave it and reply both set, and a successful submit clears both.
     */
    private var commentBean: CommentBean? = null
    /**
     * Reply being answered, chosen through the CommentsView listener, with its touid already
     * overwritten from that listener's string argument.
     */
    private var reply: Reply? = null
    private lateinit var commentAdapter: SquareCommentAdapter
    /**
     * One dialog instance, built in initView and reused for every comment and reply; its callback
     * picks the target from commentBean and reply.
     */
    private var commentDialog: CommentDialog? = null
    /**
     * One-based page of comments: pull-to-refresh resets it to 1, load-more raises it before
     * calling loadComments, and a failed later page steps it back.
     */
    private var page = 1

    @SingleClick
    override fun onClick(v: View?) {
        // Every click, back included, does nothing until the dynamic detail has arrived, because
        // most branches read the dynamic's fields.
        if (dynamic == null) {
            return
        }
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.ivAvatar -> {
                val option = PageOption(UserDetailFragment::class.java)
                option.setNewActivity(true)
                option.putInt("userId", dynamic?.uid!!)
                option.open(this@VideoDynamicActivity)
            }

            R.id.ivFollow -> {
                // The follow button only hides after the server answers; the tap itself changes no
                // view.
                loadFollowStatus()
            }

            R.id.ivLike -> {
                likeDynamic()
            }

            R.id.btnClose -> {
                // Hides the panel first, then runs the slide-down, whose end listener leaves it
                // gone.
                binding?.layoutComment?.gone()
                toggleCommentLayout(false)
            }

            R.id.btnGrabRedPacket -> {
                // Shows the open button and pops it in: alpha 0.8 to 1 and both scales 0.2 to 1
                // run together for 500 ms.
                binding?.btnOpenRedPacket?.visible()
                val animator1 =
                    ObjectAnimator.ofFloat(binding?.btnOpenRedPacket, "alpha", 0.8f, 1f)
                val animator2 =
                    ObjectAnimator.ofFloat(binding?.btnOpenRedPacket, "scaleX", 0.2f, 1f)

                val animator3 =
                    ObjectAnimator.ofFloat(binding?.btnOpenRedPacket, "scaleY", 0.2f, 1f)
                val animatorSet = AnimatorSet()
                animatorSet.duration = 500
                animatorSet.play(animator1).with(animator2).with(animator3)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The condition hint appears only if the open button is still shown when
                        // the pop ends; a tap during the 500 ms runs openRedPacket, which hides
                        // the button, so the hint stays hidden.
                        if (binding?.btnOpenRedPacket != null && binding?.btnOpenRedPacket?.visibility == View.VISIBLE) {
                            binding?.tvCondition?.visible()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                animatorSet.start()
            }

            R.id.btnOpenRedPacket -> {
                openRedPacket()
            }

            R.id.ivComment -> {
                // A visible panel slides away and a hidden one is shown and slides up into place.
                if (binding?.layoutComment?.visibility == View.VISIBLE) {
                    binding?.layoutComment?.gone()
                    toggleCommentLayout(false)
                } else {
                    binding?.layoutComment?.visible()
                    toggleCommentLayout(true)
                }
            }

            R.id.ivChat -> {
                // Opens a one-to-one chat with the dynamic's author, passing the uid as a string
                // together with the author's nickname.
                IMManger.openC2CChat(this@VideoDynamicActivity, dynamic?.uid.toString(), dynamic?.user_nickname)
            }

            R.id.btnComment -> {
                // Opens the shared dialog with the hint "share your thoughts"; the dialog callback
                // then decides whether the text goes to the dynamic, a comment or a reply.
                showCommentDialog("说说你的想法")
            }
        }
    }

    /**
     * Sends attentUser for the current user and the dynamic's uid, then reads "isattent" from the
     * reply data; values 1 and 3 hide the follow button, while any other value, a non-zero code or
     * null data leaves it as it is.
     */
    private fun loadFollowStatus() {
        NewHttpUtils.attentUser(userInfo.id, dynamic?.uid.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val isfollow = JSONUtils.getInt(data.toString(), "isattent", 0)
                    if (isfollow == 1 || isfollow == 3) {
                        binding?.ivFollow?.gone()
                    }
                }
            }
        })
    }

    /**
     * 评论/回复
     * @param content 评论或回复内容
     * @param postId  动态ID
     * @param cid     评论动态时为动态的postId，回复某条回复时为其cid，其余为0
     * @param pid     回复评论时为评论id，回复某条回复时为其id，评论动态时为0
     * @param touid   回复某条回复时为对方用户id，其余为空字符串
     */
    private fun submitComment(
        content: String?,
        postId: Int,
        cid: Int,
        pid: Int,
        touid: String?
    ) {
        // A successful post resets to page 1, clears both reply targets and reloads, so the new
        // comment shows in the refreshed first page; a failure keeps the targets, so the same text
        // can be sent to the same place again.
        NewHttpUtils.setDynamicComment(
            userInfo.id,
            postId.toString(), cid.toString(), pid.toString(), content, touid,
            object : NewHttpCallBack() {
                override fun onSuccess(
                    code: Int,
                    msg: String,
                    data: Any?
                ) {
                    if (code == 0) {
                        XToastUtils.toast("评论成功")
                        page = 1
                        reply = null
                        commentBean = null
                        loadComments()
                    } else {
                        XToastUtils.toast("评论失败")
                    }
                }
            }
        )
    }

    /**
     * Sets the hint on the shared dialog and shows it through XPopup with the soft keyboard opened
     * at once; commentDialog is only built in initView, so this must not run before it.
     */
    private fun showCommentDialog(hintText: String) {
        commentDialog?.setHintText(hintText)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .asCustom(commentDialog)
            .show()
    }

    /**
     * Slides the comment panel by its own height over 500 ms: true moves it from one height below
     * up into place, false moves it from its place down by one height.
     */
    private fun toggleCommentLayout(visible: Boolean) {
        if (visible) {
            val animation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                1.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f
            )
            animation.duration = 500
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding?.layoutComment?.gone()
                }

                // Leaves the panel visible once the slide-in has finished.
                override fun onAnimationEnd(animation: Animation) {
                    binding?.layoutComment?.visible()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

            })
            binding?.layoutComment?.startAnimation(animation)
        } else {
            val animation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                1.0f
            )
            animation.duration = 500
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding?.layoutComment?.visible()
                }

                // Leaves the panel gone once the slide-out has finished, so it no longer takes
                // layout space or touches.
                override fun onAnimationEnd(animation: Animation) {
                    binding?.layoutComment?.gone()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

            })
            binding?.layoutComment?.startAnimation(animation)
        }
    }

    private fun openRedPacket() {
        // Both red packet views hide before the request is sent, so they cannot be tapped again
        // while it runs.
        binding?.btnOpenRedPacket?.gone()
        binding?.tvCondition?.gone()
        // Sends the dynamic's id together with the red packet's condition and likenum, each turned
        // into a string.
        NewHttpUtils.takeRedPacket(
            userInfo.id,
            dynamic?.id.toString(),
            dynamic?.red_packet?.condition.toString(),
            dynamic?.red_packet?.likenum.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    // Codes 0 and 1 both open the red packet detail page for this squareId in a
                    // new activity; any other code only shows the server's message.
                    if (code == 0 || code == 1) {
                        val option = PageOption(RedPacketDetailFragment::class.java)
                        option.setNewActivity(true)
                        option.putInt("squareId", squareId)
                        option.open(this@VideoDynamicActivity)
                    } else {
                        XToastUtils.toast(msg)
                    }
                }
            })
    }

    /**
     * Sends addCommentLike for the comment, copies the returned "islike" and "likes" (0 when
     * missing) into the same CommentBean, then redraws only row pos.
     */
    private fun likeComment(commentInfo: CommentBean, pos: Int) {
        NewHttpUtils.addCommentLike(userInfo.id, commentInfo.id.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val islike = JSONUtils.getInt(data.toString(), "islike", 0)
                    val likes = JSONUtils.getInt(data.toString(), "likes", 0)
                    commentInfo.islike = islike
                    commentInfo.likes = likes
                    commentAdapter.notifyItemChanged(pos)
                }
            }

        })
    }

    /**
     * Sends addDynamicLike for squareId; the returned islike picks the icon (0 unchecked, any
     * other value checked) and likes replaces the count text, each being 0 when absent from the
     * data.
     */
    private fun likeDynamic() {
        NewHttpUtils.addDynamicLike(userInfo.id, squareId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val islike = JSONUtils.getInt(data.toString(), "islike", 0)
                    val likes = JSONUtils.getInt(data.toString(), "likes", 0)
                    binding?.ivLike?.setImageResource(
                        if (islike == 0) R.drawable.ic_video_like else R.drawable.ic_video_like_checked
                    )
                    binding?.tvLike?.text = likes.toString()
                }
            }
        })
    }

    /**
     * Fetches comment page page for squareId and applies it by page number: page 1 replaces the
     * rows, later pages append to them.
     */
    private fun loadComments() {
        NewHttpUtils.getDynamicComments(
            userInfo.id,
            squareId.toString(), page, object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0 && data != null) {
                        // This local commentBean hides the reply-target field of the same name
                        // inside the callback; here it is the parsed page, not a target.
                        val commentBean =
                            Gson().fromJson<SquareCommentBean>(
                                data.toString(),
                                object :
                                    TypeToken<SquareCommentBean>() {}.type
                            )
                        if (page == 1) {
                            // An empty first page leaves the adapter's current rows in place; the
                            // counts change only when nums is above 0, e.g. nums 12 shows "12
                            // comments in total" and "12" on the comment button.
                            if (!commentBean.list.isNullOrEmpty()) {
                                commentAdapter.setList(commentBean.list)
                                if (commentBean.nums > 0) {
                                    binding?.listComment?.visible()
                                    binding?.tvCommentNum?.text = "共有${commentBean.nums}条评论"
                                    binding?.tvComment?.text = commentBean.nums.toString()
                                }
                            }
                            binding?.refreshLayout?.finishRefresh()
                        } else {
                            if (commentBean.list.isNullOrEmpty()) {
                                // An empty later page marks the end, so the refresh layout stops
                                // offering load-more.
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                commentAdapter.addData(commentBean.list)
                                binding?.refreshLayout?.finishLoadMore()
                            }
                        }
                    } else if (page == 1) {
                        // A failed first page only stops the refresh indicator and keeps the
                        // current rows.
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // Undoes the load-more step: if page went from 2 to 3 and the call failed,
                        // page returns to 2, so the next load-more asks for page 3 again.
                        page--
                        binding?.refreshLayout?.finishLoadMore()
                    }
                }
            }
        )
    }

    /**
     * Fetches the dynamic and stores it in the dynamic field, which unlocks onClick, then fills
     * the header, like state, level badge, video player and red packet views; a non-zero code or
     * null data leaves dynamic null and the screen unfilled.
     */
    private fun loadDynamicDetail() {
        NewHttpUtils.getDynamicDetail(userInfo.id, squareId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    dynamic = Gson().fromJson<UserDynamicsBean>(
                        data.toString(),
                        object :
                            TypeToken<UserDynamicsBean>() {}.type
                    )
                    dynamic?.let { dynamic ->
                        binding?.ivAvatar?.setAvatarWithSkin(
                            dynamic.avatar, dynamic.sex.toString(), dynamic.skinUrl, 5f
                        )
                        binding?.tvNickName?.text = dynamic.user_nickname
                        binding?.ivSex?.setImageResource(
                            if (dynamic.sex == 1) R.drawable.ic_boy else R.drawable.ic_girl
                        )
                        // The follow button hides on the viewer's own dynamic, comparing
                        // userInfo.id as an int with uid; the isfollow check below can hide it on
                        // other dynamics as well.
                        binding?.ivFollow?.visibility = if (StringUtils.toInt(userInfo.id) == dynamic.uid) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        binding?.ivLike?.setImageResource(
                            if (dynamic.islike == 0) R.drawable.ic_video_like else R.drawable.ic_video_like_checked
                        )
                        binding?.tvLike?.text = dynamic.likes.toString()
                        // The level badge shows only when userCoinLevel is non-null and its icon
                        // URL is non-empty; otherwise it is gone.
                        val userCoinLevel = dynamic.userCoinLevel
                        if (userCoinLevel != null) {
                            if (TextUtils.isEmpty(userCoinLevel.userLevelIcon)) {
                                binding?.ivUserLevel?.gone()
                            } else {
                                binding?.ivUserLevel?.visible()
                                GlideImageUtil.loadImage(
                                    this@VideoDynamicActivity,
                                    userCoinLevel.userLevelIcon,
                                    binding?.ivUserLevel
                                )
                            }
                        } else {
                            binding?.ivUserLevel?.gone()
                        }
                        if (dynamic.isfollow == 1 || dynamic.isfollow == 3) {
                            binding?.ivFollow?.gone()
                        }
                        binding?.tvTime?.text = dynamic.createTimeFormat
                        binding?.tvDynamics?.text = dynamic.content
                        // INVISIBLE rather than GONE on the viewer's own dynamic, so the chat
                        // button keeps its space and the layout around it does not move.
                        binding?.ivChat?.visibility =
                            if (userInfo.id == dynamic.uid.toString()) View.INVISIBLE else View.VISIBLE
                        // The player is given the URL from the app's proxy cache server instead of
                        // the raw video address.
                        val proxy = CommonAppContext.getProxyCacheServer(applicationContext)
                        val proxyUrl = proxy.getProxyUrl(dynamic.video)
                        binding?.videoView?.setUp(proxyUrl, "")
                        // Makes the fullscreen button transparent and 30 pixels wide, since layout
                        // params widths are in pixels.
                        binding?.videoView?.fullscreenButton?.run {
                            setImageResource(R.color.transparent)
                            val layoutParams = this.layoutParams
                            layoutParams.width = 30
                            this.layoutParams = layoutParams
                        }
                        binding?.videoView?.posterImageView?.scaleType =
                            ImageView.ScaleType.FIT_CENTER
                        // The poster comes from video_t and is fitted whole inside the view;
                        // startVideo then begins playback as soon as the detail arrives.
                        Glide.with(this@VideoDynamicActivity).load(dynamic.video_t)
                            .into(binding?.videoView?.posterImageView!!)
                        binding?.videoView?.startVideo()
                        // Without red_packet, none of the red packet views change here; with one,
                        // the grab button is gone when either isRedPacket or status is 0.
                        dynamic.red_packet?.let { redPacket ->
                            binding?.btnGrabRedPacket?.visibility =
                                if (dynamic.isRedPacket == 0 || redPacket.status == 0)
                                    View.GONE
                                else
                                    View.VISIBLE


                            // validStatus 0 shows the grab icon; any other value shows the empty
                            // packet icon.
                            binding?.btnGrabRedPacket?.setImageResource(
                                if (redPacket.validStatus == 0)
                                    R.drawable.ic_grab_red_packet
                                else R.drawable.ic_empty_red_packet
                            )
                            // condition 0 sets the hint to "comment to get the red packet", any
                            // other value to "like to get the red packet".
                            binding?.tvCondition?.text =
                                if (redPacket.condition == 0) "评论领红包" else "点赞领红包"

                            // Only when validStatus is 0 does the grab button bob on translationY
                            // from -10 to 10 and back to -10 over 1000 ms, repeating without end.
                            if (redPacket.validStatus == 0) {
                                val animator = ObjectAnimator.ofFloat(
                                    binding?.btnGrabRedPacket!!,
                                    "translationY",
                                    -10f, 10f,
                                    -10f
                                )
                                animator.duration = 1000
                                animator.repeatCount = ObjectAnimator.INFINITE
                                animator.repeatMode = ObjectAnimator.INFINITE
                                animator.start()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs once from onCreate; userInfo and squareId must be set before the two requests at its
     * end, and commentDialog must exist before any tap can open it.
     */
    private fun initView() {
        StatusBarUtil.setStatusBarDarkMode(this, true)
        val layoutParams =
            binding?.ivBack?.layoutParams as ViewGroup.MarginLayoutParams
        // Moves the back button down by the status bar height, so the status bar does not cover
        // it.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        userInfo = UserInfo.getInstance()
        squareId = intent.getIntExtra("squareId", 0)
        binding?.ivBack?.setOnClickListener(this)
        binding?.ivAvatar?.setOnClickListener(this)
        binding?.ivFollow?.setOnClickListener(this)
        binding?.ivLike?.setOnClickListener(this)
        binding?.btnClose?.setOnClickListener(this)
        binding?.btnGrabRedPacket?.setOnClickListener(this)
        binding?.btnOpenRedPacket?.setOnClickListener(this)
        binding?.ivComment?.setOnClickListener(this)
        binding?.ivChat?.setOnClickListener(this)
        binding?.btnComment?.setOnClickListener(this)
        // The adapter starts empty; loadComments supplies its rows.
        commentAdapter = SquareCommentAdapter(null)
        // Only these three child ids reach the child click listener below, so its else branch does
        // nothing.
        commentAdapter.addChildClickViewIds(R.id.ivAvatar, R.id.layoutLike, R.id.tvNickName)
        commentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val commentInfo = commentAdapter.data[position] as CommentBean
            when (view.id) {
                R.id.layoutLike -> {
                    likeComment(commentInfo, position)
                }

                R.id.tvNickName -> {
                    // Tapping a nickname makes that comment the target and clears any reply, so
                    // the dialog callback takes its comment branch.
                    reply = null
                    commentBean = commentInfo
                    showCommentDialog("回复:${commentInfo.userinfo.user_nickname}")
                }

                R.id.ivAvatar -> {
                    val option = PageOption(UserDetailFragment::class.java)
                    option.setNewActivity(true)
                    option.putInt("userId", commentInfo.userinfo.id)
                    option.open(this@VideoDynamicActivity)
                }

                else -> {}
            }
        }
        commentAdapter.setCommentListener(object : CommentsView.CommentListener {
            // Stores the Reply passed by the comments view, overwrites touid on that same object
            // from the string argument, and clears commentBean so the callback takes its reply
            // branch.
            override fun onReplyClick(reply: Reply?, touid: String?) {
                this@VideoDynamicActivity.reply = reply
                this@VideoDynamicActivity.reply?.touid = StringUtils.toInt(touid)
                commentBean = null
                showCommentDialog("回复:${this@VideoDynamicActivity.reply?.userinfo?.user_nickname}")
            }
        })
        binding?.listComment?.applyBorder(
            applicationContext, 10f, R.color.transparent
        )
        binding?.listComment?.adapter = commentAdapter
        commentDialog = CommentDialog(this)
        // Non-null text is posted to the first matching target: no targets goes to the dynamic
        // with cid postId and pid 0, commentBean sends cid 0 and that comment's id as pid, reply
        // sends its cid, id and touid; all three pass squareId as postId.
        commentDialog?.callBack = {
            if (it != null) {
                if (dynamic != null && commentBean == null && reply == null) {
                    //点击评论
                    dynamic?.let { dynamic ->
                        submitComment(it, squareId, dynamic.postId, 0, "")
                    }
                } else if (commentBean != null) {
                    //点击评论列表中的评论
                    commentBean?.let { commentBean ->
                        submitComment(
                            it,
                            squareId, 0, commentBean.id, ""
                        )
                    }
                } else if (reply != null) {
                    //点击评论列表中的回复
                    reply?.let { reply ->
                        submitComment(
                            it, squareId, reply.cid, reply.id,
                            reply.touid.toString()
                        )
                    }
                }
            } else {
                // A null value from the dialog sends nothing and only hides the soft keyboard.
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // Pull-to-refresh reloads from page 1; load-more raises page before the request, and
        // loadComments lowers it again if the request fails.
        binding?.refreshLayout?.let {
            it.setOnRefreshListener { refreshLayout ->
                page = 1
                loadComments()
            }
            it.setOnLoadMoreListener { refreshLayout ->
                page++
                loadComments()
            }
        }
        // Both requests start together and may answer in either order; loadComments does not read
        // dynamic, so the order does not matter.
        loadDynamicDetail()
        loadComments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases every player when the activity leaves the foreground; this class does
        // not restart playback afterwards.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // The video player handles the back press first; when it takes it, returning true, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
