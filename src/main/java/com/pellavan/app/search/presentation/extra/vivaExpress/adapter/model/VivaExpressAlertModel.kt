/*
 * Text, size and optional background colour for a row's alert.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model

data class VivaExpressAlertModel(
    val text: String,
    val textSize: Float,
    val backgroundColor: Int? = null
)
