/*
 * Delegates straight to AddJourneyUseCase.run and keeps no state, so any number of instances
 * behave the same.
 */
package com.pellavan.app.shared.search.presentation.addJourney

import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyParams
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyUseCase

class AddJourneyImpl(private val addJourneyUseCase: AddJourneyUseCase) : AddJourney {
    override suspend fun addJourneyAsEither(params: AddJourneyParams) = addJourneyUseCase.run(params)
}
