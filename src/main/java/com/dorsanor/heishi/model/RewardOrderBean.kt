/*
 * Immutable record of twelve values; only addtime is a Long.
 */
package com.dorsanor.heishi.model

/**
 * orderno is the only nullable field.
 */
data class RewardOrderBean(
    val addtime:Long,
    val fee: Int,
    val id: Int,
    val liveuid: Int,
    val nums: Int,
    val order_type: Int,
    val orderno: String?,
    val profit: Int,
    val skillid: Int,
    val status: Int,
    val total: Int,
    val uid: Int)
