package com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane

/** The aircraft (tail number) and the day (yyyy-MM-dd) whose rotation is asked for. */
data class GetInformationPlaneParams(
    val date: String,
    val tail: String,
)
