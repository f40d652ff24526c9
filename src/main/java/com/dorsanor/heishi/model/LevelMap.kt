/*
 * Immutable record of level strings plus the levelupFrom and levelupTo integers.
 */
package com.dorsanor.heishi.model

data class LevelMap(
    val levelCode: String,
    val levelDesc: String,
    val levelIcon: String,
    val levelName: String,
    val levelupFrom: Int,
    val levelupTo: Int
)
