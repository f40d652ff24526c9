package com.dorsanor.heishi.ext

import android.view.View

/**
 * GONE removes the view from layout. INVISIBLE below keeps its space.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Same as visible().
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Same as gone(): the view gives up its space.
 */
fun View.hide() {
    visibility = View.GONE
}
