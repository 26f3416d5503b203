package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.contentful.domain.entity.Station as StationContentful
import com.pellavan.app.enumerations.presentation.StationType

/** A booking's station; contentfulData is the CMS station of the same code, when known. */
data class Station(
    val type: StationType,
    val code: String,
    val name: String?,
    val countryCode: String?,
    val contentfulStation: StationContentful?
)
