/*
 * Immutable user record, made Parcelable so Android components can pass it in Intents or Bundles.
 */
package com.dorsanor.heishi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates the parcel write and read code from the constructor properties, in declaration order.
 */
@Parcelize
data class OrderUser(
    val avatar: String,
    val id: Int,
    val is_official: Int,
    val sex: Int,
    val union_id: String,
    val user_nickname: String,
):Parcelable
