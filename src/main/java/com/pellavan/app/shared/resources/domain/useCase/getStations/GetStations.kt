/*
 * Result types for reading all stations: database or unknown failures and a response listing
 * ResourcesStation values.
 */
package com.pellavan.app.shared.resources.domain.useCase.getStations

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation

sealed class GetStationsFailure : Failure() {
    data class DatabaseException(override val message: String) : GetStationsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetStationsFailure(), DefaultFailure
}

/**
 * A singleton with no fields, used as the use case's parameter type.
 */
object GetStationsParams

data class GetStationsResponse(val stations: List<ResourcesStation>)
