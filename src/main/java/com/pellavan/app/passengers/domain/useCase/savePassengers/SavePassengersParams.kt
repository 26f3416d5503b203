/*
 * Input of one save: the basket's id, passengers and contacts.
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

data class SavePassengersParams(
    val basketId: String,
    val passengers: List<PassengerParam>,
    val contacts: List<ContactParam>,
)
