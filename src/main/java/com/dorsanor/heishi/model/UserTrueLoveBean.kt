/*
 * Pairs a userId with a payeeId and a Double totalAmount, plus nullable display fields.
 */
package com.dorsanor.heishi.model

data class UserTrueLoveBean(
    val avatar: String?,
    val nickname: String?,
    val payeeId: Int,
    val signature: String?,
    val totalAmount: Double,
    val uniqueId: String?,
    val userId: Int
)
