/*
 * Pairs an integer id with a name in an immutable record.
 */
package com.dorsanor.heishi.model

data class ReportBean(
    val id:Int,
    val name:String
)
