/*
 * Holds the content of one titled alert; the colors are resource ids, and a null titleTextColor
 * keeps the layout's default title color.
 */
package com.pellavan.app.featurePool.components.genericAlertWithTitle

import androidx.annotation.ColorRes

data class GenericAlertWithTitleData(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    @ColorRes val backgroundColor: Int,
    @ColorRes val titleIconColor: Int,
    @ColorRes val titleTextColor: Int? = null
)
