/*
 * Holds two parallel sets of level fields for one userId, one prefixed payee and one prefixed
 * user, with Double running totals of consumption and income.
 */
package com.dorsanor.heishi.model

/**
 * All payee fields are nullable, including payeeLevelType, while userLevelId, userLevelNum and
 * userLevelType are non-null Ints, so code reading the payee side must handle null.
 */
data class UserCoinLevel(val payeeLevelCode: String?,
                         val payeeLevelDesc: String?,
                         val payeeLevelIcon: String?,
                         val payeeLevelName: String?,
                         val payeeLevelType: Int?,
                         val totalConsume: Double,
                         val totalIncome: Double,
                         val userId: Int,
                         val userLevelCode: String?,
                         val userLevelDesc: String?,
                         val userLevelIcon: String?,
                         val userLevelId: Int,
                         val userLevelNum: Int,
                         val userLevelName: String?,
                         val userLevelType: Int)
