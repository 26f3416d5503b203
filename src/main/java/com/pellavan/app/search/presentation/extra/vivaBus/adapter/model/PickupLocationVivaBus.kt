/*
 * Holds a Viva Bus pickup location's name and its SSR code.
 */
package com.pellavan.app.search.presentation.extra.vivaBus.adapter.model

data class PickupLocationVivaBus(
    val name: String,
    val ssrCode: String
)
