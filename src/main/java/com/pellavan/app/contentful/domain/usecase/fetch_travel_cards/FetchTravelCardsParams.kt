package com.pellavan.app.contentful.domain.usecase.fetch_travel_cards

/**
 * Carries no input, so every call passes this one instance.
 */
object FetchTravelCardsParams
