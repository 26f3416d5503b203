/*
 * The fare a booking holds: required fare and bundle types with their display names, class of
 * service, labels, the fare types it up-sells to, and included services as plain strings.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.BundleType

data class BookingFare(
    val key: String?,
    val fareType: FareType,
    val fareTypeName: String?,
    val fareCode: String?,
    val bundleType: BundleType,
    val bundleTypeName: String?,
    val classOfService: String?,
    val labels: List<Label>?,
    val upSellTo: List<FareType>?,
    val includedServices: List<String>?
)
