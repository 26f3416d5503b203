/*
 * Maps a decoded booking payload in two directions. toBookingFullData builds the full domain
 * BookingData, using the currency entity and station list that the caller supplies. toDBEntity
 * builds a small BookingEntity row keyed by bookingId and pnr. Both conversions turn paidStatus
 * and status into enums through the same two converters. Nested DTOs are converted by their own
 * mapping methods.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.currencies.CurrencyEntity
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.removeCurrencyCodeFromCurrencySymbol
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency
import kotlinx.serialization.Serializable

/**
 * The non-nullable members (paidStatus, status, services, seats and the three amounts) are mapped
 * in both conversions without null checks. Every other member is handled through safe calls.
 */
@Serializable
data class BookingDataDto(
    val pnr: String?,
    val currencyCode: String?,
    val bookingId: String?,
    val creationAgent: BookingAgentDto?,
    val user: BookingUserDto?,
    val creationDate: String?,
    val expirationDate: String?,
    val minutesToExpire: Int?,
    val paidStatus: String,
    val status: String,
    val journeys: List<BookingJourneyDto>?,
    val passengers: List<BookingPassengerDto>?,
    val contacts: List<BookingContactDto>?,
    val services: BookingServiceDto,
    val seats: BookingSeatDto,
    val payments: List<PaymentDto>?,
    val vouchers: List<VoucherDto>?,
    val charges: List<TravelChargeDto>?,
    val additionalCharges: List<TravelChargeDto>?,
    val misconfiguredCharges: List<TravelChargeDto>?,
    val comments: List<BookingCommentDto>?,
    val notifications: List<NotificationDto>?,
    val rules: List<BookingRuleDto>?,
    val bags: List<BagDto>?,
    val queues: List<BookingQueueDto>?,
    val totalAmount: PriceDto,
    val amountDue: PriceDto,
    val amountPaid: PriceDto,
    val recordCodes: List<RecordCodesDto>?,
    val irop: IropDto?
) {
    /**
     * The currency comes only from currencyEntity, not from this payload's currencyCode. If the
     * entity is null, both code and symbol are null. The stations list is passed on to the journey
     * and service mappings.
     */
    fun toBookingFullData(
        currencyEntity: CurrencyEntity?,
        stations: List<StationEntity>
    ): BookingData {
        // Nullable lists stay null when absent because of the ?.map calls. recordCodes is the
        // exception: it falls back to an empty list through orEmpty before being converted.
        return BookingData(
            pnr = pnr,
            bookingId = bookingId,
            currency =
                Currency(
                    code = currencyEntity?.code,
                    symbol = currencyEntity?.symbol?.removeCurrencyCodeFromCurrencySymbol()
                ),
            irop = irop?.toBookingIrop(),
            creationAgent = creationAgent?.toBookingAgent(),
            user = user?.toBookingUser(),
            creationDate = creationDate,
            expirationDate = expirationDate,
            minutesToExpire = minutesToExpire,
            paidStatus = PaidStatus.toPaidStatus(paidStatus),
            status = BookingFullStatusType.toBookingFullStatus(status),
            journeys = journeys?.map { it.toBookingJourney(stations) },
            passengers = passengers?.map { it.toBookingPassenger() },
            passengersCount = getPassengersCount(),
            contacts = contacts?.map { it.toBookingContact() },
            services = services.toBookingService(stations),
            seats = seats.toBookingSeat(),
            payments = payments?.map { it.toPayment() },
            vouchers = vouchers?.map { it.toVoucher() },
            charges = charges?.map { it.toTravelCharge() },
            additionalCharges = additionalCharges?.map { it.toTravelCharge() },
            misconfiguredCharges = misconfiguredCharges?.map { it.toTravelCharge() },
            comments = comments?.map { it.toBookingComment() },
            notifications = notifications?.map { it.toNotification() },
            rules = rules?.map { it.toBookingRule() },
            bags = bags?.map { it.toBag() },
            queues = queues?.map { it.toBookingQueue() },
            totalAmount = totalAmount.toPrice(),
            recordCodes = with(RecordCodesDto) { recordCodes.orEmpty().toRecordCodes() },
            amountDue = amountDue.toPrice(),
            amountPaid = amountPaid.toPrice()
        )
    }

    /**
     * Returns the counts in the order adults, children, infants by comparing each passenger's type
     * string with the enum's toString. Types outside these three are not counted, and a null list
     * gives (0, 0, 0). For example, types ADT, ADT and INFT yield Triple(2, 0, 1).
     */
    private fun getPassengersCount(): Triple<Int, Int, Int> {
        val adults = passengers?.count { it.type == PassengerType.ADT.toString() } ?: 0
        val children = passengers?.count { it.type == PassengerType.CHD.toString() } ?: 0
        val infants = passengers?.count { it.type == PassengerType.INFT.toString() } ?: 0
        return Triple(adults, children, infants)
    }

    /**
     * A null bookingId or pnr is stored as an empty string. passengerCount counts every passenger
     * regardless of type, unlike the typed counts above. If the given lastName is blank, the first
     * passenger's lastName is used. That falls back to the first contact's, then to an empty
     * string, but only when the earlier value is null, not when it is empty.
     */
    fun toDBEntity(lastName: String) = BookingEntity(
        bookingId = bookingId.orEmpty(),
        pnr = pnr.orEmpty(),
        lastName = lastName.ifBlank { passengers?.firstOrNull()?.lastName ?: contacts?.firstOrNull()?.lastName.orEmpty() },
        paidStatus = PaidStatus.toPaidStatus(paidStatus),
        status = BookingFullStatusType.toBookingFullStatus(status),
        passengerCount = passengers?.size ?: 0,
        currencyCode = currencyCode,
        expirationDate = expirationDate
    )
}
