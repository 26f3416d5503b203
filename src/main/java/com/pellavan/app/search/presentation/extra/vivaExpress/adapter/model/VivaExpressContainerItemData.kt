/*
 * One flight's row: title, direction, optional alert and passenger options, which are replaced in
 * place.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model

data class VivaExpressContainerItemData(
    var options: List<VivaExpressItemData>,
    val title: String,
    val isDepartFlight: Boolean,
    val alertText: VivaExpressAlertModel? = null
)
