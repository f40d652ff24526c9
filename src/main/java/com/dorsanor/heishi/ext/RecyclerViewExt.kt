/*
 * One-call setup helpers for a RecyclerView: a vertical grid or a vertical staggered grid with a
 * spacing decoration, or a border whose width is given in dp and whose colour is given as a
 * resource. Each helper sets the change animation duration to zero.
 */
package com.dorsanor.heishi.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorsanor.common.utils.GridSpacingItemDecoration
import com.dorsanor.common.utils.StaggeredGridItemDecoration
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.WidgetUtils

/**
 * Calling this again on the same view adds a second spacing decoration, so the spacing would
 * stack.
 */
fun RecyclerView.setupGridLayout(context: Context, spanCount: Int, spacing: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
    addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, false))
    // A zero duration makes notifyItemChanged redraw an item without the change animation.
    itemAnimator?.changeDuration = 0
}

fun RecyclerView.applyBorder(context: Context, widthDp: Float, @ColorRes borderColorRes: Int) {
    WidgetUtils.initRecyclerView(
        this,
        DensityUtils.dp2px(context, widthDp),
        ContextCompat.getColor(context, borderColorRes)
    )
    itemAnimator?.changeDuration = 0
}


fun RecyclerView.setupStaggeredGrid(spanCount: Int, spacing: Int) {
    layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    addItemDecoration(StaggeredGridItemDecoration(spanCount, spacing, false))
    itemAnimator?.changeDuration = 0
}
