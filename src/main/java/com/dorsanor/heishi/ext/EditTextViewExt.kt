/*
 * Kotlin extensions on EditText that read its text as a String, trimmed or tested for emptiness,
 * and register a callback that receives the full text after every edit while the other two
 * TextWatcher hooks do nothing.
 */
package com.dorsanor.heishi.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

    })
}

/**
 * Whitespace-only text does not count as empty here, since the text is not trimmed first.
 */
val EditText.isTextEmpty get() = this.getTextString().isEmpty()

fun EditText.getTextString(): String = this.text.toString()

fun EditText.getTrimmedText(): String = this.getTextString().trim()
