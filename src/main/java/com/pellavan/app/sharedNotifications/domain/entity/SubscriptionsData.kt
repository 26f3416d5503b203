/*
 * Holds one flight subscription: route, carrier and flight number, departure date, status flags,
 * notification type and the flight status entries.
 */
package com.pellavan.app.sharedNotifications.domain.entity

import com.pellavan.app.enumerations.presentation.NotificationType
import com.pellavan.app.sharedFlightStatus.domain.entity.FlightStatusData

/**
 * All fields are read-only except flightStatus, a var whose list can be replaced after
 * construction.
 */
data class SubscriptionsData(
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
    var flightStatus: List<FlightStatusData>,
    val notificationType: NotificationType
)
