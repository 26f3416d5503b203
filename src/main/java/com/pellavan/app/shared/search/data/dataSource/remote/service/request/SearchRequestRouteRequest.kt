/*
 * Holds one route search for the remote service, with origin and destination as station objects.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

/**
 * The date stays a plain String here, with no format check.
 */
@Serializable
data class SearchRequestRouteRequest(
    val date: String,
    val origin: StationRequest,
    val destination: StationRequest,
    val includeAlternativeStationsInOrigin: Boolean?,
    val includeAlternativeStationsInDestination: Boolean?
)
