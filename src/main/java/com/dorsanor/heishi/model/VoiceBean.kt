/*
 * Immutable record of paired code/name strings plus numeric ids and price, compared by value as a
 * data class.
 */
package com.dorsanor.heishi.model

data class VoiceBean(
    val advantage: String,
    val advantageName: String,
    val id: Int,
    val skillId: Int,
    val skillName: String,
    val tone: String,
    val toneName: String,
    val unitPrice: Int,
    val unitType: String,
    val unitTypeName: String,
    val userId: Int
)
