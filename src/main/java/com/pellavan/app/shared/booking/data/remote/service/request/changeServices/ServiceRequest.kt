/*
 * Serializable data holding an ssrCode plus passenger, segment and journey keys, any of which may
 * be null.
 */
package com.pellavan.app.shared.booking.data.remote.service.request.changeServices

import kotlinx.serialization.Serializable

@Serializable
data class ServiceRequest(
    val ssrCode: String,
    val passengerKey: String?,
    val segmentKey: String?,
    val journeyKey: String?
)
