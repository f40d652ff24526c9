/*
 * Holds one visitor record: a Long addtime, a datetime string, nums and a non-null userinfo.
 */
package com.dorsanor.heishi.model

data class VisitorBean(val addtime: Long,
                       val datetime: String,
                       val nums: Int,
                       val userinfo:UserInfoBean)
