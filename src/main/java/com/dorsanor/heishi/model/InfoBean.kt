/*
 * Wraps exactly one non-null UserInfoBean under the userinfo property.
 */
package com.dorsanor.heishi.model

data class InfoBean(
    val userinfo: UserInfoBean
)
