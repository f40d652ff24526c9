/*
 * Holds login user fields; each is mutable and nullable, with no defaults, so every argument must
 * be passed.
 */
package com.dorsanor.heishi.model

data class LoginUserBean(
    var is_new: Int?,
    var user_nickname: String?,
    var id: String?,
    var avatar: String?,
    var usersig: String?,
    var userId: String?,
    var token: String?,
)
