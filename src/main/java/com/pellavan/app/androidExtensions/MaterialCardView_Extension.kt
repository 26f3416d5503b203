package com.pellavan.app.androidExtensions

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.google.android.material.card.MaterialCardView

/** Stroke colour and width of a card, from resources; a null keeps the current one. */
fun MaterialCardView.setUpStroke(@ColorRes color: Int? = null, @DimenRes strokeWidth: Int? = null) {
    color?.let {
        strokeColor = context.getColorFromResource(color)
    }
    strokeWidth?.let {
        // The dimen resource is converted to whole pixels for the current display.
        this.strokeWidth = resources.getDimensionPixelSize(strokeWidth)
    }
}
