/*
 * Immutable value type for one hobby, with its unit price and duration.
 */
package com.dorsanor.heishi.model

data class HobbyBean(
    val checked: Boolean,
    val id: Int,
    val name: String,
    val smallImg: String,
    val unitMinutes: Int,
    val unitPrice: Double
)
