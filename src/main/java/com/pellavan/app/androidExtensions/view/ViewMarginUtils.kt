/*
 * Sets a view's margins from dimension resource ids, leaving null sides unchanged; reassigning
 * layoutParams requests a new layout. The cast fails for non-margin params.
 */
package com.pellavan.app.androidExtensions.view

import android.view.View
import android.view.ViewGroup

fun View.updateMargins(
    top: Int? = null,
    left: Int? = null,
    bottom: Int? = null,
    right: Int? = null
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        top?.let { topMargin = resources.getDimensionPixelSize(it) }
        left?.let { leftMargin = resources.getDimensionPixelSize(it) }
        bottom?.let { bottomMargin = resources.getDimensionPixelSize(it) }
        right?.let { rightMargin = resources.getDimensionPixelSize(it) }
    }.let { layoutParams = it }
}
