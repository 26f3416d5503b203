/*
 * Bundles the parameters of an availability search into a single kotlinx.serialization model for
 * the remote search service.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

/**
 * Only promoCode may be null; every other property must be supplied.
 */
@Serializable
data class SearchAvailabilityRequest(
    val currencyCode: String,
    val passengers: List<PassengerRequest>,
    val routes: List<SearchRequestRouteRequest>,
    val language: String,
    val flowType: String,
    val promoCode: String?,
)
