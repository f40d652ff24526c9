/*
 * Holds one red packet detail record with a list of ToUserinfoBean entries.
 */
package com.dorsanor.heishi.model

data class RedPacketDetailBean(
    val id: Int,
    val nums: Int,
    val redPacketAmount: Int,
    val toUserinfo: List<ToUserinfoBean>,
    val total: Int
)
