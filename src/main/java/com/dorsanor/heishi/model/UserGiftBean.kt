/*
 * Carries one gift entry: nullable icon and name, an id and an integer sum.
 */
package com.dorsanor.heishi.model

data class UserGiftBean(val gifticon: String?,
                        val giftname: String?,
                        val id: Int,
                        val sum: Int)
