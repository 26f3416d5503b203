/*
 * Describes one passenger entry paired with a count.
 */
package com.pellavan.app.search.presentation.extra.models

import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerType

/**
 * quantity is the only var, and as a constructor property it feeds the generated equals and
 * hashCode, so changing it changes equality.
 */
data class PassengerWithQuantity(
    val type: PassengerType,
    val firstName: String?,
    val lastName: String?,
    val gender: GenderType,
    val dateOfBirth: String?,
    val passengerKey: String?,
    val associateWithPassengerKey: String?,
    val nationality: String?,
    val residentCountry: String?,
    var quantity: Int
)
