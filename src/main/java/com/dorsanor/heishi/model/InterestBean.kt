/*
 * Holds one item record; only checked is mutable, and it starts false unless given.
 */
package com.dorsanor.heishi.model

data class InterestBean(
    val id: Int,
    val name: String,
    val price: Double,
    val thumb: String,
    var checked: Boolean = false
)
