package com.pellavan.app.shared.search.domain.useCase.addJourney

/** Adding journeys answers nothing but success. */
object AddJourneyResponse
