/*
 * Holds one passenger row: an empty seatNumber means unassigned, and a null brand gets a white
 * tile.
 */
package com.pellavan.app.featurePool.components.seats_segment.model

import com.pellavan.app.enumerations.presentation.BrandType

data class PassengerSeatData(
    val name: String,
    val seatNumber: String,
    val description: String,
    val brand: BrandType?
)
