/*
 * Binds a forum feed of posts where each row's layout is picked by its item type: a header row
 * holding a horizontal list of hot labels, or a post row shown as a video, image grid or
 * real-person card. Post rows first fill their type-specific media part, then all share one block
 * that fills avatar, nickname, badges, pin and follow state, counts and topic label. Taps leave
 * through private handlers: a tapped hot label goes to the callback set by
 * setHotLabelClickListener, and a tapped grid image opens the post's detail page.
 */
package com.dorsanor.heishi.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.bean.ImageViewInfo
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.LocalResourceUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.common.widget.NineGridImageView
import com.dorsanor.common.widget.NineGridImageViewAdapter
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.HotLabelBean
import com.dorsanor.heishi.model.UserDynamicsBean

/**
 * 论坛广场适配器
 */
class SquareAdapter : BaseMultiItemQuickAdapter<UserDynamicsBean, BaseViewHolder>(null) {

    /**
     * Backs the header's label list; onHotLabelClick reads it by the tapped position, so it must
     * be non-null and match the list the header adapter shows when a tap arrives.
     */
    private var listHotLabel: ArrayList<HotLabelBean>? = null
    /**
     * Optional callback for hot-label taps; while it is null, label taps do nothing.
     */
    private var hotLabelClickListener:((HotLabelBean) -> Unit)? = null

    /**
     * Maps each item type to a layout; the real-person type reuses the video layout, and convert
     * hides its video block.
     */
    init {
        addItemType(RADIO_HEADER, R.layout.item_square_header)
        addItemType(RADIO_VIDEO, R.layout.item_square_video)
        addItemType(RADIO_PHOTO, R.layout.item_square_image)
        addItemType(RADIO_REAL_PERSON, R.layout.item_square_video)
    }

