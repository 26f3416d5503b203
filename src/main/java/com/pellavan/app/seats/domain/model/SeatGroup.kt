/*
 * Proposed seats of one group type, a part of SimpleSegment.
 */
package com.pellavan.app.seats.domain.model

import com.pellavan.app.enumerations.presentation.SeatGroupType

data class SeatGroup(
    val type: SeatGroupType,
    val seats: List<SimpleSeat>
)
