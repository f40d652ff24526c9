/*
 * Describes a commenting user, pairing payee and user level ids with their LevelMap details.
 */
package com.dorsanor.heishi.model

data class CommentUser(
		val avatar: String,
		val id: Int,
		val nickname: String,
		val payeeLevelId: Int,
		val payeeLevelMap: LevelMap,
		val userIdGen: String,
		val userLevelId: Int,
		val userLevelMap: LevelMap
)
