package com.pellavan.app.shared_notifications.data.remote.model.dto

import com.pellavan.app.shared_notifications.domain.entity.SubscriptionsData
import kotlinx.serialization.Serializable

/**
 * Every field but vivaId is non-null with no default, so decoding fails when any of them is
 * missing or null.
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
    val isPassenger: Boolean
) {
    fun toSubscriptionsData(): SubscriptionsData {
        // The trailing positional emptyList() works only while the named arguments stay in
        // declaration order; this DTO has no data for it, so results always start empty.
        return SubscriptionsData(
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
            emptyList()
        )
    }
}
