/*
 * Serializable request body pairing one basket id with its passenger and contact lists.
 */
package com.pellavan.app.passengers.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SavePassengersRequestBody(
    val basketId: String,
    val passengers: List<PassengerDto>,
    val contacts: List<ContactDto>
)
