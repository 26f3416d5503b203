/*
 * Holds a destination address with all fields nullable; useTheSameDestinationAddress is the only
 * mutable property.
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

data class DestinationParam constructor (
    val address: String?,
    val city: String?,
    val country: String?,
    val state: String?,
    val zip: String?,
    var useTheSameDestinationAddress: Boolean
)
