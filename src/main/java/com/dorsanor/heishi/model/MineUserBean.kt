/*
 * Wraps a single UserInfoBean in its userinfo property.
 */
package com.dorsanor.heishi.model

data class MineUserBean(
        val userinfo: UserInfoBean
)
