/*
 * Links a userId to an orderServiceId, with its own id; all three fields are non-null.
 */
package com.dorsanor.heishi.model

data class UserInterest(val id: Int,
                        val orderServiceId: Int,
                        val userId: Int)
