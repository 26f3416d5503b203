/*
 * Holds a destination address as a kotlinx.serialization type, built from the domain
 * DestinationParam by the companion factory.
 */
package com.pellavan.app.passengers.data.dataSource.remote.service.request

import com.pellavan.app.passengers.domain.useCase.savePassengers.DestinationParam
import kotlinx.serialization.Serializable

@Serializable
data class DestinationDto(
    val address: String?,
    val city: String?,
    val country: String?,
    val state: String?,
    val zip: String?
) {
    companion object {
        /**
         * Copies all five fields unchanged, so any null in the param stays null in the DTO.
         */
        fun toDestinationDto(d: DestinationParam): DestinationDto =
            DestinationDto(
                address = d.address,
                city = d.city,
                country = d.country,
                state = d.state,
                zip = d.zip
            )
    }
}
