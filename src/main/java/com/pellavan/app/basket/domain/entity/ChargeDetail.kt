/*
 * Seat number, possibly absent, and seat brand of a basket charge.
 */
package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.BrandType

data class ChargeDetail(
    val seatNumber: String?,
    val seatBrand: BrandType
)
