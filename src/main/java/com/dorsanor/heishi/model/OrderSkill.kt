/*
 * Parcelable skill entry with coin, id, name and thumb values, none nullable.
 */
package com.dorsanor.heishi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSkill(
    val coin: Double,
    val id: Int,
    val name: String,
    val thumb: String
) : Parcelable