    /**
     * Header rows build a fresh layout manager and HotLabelAdapter on every bind; every other type
     * runs its media branch first and then the shared post fields below.
     */
    override fun convert(helper: BaseViewHolder, item: UserDynamicsBean) {
        when (helper.itemViewType) {
            RADIO_HEADER -> {
                val listView = helper.getView<RecyclerView>(R.id.listHotLabel)
                val linearLayoutManage = LinearLayoutManager(listView.context)
                linearLayoutManage.orientation = LinearLayoutManager.HORIZONTAL
                listView.layoutManager = linearLayoutManage
                // The header list takes listHotLabel at bind time, so replacing the field reaches
                // the screen only after the header row is bound again.
                val hotLabelAdapter = HotLabelAdapter(0, listHotLabel)
                hotLabelAdapter.setOnItemClickListener { adapter, view, position ->
                    onHotLabelClick(adapter ,view, position)
                }
                listView.adapter = hotLabelAdapter
            }

            else -> {
                when (helper.itemViewType) {
                    //动态图片
                    RADIO_PHOTO -> {
                        val nivImages = helper.getView<NineGridImageView>(R.id.nivImage)
                        // A new grid adapter is set on each bind, and it loads each image's url
                        // through GlideImageUtil.
                        nivImages.adapter = object : NineGridImageViewAdapter<ImageViewInfo>() {
                            override fun createImageView(context: Context?): ImageView {
                                val iv = super.createImageView(context)
                                return iv
                            }

                            override fun displayImage(context: Context?, imageView: ImageView?, info: ImageViewInfo?) {
                                GlideImageUtil.displayImage(context, info?.url, imageView)
                            }
                        }
                        // Image taps go through openDynamicDetail with the post captured from this
                        // bind.
                        nivImages.setItemImageClickListener { imageView, index, list ->
                            openDynamicDetail(item, imageView, index, list)
                        }
                        nivImages.setImagesData(item.imageList)
                    }

                    // Shares the video layout but hides its video block, so only the common post
                    // fields remain.
                    RADIO_REAL_PERSON -> {
                        helper.setGone(R.id.layoutVideo, true)
                    }

                    RADIO_VIDEO -> {
                        // Video posts show layoutVideo and load the cover from video_t into
                        // imgBig.
                        helper.setGone(R.id.layoutVideo, false)
                        GlideImageUtil.displayImage(
                            context,
                            item.video_t,
                            helper.getView(R.id.imgBig)
                        )
                    }
                }
                val imgAvatar = helper.getView<AvatarImageView>(R.id.ivAvatar)
                /**
                 * 默认的上下左右
                 */
                val DEFAULT_LEFT_MARGIN = 7
                /**
                 * 上下
                 */
                val DEFAULT_TOP_MARGIN = 5

                // Avatar margins here are 7 and 5, passed as floats; the comment adapter passes 5
                // and 3 instead.
                imgAvatar.setAvatarWithSkinMargins(item.avatar, item.sex.toString(), item.skinUrl, DEFAULT_LEFT_MARGIN.toFloat(),
                    DEFAULT_TOP_MARGIN.toFloat())
                helper.setText(R.id.tvNickName, item.user_nickname)
                //0 女  1 男
                helper.setImageResource(R.id.ivSex, if (1 == item.sex) R.drawable.ic_boy else R.drawable.ic_girl)

                /**
                 * 是否为红包动态
                 */
                val isShowRedPacket = if (item.isRedPacket != 0) {
                    // A true value hides the red packet layout. It stays visible only when
                    // isRedPacket is non-zero and the status is not 0, which includes a null
                    // red_packet.
                    item.red_packet?.status == 0
                } else {
                    true
                }
                /**
                 * 红包
                 */
                helper.setGone(R.id.layoutRedPacket, isShowRedPacket)

                // A null userCoinLevel hides both badges; otherwise each badge is hidden or loaded
                // on its own, so a user can show the payee badge without the user badge.
                if (item.userCoinLevel != null) {
                    val userCoinLevel = item.userCoinLevel
                    //用户等级
                    val isNoUserLevel = TextUtils.isEmpty(userCoinLevel.userLevelIcon)
                    if (isNoUserLevel) {
                        helper.setGone(R.id.ivUserLevel, true)
                    } else {
                        helper.setGone(R.id.ivUserLevel, false)
                        GlideImageUtil.displayImage(
                            context, userCoinLevel.userLevelIcon,
                            helper.getView<ImageView>(R.id.ivUserLevel)
                        )
                    }
                    //主播等级[0-4]
                    val isNoPayeeLevel = TextUtils.isEmpty(userCoinLevel.payeeLevelIcon)
                    if (isNoPayeeLevel) {
                        helper.setGone(R.id.ivPayeeLevel, true)
                    } else {
                        helper.setGone(R.id.ivPayeeLevel, false)
                        GlideImageUtil.displayImage(
                            context, userCoinLevel.payeeLevelIcon,
                            helper.getView<ImageView>(R.id.ivPayeeLevel)
                        )
                    }
                } else {
                    helper.setGone(R.id.ivUserLevel, true)
                    helper.setGone(R.id.ivPayeeLevel, true)
                }
                //是否置顶
                helper.setGone(R.id.tvTop, item.isSticky == 0)
                //是否已关注
                helper.setImageResource(R.id.ivFollow, if (item.isfollow == 0) R.drawable.ic_follow else R.drawable.ic_followed)
                //时间
                helper.setText(R.id.tvTime, item.createTimeFormat)
                //动态内容
                helper.setText(R.id.tvDynamics, item.content)
                /**
                 * 点赞个数
                 */
                helper.setText(R.id.tvLike, if (item.likes > 0) item.likes.toString() else "点赞")
                /**
                 * 点赞的爱心
                 */
                helper.setImageResource(R.id.ivLike, if (item.islike == 0) R.drawable.img_square_heart else R.drawable.img_square_heart_checked)
                // Counts fall back to a text label when not positive, as the like count above
                // does: comments 0 shows 评论, comments 12 shows 12.
                helper.setText(R.id.tvComment, if (item.comments > 0) item.comments.toString() else "评论")
                //标签
                val tvLabel = helper.getView<SuperTextView>(R.id.tvLabel)
                // The topic label needs both a non-zero topic_id and a non-empty topic_name; its
                // icon is looked up from topic_id.
                if (item.topic_id != 0 && !TextUtils.isEmpty(item.topic_name)) {
                    tvLabel.visibility = View.VISIBLE
                    tvLabel.setLeftIcon(LocalResourceUtils.getTopicIcon(item.topic_id))
                    tvLabel.text = item.topic_name
                } else {
                    tvLabel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Looks up the tapped label by its position in listHotLabel and hands it to the callback, if
     * one is set.
     */
    private fun onHotLabelClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        hotLabelClickListener?.invoke(listHotLabel!![position])
    }

    /**
     * Passing null removes the callback, after which label taps are dropped.
     */
    fun setHotLabelClickListener(clickListener:((HotLabelBean) -> Unit)?) {
        this.hotLabelClickListener = clickListener
    }

    //打开动态详情页面
    private fun openDynamicDetail(item: UserDynamicsBean, imageView: ImageView?, index: Int, list: MutableList<ImageViewInfo>?) {
        // Only the post id reaches the router, so the tapped image and its index do not change
        // which page opens.
        RouterUtil.navigateToSquareDetail(item.id)
    }

    /**
     * Item-type keys registered in init; a post's type must equal one of these values to get a
     * layout.
     */
    companion object {
        public const val RADIO_VIDEO = 3
        public const val RADIO_PHOTO = 2
        public const val RADIO_REAL_PERSON = 1
        public const val RADIO_HEADER = 0
    }
}
