/*
 * Groups two Double values with an integer id and type, none nullable.
 */
package com.dorsanor.heishi.model

data class CashOutBean(
        val coin: Double,
        val coin_rmb: Double,
        val `id`: Int,
        val `type`: Int
)
