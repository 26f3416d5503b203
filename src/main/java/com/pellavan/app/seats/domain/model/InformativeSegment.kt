/*
 * Domain model of one segment from the seat maps call, built by SeatsRepositoryImpl from each
 * journey's segments.
 */
package com.pellavan.app.seats.domain.model

import com.pellavan.app.seats.domain.model.custom_types.OperatingCarrierCode
import com.pellavan.app.seats.domain.model.custom_types.SeatMapType
import java.util.Date

/** A segment's seat map: its seats, seat levels and counts. */
data class InformativeSegment(
    val id: String,
    val origin: Station,
    val destination: Station,
    val flightNumber: String,
    val type: SeatMapType,
    val availableSeatsNumber: Int,
    val seatMapFees: List<SeatTypeModel>,
    val informativeSummaries: Summary?,
    val operatingCarrierCode: OperatingCarrierCode,
    val seats: List<SeatInformative>,
    val departureDate: Date?,
    val notifications: List<Notification>
) {
    /**
     * key mirrors id, giving this model the same key property name that SimpleSegment has; both
     * return the same value.
     */
    val key: String get() = id
}
