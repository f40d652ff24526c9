/*
 * A screen for building a card from a chosen type, optional text and an optional voice clip
 * recorded by holding a button, then submitting it. Taps on the three type tiles set createType,
 * touches on the record button start and stop recording through AudioPlayer, and the record-finish
 * callback checks the length and switches to a playback row. The create button either calls
 * createCard directly or first uploads the clip through OssManager, whose result arrives as a
 * message on ossHandler that then calls createCard. The steps share state through the voice and
 * content fields, and initView must run first because it sets userInfo and ossMgr.
 */
package com.dorsanor.heishi.fragment.home

import android.Manifest
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.common.TUIConfig
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.http.OssManager
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentCreateCardBinding
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.visible
import com.xuexiang.xaop.util.PermissionUtils
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xutil.resource.ResUtils

import java.io.File

/**
 * 创建卡片
 */
@Page(name = "创建卡片", anim = CoreAnim.slide)
class CreateCardFragment : BaseRequestFragment<FragmentCreateCardBinding>(), View.OnClickListener, View.OnTouchListener {


    /**
     * Assigned in initView; createCard reads its id, so submitting before initView would throw for
     * an uninitialized lateinit property.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Set on press in startRecording; recordEndTime is set on release, and their difference in
     * milliseconds becomes voiceDuration.
     */
    private var recordStartTime: Long = 0
    private var recordEndTime: Long = 0
    /**
     * Whole seconds from integer division, so 2999 ms gives 2; it is sent as a string with the
     * card and is 0 until a recording finishes.
     */
    private var voiceDuration: Long = 0
    private lateinit var ossMgr: OssManager
    /**
     * Tile mapping is not in screen order: layoutGame gives 1 (the default), layoutTalk gives 2,
     * layoutSing gives 3.
     */
    private var createType: Int = 1
    private var cardContent: String = ""
    private var voiceFileName: String = ""
    /**
     * An empty path means there is no usable recording; btnCreate checks it to decide whether to
     * upload, and a too-short recording clears it.
     */
    private var voiceFilePath: String = ""
    /**
     * Taken from the return value of uploadAudio. The request itself is only sent after ossHandler
     * receives 201.
     */
    private var voiceUrl: String = ""

    /**
     * Wires the title bar, including a help action that opens a web page, and routes every tile
     * and button to onClick, except the record button, which goes to onTouch.
     */
    override fun initView() {
        userInfo = UserInfo.getInstance()
        ossMgr = OssManager(safeContext)
        binding?.titleBar?.run {
            setLeftClickListener { view -> onBackClick(view) }
            addAction(object : TitleBar.ImageAction(R.drawable.ic_reward_rule) {
                override fun performAction(view: View?) {
                    WebViewActivity.open(
                        activity,
                        "https://cms.example/index/details/id/64/cid/15",
                        "卡片玩法介绍",
                        true
                    )
                }

            })
        }
        binding?.layoutGame?.setOnClickListener(this)
        binding?.layoutSing?.setOnClickListener(this)
        binding?.layoutTalk?.setOnClickListener(this)
        binding?.layoutVoice?.setOnClickListener(this)
        binding?.btnVoiceClose?.setOnClickListener(this)
        // A touch listener rather than a click listener, because recording must start on press and
        // stop on release.
        binding?.btnRecording?.setOnTouchListener(this)
        binding?.btnCreate?.setOnClickListener(this)
    }

    private fun onBackClick(view: View) {
        popToBack()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each tile branch sets createType, fills the chosen tile with the accent color and
            // resets the other two to gray, so exactly one tile looks selected.
            R.id.layoutGame -> {
                createType = 1
                binding?.layoutGame?.run {
                    setBackgroundColor(ResUtils.getColor(R.color.color_A47BF8))
                }
                binding?.layoutSing?.run {
                    setBackgroundColor(ResUtils.getColor(R.color.color_F7F7F7))
                }
                binding?.layoutTalk?.run {
                    setBackgroundColor(ResUtils.getColor(R.color.color_F7F7F7))
                }
            }

            R.id.layoutSing -> {
                createType = 3
                binding?.layoutGame?.run {
                    setBackgroundColor(ResUtils.getColor(R.color.color_F7F7F7))
                }
                binding?.layoutSing?.run {
                    setBackgroundColor(ResUtils.getColor(R.color.color_A47BF8))
                }
                binding?.layoutTalk?.run {
                    setBackgroundColor(ResUtils.getColor(R.color.color_F7F7F7))
                }
            }

            R.id.layoutTalk -> {
                createType = 2
                binding?.layoutGame?.run {
                    setBackgroundColor(ResUtils.getColor(R.color.color_F7F7F7))
                }
                binding?.layoutSing?.run {
                    setBackgroundColor(ResUtils.getColor(R.color.color_F7F7F7))
                }
                binding?.layoutTalk?.run {
                    setBackgroundColor(ResUtils.getColor(R.color.color_A47BF8))
                }
            }

            // Toggles playback: while playing it stops and restores the play icon; otherwise it
            // shows the playing icon and plays voiceFilePath, with updateVoicePlayIcon restoring
            // the icon when playback completes.
            R.id.layoutVoice -> {
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay()
                    binding?.ivVoiceFlag?.run {
                        setImageResource(R.drawable.ic_voice_play)
                    }
                } else {
                    binding?.ivVoiceFlag?.run {
                        setImageResource(R.drawable.img_voice_playing_gray)
                    }
                    AudioPlayer.getInstance().startPlay(voiceFilePath) { complete ->
                        updateVoicePlayIcon(complete)
                    }
                }
            }

