/*
 * One passenger's price for a pickup location, with an optional original price.
 */
package com.pellavan.app.shared.booking.domain.entity.availableServices

data class TransportServicePrice(
    val passengerKey: String?,
    val isIncluded: Boolean,
    val price: Price,
    val originalPrice: Price?
)
