/*
 * Holds one service option booked for a passenger, journey and segment, converts it into the
 * available-services Option model, and offers list helpers that select uncommitted options, total
 * their prices and match options by passenger, journey and ssrCode.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.ServiceOptionStatus
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option

data class BookingOption(
    var ssrCode: String?,
    val name: String?,
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val price: Price,
    val includedInVivaFan: Boolean,
    val includedInLoyalty: Boolean,
    val isIncludedInFare: Boolean,
    val includedForPassenger: Boolean,
    val labels: List<Label>?,
    val status: ServiceOptionStatus,
    val includedWithHsbcCoBrand: Boolean,
    val includedWithHsbcCoBrandPlus: Boolean,
    var serviceCode: String?,
    val groupCode: BaggageGroupCodeType,
    var isOptionAdded: Boolean = false, //Was this option added now?
    var wasUpgraded: Boolean = false,
    var isShowingIncludedInDoters: Boolean = false,
    var isOptionIncluded: Boolean = false
) {

    /**
     * The price amount is kept and the second Price value is set to 0.0; the literal false, null
     * and 0 arguments are fixed, and labels, status, isOptionAdded and wasUpgraded are not passed
     * on.
     */
    fun toOption(): Option {
        return Option(
            ssrCode,
            name,
            false,
            isIncludedInFare,
            includedInVivaFan,
            includedInLoyalty,
            journeyKey,
            segmentKey,
            passengerKey,
            com.pellavan.app.shared.booking.domain.entity.availableServices.Price(
                price.amount,
                0.0
            ),
            null,
            includedForPassenger,
            0,
            false,
            null,
            includedWithHsbcCoBrand,
            includedWithHsbcCoBrandPlus,
            groupCode,
            serviceCode,
            isOptionIncluded
        )
    }

    companion object {

        fun List<BookingOption>.getAddedOptions() =
            filter { !it.status.isCommitted }

        /**
         * Only uncommitted options count: prices 10.0 uncommitted and 5.0 committed give 10.0, and
         * an empty list gives 0.0.
         */
        fun List<BookingOption>.getTotalAmount(): Double {
            var total = 0.0

            getAddedOptions().forEach { total += it.price.amount }

            return total
        }

        /**
         * Price and status are not compared; a null option matches only when tempOption's
         * passengerKey and ssrCode are null, and its journeyKey too unless ignoreJourneyKey is
         * set.
         */
        fun areOptionsEquals(tempOption: BookingOption, option: BookingOption?, ignoreJourneyKey: Boolean = false): Boolean {
            return tempOption.passengerKey == option?.passengerKey &&
                    (tempOption.journeyKey == option?.journeyKey || ignoreJourneyKey) &&
                    tempOption.ssrCode == option?.ssrCode
        }
    }
}
