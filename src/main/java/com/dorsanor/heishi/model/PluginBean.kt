/*
 * Holds one plugin record as an immutable data class, with generated equality, hashing, copy and
 * toString over all eighteen fields, including a list of BannerBean entries.
 */
package com.dorsanor.heishi.model

import com.dorsanor.common.bean.BannerBean

/**
 * No parameter has a default, so direct construction must pass every field.
 */
data class PluginBean(
        val advChannelIdentifier: String,
        val apkUrl: String,
        val channelId: Int,
        val code: Int,
        val createBy: String,
        val createTime: Long,
        val id: Int,
        val isPreview: Int,
        val positionList: List<BannerBean>,
        val sequence: Int,
        val status: Int,
        val title: String,
        val updateBy: String,
        val updateInfo: String,
        val updateTime: Long,
        val updatedApk: Int,
        val updatedPackage: Int,
        val version: Int
)
