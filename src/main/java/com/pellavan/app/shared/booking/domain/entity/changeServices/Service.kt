package com.pellavan.app.shared.booking.domain.entity.changeServices

/** A service option to add to or remove from a basket, by SSR code and its passenger/segment/journey. */
data class Service(
    val ssrCode: String,
    val passengerKey: String? = null,
    val segmentKey: String? = null,
    val journeyKey: String? = null,
)
