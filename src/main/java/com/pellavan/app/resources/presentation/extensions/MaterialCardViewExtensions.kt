package com.pellavan.app.resources.presentation.extensions

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView

object MaterialCardViewExtensions {
    /**
     * A null argument leaves that stroke property as it is, so color and width can be changed
     * separately.
     */
    fun MaterialCardView.setUpStroke(@ColorRes color: Int? = null, @DimenRes borderWidth: Int? = null) {
        color?.let {
            strokeColor = context.getColorFromResource(color)
        }
        borderWidth?.let {
            // The dimen resource is converted to whole pixels for the current display.
            strokeWidth = resources.getDimensionPixelSize(borderWidth)
        }
    }

    fun Context.getColorFromResource(@ColorRes colorResource: Int): Int {
        return ContextCompat.getColor(this, colorResource)
    }
}
