/*
 * Holds one red packet record as an immutable value; money and remain_money are Double, the rest
 * Int.
 */
package com.dorsanor.heishi.model

data class RedPacketBean(
    val condition: Int,
    val id: Int,
    val likenum: Int,
    val money: Double,
    val number: Int,
    val remain_money: Double,
    val remain_number: Int,
    val rule: Int,
    val status: Int,
    val threadId: Int,
    val validStatus: Int
)
