/*
 * Like record holding addtime, did and uid, whose userinfo may be null.
 */
package com.dorsanor.heishi.model

data class SquareLikeBean (
     val addtime: Long,
     val did: Int,
     val uid: Int,
     val userinfo: UserInfoBean?
)
