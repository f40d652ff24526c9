/*
 * Pairs an amount and an id, both kept as strings.
 */
package com.dorsanor.heishi.model

data class TippingBean(
    val amount: String,
    val id: String
)