            R.id.btnVoiceClose -> {
                // The listener passed to the dialog runs resetVoiceUi; safeContext!! throws if the
                // fragment has no context.
                val deleteDialog = TipsDialog(safeContext!!, TipsDialog.onTipsDialogListener {
                    resetVoiceUi()
                })
                deleteDialog.show()
                deleteDialog.setMessageText("确定要删除声音吗？")
            }

            R.id.btnCreate -> {
                // Trimmed so that text made only of whitespace counts as empty.
                cardContent = binding?.editRemark?.contentText.toString().trim()
                // A card needs text, a voice clip or both; with neither, only a toast is shown.
                if (TextUtils.isEmpty(cardContent) && TextUtils.isEmpty(voiceFilePath)) {
                    XToastUtils.toast("请先添加卡片内容或语音介绍!")
                    return
                }
                // With a clip, the card is not created here: ossHandler calls createCard after the
                // upload reports success, and on failure it dismisses this loader.
                if (!TextUtils.isEmpty(voiceFilePath)) {
                    showLoader("正在上传语音...").show()
                    voiceUrl = ossMgr.uploadAudio(voiceFileName, voiceFilePath, ossHandler)
                } else {
                    createCard()
                }
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // All three permissions are needed; if any is missing, they are requested and this
                // press does not record, so the user has to press again after granting.
                if (PermissionUtils.isGranted(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    startRecording()
                } else {
                    val permission = PermissionUtils.permission(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    permission.callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                        }

                        override fun onDenied() {
                            XToastUtils.warning("未获得通话录音权限")
                        }

                    })
                    permission.request()
                }
            }

            // CANCEL is handled like UP so that an interrupted gesture still stops recording; the
            // end time is taken before stopRecord so the duration can be computed from it.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                recordEndTime = System.currentTimeMillis()
                binding?.layoutRecording?.run {
                    gone()
                }
                AudioPlayer.getInstance().stopRecord()
            }

        }
        // Returning true consumes ACTION_DOWN, which is what lets this view receive the later UP
        // or CANCEL of the same gesture.
        return true
    }

    private fun startRecording() {
        recordStartTime = System.currentTimeMillis()
        binding?.layoutRecording?.run {
            visible()
        }
        // The record folder under the app directory is created on first use.
        val recordFile = File("${TUIConfig.getAppDir()}/record/")
        if (!recordFile.exists()) {
            recordFile.mkdirs()
        }
        // Each press gets a new file named after the current millisecond, so earlier clips are not
        // overwritten.
        voiceFileName = "${System.currentTimeMillis()}.m4a"
        voiceFilePath = "$recordFile/$voiceFileName"
        AudioPlayer.getInstance().startRecord(voiceFilePath) { finish ->
            onRecordFinished(finish)
        }
    }

    /**
     * Runs when AudioPlayer reports the end of recording; with result true, clips under one second
     * (for example 800 ms, which gives 0) are dropped by clearing the path, while longer ones swap
     * the record button for the playback row.
     */
    private fun onRecordFinished(result: Boolean) {
        if (result) {
            voiceDuration = (recordEndTime - recordStartTime) / 1000
            if (voiceDuration < 1) {
                XToastUtils.toast("录音小于1s，请重试")
                voiceFilePath = ""
            } else {
                binding?.btnRecording?.run {
                    gone()
                }
                binding?.layoutVoice?.run {
                    visible()
                }
                binding?.btnVoiceClose?.run {
                    visible()
                }
                // Shows the length as seconds followed by two quote marks, for example 5''.
                binding?.tvVoiceLength?.text = "${voiceDuration}''"
            }
        }
    }

    /**
     * Only completion restores the icon here; a stop triggered by a tap is handled in onClick.
     */
    private fun updateVoicePlayIcon(isComplete: Boolean) {
        if (isComplete) {
            binding?.ivVoiceFlag?.run {
                setImageResource(R.drawable.ic_voice_play)
            }
        }
    }

    /**
     * Brings back the record button and clears both the path and the uploaded URL, so the next
     * create press sends no voice.
     */
    private fun resetVoiceUi() {
        binding?.btnRecording?.run {
            visible()
        }
        binding?.layoutVoice?.run {
            gone()
        }
        binding?.btnVoiceClose?.run {
            gone()
        }
        voiceFilePath = ""
        voiceUrl = ""
    }

    /**
     * Sends type, user id, text, voiceUrl (empty when there is no clip) and duration; the screen
     * closes only when resultCode is 0, and otherwise it stays open so the user can retry after
     * the server message is shown.
     */
    private fun createCard() {
        showLoader("正在创建卡片...").show()
        NewHttpUtils.createOfferReward(
            createType,
            userInfo.id,
            cardContent,
            voiceUrl,
            voiceDuration.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(resultCode: Int, msg: String?, data: Any?) {
                    getLoader().dismiss()
                    msg?.let { XToastUtils.toast(it) }
                    if (resultCode == 0) {
                        popToBack()
                    }
                }

            })
    }

    /**
     * Upload results arrive as message codes: 201 continues to createCard, 204 ends the loader
     * with a retry toast, and any other code is ignored. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private val ossHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            201 -> {
                //上传成功
                createCard()
            }

            204 -> {
                getLoader().dismiss()
                XToastUtils.toast("上传失败，请重试!")
            }
        }
        return@Callback false
    })
}
