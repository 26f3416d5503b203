package com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus

import com.pellavan.app.sharedFlightStatus.domain.entity.FlightStatusData

/** searchParam is "Flight_number" or "Rute", after how the search was made. */
data class FetchFlightStatusResponse(
    val data: List<FlightStatusData?>?,
    val searchParam: String,
)
