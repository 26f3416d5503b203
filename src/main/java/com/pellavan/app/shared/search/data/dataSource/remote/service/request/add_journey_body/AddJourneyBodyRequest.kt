/*
 * Serializable body listing the journeys and passengers to add to the basket named by basketId,
 * with a nullable promo code and fan flag.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.service.request.add_journey_body

import com.pellavan.app.shared.search.data.dataSource.remote.service.request.PassengerRequest

import kotlinx.serialization.Serializable

@Serializable
data class AddJourneyBodyRequest(
    val basketId: String,
    val journeys: List<JourneyBodyRequest>,
    val passengers: List<PassengerRequest>,
    val promoCode: String?,
    val isVivaFan: Boolean,
)
