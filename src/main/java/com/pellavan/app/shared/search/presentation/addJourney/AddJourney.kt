/*
 * Presentation-side entry point for adding the chosen journeys to a basket. The suspend call
 * returns the failure or success Either as it is.
 */
package com.pellavan.app.shared.search.presentation.addJourney

import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyFailure
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyParams
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyResponse
import dev.bralevik.libs.core.domain.Either

interface AddJourney {
    suspend fun addJourneyAsEither(params: AddJourneyParams): Either<AddJourneyFailure, AddJourneyResponse>
}
