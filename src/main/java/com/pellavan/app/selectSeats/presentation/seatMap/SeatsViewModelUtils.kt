/*
 * Decides whether quick seat selection for a brand is blocked on the current segment. The
 * segment's seats are narrowed to those the proposed seats list under the brand's seat group, and
 * each passenger's restrictions are then checked against those seats.
 */
package com.pellavan.app.selectSeats.presentation.seatMap

import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.SeatAttributesType
import com.pellavan.app.enumerations.presentation.SeatGroupType
import com.pellavan.app.enumerations.presentation.SeatRestrictionType

fun SeatsViewModel.shouldBlockQuickSelection(brand: BrandType): Boolean {
    val currentSegment = currentSegment
    val seatType = SeatGroupType.fromBrandType(brand)

    val avalaibleSeats = proposedSeatsResponse
        ?.segments
        ?.find { it.key == currentSegment?.key }
        ?.seatGroups
        ?.find { seatGroup -> seatGroup.type == seatType }
        ?.seats

    // Seats are matched to proposed seats by number only.
    val seatsWithDynamicProperties = currentSegment?.seats?.filter { seat ->
        avalaibleSeats?.map { it.number }?.contains(seat.number) ?: false
    }.orEmpty()

    // Having no proposed seat of the group blocks selection. Having seats but no passengers does
    // not.
    if (seatsWithDynamicProperties.isEmpty()) return true

    if (passengers.isEmpty()) return false

    // Returns true on the first clash: the seat lists one of the passenger's restrictions, or an
    // under-18 passenger meets a seat with the N_CHILD attribute.
    passengers.forEach { passenger ->
        seatsWithDynamicProperties.forEach { seat ->
            passenger.restrictions.forEach { restriction ->
                if (seat.restrictions.contains(restriction)) {
                    return true
                }

                if (restriction == SeatRestrictionType.NotAllowedForUnder18) {
                    if (seat.attributes.orEmpty().any { it.code == SeatAttributesType.N_CHILD }) {
                        return true
                    }
                }
            }
        }
    }

    return false
}
