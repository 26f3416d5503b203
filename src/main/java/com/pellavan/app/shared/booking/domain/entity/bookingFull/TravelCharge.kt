/*
 * One charge for a journey, segment and passenger, with original and current amount, an inclusion
 * flag and optional seat details.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class TravelCharge(
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val groupCode: String?,
    val groupName: String?,
    val originalAmount: Price,
    val amount: Price,
    val code: String?,
    val name: String?,
    val isIncluded: Boolean,
    val details: TravelChargeDetail?
)
