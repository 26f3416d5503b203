/*
 * Gathers the inputs for a seats-summary list into one value: the seats, passengers, charges and
 * currency (each of which may be null), along with the copies, informative segments and old
 * charges.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.model

import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.newContentful.domain.models.operatingCarrier.seats.NotFoundCard
import com.pellavan.app.seats.domain.model.InformativeSegment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelCharge

/**
 * changeOnRowClick takes a BookingSegment and a String. isFromMmb, seatsAlert and carrierName have
 * the same types as the matching parameters of validateOperatedByPartner.
 */
data class ListSeatsParams(
    val seats: List<Seat>?,
    val passengers: List<BookingPassenger>?,
    val charges: List<TravelCharges>?,
    val currency: Currency?,
    val copies: List<Copy>,
    val changeOnRowClick: (BookingSegment, String) -> Unit,
    val informativeSegments: List<InformativeSegment>,
    val oldCharges: List<TravelCharge>,
    val dotersLevel: String?,
    val isFromMmb: Boolean,
    val seatsAlert: NotFoundCard?,
    val carrierName: String?
)
