package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

suspend fun HomeViewModel.collectTravelCards(
    scope: LiveDataScope<Status<Failure, GetTravelCardsResponse>>
) {
    // Loading comes first, then exactly one of Failed or Done.
    scope.emit(Status.Loading())

    fetchTravelCardsUseCase(false)
        .onLeft { scope.emit(Status.Failed(it)) }
        .onRight {
            // The mapped cards are wrapped in a new GetTravelCardsResponse so the emitted type
            // matches the scope.
            scope.emit(Status.Done(GetTravelCardsResponse(it.travelCards.toListTravelCard())))
        }
}
