/*
 * Serializable remote model for one leg of a travel record, converted field by field into the
 * domain Travel entity.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.sharedFlightStatus.domain.entity.Travel
import kotlinx.serialization.Serializable

/**
 * The gate, terminal and baggage fields default to null, so a payload may leave them out.
 */
@Serializable
data class TravelDto(
    val code: String?,
    val arrivalGate: String? = null,
    val departureGate: String? = null,
    val terminal: String? = null,
    val baggageClaim: String? = null
){
    /**
     * Copies each value unchanged, so nulls carry straight into Travel.
     */
    fun toTravel() = Travel(
        code = code,
        arrivalGate = arrivalGate,
        departureGate = departureGate,
        terminal = terminal,
        baggageClaim = baggageClaim
    )
}
