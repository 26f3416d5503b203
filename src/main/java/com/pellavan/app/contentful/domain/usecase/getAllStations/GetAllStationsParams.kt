package com.pellavan.app.contentful.domain.usecase.getAllStations

/** Only the stations open for booking, or all of them. */
data class GetAllStationsParams(val onlyActiveForBooking: Boolean = false)
