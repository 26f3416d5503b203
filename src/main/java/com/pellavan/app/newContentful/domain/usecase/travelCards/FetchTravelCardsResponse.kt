/*
 * Success value of the travel cards fetch, holding a non-null list.
 */
package com.pellavan.app.newContentful.domain.usecase.travelCards

import com.pellavan.app.newContentful.domain.models.TravelCard

data class FetchTravelCardsResponse(val travelCards: List<TravelCard>)
