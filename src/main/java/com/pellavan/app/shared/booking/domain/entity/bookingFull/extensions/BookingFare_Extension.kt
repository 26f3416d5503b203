/*
 * Picks a fare label or FareType, preferring the bundle type for VC fares.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull.extensions

import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare

/** Returns the fare type or, if VC the bundle type **/
fun BookingFare.getFareOrBundleType(): String {
    // A VC fare with no bundle result falls through to the fareType.toString() fallback below.
    return if (fareType == FareType.VC) {
        bundleType?.baseFareBundleType()
    } else {
        fareType.toString()
    } ?: fareType.toString()
}

/**
 * A null receiver or bundle yields VZ.
 */
fun BookingFare?.getSafeFareType(): FareType {
    return if (this?.fareType == FareType.VC) {
        bundleType?.toFareType() ?: FareType.VZ
    } else this?.fareType ?: FareType.VZ
}
