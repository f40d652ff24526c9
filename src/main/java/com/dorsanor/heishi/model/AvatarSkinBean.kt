/*
 * Carries one avatar skin record as immutable values; only duration may be null, and data class
 * equality compares all twelve fields.
 */
package com.dorsanor.heishi.model

data class AvatarSkinBean(
        val `duration`: String?,
        val `gettime`: Long,
        val `id`: Int,
        val `is_unlimited`: Int,
        val `name`: String,
        val `overtime`: Long,
        val `skin_id`: Int,
        val `status`: Int,
        val `url`: String,
        val `use_time`: Long,
        val `valid_status`: Int,
        val `valid_time`: Long
)
