package com.dorsanor.heishi.model

/**
 * 晶石明细
 */
data class CrystalDetailsBean(
        val action: Int,
        val actionName: String,
        val addtime: Long,
        val id: Int,
        val orderId: Int,
        val otherRefId: Int,
        val threadId: Int,
        val total: String,
        val total_rmb: Double,
        val touid: Int,
        val type: Int,
        val uid: Int,
        val userWalletCashId: Int
)
