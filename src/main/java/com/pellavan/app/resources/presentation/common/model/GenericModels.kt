package com.pellavan.app.resources.presentation.common.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.SegmentDetailsBaseModel

/** The size of an image view, as two dimension resources. */
data class ImageViewBoundsModel(@DimenRes val width: Int, @DimenRes val height: Int)

/** An image from a url, or from a drawable when there is no url. */
data class GenericImageViewModel(
    val url: String? = null,
    @DrawableRes val resource: Int? = null,
    val imageViewBounds: ImageViewBoundsModel? = null,
)

data class GenericTextViewModel(
    val text: String,
    @StyleRes val textStyle: Int? = null,
    @ColorRes val textColor: Int? = null,
    @DimenRes val paddingBottom: Int? = null,
    @DimenRes val paddingTop: Int? = null,
) : SegmentDetailsBaseModel()

data class GenericIconWithTextModel(
    val icon: GenericImageViewModel,
    val text: GenericTextViewModel,
    @DimenRes val paddingBottom: Int? = null,
) : SegmentDetailsBaseModel()
