/*
 * Holds one order record with nested user, skill and detail objects; Parcelize generates its
 * parceling, and status, recept_status and orderDetail stay mutable after construction.
 */
package com.dorsanor.heishi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderBean(
    val addtime: Long,
    val comment: Int,
    val evaluate: Int,
    val id: Int,
    val liveinfo: OrderUser?,
    val liveuid: Int,
    val nums: Int,
    val orderSn: String?,
    var recept_status: Int,
    val remainingtime: Int,
    val skill: OrderSkill?,
    var status: Int,
    val svctm: Long,
    val total: Double,
    val type: Int,
    val uid: Int,
    val userinfo: OrderUser?,
    var orderDetail: OrderDetail?
) : Parcelable {
}
