/*
 * Lets the user report another user by choosing a report type, writing a remark and attaching up
 * to three images. Report types are loaded once in initViews into two parallel lists: names for
 * the picker and beans for the ids. On submit the type and remark are checked first. Any images
 * are then handed to OssManager, and upload results arrive as messages on uploadHandler. The
 * handler gathers the returned ids into a comma-separated string and calls submitReport once no
 * selected images remain. Without images, submitReport runs at once with an empty id string.
 */
package com.dorsanor.heishi.fragment.home

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.http.OssManager
import com.dorsanor.common.utils.PickerUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.ImageSelectGridAdapter
import com.dorsanor.heishi.core.BaseSelectorFragment
import com.dorsanor.heishi.databinding.FragmentReportPeopleBinding
import com.dorsanor.heishi.ext.getTrimmedText
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.model.ReportBean
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.XToastUtils

@Page(anim = CoreAnim.slide, name = "举报用户")
class ReportPeopleFragment : BaseSelectorFragment<FragmentReportPeopleBinding>(), View.OnClickListener {
    /**
     * Id of the user being reported, read from the "userId" argument in initViews. It is 0 until
     * then.
     */
    private var userId: Int = 0
    private lateinit var userInfo: UserInfo
    private lateinit var ossManager: OssManager
    private lateinit var adapterImageSelect: ImageSelectGridAdapter

    private var reportTypeId: Int = 0
    /**
     * Number of images when the upload starts, used as the denominator in the progress text.
     */
    private var imageCount: Int = 0
    private var selectedImages = ArrayList<LocalMedia>()
    /**
     * Values from each successful upload message, joined with commas, e.g. "a" and then "a,b".
     * Cleared before each submit that uploads.
     */
    private var uploadedImageIds = StringBuilder()
    private val reportTypeNames = mutableListOf<String>()
    private val reportTypes = mutableListOf<ReportBean>()
    /**
     * -1 means no type has been chosen yet. Submit refuses to proceed until the picker sets it.
     */
    private var selectedTypeIndex = -1
    private var remark = ""

    // 200: one image finished uploading, 204: upload failed
    private val uploadHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            200 -> {
                if (TextUtils.isEmpty(uploadedImageIds)) {
                    uploadedImageIds.append(msg.obj)
                } else {
                    uploadedImageIds.append(",").append(msg.obj)
                }
                // Progress is imageCount minus what remains in selectedImages, so it only advances
                // if that list shrinks. For example, 3 images with 2 left shows 1/3. Once the list
                // is empty, the report is sent.
                if (selectedImages.isNotEmpty()) {
                    showLoader("正在上传图片(${imageCount - selectedImages.size}/$imageCount)...").show()
                } else {
                    submitReport()
                }
            }
            204 -> {
                // On failure the loader closes and nothing is sent. The ids gathered so far stay
                // until the next submit clears them.
                getLoader().dismiss()
                XToastUtils.toast("上传失败，请重试!")
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        false
    })

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvReportType -> {
                // Picker items come from reportTypeNames, which is built in the same order as
                // reportTypes, so option1 indexes both lists.
                PickerUtils.showOptionsPicker(
                    safeContext,
                    "选择举报类型",
                    reportTypeNames,
                    selectedTypeIndex
                ) { option1 ->
                    binding?.tvReportType?.setRightString(reportTypes[option1].name)
                    // The index is kept so the picker opens on it next time and submit can pass
                    // the -1 check; the type's id is what the report sends.
                    selectedTypeIndex = option1
                    reportTypeId = reportTypes[option1].id
                }
            }
            R.id.btnSubmit -> {
                remark = binding?.editRemark?.getTrimmedText() ?: ""

                if (selectedTypeIndex == -1) {
                    XToastUtils.toast("请选择举报类型")
                    return
                }

                if (TextUtils.isEmpty(remark)) {
                    XToastUtils.toast("请填写举报备注")
                    return
                }

                if (selectedImages.size > 0) {
                    // Cleared so that ids from an earlier, failed attempt are not sent again.
                    uploadedImageIds.setLength(0)
                    imageCount = selectedImages.size
                    showLoader("正在上传图片(1/${imageCount})...").show()
                    ossManager.uploadImages(selectedImages, uploadHandler)
                } else {
                    submitReport()
                }
            }
        }
    }

    override fun onImagesSelected(images: MutableList<LocalMedia>?) {
        selectedImages.apply {
            clear()
            // images must be non-null. The list instance stays the same one the adapter was given
            // in initViews.
            addAll(images!!)
            adapterImageSelect.setData(this)
        }
        adapterImageSelect.notifyDataSetChanged()
    }

    override fun initViews() {
        StatusBarUtils.translucent(activity)
        ossManager = OssManager(safeContext)
        userInfo = UserInfo.getInstance()
        bindTitleBar(binding?.titleBar)
        userId = requireArguments().getInt("userId")

        binding?.tvReportType?.setOnClickListener(this)
        binding?.btnSubmit?.setOnClickListener(this)

        // Tapping the add cell opens the selector capped at 3, matching setMaxCount.
        adapterImageSelect = ImageSelectGridAdapter(safeContext) {
            selectImages(3)
        }.apply {
            setData(selectedImages)
            setMaxCount(3)
        }
        binding?.listImage?.setupGridLayout(safeContext!!, 3, 10)
        binding?.listImage?.adapter = adapterImageSelect

        loadReportTypes()
    }

    private fun loadReportTypes() {
        NewHttpUtils.getUserReport(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                // A failed or empty response leaves both type lists as they were, so the picker
                // may show no options.
                if (code == 0 && data != null) {
                    reportTypes.clear()
                    val list = Gson().fromJson<List<ReportBean>>(
                        data.toString(),
                        object : TypeToken<List<ReportBean>>() {}.type
                    )
                    reportTypes.addAll(list)
                    reportTypeNames.clear()
                    reportTypes.forEach { reportTypeNames.add(it.name) }
                }
            }
        })
    }

    private fun submitReport() {
        showLoader("正在提交举报...").show()
        // Sends the current user's id, the reported userId, the remark, the comma-joined image ids
        // and the chosen type id.
        NewHttpUtils.reportUser(
            userInfo.id,
            userId.toString(),
            remark,
            uploadedImageIds.toString(),
            reportTypeId.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    getLoader().dismiss()
                    // Success closes the page. Otherwise the server message, if any, is shown and
                    // the form stays open for another try.
                    if (code == 0) {
                        XToastUtils.toast("提交成功")
                        popPage()
                    } else {
                        msg?.let { XToastUtils.toast(it) }
                    }
                }
            }
        )
    }
}
