package com.pellavan.app.flightStatus.presentation.detailsResult.analytics

import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushReservationTypeClickEvent
import com.pellavan.app.flightStatus.presentation.detailsResult.DetailsResultViewModel
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey

/** Firebase event of a flight that starts being followed: its flight number and route. */
fun addAnalyticsEvenFollow(viewModel: DetailsResultViewModel, journey: Journey?) =
    viewModel.analyticsManager.pushReservationTypeClickEvent(
        "flight_status_follow",
        journey?.segments?.firstOrNull()?.operatingCode.orEmpty(),
        "${journey?.origin?.code.orEmpty()}-${journey?.destination?.code.orEmpty()}",
        ScreenTrackingName.FLIGHT_STATUS
    )
