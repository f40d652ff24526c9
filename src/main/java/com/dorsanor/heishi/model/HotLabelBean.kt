/*
 * Parcelable data class for a label, so instances can be passed in Intents or Bundles.
 */
package com.dorsanor.heishi.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HotLabelBean(
    val createTime: Long,
    val description: String,
    val icon: String,
    val id: Int,
    val name: String,
    val parentId: Int,
    val property: Int,
    val sort: Int,
    val status: Int,
    val threadCount: Int,
    val updateTime: Long,
    val version: Int
) : Parcelable
