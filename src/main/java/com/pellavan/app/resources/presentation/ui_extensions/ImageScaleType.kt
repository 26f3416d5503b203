package com.pellavan.app.resources.presentation.ui_extensions

import android.widget.ImageView

/** How a loaded image fills its view. */
enum class ImageScaleType(val scaleType: ImageView.ScaleType) {
    FILL(ImageView.ScaleType.CENTER_CROP),
    FIT(ImageView.ScaleType.FIT_CENTER),
}
