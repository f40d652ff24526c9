/*
 * Pairs an account string with its integer id and type, none nullable.
 */
package com.dorsanor.heishi.model

data class CashAccountBean(
        val account: String,
        val id: Int,
        val type: Int
)
