/*
 * Decoded availability response; every field accepts JSON null.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The subscription property decodes from a differently named JSON key.
 */
@Serializable
data class AvailabilityDataDto(
    val routes: List<RouteDto>?,
    val promoCode: String?,
    @SerialName("vivaFanSubscription")
    val subscription: SubscriptionDto?,
    val currencyCode: String?,
    val bundlesAvailable: Boolean?
)
