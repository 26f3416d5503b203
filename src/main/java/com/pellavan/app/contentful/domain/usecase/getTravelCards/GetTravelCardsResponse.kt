/*
 * Success value of GetTravelCardsUseCase: the travel cards as Card entities.
 */
package com.pellavan.app.contentful.domain.usecase.getTravelCards

import com.pellavan.app.contentful.domain.entity.Card

data class GetTravelCardsResponse(val travelCards: List<Card>)
