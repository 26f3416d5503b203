/*
 * Holds a flight notification subscription as it arrives from the remote side and turns it into
 * the domain SubscriptionsData.
 */
package com.pellavan.app.sharedNotifications.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.NotificationType
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so decoding fails if any key is missing; only vivaId accepts
 * null.
 */
@Serializable
data class SubscriptionsDataDto(
    val vivaId: String?,
    val subscriptionId: String,
    val departureStation: String,
    val arrivalStation: String,
    val isConnection: Boolean,
    val carrierCode: String,
    val flightNumber: String,
    val departureDate: String,
    val es: Boolean,
    val isActive: Boolean,
    val isPassenger: Boolean,
    val notificationType: Int
){
    /**
     * Copies each field straight across, but flightStatus always starts empty because this DTO
     * carries none, and the numeric notificationType is passed as text, so 2 is looked up as "2".
     */
    fun toSubscriptionsData() = SubscriptionsData(
        vivaId = vivaId,
        subscriptionId = subscriptionId,
        departureStation = departureStation,
        arrivalStation = arrivalStation,
        isConnection = isConnection,
        carrierCode = carrierCode,
        flightNumber = flightNumber,
        departureDate = departureDate,
        es = es,
        isActive = isActive,
        isPassenger = isPassenger,
        flightStatus = emptyList(),
        notificationType = NotificationType.toNotificationType(notificationType.toString())
    )
}
