/*
 * Builds GetPopularDestinationsParams from the popular codes and resource ids, in that order, and
 * asks the view model for popular destinations as an Either.
 */
package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsParams

internal suspend fun getPopularDestinations(
    model: JourneyViewModel,
    codes: List<String>,
    resourceIds: List<String>
) = model.getPopularDestinationsAsEither(
    GetPopularDestinationsParams(
        codes,
        resourceIds
    )
)
