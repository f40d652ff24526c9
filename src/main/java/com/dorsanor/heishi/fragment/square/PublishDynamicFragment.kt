/*
 * Builds a post from text, either up to nine images or one video with a generated cover, and an
 * optional red packet, then uploads the media and publishes it. The picker result in
 * onImagesSelected fills two parallel lists: selectedMedia holds the local files still to upload,
 * and attachments holds the bean that describes each file. Pressing publish builds
 * publishDynamicBean and hands both lists and the handler to OssManager. The handler's messages
 * then show progress and, once selectedMedia is empty, call publishDynamic. The red packet comes
 * back through onActivityResult under request code 1000 and is attached only when publish is
 * pressed. selectMediaType must set mediaType before a picker returns, because onImagesSelected
 * branches on it.
 */
package com.dorsanor.heishi.fragment.square

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.XPopup
import com.dorsanor.common.bean.PublishAttachmentBean
import com.dorsanor.common.bean.PublishDynamicBean
import com.dorsanor.common.bean.PublishThreadRedPacket
import com.dorsanor.common.bean.PublishThreadTomBean
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.http.OssManager
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.VideoBitmapUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.adapter.ImageSelectGridAdapter
import com.dorsanor.heishi.core.BaseSelectorFragment
import com.dorsanor.heishi.databinding.FragmentPublishDynamicBinding
import com.dorsanor.heishi.dialog.SelectPicOrVideoDialog
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.ext.visible
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.common.StringUtils

