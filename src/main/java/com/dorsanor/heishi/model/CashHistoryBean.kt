/*
 * Stores one history entry; money and votes stay strings, not parsed numbers.
 */
package com.dorsanor.heishi.model

data class CashHistoryBean(
        val id: Int,
        val money: String,
        val votes: String,
        val votes_type: String,
        val status: Int,
        val addtime: Long

)
