/*
 * Plain data class pairing title and content strings with an is_ok integer.
 */
package com.dorsanor.heishi.model

data class HtmlContent(
    val content: String,
    val is_ok: Int,
    val title: String
)
