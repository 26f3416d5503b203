/*
 * Holds one selectable option of a subscription, linked to a journey, segment and passenger by
 * key, with its price and original price. Every field may be null.
 */
package com.pellavan.app.shared.search.domain.model

data class Option(
    val ssrCode: String?,
    val name: String?,
    val preSelected: Boolean?,
    val includedInFare: Boolean?,
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val price: Price?,
    val originalPrice: Price?,
    val includedForPassenger: Boolean?,
    val limit: Int?,
    val inventoryControlled: Boolean?
)