@Page(anim = CoreAnim.slide, name = "发布动态")
class PublishDynamicFragment : BaseSelectorFragment<FragmentPublishDynamicBinding>(),
    View.OnClickListener {

    //图片上传
    private lateinit var ossManager: OssManager
    /**
     * Never reassigned in this class, so every post is sent with category 0.
     */
    private var categoryId = 0
    private lateinit var userInfo: UserInfo
    private lateinit var imageSelectAdapter: ImageSelectGridAdapter
    /**
     * Non-null only from a publish press until the handler sends the post; the handler reads null
     * as already published.
     */
    private var publishDynamicBean: PublishDynamicBean? = null
    /**
     * Set from the red-packet page result and cleared by the delete button; it is read only when
     * publish is pressed.
     */
    private var redPacket: PublishThreadRedPacket? = null

    /**
     * For images, entry i here and entry i in attachments come from the same picked file.
     */
    private val selectedMedia = arrayListOf<LocalMedia>()

    // 1 = image, 2 = video
    private var mediaType = 1
    /**
     * Path of the cover saved for a picked video; the video's delete button empties it.
     */
    private var videoThumbnailPath = ""
    /**
     * Filled at pick time with local file paths and passed to the uploader together with
     * selectedMedia, so its beans are what the post finally carries.
     */
    private var attachments = arrayListOf<PublishAttachmentBean>()
    /**
     * Captured at the publish press so progress can show done/total while selectedMedia shrinks;
     * for example, 4 images with 1 left gives 3/4.
     */
    private var selectedImageCount = 0
    /**
     * Upload progress arrives here; publishing starts once selectedMedia has been emptied and
     * then sends the collected attachments, once per press. Returning false leaves the message unconsumed.
     */
    private val handler = Handler {
        // 200 and 202 report image and video progress, 203 carries progress text in obj, and 204
        // reports a failed upload.
        when (it.what) {
            200 -> {
                if (selectedMedia.isNotEmpty()) {
                    // The done count is the total minus what remains, so 5 selected with 2
                    // remaining shows 3/5.
                    showLoader("正在上传图片(${selectedImageCount - selectedMedia.size}/${selectedImageCount})...").show()
                } else if (publishDynamicBean != null) {
                    // Uploads finish off the main thread, so several messages can find the list
                    // already empty; only the first publishes, then the bean is let go.
                    publishDynamicBean?.attachmentList = attachments
                    publishDynamic()
                    publishDynamicBean = null
                }
            }

            202 -> {
                if (selectedMedia.isNotEmpty()) {
                    showLoader("正在上传视频...").show()
                } else if (publishDynamicBean != null) {
                    publishDynamicBean?.attachmentList = attachments
                    publishDynamic()
                    publishDynamicBean = null
                }
            }

            // The text from obj is shown only while exactly one item is still waiting.
            203 -> if (selectedMedia.isNotEmpty() && selectedMedia.size == 1) {
                showLoader("视频上传中" + it.obj).show()
            }

            204 -> {
                // A failure only closes the loader and shows a toast; publishDynamicBean is
                // rebuilt on the next publish press anyway.
                loader.dismiss()
                XToastUtils.toast("上传失败，请重试!")
            }
        }
        false
    }

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(activity, false)
        ossManager = OssManager(safeContext)
        userInfo = UserInfo.getInstance()

        binding?.run {
            titleBar.k {
                // Confirming the dialog pops the page, and the typed content is not kept.
                val tipsDialog = TipsDialog(requireActivity()) {
                    popToBack()
                }
                tipsDialog.show()
                tipsDialog.setMessageText("退出后不再保存内容，是否退出？")
            }

            ivPublish.setOnClickListener(this@PublishDynamicFragment)
            btnPublishTip.setOnClickListener(this@PublishDynamicFragment)

            //视频动态
            ivVideoCover.setOnClickListener(this@PublishDynamicFragment)
            llDelete.setOnClickListener(this@PublishDynamicFragment)

            btnSendRedPacket.setOnClickListener(this@PublishDynamicFragment)
            btnDeleteRedPacket.setOnClickListener(this@PublishDynamicFragment)

            ivPhoto.setOnClickListener(this@PublishDynamicFragment)
            ivVideo.setOnClickListener(this@PublishDynamicFragment)
        }


        // 支持9宫格布局的图片选择列表适配器
        imageSelectAdapter = ImageSelectGridAdapter(safeContext) {
            // The add cell asks for image or video only while nothing is selected; once media
            // exists it can only add more images.
            if (selectedMedia.isEmpty()) {
                XPopup.Builder(requireActivity())
                    .asCustom(SelectPicOrVideoDialog(requireActivity()).apply {
                        callBack = {
                            selectMediaType(it)
                        }
                    }).show()
            } else {
                selectMediaType(1)
            }

        }
        imageSelectAdapter.setData(selectedMedia)
        // The grid shows selectedMedia with at most nine cells.
        imageSelectAdapter.setMaxCount(9)
        imageSelectAdapter.setDeleteListener { position, data ->
            if (data == null || data.isEmpty()) {
                getSelectedList().clear()
                binding?.ivPhoto?.visible()
                binding?.ivVideo?.visible()
                selectedMedia.clear()
                attachments.clear()
            } else {
                attachments.removeAt(position)
                getSelectedList().removeAt(position)
                binding?.ivPhoto?.visible()
            }
        }
        imageSelectAdapter.setItemClickListener { position, v -> previewMedia(position, selectedMedia) }
        // Three columns with spacing 10.
        binding?.listImage?.setupGridLayout(safeContext, 3, 10)
        binding?.listImage?.adapter = imageSelectAdapter

    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            //发布
            R.id.ivPublish -> {
                val content = binding?.editContent?.contentText
                // Content is required, so media alone cannot be posted.
                if (TextUtils.isEmpty(content)) {
                    XToastUtils.toast("请输入内容")
                    return
                }
                // A fresh bean on each press, so a red packet removed since an earlier press is
                // not carried over.
                publishDynamicBean = PublishDynamicBean()
                publishDynamicBean?.uid = userInfo.id
                publishDynamicBean?.content = content
                publishDynamicBean?.thread?.type = 0
                publishDynamicBean?.thread?.categoryId = categoryId
                // With a red packet, the packet is attached and one PublishThreadTomBean with
                // tomType 102 is appended to the thread's tom list.
                redPacket?.let {
                    publishDynamicBean?.threadRedPacket = it
                    publishDynamicBean?.threadTomList?.run {
                        val publishThreadTomBean = PublishThreadTomBean().apply {
                            tomType = 102
                        }
                        add(publishThreadTomBean)
                    }
                }

                if (selectedMedia.size > 0) {
                    // The upload empties selectedMedia from its own thread, so the list shows a copy meanwhile.
                    imageSelectAdapter.setData(ArrayList(selectedMedia))
                    when (mediaType) {
                        1 -> {
                            selectedImageCount = selectedMedia.size
                            // Progress starts at 1/N, and later handler messages replace it.
                            showLoader("正在上传图片(1/${selectedImageCount})...").show()
                            ossManager.uploadAttachmentImages(selectedMedia, attachments, handler)
                        }

                        2 -> {
                            showLoader("正在上传视频封面...").show()
                            // For a video, the cover and the video both go through
                            // uploadMediaList.
                            ossManager.uploadMediaList(selectedMedia, attachments, handler)
                        }
                    }
                } else {
                    // With nothing left to upload, the request is sent directly with any attachments
                    // already uploaded.
                    if (attachments.isNotEmpty()) {
                        publishDynamicBean?.attachmentList = attachments
                    }
                    publishDynamic()
                }

            }
            //发布动态小建议
            R.id.btnPublishTip -> {
                WebViewActivity.open(
                    activity,
                    "https://content.example/index/details/id/62/cid/15",
                    "广场动态小建议",
                    true
                )
            }
            R.id.ivVideoCover -> {
                // In a video post, attachments holds the cover first and the video second; the
                // size check keeps both indexes in range.
                if (attachments.size > 1) {
                    val url = Uri.parse(attachments[1].filePath)
                    RouterUtil.navigateToVideoPlay(attachments[0].filePath, url)
                }
            }
            R.id.llDelete -> {
                // Returns to the empty state: both lists and the cover path are cleared, and the
                // image grid and picker buttons are shown again.
                videoThumbnailPath = ""
                getSelectedList().clear()
                attachments.clear()
                selectedMedia.clear()
                binding?.layoutVideo?.gone()
                binding?.ivPhoto?.visible()
                binding?.ivVideo?.visible()
                binding?.listImage?.visible()
            }

            R.id.btnSendRedPacket -> {
                // Request code 1000 is the one onActivityResult checks for the red packet.
                createPageWithRequestCode(SendRedPacketFragment::class.java, 1000)
            }
            //删除红包
            R.id.btnDeleteRedPacket -> {
                binding?.btnSendRedPacket?.visible()
                binding?.layoutRedPacket?.gone()
                binding?.btnDeleteRedPacket?.gone()
                // Without a packet, the next publish adds no red packet and no tom entry.
                redPacket = null
            }
            R.id.ivPhoto -> {
                selectMediaType(1)
            }
            R.id.ivVideo -> {
                selectMediaType(2)
            }
        }
    }

    private fun selectMediaType(type: Int) {
        // Set before opening the picker, because onImagesSelected chooses its branch by this
        // value.
        mediaType = type
        when (type) {
            1 -> openImagePicker(9)
            2 -> {
                openVideoPicker()
            }
        }
    }

    override fun onImagesSelected(result: MutableList<LocalMedia>?) {
        try {
            // A new pick replaces the previous selection rather than adding to it.
            attachments.clear()
            selectedMedia.clear()
            when (mediaType) {
                1 -> {
                    result?.forEach {
                        // Missing dimensions are read from the file, so every attachment gets a
                        // real width and height.
                        if (it.width == 0 || it.height == 0) {
                            val imageSize = MediaUtils.getImageSize(safeContext, it.path)
                            it.width = imageSize.width
                            it.height = imageSize.height
                        }
                        selectedMedia.add(it)
                        val attachmentBean = PublishAttachmentBean().apply {
                            type = 0
                            fileType = "png"
                            // The byte size gets ".00" appended; for example, 2048 becomes
                            // "2048.00".
                            fileSize = "${it.size}.00"
                            fileWidth = it.width
                            fileHeight = it.height
                            // The compressed file is preferred whenever the picker produced one.
                            filePath = if (it.isCompressed) it.compressPath else it.realPath
                        }
                        attachments.add(attachmentBean)
                    }
                    imageSelectAdapter.setData(selectedMedia)
                    imageSelectAdapter.notifyDataSetChanged()

                    binding?.ivVideo?.gone()
                    // The photo button stays visible while fewer than nine images are picked; at
                    // nine it is hidden.
                    if (selectedMedia.size < 9) {
                        binding?.ivPhoto?.visible()
                    } else {
                        binding?.ivPhoto?.gone()
                    }


                }
                //视频
                2 -> {
                    // Only the first result is used for the cover; a null result throws here and
                    // ends in the catch below.
                    val localMedia = result!![0]
                    val path = if (localMedia.isCompressed) {
                        localMedia.compressPath
                    } else {
                        localMedia.realPath
                    }
                    //生成封面图
                    videoThumbnailPath =
                        VideoBitmapUtil.saveVideoThumbnail(safeContext, path, 1)
                    val imageSize = MediaUtils.getImageSize(safeContext, videoThumbnailPath)
                    val coverAttachment = PublishAttachmentBean().apply {
                        // The cover is type 1 with a fixed size of "50.00" and comes before the
                        // video in attachments.
                        type = 1
                        fileType = "png"
                        fileSize = "50.00"
                        fileWidth = imageSize.width
                        fileHeight = imageSize.height
                        filePath = videoThumbnailPath
                    }
                    attachments.add(coverAttachment)
                    binding?.tvDuration?.text =
                        DateUtils.formatDurationTime(localMedia.duration)
                    val firstCover = LocalMedia().apply {
                        setCompressed(false)
                        realPath = videoThumbnailPath
                    }
                    selectedMedia.add(LocalMedia())

                    result.forEach {
                        if (it.width == 0 || it.height == 0) {
                            val videoSize = MediaUtils.getVideoSize(safeContext, it.path)
                            it.setWidth(videoSize.width)
                            it.setHeight(videoSize.height)
                        }
                        selectedMedia.add(it)
                        val videoAttachment = PublishAttachmentBean().apply {
                            // Each picked video follows as a type 2 mp4 attachment.
                            type = 2
                            fileType = "mp4"
                            fileWidth = it.width
                            fileHeight = it.height
                            filePath = if (it.isCompressed) {
                                it.compressPath
                            } else {
                                it.realPath
                            }
                        }
                        attachments.add(videoAttachment)
                    }
                    binding?.layoutVideo?.visible()
                    GlideImageUtil.loadRoundedImage(
                        safeContext,
                        videoThumbnailPath,
                        binding?.ivVideoCover,
                        10
                    )
                    // The grid and both picker buttons are hidden, so a video post cannot also
                    // take images.
                    binding?.ivPhoto?.gone()
                    binding?.ivVideo?.gone()
                    binding?.listImage?.gone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while reading the picked files ends in this toast, and the lists keep
            // whatever was added before the failure.
            XToastUtils.toast("选择文件出错，请重新选择！")
        }
    }

    /**
     * 红色包金额和个数
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the red-packet page with data changes anything.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                val type = data.getIntExtra("type", 0)
                val amount = data.getStringExtra("parValue")
                val quantity = data.getStringExtra("count")
                val condition = data.getIntExtra("condition", 0)
                val parValue = StringUtils.toInt(amount)
                // Type 0 multiplies the value by the count, so 10 with 5 packets gives 50; any
                // other type uses the value as the total.
                val total = if (type == 0) {
                    parValue * StringUtils.toInt(quantity)
                } else {
                    parValue
                }
                binding?.btnSendRedPacket?.gone()
                binding?.layoutRedPacket?.visible()
                binding?.btnDeleteRedPacket?.visible()
                binding?.tvRedPacketAmount?.text = "红包金额：${total}水晶"
                binding?.tvRedPacketCount?.text = "红包个数：${quantity}个"
                // The count is stored as the string the page returned.
                redPacket = PublishThreadRedPacket().apply {
                    rule = type
                    this.conditions = condition
                    money = total
                    number = quantity
                }
            }
        }
    }

    /**
     * 发布动态
     */
    private fun publishDynamic() {
        // The loader shown here is closed when the server replies.
        showLoader("正在发布动态...").show()
        NewHttpUtils.publishDynamic(
            publishDynamicBean,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    loader.dismiss()
                    // Code 0 shows the message and leaves the page; any other code only shows the
                    // message, so the user can press publish again.
                    if (code == 0) {
                        XToastUtils.toast(msg)
                        popToBack()
                    } else {
                        XToastUtils.toast(msg)
                    }
                }

            })
    }
}
