/*
 * Pairs an option's id and display name with a skill_id value.
 */
package com.dorsanor.heishi.model

data class GameOptionsBean(
    val id: Int,
    val name: String,
    val skill_id: Int
)
