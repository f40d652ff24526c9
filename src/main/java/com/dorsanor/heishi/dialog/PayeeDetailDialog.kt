/*
 * Centered popup showing one payee from payeeBean: avatar, nickname, a gender icon, the text
 * remark and, when there is one, a voice remark that can be played or stopped. Playback goes
 * through the shared AudioPlayer singleton, and the ivVoiceFlag icon is switched to match its
 * state. onDismiss stops any playback and resets the icon. payeeBean is read once in onCreate, so
 * it must be set before the popup is shown.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.common.bean.BarrageViewBean.PayeeBean
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogPayeeDetailBinding
import com.dorsanor.heishi.ext.visible

class PayeeDetailDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogPayeeDetailBinding
    var callBack:((Int) -> Unit)? = null
    var payeeBean : PayeeBean?=null
    override fun onCreate() {
        super.onCreate()
        binding = DialogPayeeDetailBinding.bind(contentView)
        binding.ivAvatar.loadAvatar(payeeBean?.avatar,payeeBean?.sex.toString())
        binding.tvName.text=payeeBean?.nickname
        // A sex of 1 shows the boy icon. Any other value, including null, shows the girl icon.
        binding.ivSex.setImageResource(if (payeeBean?.sex == 1) R.drawable.ic_boy else R.drawable.ic_girl)
        binding.tvRemark.text=payeeBean?.remark
        // The voice row is only made visible when voiceRemark is non-empty. Otherwise it keeps the
        // layout's default visibility.
        if(!payeeBean?.voiceRemark.isNullOrEmpty()){
            binding.layoutVoice.visible()
            binding.tvVoiceLength.text="${payeeBean?.voiceRemarkL}\'\'"

            binding.layoutVoice.setOnClickListener {
                // Each tap toggles playback: a tap while playing stops and restores the play icon,
                // and a tap while idle starts the clip and shows the playing icon.
                if(AudioPlayer.getInstance().isPlaying()){
                    AudioPlayer.getInstance().stopPlay()
                    binding.ivVoiceFlag.setImageResource(R.drawable.ic_voice_play)
                }else{
                    binding.ivVoiceFlag.setImageResource(R.drawable.img_voice_playing_gray)
                    AudioPlayer.getInstance().startPlay(payeeBean?.voiceRemark){
                        // The icon is reset only when the completion callback reports true.
                        if(it)
                            binding.ivVoiceFlag.setImageResource(R.drawable.ic_voice_play)
                    }

                }

            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        if(AudioPlayer.getInstance().isPlaying()){
        AudioPlayer.getInstance().stopPlay()
            binding.ivVoiceFlag.setImageResource(R.drawable.ic_voice_play)
        }
    }

    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context)*0.8f).toInt()

    override fun getImplLayoutId(): Int =R.layout.dialog_payee_detail
}
