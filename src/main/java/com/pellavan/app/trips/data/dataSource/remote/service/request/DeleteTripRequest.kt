/*
 * Body of the DELETE request; the trip is named by its pnr alone.
 */
package com.pellavan.app.trips.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

@Serializable
data class DeleteTripRequest(val pnr: String)
