/*
 * The travel part of a basket. Every field is nullable, so callers check each one for null before
 * use.
 */
package com.pellavan.app.basket.domain.entity

data class Travel(
    val pnr: String?,
    val journeys: List<Journey>?,
    val passengers: List<Passenger>?,
    val payments: List<Payment>?,
    val charges: List<TravelCharges>?,
    val additionalCharges: List<TravelCharges>?,
    val misConfiguredCharges: List<TravelCharges>?,
    val totalAmount: Price?,
    val taxInformation: List<TaxInformation>?
)
