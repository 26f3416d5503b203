/*
 * One seat of a segment's seat map. status and selectedForPassengerKey are var and can change on
 * the shared instance, while originalStatus keeps the value it was built with. priceFor returns
 * the amount of the first Price that lists the passenger. For example, with prices [p1,p2] at 10
 * and [p3] at 12, p3 gives 12, and a null or unlisted key gives null.
 */
package com.pellavan.app.seats.domain.model

import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.SeatRestrictionType
import com.pellavan.app.enumerations.presentation.SeatStatusType
import com.pellavan.app.enumerations.presentation.SeatType
import java.io.Serializable

/** One seat of a segment's seat map. */
data class SeatInformative(
    val seatNumber: String,
    val column: String,
    val row: Int,
    val seatKey: String,
    var status: SeatStatusType,
    val type: SeatType,
    val brand: BrandType,
    val price: List<Price>,
    val segmentKey: String,
    val restrictions: List<SeatRestrictionType>,
    val attributes: List<Attribute>?,
    val includedForPassengerKeys: List<String>,
    val includedInLoyaltyForPassengerKeys: List<String>,
    var selectedForPassengerKey: String?,
    val originalStatus: SeatStatusType
) : Serializable {
    val number: String get() = seatNumber

    /** The seat's price for this passenger, if one is listed. */
    fun priceFor(passengerKey: String?): Amount? =
        price.firstOrNull { it.passengerKeys.contains(passengerKey) }?.amount
}
