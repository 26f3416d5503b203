/*
 * Wraps the Data the server returns after saving passengers.
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

import com.pellavan.app.passengers.domain.model.Data

data class SavePassengersResponse(
    val passengerOutput: Data
)
