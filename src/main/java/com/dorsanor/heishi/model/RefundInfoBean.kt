/*
 * Immutable ten-value record whose equality, hashing and copy come from the data class.
 */
package com.dorsanor.heishi.model

/**
 * Only skill may be null; total is a Double while both timestamps are Long.
 */
data class RefundInfoBean(val content:String,
                          val id:Int,
                          val order_status:Int,
                          val orderid:String,
                          val refundApplyTime:Long,
                          val skill: OrderSkill?,
                          val total:Double,
                          val touid:Int,
                          val uid :Int,
                          val uptime:Long)
