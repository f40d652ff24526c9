/*
 * Lightweight skill value with a string id, name, method, Double price and thumbnail.
 */
package com.dorsanor.heishi.model

data class SkillBean (
    val id: String,
    val method: String,
    val name: String,
    val price: Double,
    val thumb: String
)
