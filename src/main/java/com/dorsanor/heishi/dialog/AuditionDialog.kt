/*
 * A center popup that previews a recorded voice clip. It starts playing auditionPath as soon as it
 * is created and replays the clip when the voice area is tapped. It stops the shared AudioPlayer
 * on every dismissal. Confirm invokes callBack and closes, and cancel only closes. auditionPath
 * and voiceLength are read once in onCreate, so set them before showing.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogAuditionBinding

//语音试听
class AuditionDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogAuditionBinding

    var voiceLength = 0L

    var auditionPath = ""

    var callBack: (() -> Unit)? = null

    private fun onVoiceClick(v: View) {
        playAudition()
    }

    private fun onConfirmClick(v: View) {
        callBack?.invoke()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun playAudition() {
        // An empty path skips both playback and the icon change.
        if (!TextUtils.isEmpty(auditionPath)) {
            // The icon switches to the playing image before playback starts.
            binding.ivVoiceFlag.setImageResource(R.drawable.img_voice_playing_gray)
            AudioPlayer.getInstance().startPlay(auditionPath) {
                onPlayFinished(it)
            }
        }
    }

    private fun onPlayFinished(success: Boolean) {
        // The icon goes back only when playback reports success, so a failed play leaves the
        // playing image showing.
        if (success)
            binding.ivVoiceFlag.setImageResource(R.drawable.ic_voice_play)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogAuditionBinding.bind(contentView)
        playAudition()
        // The length is shown with a double-quote suffix, e.g. 12 gives 12''.
        binding.tvVoiceLength.text = voiceLength.toString() + "''"
        binding.layoutVoice.setOnClickListener {
            onVoiceClick(it)
        }
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        AudioPlayer.getInstance().stopPlay()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_audition
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * .8f).toInt()
    }

}
