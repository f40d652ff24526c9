package com.dorsanor.common.utils

/**
 * The voice label drawable of this tone id, as LocalResourceUtils.getLabelIcon: `tone.getLabelIcon()`.
 */
fun String?.getLabelIcon(): Int = LocalResourceUtils.getLabelIcon(this)
