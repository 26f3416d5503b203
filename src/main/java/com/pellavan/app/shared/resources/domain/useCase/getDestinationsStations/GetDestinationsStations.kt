/*
 * Types for looking up destinations by catalogue station. The params carry a list of resource ids
 * and the response a list of Destination. The two failure cases mirror the other read operations,
 * and each is tagged with DatabaseFailure or DefaultFailure.
 */
package com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure
import com.pellavan.app.shared.resources.domain.entity.Destination

sealed class GetDestinationsStationsFailure : Failure() {
    data class DatabaseException(override val message: String) : GetDestinationsStationsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetDestinationsStationsFailure(), DefaultFailure
}

data class GetDestinationsStationsParams(val resourceIds: List<String>)

data class GetDestinationsStationsResponse(val destinations: List<Destination>)
