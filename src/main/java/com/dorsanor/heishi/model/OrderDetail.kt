/*
 * Parcelable order detail whose status, user, number and time all stay mutable.
 */
package com.dorsanor.heishi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetail(
    var orderStatus: String?,
    var userinfo: OrderUser?,

    var orderNo: String?,
    var orderTime: Long) : Parcelable
