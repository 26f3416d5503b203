/*
 * Types for the nearby-stations query: position params, a response of ResourcesStation values, and
 * database or unknown failures tagged with the shared marker interfaces. Calling
 * GetNearbyStationsParams() with no arguments gives a latitude and longitude of 0F.
 */
package com.pellavan.app.shared.resources.domain.useCase.getNearbyStations

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation

sealed class GetNearbyStationsFailure : Failure() {
    data class DatabaseException(override val message: String) : GetNearbyStationsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetNearbyStationsFailure(), DefaultFailure
}

/** A position; a latitude of 0 means none is known. */
data class GetNearbyStationsParams(val latitude: Float = 0F, val longitude: Float = 0F)

data class GetNearbyStationsResponse(val stations: List<ResourcesStation>)
