/*
 * Carries six non-null Double values, three names each paired with an _rmb twin.
 */
package com.dorsanor.heishi.model

data class BalanceBean(
        val amount: Double,
        val amount_rmb: Double,
        val coin: Double,
        val coin_rmb: Double,
        val freezeAmount: Double,
        val freezeAmount_rmb: Double
)
