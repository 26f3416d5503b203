/*
 * Holds a full booking as mostly nullable fields and derives booking-level answers from them:
 * whether carry-on baggage is offered, which non-VIVA carrier operates a segment, which passengers
 * are not infants, which journeys are checked in, when the booking expires, and whether upsell
 * offers apply. Each derived property is recomputed from the stored lists on every access, and the
 * upsell checks combine the booking rules with the baggage and bundle data.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toDateFormatWithTimeZone

import java.util.Date
import java.util.TimeZone

data class BookingData(
    val pnr: String?,
    val bookingId: String?,
    val currency: Currency?,
    val irop: BookingIrop?,
    val creationAgent: BookingAgent?,
    val user: BookingUser?,
    val creationDate: String?,
    val expirationDate: String?,
    val minutesToExpire: Int?,
    val paidStatus: PaidStatus?,
    val status: BookingFullStatusType?,
    val journeys: List<BookingJourney>?,
    val passengers: List<BookingPassenger>?,
    val passengersCount: Triple<Int?, Int?, Int?>,
    val contacts: List<BookingContact>?,
    val services: BookingService,
    val seats: BookingSeat,
    val payments: List<Payment>?,
    val vouchers: List<Voucher>?,
    val charges: List<TravelCharge>?,
    val additionalCharges: List<TravelCharge>?,
    val misconfiguredCharges: List<TravelCharge>?,
    val comments: List<BookingComment>?,
    val notifications: List<Notification>?,
    val rules: List<BookingRule>?,
    val bags: List<Bag>?,
    val queues: List<BookingQueue>?,
    val totalAmount: Price,
    val recordCodes: List<RecordCode>,
    val amountDue: Price,
    val amountPaid: Price
) {

    /**
     * True only when some service has the carry-on group code and at least one option; a null
     * services list gives false through orFalse.
     */
    val thereAreCarryOnBaggage: Boolean
        get() = services.services
            ?.any { item -> item.code == BaggageGroupCodeType.CARRY_ON_BAGGAGE.toString() && !item.options.isNullOrEmpty() }.orFalse()

    /**
     * Walks all segments of all journeys in order and returns the first operating carrier that
     * differs from VIVA, or null when journeys is null or every segment is VIVA.
     */
    val externalOperatingCarrier: VivaPartnerType?
        get() = journeys?.flatMap { journey -> journey.segments.map { it.operatingCarrier } }?.firstOrNull { it != VivaPartnerType.VIVA }

    /**
     * A null passenger list gives an empty list rather than null.
     */
    val passengersWithoutInfants: List<BookingPassenger>
        get() = passengers?.filter { it.type != PassengerType.INFT } ?: emptyList()

    // Tries the plain UTC timestamp first, then the variant with milliseconds.
    fun safeExpirationDate(): Date? {
        // A null expirationDate yields null without either parse being tried.
        return try {
            expirationDate?.toDateFormatWithTimeZone(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                TimeZone.getTimeZone("UTC")
            )
        } catch (e: Exception) {
            // Runs only when the first pattern throws; if this one also throws, the result is
            // null.
            try {
                expirationDate?.toDateFormatWithTimeZone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    TimeZone.getTimeZone("UTC")
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Unlike passengersWithoutInfants, a null journey list stays null here.
     */
    val journeysCheckedIn: List<BookingJourney>?
        get() = journeys?.filter { it.checkIn.status == CheckInStatusType.CHECKED_IN }

    fun checkRequiredUpgrade(): Boolean {
        // Only the first UPSELL_ZERO rule counts; a missing rule or a null rules list reads as
        // off.
        val isUpsellZeroOn = rules?.firstOrNull { it.type == BookingRuleType.UPSELL_ZERO }?.isEnabled == true
        // An upgrade is required only when UPSELL_ZERO is on and no carry-on baggage is offered.
        return if (!isUpsellZeroOn || thereAreCarryOnBaggage) false else true
    }

    fun checkIsBundleUpsellEnable(): Boolean {
        val isActiveBundleUpsell = rules?.firstOrNull { it.type == BookingRuleType.UPSELL_LIGHT }?.isEnabled == true
        val isUpsellZeroOn = rules?.firstOrNull { it.type == BookingRuleType.UPSELL_ZERO }?.isEnabled == true
        // Only the first journey's bundle is considered.
        val bundleType = journeys?.firstOrNull()?.fare?.bundleType
        // True when either upsell rule is on and that bundle is not BS; for example, UPSELL_LIGHT
        // off, UPSELL_ZERO on and a null bundle give true.
        return !(!isActiveBundleUpsell && !isUpsellZeroOn || bundleType == BundleType.BS)
    }
}
