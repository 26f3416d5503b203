/*
 * Count of available seats for one brand, within a Summary.
 */
package com.pellavan.app.seats.domain.model

import com.pellavan.app.enumerations.presentation.BrandType

data class SummaryBreakdown(
    val brand: BrandType,
    val count: Int
)
