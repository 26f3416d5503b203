package com.pellavan.app.contentful.domain.usecase.fetch_travel_cards

/**
 * Carries no data; success only means the fetch completed.
 */
object FetchTravelCardsResponse
