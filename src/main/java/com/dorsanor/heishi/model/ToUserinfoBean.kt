/*
 * Holds one record's values; only isBestTemper can change after construction, defaulting to false,
 * and changing it also changes equals and hashCode.
 */
package com.dorsanor.heishi.model

data class ToUserinfoBean(
    val action: Int,
    val actionName: String,
    val addtime: Long,
    val amount: Double,
    val amount_rmb: Double,
    val avatar: String,
    val id: Int,
    val orderId: Int,
    val otherRefId: Int,
    val threadId: Int,
    val userWalletCashId: Int,
    val user_nickname: String,
    var isBestTemper: Boolean = false
)
