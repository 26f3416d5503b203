package com.pellavan.app.resources.presentation.adapter.model

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

/** A text with its optional style and colour. */
data class TextViewProperties(
    val text: String,
    @StyleRes val textStyle: Int? = null,
    @ColorRes val textColor: Int? = null,
)

/** A summary row: a label on the left, an amount on the right. */
data class ItemSummaryData(
    val leftText: TextViewProperties,
    val rightText: TextViewProperties,
)
