/*
 * Binds rows of a user's dynamics list, choosing a layout by each item's type code. The image type
 * fills a nine-grid of pictures that open the item's detail page, the video type shows a cover
 * image, and the online-recommend type reuses the video layout with the video area hidden. After
 * the type-specific part, every row gets the same time, text, like, comment, red-packet and
 * topic-label binding, and the constructor flag decides whether the delete area appears.
 */
package com.dorsanor.heishi.fragment.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.bean.ImageViewInfo
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.LocalResourceUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.widget.NineGridImageView
import com.dorsanor.common.widget.NineGridImageViewAdapter
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.UserDynamicsBean

/**
 * 用户动态列表适配器
 */
internal class DynamicsAdapter(private var showDeleteButton: Boolean) :
    BaseMultiItemQuickAdapter<UserDynamicsBean, BaseViewHolder>() {

    /**
     * Video and online-recommend rows share one layout; convert tells them apart by showing or
     * hiding layoutVideo.
     */
    init {
        addItemType(TYPE_IMAGE, R.layout.item_user_dynamics_image)
        addItemType(TYPE_VIDEO, R.layout.item_user_dynamics_video)
        addItemType(TYPE_RECOMMEND_ONLINE, R.layout.item_user_dynamics_video)
    }

    override fun convert(holder: BaseViewHolder, item: UserDynamicsBean) {
        when (holder.itemViewType) {
            TYPE_IMAGE -> {
                val multiImageView = holder.getView<NineGridImageView>(R.id.nivImage)
                // A new grid adapter is built on each bind; it loads every image's url through
                // GlideImageUtil.
                val nineGridImageViewAdapter: NineGridImageViewAdapter<ImageViewInfo> =
                    object : NineGridImageViewAdapter<ImageViewInfo>() {
                        override fun createImageView(context: Context?): ImageView {
                            return super.createImageView(context)
                        }

                        override fun displayImage(
                            context: Context?,
                            imageView: ImageView?,
                            o: ImageViewInfo?
                        ) {
                            GlideImageUtil.loadImage(
                                context,
                                o?.url,
                                imageView
                            )
                        }
                    }
                multiImageView.setAdapter(nineGridImageViewAdapter)
                // Tapping any image opens the detail page of the whole item by its id.
                multiImageView.setItemImageClickListener { imageView, _, _ ->
                    openDetail(
                        item,
                        imageView
                    )
                }
                multiImageView.setImagesData(item.imageList)
            }

            TYPE_VIDEO -> {
                // Set to visible explicitly because recycled views of this shared layout may have
                // been hidden by an online-recommend row.
                holder.setGone(R.id.layoutVideo, false)
                val ivBig = holder.getView<ImageView>(R.id.imgBig)
                GlideImageUtil.loadImage(context, item.video_t, ivBig)
            }

            TYPE_RECOMMEND_ONLINE -> {
                holder.setGone(R.id.layoutVideo, true)
            }
        }
        holder.setText(R.id.tvTime, item.createTimeFormat)
        holder.setText(R.id.tvDynamics, item.content)
        holder.setImageResource(
            R.id.ivLike,
            if (item.islike == 0) R.drawable.img_square_heart else R.drawable.img_square_heart_checked
        )
        // A zero count shows a word label instead of "0"; the comment count follows the same rule.
        holder.setText(R.id.tvLike, if (item.likes > 0) item.likes.toString() else "点赞")
        holder.setText(R.id.tvComment, if (item.comments > 0) item.comments.toString() else "评论")
        // Hidden when the item has no red packet or its packet status is 0; with isRedPacket 1 and
        // status 1 it shows, and a null red_packet also leaves it shown.
        holder.setGone(
            R.id.layoutRedPacket,
            if (item.isRedPacket == 0) true else item.red_packet?.status == 0
        )

        val tvLabel = holder.getView<SuperTextView>(R.id.tvLabel)
        // The label needs both a non-zero topic_id and a non-empty topic_name; otherwise it is
        // hidden so that recycled rows do not keep an old topic.
        if (item.topic_id != 0 && !TextUtils.isEmpty(item.topic_name)) {
            tvLabel.visibility = View.VISIBLE
            tvLabel.setDrawableResId(LocalResourceUtils.getTopicIcon(item.topic_id))
            tvLabel.text = item.topic_name
        } else {
            tvLabel.visibility = View.GONE
        }

        holder.setGone(R.id.layoutDelete, !showDeleteButton)
    }

    private fun openDetail(item: UserDynamicsBean, view: ImageView) {
        RouterUtil.navigateToSquareDetail(item.id)
    }

    companion object {
        /**
         * These codes must match the type values the items report, since each value picks one of
         * the layouts registered in init.
         */
        private const val TYPE_IMAGE = 2
        private const val TYPE_VIDEO = 3
        private const val TYPE_RECOMMEND_ONLINE = 1
    }
}
