/*
 * Pairs an integer can_cancel value with a list of HtmlContent entries.
 */
package com.dorsanor.heishi.model

data class ConditionBean(
        val can_cancel: Int,
        val list: List<HtmlContent>
)
