/*
 * Shows and edits the signed-in user's profile: avatar, nickname, voice greeting, signature,
 * birthday, occupation and address. loadUserInfo fetches the profile, fills the rows and caches
 * the values that are handed to the edit pages. Avatar and voice changes run in two stages.
 * OssManager uploads the file and reports back through messageHandler, whose 200 and 201 codes
 * then call uploadAvatar or saveVoice to store the URL on the server. The voice greeting is
 * recorded by holding btnSound in onTouch, checked in a preview dialog, uploaded, and can later be
 * played back or deleted.
 */
package com.dorsanor.heishi.fragment.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.common.TUIConfig
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.http.OssManager
import com.dorsanor.common.utils.StringUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseSelectorFragment
import com.dorsanor.heishi.databinding.FragmentEditProfileBinding
import com.dorsanor.heishi.dialog.AuditionDialog
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.visible
import com.dorsanor.heishi.model.MineUserBean
import com.dorsanor.heishi.model.UserInfoBean
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xaop.util.PermissionUtils
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.net.JSONUtils
import java.io.File

/**
 * Page registration for the profile editor, opened with a slide animation.
 */
@Page(name = "编辑资料", anim = CoreAnim.slide)
class EditProfileFragment : BaseSelectorFragment<FragmentEditProfileBinding>(), View.OnTouchListener,
    View.OnClickListener {

    /**
     * Singleton holder of the signed-in user; only its id is used here, as the key for every
     * server call.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Built lazily on the first birthday tap and reused afterwards, so its callback is registered
     * only once.
     */
    private var timePicker: TimePickerView? = null
    /**
     * Timestamp of the press on btnSound; startRecording subtracts it from recordEndTime to get
     * the clip length.
     */
    private var recordStartTime: Long = 0
    /**
     * Set on release before recording stops, so the recording callback can read it.
     */
    private var recordEndTime: Long = 0
    /**
     * File name made from the current milliseconds, so each recording gets its own file; it is
     * passed to the audio upload.
     */
    private var recordFileName = ""
    private var recordFilePath = ""
    /**
     * Clip length in whole seconds, computed after recording ends; it is sent to the server with
     * the voice URL and shown as the length label.
     */
    private var voiceLength: Long = 0
    /**
     * Last profile loaded from the server; saveVoice updates its voice fields in place so the
     * completion bar can be recalculated without reloading.
     */
    private var userBean: UserInfoBean? = null
    /**
     * Current values, passed to ReviseInfoFragment so the edit page opens pre-filled.
     */
    private var nickname = ""
    private var signature = ""
    private var address = ""
    /**
     * URL of the saved voice, used for playback; an empty value tells saveVoice to delete the
     * voice.
     */
    private var voiceUrl = ""
    /**
     * Value returned by uploadImageFile; uploadAvatar sends it to the server once code 200
     * arrives.
     */
    private var avatarUrl = ""
    private lateinit var ossManager: OssManager
    /**
     * Receives upload progress from OssManager, because both upload calls are given this handler.
     * Returning false still lets the message reach Handler.handleMessage. The handler uses the
     * Looper of the thread that creates the fragment.
     */
    private val messageHandler = Handler { msg ->
        when (msg.what) {
            200 -> { //头像上传返回地址
                uploadAvatar()
            }

            201 -> { //语音上传返回地址
                saveVoice()
            }

            203 -> { //上传文件
                showLoader("文件上传中").show()
            }

            // The upload failed: the loader shown before the upload started is closed and the
            // server-save step is skipped.
            204 -> {
                loader.dismiss()
                XToastUtils.toast("上传失败，请重试!")
            }
        }
        false
    }

    /**
     * Reloads the profile whenever the fragment becomes visible again, so changes made on pages
     * opened from here are shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadUserInfo()
        }
    }

    override fun initViews() {
        userInfo = UserInfo.getInstance()
        ossManager = OssManager(safeContext)
        bindTitleBar(binding?.titleBar)
        binding?.apply {
            ivAvatar.setOnClickListener(this@EditProfileFragment)
            btnNickName.setOnClickListener(this@EditProfileFragment)
            layoutVoice.setOnClickListener(this@EditProfileFragment)
            btnVoiceClose.setOnClickListener(this@EditProfileFragment)
            btnSign.setOnClickListener(this@EditProfileFragment)
            btnBirthday.setOnClickListener(this@EditProfileFragment)
            btnOccupation.setOnClickListener(this@EditProfileFragment)
            btnAddress.setOnClickListener(this@EditProfileFragment)
            // btnSound takes touch events instead of clicks, because recording lasts from press to
            // release.
            btnSound.setOnTouchListener(this@EditProfileFragment)
        }
        loadUserInfo()
    }

    /**
     * Parses the response by turning data into a JSON string and converting it to MineUserBean
     * with Gson; all UI updates run only when code is 0 and data is present.
     */
    private fun loadUserInfo() {
        NewHttpUtils.getUserInfo(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val mineUserBean: MineUserBean =
                        Gson().fromJson(
                            data.toString(),
                            object : TypeToken<MineUserBean>() {}.type
                        )
                    userBean = mineUserBean.userinfo
                    updateProgress(userBean!!)
                    nickname = userBean?.user_nickname ?: ""
                    signature = userBean?.signature ?: ""
                    address = userBean?.addr ?: ""
                    binding?.apply {
                        ivAvatar.setAvatarWithSkin(
                            userBean!!.avatar,
                            userBean!!.sex.toString(),
                            userBean!!.skinUrl,
                            5f
                        )
                        btnNickName.setRightString(userBean!!.user_nickname)
                        btnSex.setRightString(userBean!!.getSexString())
                        // A voice counts as missing when its URL or length is empty or the length
                        // starts with "0" (for example "0"). In that case recording is offered;
                        // otherwise the player is shown and the record touch listener is removed,
                        // so the existing voice must be deleted first.
                        if (TextUtils.isEmpty(userBean!!.voice) || TextUtils.isEmpty(userBean!!.voice_l) || userBean!!.voice_l!!.startsWith(
                                "0"
                            )
                        ) {
                            layoutVoice.gone()
                            btnSound.setRightString("长按录音")
                            btnSound.setRightTvDrawableRight(R.drawable.img_voice_press)
                            btnSound.setOnTouchListener(this@EditProfileFragment)
                        } else {
                            layoutVoice.visible()
                            btnVoiceClose.visible()
                            voiceUrl = userBean!!.voice!!
                            tvVoiceLength.text = "${userBean!!.voice_l}''"
                            btnSound.setRightString("")
                            btnSound.setRightTvDrawableRight(null)
                            btnSound.setOnTouchListener(null)
                        }
                        btnSign.setRightString(userBean!!.signature ?: "未设置")
                        btnBirthday.setRightString(userBean!!.getBirthdayString())
                        btnOccupation.setRightString(userBean!!.profession ?: "未设置")
                        btnAddress.setRightString(userBean!!.addr ?: "未设置")
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(bean: UserInfoBean) {
        // Counts how many of eight profile fields are filled. Five filled fields give 5 / 8 * 100
        // = 62.5, shown as "62%". The progress bar gets the raw count (0 to 8), not the
        // percentage.
        var count = 0.0
        if (!TextUtils.isEmpty(bean.user_nickname)) count++ //昵称
        if (bean.sex != 0) count++ //性别
        if (!TextUtils.isEmpty(bean.hobby)) count++ //爱好
        if (!TextUtils.isEmpty(bean.voice)) count++ //声音
        if (!TextUtils.isEmpty(bean.signature)) count++ //签名
        if (!TextUtils.isEmpty(bean.constellation)) count++ //星座
        if (!TextUtils.isEmpty(bean.profession)) count++ //职业
        if (!TextUtils.isEmpty(bean.addr)) count++ //地区
        val p = count / 8 * 100
        binding?.tvProgress?.text = "${p.toInt()}%"
        binding?.mProgressBar?.progress = count.toInt()
    }

    /**
     * Only the first selected image is used. The compressed path is preferred, then the cropped
     * path, then the original.
     */
    override fun onImagesSelected(mData: MutableList<LocalMedia>) {
        if (mData.isNotEmpty()) {
            val path = if (mData[0].isCompressed) {
                mData[0].compressPath //压缩之后的路径
            } else if (mData[0].isCut) {
                mData[0].cutPath
            } else {
                mData[0].realPath
            }
            showLoader("正在更新头像...").show()
            avatarUrl = ossManager.uploadImageFile(path, messageHandler)
        }
    }

    /**
     * On code 0 the row shows the string that was sent; otherwise the server message is shown as a
     * toast.
     */
    private fun saveBirthday(birthday: String) {
        NewHttpUtils.updateUserBirthday(
            userInfo.id,
            birthday,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0) {
                        binding?.btnBirthday?.setRightString(birthday)
                        XToastUtils.toast("保存成功")
                    } else {
                        XToastUtils.toast(msg)
                    }
                }
            })
    }

    /**
     * Creates the record folder if needed, then starts recording into a new .m4a file. The finish
     * callback runs after stopRecord is called from onTouch.
     */
    private fun startRecording() { //开始录音
        recordStartTime = System.currentTimeMillis()
        binding?.layoutRecording?.visible()
        //开始录音
        val dirs = File(TUIConfig.getAppDir() + "/record/") //保存路径
        if (!dirs.exists()) {
            dirs.mkdirs()
        }
        recordFileName = "${System.currentTimeMillis()}.m4a"
        recordFilePath = "$dirs/$recordFileName"
        AudioPlayer.getInstance().startRecord(recordFilePath) {
            if (it) {
                // Integer division drops fractions. A 1999 ms press gives 1 s and is accepted,
                // while 900 ms gives 0 and is rejected.
                voiceLength = (recordEndTime - recordStartTime) / 1000
                if (voiceLength < 1) {
                    XToastUtils.toast("录音小于1s，请重试")
                } else {
                    // The preview dialog can only be closed through its own buttons. Its callback
                    // starts the audio upload, and code 201 on messageHandler later calls
                    // saveVoice.
                    XPopup.Builder(requireActivity())
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            AuditionDialog(requireActivity()).apply {
                                auditionPath = recordFilePath
                                voiceLength = this@EditProfileFragment.voiceLength
                                callBack = {
                                    showLoader("正在更新语音...").show()
                                    voiceUrl =
                                        ossManager.uploadAudio(
                                            recordFileName,
                                            recordFilePath,
                                            messageHandler
                                        )
                                }
                            }
                        )
                        .show()
                }
            }
        }
    }

    /**
     * Returns true for every event, so the view keeps getting the stream and ACTION_UP or
     * ACTION_CANCEL arrives to stop recording.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (PermissionUtils.isGranted(
                        "android.permission.RECORD_AUDIO",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                ) {
                    startRecording()
                } else {
                    // Without all three permissions a request is made instead, and this press does
                    // not start recording; the user has to press again after granting.
                    PermissionUtils.permission(
                        "android.permission.RECORD_AUDIO",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {

                            }

                            override fun onDenied() {
                                XToastUtils.warning("未获得通话录音权限")
                            }
                        })
                        .request()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The end time is set before stopRecord, so the length computed in the recording
                // callback uses this release.
                recordEndTime = System.currentTimeMillis()
                binding?.layoutRecording?.gone()
                AudioPlayer.getInstance().stopRecord()
            }
        }
        return true
    }

    /**
     * Click handler for every row except btnSound. The type value in the bundle (0 nickname, 1
     * signature, 2 address) chooses which field ReviseInfoFragment edits.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAvatar -> {
                selectImages(1)
            }

            R.id.btnNickName -> {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                bundle.putString("nickname", nickname)
                openPage(ReviseInfoFragment::class.java, bundle)
            }

            R.id.layoutVoice -> {
                // Toggles playback of voiceUrl on the shared AudioPlayer; the play icon is
                // restored when the player's callback reports true.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay()
                    binding?.ivVoiceFlag?.setImageResource(R.drawable.ic_voice_play)
                } else {
                    binding?.ivVoiceFlag?.setImageResource(R.drawable.img_voice_playing_gray)
                    AudioPlayer.getInstance().startPlay(voiceUrl) { b ->
                        if (b) {
                            binding?.ivVoiceFlag?.setImageResource(R.drawable.ic_voice_play)
                        }
                    }
                }
            }

            R.id.btnVoiceClose -> {
                // After confirmation the URL is cleared before saveVoice runs, so saveVoice takes
                // its delete branch.
                val dialog = TipsDialog(safeContext!!) {
                    voiceUrl = ""
                    saveVoice()
                }
                dialog.show()
                dialog.setMessageText("确定要删除声音吗？")
            }

            R.id.btnSign -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putString("sign", signature)
                openPage(ReviseInfoFragment::class.java, bundle)
            }

            R.id.btnBirthday -> {
                if (timePicker == null) {
                    // The picked date is formatted with the yyyyMMdd pattern and passed through
                    // StringUtil.getConstellationByBirthday, and that result is what gets saved.
                    timePicker = TimePickerBuilder(
                        safeContext
                    ) { date, _ ->
                        val birthday = StringUtil.getConstellationByBirthday(
                            DateUtils.date2String(date, DateUtils.yyyyMMdd.get())
                        )
                        saveBirthday(birthday)
                    }
                        .setTitleText("生日选择")
                        .build()
                }
                timePicker?.show()
            }

            R.id.btnOccupation -> {
                openPage(ReviseOccupationFragment::class.java)
            }

            R.id.btnAddress -> {
                val bundle = Bundle()
                bundle.putInt("type", 2)
                bundle.putString("address", address)
                openPage(ReviseInfoFragment::class.java, bundle)
            }
        }
    }

    /**
     * 保存声音
     */
    private fun saveVoice() {
        // Sends voiceUrl and voiceLength to the server. On success it either resets the controls
        // to "hold to record" (empty URL) or shows the player with the new length, and updates
        // userBean so the completion percentage stays correct.
        NewHttpUtils.updateUserVoice(
            userInfo.id,
            voiceUrl,
            voiceLength.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    loader.dismiss()
                    if (code == 0) {
                        if (TextUtils.isEmpty(voiceUrl)) {
                            binding?.layoutVoice?.gone()
                            binding?.btnVoiceClose?.gone()
                            binding?.btnSound?.setRightString("长按录音")
                            binding?.btnSound?.setRightTvDrawableRight(R.drawable.img_voice_press)
                            userBean?.voice = ""
                            userBean?.voice_l = ""
                            binding?.btnSound?.setOnTouchListener(this@EditProfileFragment)
                        } else {
                            binding?.layoutVoice?.visible()
                            binding?.btnVoiceClose?.visible()
                            binding?.tvVoiceLength?.text = "${voiceLength}''"
                            binding?.btnSound?.setRightString("")
                            binding?.btnSound?.setRightTvDrawableRight(null)
                            userBean?.voice = voiceUrl
                            userBean?.voice_l = voiceLength.toString()
                            binding?.btnSound?.setOnTouchListener(null)
                        }
                        updateProgress(userBean!!)
                    }
                }
            })
    }

    /**
     * 修改头像
     */
    private fun uploadAvatar() {
        // Called after code 200. On success the stored avatar URL is read from the response's
        // "avatar" field, defaulting to an empty string. It is loaded into the view and also set
        // as the Tencent IM faceUrl, so chat shows the same picture. The IM call has no result
        // callback.
        NewHttpUtils.updateUserAvatar(
            userInfo.id,
            avatarUrl,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    loader.dismiss()
                    if (code == 0 && data != null) {
                        XToastUtils.toast("头像更新成功")
                        val avatar = JSONUtils.getString(data.toString(), "avatar", "")
                        binding?.ivAvatar?.loadAvatar(avatar, "0")
                        //更新腾讯云头像
                        val imUserBean = V2TIMUserFullInfo()
                        imUserBean.faceUrl = avatar
                        V2TIMManager.getInstance().setSelfInfo(imUserBean, null)
                    }
                }
            })
    }

    /**
     * AudioPlayer is a singleton that outlives this fragment, so playback is stopped here.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.getInstance().stopPlay()
    }

}
