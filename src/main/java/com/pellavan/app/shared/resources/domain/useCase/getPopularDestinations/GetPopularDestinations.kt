/*
 * Types for the popular-destinations query. The params hold two lists, codes and resourceIds,
 * which go to the repository together. The response reuses Destination, the type
 * GetDestinationsStationsResponse also holds, and the failures are database or unknown cases
 * tagged with the shared marker interfaces.
 */
package com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure
import com.pellavan.app.shared.resources.domain.entity.Destination

sealed class GetPopularDestinationsFailure : Failure() {
    data class DatabaseException(override val message: String) : GetPopularDestinationsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetPopularDestinationsFailure(), DefaultFailure
}

/** Destinations among [codes] served from the catalogue stations [resourceIds]. */
data class GetPopularDestinationsParams(val codes: List<String>, val resourceIds: List<String>)

data class GetPopularDestinationsResponse(val destinations: List<Destination>)
