/*
 * Keeps one record as thirteen non-null values: integer codes and ids, a Long addtime, an
 * actionName string and two Double totals.
 */
package com.dorsanor.heishi.model

data class CoinRecordBean(
        val `action`: Int,
        val actionName: String,
        val addtime: Long,
        val `id`: Int,
        val orderId: Int,
        val otherRefId: Int,
        val threadId: Int,
        val total: Double,
        val total_rmb: Double,
        val touid: Int,
        val `type`: Int,
        val uid: Int,
        val userWalletCashId: Int
)
