/*
 * Builds the per-segment seat summary by joining basket data (journeys, segments, passengers, seat
 * charges) with booking data (seat brand and position), both reached through the delegated
 * GetBasket and GetBookingByBasketId. getSegments walks every journey's segments and skips those
 * touching TJX. For each remaining segment, getSeats pairs each non-infant passenger with their
 * seat charge, and toPassengerSeatData and getDescription turn that pair into a display row. The
 * labels are looked up in copies, so copies and both responses should be in place before
 * getSegments is called. If the basket response is absent, the result is an empty list.
 */
package com.pellavan.app.bookingPayment.presentation.seatsSummary

import com.pellavan.app.androidExtensions.withoutInfants
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.Passenger
import com.pellavan.app.basket.domain.entity.Segment
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.SeatType
import com.pellavan.app.featurePool.components.seats_segment.model.PassengerSeatData
import com.pellavan.app.featurePool.components.seats_segment.model.SeatSegmentData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

class SeatsSummaryViewModel(
    getBasket: GetBasket,
    getBookingByBasketId: GetBookingByBasketId,
) : BaseViewModel(), GetBasket by getBasket, GetBookingByBasketId by getBookingByBasketId {

    companion object {
        private const val TJX = "TJX"
        private const val DOT = " \u2022 "
    }

    /**
     * Text entries looked up by tag for the action labels and the seat descriptions. The list
     * starts empty and is replaced from outside.
     */
    var copies: List<Copy> = listOf()

    /**
     * Lazy, so it reads the first journey's fare on first access and keeps that value even if the
     * booking response changes later.
     */
    val bookingFare: BookingFare? by lazy {
        getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.fare
    }

    fun getSegments(
        changeSeats: () -> Unit,
    ): List<SeatSegmentData> {
        val segmentsData = mutableListOf<SeatSegmentData>()
        // Only charges whose code is "Seat" are used. A missing basket at any level gives an empty
        // list rather than null.
        val seatCharges = getBasketResponse?.data?.travel?.charges?.filter {
            it.code == "Seat"
        } ?: emptyList()
        val journeys = getBasketResponse?.data?.travel?.journeys ?: emptyList()
        journeys.forEach { journey ->
            val segments = journey.segments ?: emptyList()
            // Segments touching TJX are left out of the summary
            segments.filterNot {
                it.isTjxSegment()
            }.forEach {
                // Charges are matched to the segment by segmentKey. An empty result means no seat
                // is booked for this segment.
                val chargesBySegment = seatCharges.filter { charge ->
                    it.segmentKey == charge.segmentKey
                }
                val seats = getSeats(chargesBySegment)
                val origin = it.origin.code ?: ""
                val destination = it.destination.code ?: ""
                // With no seat charges on the segment the label invites the user to choose,
                // otherwise to change.
                val action = if (chargesBySegment.isEmpty()) {
                    copies.setCopyByTag("BOOKER_ACTION_CHOOSE")
                } else {
                    copies.setCopyByTag("GLOBAL_ACTION_CHANGE")
                }
                val seatsData = SeatSegmentData(
                    originCode = origin,
                    destinationCode = destination,
                    changeLabel = action,
                    passengersSeats = seats,
                    changeSeats = changeSeats,
                )
                segmentsData.add(seatsData)
            }
        }
        return segmentsData
    }

    /**
     * A segment is excluded if TJX is either its origin or its destination.
     */
    private fun Segment.isTjxSegment(): Boolean =
        origin.code == TJX || destination.code == TJX

    private fun getSeats(charges: List<TravelCharges>): List<PassengerSeatData> {
        // Infants are left out because they get no seat row. Without passengers the segment still
        // appears, but with no rows.
        val passengers = getBasketResponse?.data?.travel?.passengers?.withoutInfants() ?: return emptyList()
        return passengers.map { passenger ->
            val seatCharge = charges.find { charge ->
                charge.passengerKey == passenger.passengerKey
            }
            passenger.toPassengerSeatData(seatCharge)
        }
    }

    private fun Passenger.toPassengerSeatData(charge: TravelCharges?): PassengerSeatData {
        // Missing names become empty strings, so a passenger with neither name yields a single
        // space.
        val name = "${firstName ?: ""} ${lastName ?: ""}"
        // Without a charge the seat number is empty and the brand is null.
        val seatNumber = charge?.details?.seatNumber ?: ""
        val description = getDescription(this, charge)
        val type = charge?.details?.seatBrand
        return PassengerSeatData(
            name = name,
            seatNumber = seatNumber,
            description = description,
            brand = type
        )
    }

    private fun getDescription(passenger: Passenger, charge: TravelCharges?): String {
        var description = ""
        // The booked seat is matched by passenger and segment. With a null charge, the segment key
        // is compared against null.
        val seat = getBookingByBasketIdResponse?.data?.seats?.seats?.find {
            it.passengerKey == passenger.passengerKey && it.segmentKey == charge?.segmentKey
        }
        description += when(seat?.brand) {
            BrandType.VIP -> copies.setCopyByTag("BOOKER_LABEL_VIP-SEAT")
            BrandType.EXTRA_SPACE -> copies.setCopyByTag("BOOKER_LABEL_SPACE-SEAT")
            BrandType.ECONOMY -> copies.setCopyByTag("BOOKER_LABEL_REGULAR-SEAT")
            else -> ""
        }
        // The separator is always added, so a VIP window seat reads as the VIP label, the dot,
        // then the window label, and a seat that is not found still yields the bare separator.
        description += DOT
        description += when (seat?.type) {
            SeatType.WINDOW -> copies.setCopyByTag("BOOKER_LABEL_WINDOW-SEAT")
            SeatType.AISLE -> copies.setCopyByTag("BOOKER_LABEL_AISLE-SEAT")
            SeatType.MIDDLE -> copies.setCopyByTag("BOOKER_LABEL_MIDDLE-SEAT")
            else -> ""
        }
        return description
    }
}
