/*
 * A bottom popup for writing a comment. It shows input length against a 300 counter and recolors
 * the send button for empty or non-empty text. On send it passes the trimmed text to callBack and
 * dismisses. onDismiss then calls callBack with null, so one send fires the callback twice. A null
 * argument means the dialog closed, not that nothing was sent.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogCommentBinding
import com.dorsanor.heishi.ext.addAfterTextChangedListener
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.resource.ResUtils

//评论弹窗
class CommentDialog(context: Context) : BottomPopupView(context) {

    private var binding: DialogCommentBinding? = null

    /**
     * The hint is kept in a buffer so setHintText works before onCreate. onCreate applies it once
     * the binding exists.
     */
    private val hintText = StringBuilder()

    var callBack: ((content: String?) -> Unit)? = null

    private fun onCommentClick(v: View) {
        val editComment = binding!!.editComment
        val content = editComment.text.toString().trim()
        // Text is checked after trimming, so whitespace-only input like "  " shows the toast and
        // the dialog stays open.
        if (TextUtils.isEmpty(content)) {
            XToastUtils.toast("请输入评论内容")
            return
        }
        // The field is cleared before the callback and dismiss, so a reused dialog opens empty.
        binding!!.editComment.setText("")
        callBack?.invoke(content)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCommentBinding.bind(bottomPopupContainer)
        this.binding = binding
        val editComment = binding.editComment
        editComment.setHint(hintText.toString())
        editComment.addAfterTextChangedListener { text ->
            val empty = TextUtils.isEmpty(text)
            if (empty) {
                this.binding!!.btnComment.setTextColor(ResUtils.getColor(R.color.color_999999))
                this.binding!!.tvCount.text = "0/300"
            } else {
                this.binding!!.btnComment.setTextColor(ResUtils.getColor(R.color.read_dot_bg))
                // The count uses the untrimmed text, so "ab " shows 3/300.
                this.binding!!.tvCount.text = "${text.length}/300"
            }
        }
        binding.btnComment.setOnClickListener {
            onCommentClick(it)
        }
    }

    override fun onDismiss() {
        callBack?.let { it(null) }
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment
    }

    fun setHintText(hint: String) {
        hintText.setLength(0)
        hintText.append(hint)
        binding?.editComment?.setHint(hintText.toString())
    }

}
