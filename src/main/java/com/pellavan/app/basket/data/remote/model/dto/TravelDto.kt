/*
 * Holds a serialized travel booking and maps it to the domain Travel by converting each nested
 * list and the total price with that item's own mapper.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Travel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "misconfiguredCharges" is mapped to the property misConfiguredCharges, which is
 * spelled with a capital C.
 */
@Serializable
data class TravelDto(
    val pnr: String?,
    val journeys: List<JourneyDto>?,
    val passengers: List<PassengerDto>?,
    val payments: List<PaymentDto>?,
    val charges: List<TravelChargesDto>?,
    val additionalCharges: List<TravelChargesDto>?,
    @SerialName("misconfiguredCharges")
    val misConfiguredCharges: List<TravelChargesDto>?,
    val totalAmount: PriceDto?,
    val taxInformation: List<TaxInformationDto>?,
) {
    /**
     * A null list stays null rather than becoming empty. Charges, additionalCharges and
     * misConfiguredCharges all use the same toTravelCharges conversion.
     */
    fun toTravel(): Travel {
        return Travel(
            pnr = pnr,
            journeys = journeys?.map { it.toJourney() },
            passengers = passengers?.map { it.toPassenger() },
            payments = payments?.map { it.toPayment() },
            charges = charges?.map { it.toTravelCharges() },
            additionalCharges = additionalCharges?.map { it.toTravelCharges() },
            misConfiguredCharges = misConfiguredCharges?.map { it.toTravelCharges() },
            totalAmount = totalAmount?.toPrice(),
            taxInformation = taxInformation?.map { it.toTaxInformation() }
        )
    }
}
