/*
 * Serializable request body holding a basket id, journey and passenger lists, an optional promo
 * code and the isVivaFan flag.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.service.request.addJourneyBody

import com.pellavan.app.shared.search.data.dataSource.remote.service.request.PassengerRequest
import kotlinx.serialization.Serializable

@Serializable
data class AddJourneyBodyRequest(
    val basketId: String,
    val journeys: List<JourneyBodyRequest>,
    val passengers: List<PassengerRequest>,
    val promoCode: String?,
    val isVivaFan: Boolean
)
