package com.pellavan.app.baggage.presentation

import androidx.lifecycle.ViewModel
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption.Companion.getAddedOptions
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service

/**
 * What the baggage screens of one visit share (activity scoped): where the visit came from and the
 * bags of the booking with those picked on this visit.
 */
class BaggageSharedViewModel : ViewModel() {

    var isFromBooking = false
    var isFromBookingPayment = false
    var isFromMyTrips = false
    var showCoBrandBanner = false
    var fareType: FareType = FareType.UNKNOWN

    /** The booking's bags and those picked on this visit (the add-baggage screen changes it). */
    var currentBaggage: List<BookingOption> = listOf()

    /** The bags not bought yet: picked on this visit. */
    val addedBaggage: List<BookingOption>
        get() = currentBaggage.getAddedOptions()

    /** What the added bags cost; those included (fare, Viva Fan, Doters) are free. */
    val totalAmount: Double
        get() = addedBaggage.filterNot { it.isOptionIncluded }.sumOf { it.price.amount }

    /** The current bags, as the per-fee sections count them per group. */
    val currentBaggageAsPurchasedBaggage: List<BookingOption>
        get() = currentBaggage

    companion object {
        /** The bags to buy, as the change-services call takes them. */
        fun toService(addedBaggage: List<BookingOption>): List<Service> =
            addedBaggage.map { Service(it.ssrCode.orEmpty(), it.passengerKey, it.segmentKey, it.journeyKey) }
    }
}
