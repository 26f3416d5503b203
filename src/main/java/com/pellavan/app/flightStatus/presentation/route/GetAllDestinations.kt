/*
 * Wraps the resource ids in GetDestinationsStationsParams and asks the view model for all
 * destination stations as an Either.
 */
package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsParams

internal suspend fun getAllDestinations(
    model: JourneyViewModel,
    resourceIds: List<String>
) = model.getDestinationsStationsAsEither(
    GetDestinationsStationsParams(resourceIds)
)
