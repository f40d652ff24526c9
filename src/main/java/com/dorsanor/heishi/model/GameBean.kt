/*
 * Carries one game's id, name, price and thumbnail, plus a mutable checked flag.
 */
package com.dorsanor.heishi.model

data class GameBean(
    val id: Int,
    val name: String?,
    val price: Double,
    val thumb: String?,
    var isChecked: Boolean = false
)
