/*
 * Holds one evaluation: its time, text, star count and an optional label list.
 */
package com.dorsanor.heishi.model

data class EvaluateBean(
        val addtime: Long,
        val content: String,
        val label_a: List<String>?,
        val star: Int
)
