/*
 * Groups the inputs for setting up the upcoming-flight card: the journey to show, copy and message
 * lists for its text, a row click callback given the journey and a TripActionType, and a callback
 * that receives coroutine Jobs. The time zone and default image are null when omitted.
 */
package com.pellavan.app.home.presentation.mainFragment.sections.upcomingTrip.model

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships
import com.pellavan.app.home.presentation.model.TripActionType
import kotlinx.coroutines.Job

data class SetUpUpcomingFlightCardParams(
    val upcomingJourney: JourneyWithRelationships,
    val copies: List<Copy>,
    val messages: List<Message>,
    val onCheckInRowClick: (JourneyWithRelationships, TripActionType) -> Unit,
    val callAddJob: (job: Job) -> Unit,
    val deviceTimeZone: String? = null,
    /** The card's picture when the destination station has no gallery. */
    val defaultImage: String? = null
)
