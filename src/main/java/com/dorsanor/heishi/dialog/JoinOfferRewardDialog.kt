/*
 * A centred popup that shows one barrage card (the poster's avatar, name, level icon, skill type,
 * text remark and voice remark) and lets the user answer with a text remark, a recorded voice
 * clip, or both. onCreate binds the views, wires the listeners and fills the card from
 * barrageViewBean through setData. Pressing the record button starts a recording and releasing it
 * stops it; AudioPlayer's completion callback then works out the duration from the two timestamps.
 * Confirming either invokes callBack straight away with text only, or uploads the clip through
 * OssManager and waits for uploadHandler to receive message 201. Recording and remark state is
 * shared by these methods, and resetState clears it on confirm, cancel and dismiss.
 */
package com.dorsanor.heishi.dialog

import android.Manifest
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.common.TUIConfig
import com.dorsanor.common.bean.BarrageViewBean
import com.dorsanor.common.http.OssManager
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogJoinOfferRewardBinding
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.invisible
import com.dorsanor.heishi.ext.visible
import com.xuexiang.xaop.util.PermissionUtils
import com.xuexiang.xui.utils.XToastUtils
import java.io.File

class JoinOfferRewardDialog(context: Context) : CenterPopupView(context), View.OnTouchListener {
    private lateinit var binding: DialogJoinOfferRewardBinding
    /**
     * Receives the card id, the trimmed text remark, the voice URL (empty if there is no clip) and
     * the clip length in whole seconds as a string (empty if there is no clip).
     */
    var callBack: ((id: Int?, remark: String, voiceRemark: String, voiceRemark_l: String) -> Unit)? =
        null
    /**
     * Must be assigned before onCreate runs for the card to be filled. Its id is force-unwrapped
     * on confirm, so a null bean makes confirming throw.
     */
    var barrageViewBean: BarrageViewBean? = null
    /**
     * recordStartTime and recordEndTime are wall-clock milliseconds from press and release.
     * recordDuration is their difference in whole seconds and is set only when a recording
     * finishes.
     */
    private var recordStartTime: Long = 0
    private var recordEndTime: Long = 0
    private var recordDuration: Long = 0
    private lateinit var ossManager: OssManager
    private var remark: String = ""
    private var voiceFileName: String = ""
    /**
     * A non-empty voiceFilePath is what onConfirmClick treats as an existing voice clip.
     */
    private var voiceFilePath: String = ""
    /**
     * Set from uploadAudio's return value and read later by uploadHandler when it builds the
     * callback.
     */
    private var voiceUrl = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_join_offer_reward
    }

    override fun getMaxWidth(): Int {
        // Eighty percent of XPopupUtils.getAppWidth: 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogJoinOfferRewardBinding.bind(this.contentView)
        ossManager = OssManager(context)
        binding.btnJoin.setOnClickListener { onJoinClick(it) }
        binding.btnRecording.setOnTouchListener(this)
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        binding.btnVoiceClose.setOnClickListener { onVoiceCloseClick(it) }
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        // setData touches binding, so it only works after the line that initialises binding. That
        // is why the bean assigned before showing is applied here.
        setData(barrageViewBean)
    }

    override fun onDismiss() {
        super.onDismiss()
        // AudioPlayer is a shared singleton, so playback started from either voice preview is
        // stopped here and does not outlive the dialog.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay()
            binding.ivVoiceFlag.setImageResource(R.drawable.ic_voice_play)
        }
        resetState()
    }

    // show the join panel
    private fun onJoinClick(view: View) {
        binding.layoutJoin.visible()
    }

    private fun onConfirmClick(view: android.view.View) {
        // Trimming makes a whitespace-only remark count as empty.
        remark = binding.editRemark.contentText.toString().trim()
        if (TextUtils.isEmpty(
                remark
            ) && TextUtils.isEmpty(voiceFilePath)
        ) {
            XToastUtils.toast("请先添加卡片内容或语音介绍!")
            return
        }
        // With a clip, the dialog stays open until uploadHandler gets a result. Without one, the
        // voice fields are passed as empty strings and the dialog closes at once.
        if (!TextUtils.isEmpty(voiceFilePath)) {
            this.voiceUrl = ossManager.uploadAudio(voiceFileName, voiceFilePath, uploadHandler)
        } else {
            callBack?.invoke(barrageViewBean?.id!!, remark, "", "")
            resetState()
            dismiss()
        }

    }

    // 关闭录音
    private fun onVoiceCloseClick(view: android.view.View) {
        binding.btnRecording.visible()
        binding.layoutJoinVoice.gone()
        binding.btnVoiceClose.gone()
        // Clearing the path makes a later confirm go down the text-only branch again.
        voiceFileName = ""
        voiceFilePath = ""
        voiceUrl = ""
        recordStartTime = 0
        recordEndTime = 0
        recordDuration = 0
    }

    private fun onCancelClick(view: android.view.View) {
        // Clears the input and collapses the join panel but does not dismiss the dialog.
        resetState()
    }

    /**
     * On what 201, the callback reads remark, voiceUrl and recordDuration before resetState clears
     * them. On 204, state is kept so the user can confirm again. Any other value is ignored.
     * Returning false lets the Handler's own handleMessage run too.
     */
    private val uploadHandler: Handler = Handler(Handler.Callback {
        val what = it.what
        when (what) {
            201 -> {
                // recordDuration is sent as text; a 3-second clip gives "3".
                callBack?.invoke(barrageViewBean?.id!!, remark, voiceUrl, recordDuration.toString())
                resetState()
                dismiss()
            }
            204 -> {
                XToastUtils.toast("上传失败，请重试!")
                return@Callback false
            }
        }
        false
    })

    private fun resetState() {
        binding.btnRecording.visible()
        binding.layoutJoin.gone()
        binding.layoutJoinVoice.gone()
        binding.btnVoiceClose.gone()
        binding.editRemark.setContentText("")
        remark = ""
        voiceFileName = ""
        voiceFilePath = ""
        voiceUrl = ""
        recordStartTime = 0
        recordEndTime = 0
        recordDuration = 0
    }

    fun setData(bean: BarrageViewBean?) {
        // A null bean leaves whatever the card showed before.
        if (bean == null) return
        this.barrageViewBean = bean;
        binding.ivAvatar.loadAvatar(
            bean.avatar,
            bean.sex.toString()
        )
        binding.tvName.text = bean.nickname
        // Any sex value other than 1 shows the girl icon.
        binding.ivSex.setImageResource(
            if (bean.sex == 1) R.drawable.ic_boy else R.drawable.ic_girl
        )
        // The icon is made invisible rather than gone, so its space is kept. It reappears only
        // when a level icon URL is present.
        binding.ivUserLevel.invisible()
        val userLevelIcon = bean.userCoinLevel?.userLevel?.levelIcon
        if (!TextUtils.isEmpty(userLevelIcon)) {
            binding.ivUserLevel.visible()
            GlideImageUtil.loadImage(context,
                userLevelIcon,
                binding.ivUserLevel)
        }
        // A type outside 1 to 3 leaves the previous thumbnail and skill name in place.
        if (bean.type == 1) {
            binding.ivSkillThumb.setImageResource(R.drawable.ic_barrage_play_game)
            binding.tvSkillName.text = "游戏组队"
        } else if (bean.type == 2) {
            binding.ivSkillThumb.setImageResource(R.drawable.ic_barrage_chat)
            binding.tvSkillName.text = "聊天交友"
        } else if (bean.type == 3) {
            binding.ivSkillThumb.setImageResource(R.drawable.ic_barrage_move_wheat)
            binding.tvSkillName.text = "语音连麦"
        }
        binding.tvRemark.text = bean.remark
        if (!TextUtils.isEmpty(bean.voiceRemark)) {
            binding.layoutVoice.visible()
            // The length is followed by two apostrophes; 5 displays as 5''.
            binding.tvVoiceLength.text = "${bean.voiceRemarkL}''"
            binding.layoutVoice.setOnClickListener { onRemarkVoiceClick(bean, it) }
        } else {
            binding.layoutVoice.gone()
        }
    }

    //播放提示语音
    private fun onRemarkVoiceClick(bean: BarrageViewBean, view: android.view.View) {
        // This toggles the singleton player. If the recorded-clip preview is playing, a tap here
        // stops that clip instead of starting this one.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay()
            binding.ivVoiceFlag.setImageResource(R.drawable.ic_voice_play)
        } else {
            binding.ivVoiceFlag.setImageResource(R.drawable.img_voice_playing_gray)
            AudioPlayer.getInstance().startPlay(bean.voiceRemark) { onRemarkVoicePlayed(it) }
        }
    }

    private fun onRemarkVoicePlayed(b: Boolean) {
        // Only a true result restores the play icon; false leaves the playing icon showing.
        if (b) {
            binding.ivVoiceFlag.setImageResource(R.drawable.ic_voice_play)
        }
    }

    // on record voice
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Returning true for every event keeps the button receiving the gesture, so the release
        // reaches ACTION_UP.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // If any permission is missing, this press only requests them. onGranted does
                // nothing, so the user has to press again to record.
                if (PermissionUtils.isGranted(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    startRecording()
                } else {
                    val permissionUtils = PermissionUtils.permission(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    permissionUtils.callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                        }

                        override fun onDenied() {
                            XToastUtils.warning("未获得通话录音权限")
                        }
                    })
                    permissionUtils.request()
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Only the end time is stamped here. The duration is computed later in
                // onRecordingFinished from this value and recordStartTime.
                recordEndTime = System.currentTimeMillis()
                binding.layoutRecording.gone()
                AudioPlayer.getInstance().stopRecord()
            }
        }
        return true
    }

    private fun startRecording() {
        recordStartTime = System.currentTimeMillis()
        binding.layoutRecording.visible()
        // The record directory under the app directory is created on first use.
        val file = File("${TUIConfig.getAppDir()}/record/")
        if (!file.exists()) {
            file.mkdirs()
        }
        // The file is named after the current millisecond count, so each recording gets a new
        // file.
        voiceFileName = "${System.currentTimeMillis()}.m4a"
        voiceFilePath = "${file}/${voiceFileName}"
        AudioPlayer.getInstance().startRecord(voiceFilePath) {
            onRecordingFinished(it)
        }
    }

    private fun onRecordingFinished(b: Boolean) {
        if (b) {
            // Integer division truncates: 1999 ms gives 1 and is accepted, while 999 ms gives 0
            // and is rejected.
            recordDuration = (recordEndTime - recordStartTime) / 1000
            // A file too short to accept has its path cleared from voiceFilePath.
            if (recordDuration < 1) {
                voiceFileName = ""
                voiceFilePath = ""
                XToastUtils.toast("录音小于1s，请重试")
            } else {
                binding.btnRecording.gone()
                binding.layoutJoinVoice.visible()
                binding.btnVoiceClose.visible()
                binding.tvJoinVoiceLength.text = "${recordDuration}''"
                // The listener is set again on each accepted recording, and it always plays the
                // current voiceFilePath.
                binding.layoutJoinVoice.setOnClickListener { onJoinVoiceClick(it) }
            }
        }
    }

    // 预览录音
    private fun onJoinVoiceClick(view: android.view.View) {
        // This shares the singleton player with the card's voice remark, so it stops whichever
        // clip is playing.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay()
            binding.ivJoinVoiceFlag.setImageResource(R.drawable.ic_voice_play)
        } else {
            binding.ivJoinVoiceFlag.setImageResource(R.drawable.img_voice_playing_gray)
            AudioPlayer.getInstance().startPlay(voiceFilePath) { onJoinVoicePlayed(it) }
        }
    }

    private fun onJoinVoicePlayed(b: Boolean) {
        if (b) {
            // Only a true completion result restores the play icon; false leaves the playing icon
            // showing.
            binding.ivJoinVoiceFlag.setImageResource(R.drawable.ic_voice_play)
        }
    }
}
