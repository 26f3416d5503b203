/*
 * JSON body for one subscription to add. With no @SerialName, each property name is sent as the
 * JSON key exactly as written.
 */
package com.pellavan.app.sharedNotifications.data.remote.service.addNotifications.model

import kotlinx.serialization.Serializable

@Serializable
data class AddNotificationsRequest(
    val notificationType: Int,
    val externalUserId: String,
    val departureStation: String,
    val arrivalStation: String,
    val carrierCode: String,
    val flightNumber: String,
    val departureDate: String,
    val isPassenger: Boolean,
    val isSpanish: Boolean,
    val isManualRequest: Boolean,
)
