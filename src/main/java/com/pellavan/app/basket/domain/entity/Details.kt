/*
 * Nullable seat number with its brand, the same fields as ChargeDetail.
 */
package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.BrandType

data class Details(
    val seatNumber: String?,
    val seatBrand: BrandType
)
