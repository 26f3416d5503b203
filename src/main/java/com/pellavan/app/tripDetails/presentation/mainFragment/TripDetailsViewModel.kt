/*
 * Holds the presentation state for one trip. It derives counts, flags, deep links, deadlines and
 * card choices from the stored full-booking response, and wraps the refresh, messaging,
 * flight-status and basket calls in LiveData. The constructor's use cases are attached by
 * interface delegation, so their members and the responses read here are used as if they were this
 * class's own. Almost every query returns a neutral value (0, false, null, "" or an empty list)
 * while no booking is loaded. canceledLegs is computed once at construction, while every other
 * query re-reads the booking on each call.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.models.BookerConfiguration
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.domain.entity.Card
import com.pellavan.app.contentful.domain.entity.Carousel
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.fetchAdditionalOptions.FetchAdditionalOptions
import com.pellavan.app.contentful.presentation.fetchFlexpass.FetchFlexPass
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.SegmentStatus
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.enumerations.presentation.TripDetailsButtonType
import com.pellavan.app.extension.afterHours
import com.pellavan.app.extension.amPmToUppercase
import com.pellavan.app.extension.beforeHours
import com.pellavan.app.extension.isFutureDate
import com.pellavan.app.extension.isFutureDateStr
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toDateFormatWithTimeZone
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.flight_status.domain.entity.Journey
import com.pellavan.app.flight_status.domain.entity.Segment
import com.pellavan.app.flight_status.presentation.fetch_flight_status.FetchFlightStatus
import com.pellavan.app.navigation.extension.web_navigation.BaseLinksProvider
import com.pellavan.app.remote_config.presentation.fetch_maintenance.FetchMaintenance
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingRule
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Leg
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared_notifications.presentation.fetch_notifications_subscriptions.FetchNotificationsSubscriptions
import com.pellavan.app.trips.presentation.deleteTripToAccount.DeleteTripToAccount
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import org.koin.core.component.inject

class TripDetailsViewModel(
    getBookingFull: GetBookingFull,
    deleteTripToAccount: DeleteTripToAccount,
    getMessages: GetMessages,
    createBasket: CreateBasket,
    fetchFlightStatus: FetchFlightStatus,
    fetchAdditionalOptions: FetchAdditionalOptions,
    fetchFlexPass: FetchFlexPass,
    fetchMaintenance: FetchMaintenance,
    getUpcomingTrip: GetUpcomingTrip,
    fetchNotificationsSubscriptions: FetchNotificationsSubscriptions
) :
    BaseViewModel(),
    GetBookingFull by getBookingFull,
    DeleteTripToAccount by deleteTripToAccount,
    GetMessages by getMessages,
    CreateBasket by createBasket,
    FetchFlightStatus by fetchFlightStatus,
    FetchAdditionalOptions by fetchAdditionalOptions,
    FetchFlexPass by fetchFlexPass,
    FetchMaintenance by fetchMaintenance,
    FetchNotificationsSubscriptions by fetchNotificationsSubscriptions,
    GetUpcomingTrip by getUpcomingTrip {

    /**
     * HOURS_THRESHOLD caps how far ahead a payment-reference deadline may be shown.
     * ONE_HOUR_IN_MILLIS turns millisecond differences into whole hours by integer division, which
     * truncates toward zero.
     */
    companion object {
        private const val HOURS_THRESHOLD = 24
        private const val ONE_HOUR_IN_MILLIS = 3600000
    }

    /*
    * region Flight Status
    * */
    val segmentsFlightStatus: MutableList<Pair<String, Segment>> = mutableListOf()
    val journeysFlightStatus: MutableList<Pair<String, Journey>> = mutableListOf()
    /*
    * endregion
    * */

    val canceledLegs: List<Leg> = getBookingFullResponse?.data?.journeys?.flatMap { journey -> journey.segments.flatMap { segment -> segment.legs ?: listOf() } }
        ?.filter { leg -> leg.status == SegmentStatus.CANCELED } ?: emptyList()

    /**
     * Koin's inject resolves this lazily on first access, and only getDeepLinkForFlexPass reads
     * it.
     */
    private val baseLinksProvider: BaseLinksProvider by inject()

    /**
     * Decoded once, on first use, from the bookingSettings JSON in the maintenance catalog.
     * Because lazy keeps the first result, a null produced before the maintenance response is
     * loaded stays null for the life of this view model. A decoding error is thrown to the caller,
     * and getPaymentReferenceExpirationDate catches it.
     */
    private val remoteConfiguration: BookerConfiguration? by lazy {
        val bookingSetting = fetchMaintenanceResponse?.maintenanceCatalog?.bookingSettings

        bookingSetting?.let { json.decodeFromString<BookerConfiguration?>(it) }
    }

    /**
     * The trailing == true turns a missing booking or journey list into false, the same as having
     * no FlexPass journey.
     */
    fun isFlexPassEnabled(): Boolean = getBookingFullResponse?.data?.journeys?.any { it.hasJourneyFlexPassEnabled() } == true

    fun isPendingPayment(): Boolean = getBookingFullResponse?.data?.journeys.orEmpty().any { it.hasPendingReservationPayment }

    fun isTuaPaymentPending(): Boolean = getBookingFullResponse?.data?.journeys?.any { it.hasPendingTuaPayment } == true

    /**
     * The pending TUA payment and the open check-in must hold on the same journey. For example,
     * one pending journey that closed too early plus another pending journey that did not still
     * gives true.
     */
    fun isValidTuaPayment(): Boolean = getBookingFullResponse?.data?.journeys?.any { it.hasPendingTuaPayment && !it.hasCheckInClosedTooEarly } == true

    /**
     * Counts passengers as (adults, children, infants). Any other passenger type is left out of
     * all three counts, so their sum can be lower than getNumberOfPassengers.
     */
    fun getPassengersCount(): Triple<Int, Int, Int> {
        val adults = getBookingFullResponse?.data?.passengers?.count { it.type == PassengerType.ADT } ?: 0
        val children = getBookingFullResponse?.data?.passengers?.count { it.type == PassengerType.CHD } ?: 0
        val infants = getBookingFullResponse?.data?.passengers?.count { it.type == PassengerType.INFT } ?: 0

        return Triple(adults, children, infants)
    }

    fun getSeatsCount(): Int = getBookingFullResponse?.data?.seats?.seats?.count() ?: 0

    /**
     * Counts options rather than services. A checked-baggage service with 2 options plus a
     * carry-on service with 1 option gives 3, and a service whose options are null adds 0.
     */
    fun getBaggageCount(): Int = getBookingFullResponse?.data?.services?.services
        ?.filter { isBaggageCharge(it) }
        ?.flatMap { service -> service.options.orEmpty() }
        ?.count() ?: 0

    /**
     * Compares the service code with the string form of the four baggage group types; the list is
     * rebuilt on every call.
     */
    private fun isBaggageCharge(service: Service): Boolean =
        listOf(
            BaggageGroupCodeType.CARRY_ON_BAGGAGE,
            BaggageGroupCodeType.CHECKED_BAGGAGE,
            BaggageGroupCodeType.SPECIAL_BAGGAGE,
            BaggageGroupCodeType.UPGRADE_BAGGAGE
        )
            .map { it.toString() }
            .contains(service.code)

    /**
     * Adds the option count of regular services to the pickup-location count of transport
     * services, in both cases only where the code maps to a known SortingGroupService.
     */
    fun getExtrasCount(): Int = getRegularServicesCount() + getTransportServicesCount()

    /**
     * Each qualifying transport service counts once per pickup location. A null code is tested as
     * the empty string.
     */
    private fun getTransportServicesCount(): Int = getBookingFullResponse?.data?.services?.transportServices
        ?.filter { isExtrasCharge(it.code ?: "") }
        ?.flatMap { it.pickupLocations.orEmpty() }
        ?.count() ?: 0

    private fun getRegularServicesCount(): Int = getBookingFullResponse?.data?.services?.services
        ?.filter { isExtrasCharge(it.code ?: "") }
        ?.flatMap { service -> service.options.orEmpty() }
        ?.count() ?: 0

    /**
     * A code counts as an extra only when toSortingGroupService does not map it to UNKNOWN;
     * nothing else is checked.
     */
    private fun isExtrasCharge(code: String): Boolean = SortingGroupService.toSortingGroupService(code) != SortingGroupService.UNKNOWN

    /**
     * True if any segment of any journey is flagged; executeAlertMessages then adds the
     * GovernmentApproval tag.
     */
    private fun isSubjectToGovernmentApproval(): Boolean =
        getBookingFullResponse?.data?.journeys.orEmpty()
            .any { journey ->
                journey.segments.any { segment -> segment.subjectToGovernmentApproval }
            }

    /**
     * Builds the message tags, asks for the matching messages and emits a single Failed or Done,
     * with no Loading emitted first. With no booking and no approval flag, getMessagesAsEither is
     * called with no tags at all.
     */
    fun executeAlertMessages(): LiveData<Status<GetMessagesFailure, GetMessagesResponse>> = liveData(Dispatchers.IO) {
        var tags = emptyList<String>()

        // Collects the non-null notification code of every journey in order and keeps duplicates,
        // so two journeys with the same code pass it twice.
        getBookingFullResponse?.data?.journeys?.flatMap { it.notification.mapNotNull { not -> not.code } }.orEmpty().let {
            tags = it
        }

        if (isSubjectToGovernmentApproval()) {
            tags = tags + "GovernmentApproval"
        }

        getMessagesAsEither(*tags.toTypedArray())
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }

    /**
     * Without a loaded booking this fails with NullParamsFailure, since getBookingPnr and
     * getBookingLastName would both be empty. When refreshBooking is false it reports Done without
     * fetching. Otherwise it refetches with the current PNR and last name and reports success as
     * Done(None), not as the new booking.
     */
    fun refreshBookingFull(refreshBooking: Boolean): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        if (getBookingFullResponse == null) return@liveData emit(Status.Failed(GetBookingFullFailure.NullParamsFailure))

        if (!refreshBooking) return@liveData emit(Status.Done(UseCase.None))
        GetBookingFullParams(
            getBookingPnr(),
            getBookingLastName()
        )
            .let { getBookingFullAsEither(it) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /**
     * Runs fetchFlightStatusInner with this view model and blocks the IO-dispatched liveData
     * coroutine until it returns. Only a success emits Done, so when it fails this LiveData emits
     * nothing.
     */
    fun fetchFlightStatus(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        runBlocking {
            fetchFlightStatusInner(this@TripDetailsViewModel)
        }
            .onRight { emit(Status.Done(UseCase.None)) }

    }

    /**
     * The first segment of the journeys that matches the booking segment. Only the booking side's
     * operating code is trimmed.
     */
    internal fun findCorrectSegment(journeys: List<Journey>?, correctSegment: BookingSegment?): Segment? =
        journeys?.flatMap { it.segments.orEmpty() }?.firstOrNull { segment ->
            segment.operatingCode == correctSegment?.operatingCode?.trim() &&
                    segment.origin.code == correctSegment?.origin?.code &&
                    segment.destination.code == correctSegment?.destination?.code
        }

    /**
     * Matches on origin and destination codes, plus any segment whose operating code equals that
     * of the booking journey's first segment. Unlike findCorrectSegment, neither side is trimmed
     * here. A booking journey without segments compares against null.
     */
    internal fun findCorrectJourney(journeys: List<Journey>?, journey: BookingJourney): Journey? =
        journeys?.firstOrNull {
            it.origin.code == journey.origin.code &&
                    it.destination.code == journey.destination.code &&
                    it.segments?.any { segment -> segment.operatingCode == journey.segments.firstOrNull()?.operatingCode } == true
        }

    /**
     * Emits Loading first, then Failed or Done with the string result of createBasket. It runs
     * without Dispatchers.IO, unlike the builders above.
     */
    fun createBasketForPendingPayment(): LiveData<Status<Failure, String>> = liveData {
        emit(Status.Loading())

        createBasket()
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }

    /**
     * Takes the currency from the booking and falls back to the stored preference. The basket then
     * loads the booking by PNR and last name, in the flow chosen by getFlowType, with null as the
     * first load parameter.
     */
    private suspend fun createBasket(): Either<Failure, String> =
        createBasketWithLoadBookingAsEither(
            CreateBasketParams(
                getBookingFullResponse?.data?.currency?.code ?: sharedPreferencesManager.getCurrency(),
                sharedPreferencesManager.getLanguage()
            ),
            LoadBookingParams(
                null,
                getBookingPnr(),
                getBookingLastName(),
                getFlowType()
            )
        )

    /**
     * An ON_HOLD booking goes back into the BOOKING flow. Any other status, including a missing
     * booking, uses MANAGE.
     */
    private fun getFlowType() = if (getBookingFullResponse?.data?.status == BookingFullStatusType.ON_HOLD) {
        FlowType.BOOKING
    } else {
        FlowType.MANAGE
    }

    /**
     * True only when the booking has an enabled FLY_AHEAD_CDMX rule and some future journey also
     * has that rule enabled; getCardFlexPassByRoute uses it to pick the card variant.
     */
    private fun isFlexPassCMDXEnabled(): Boolean {
        return if (isBookingFlexPassCDMX()) {
            getJourneyWitFlexPassCDMXFuture()
        } else {
            false
        }
    }

    private fun isBookingFlexPassCDMX(): Boolean {
        val rules = getBookingFullResponse?.data?.rules.orEmpty()
        return rules.any {
            it.type == BookingRuleType.FLY_AHEAD_CDMX && it.isEnabled
        }
    }

    /**
     * Returns null when no future journey has an enabled fly-ahead change rule. Otherwise it
     * appends the lowercased language, the manage/journeys path and the URI-encoded PNR, last name
     * and journey key to the base URL. No slash is inserted after the base URL, so it must already
     * end with one.
     */
    fun getDeepLinkForFlexPass(): String? {
        val journey = getJourneyWithFlexPassFuture()
        val key = journey?.key ?: return null

        return "${baseLinksProvider.getBaseLinksUrl()}${sharedPreferencesManager.getLanguage().lowercase()}/manage/journeys?" +
                "pnr=${Uri.encode(getBookingPnr())}" +
                "&lastName=${Uri.encode(getBookingLastName())}" +
                "&searchType=FlyAhead" +
                "&journeyKey=${Uri.encode(key)}" +
                "&fromChannel=vivaapp"
    }

    /**
     * Returns the first journey, in booking order, whose scheduled UTC departure is after now and
     * that has an enabled CHANGE_JOURNEYS_FLY_AHEAD rule. The departure is parsed with a pattern
     * whose Z is a quoted literal.
     */
    fun getJourneyWithFlexPassFuture(): BookingJourney? {
        return getBookingFullResponse?.data?.journeys.orEmpty()
            .firstOrNull {
                val resolver = "yyyy-MM-dd'T'HH:mm:ss'Z'"

                val scheduledDate = it.departureDate.scheduledUtc.toDateFormat(resolver).compareTo(Date()) > 0
                val hasFlyAheadRule = it.rules.any { rule ->
                    rule.type == BookingRuleType.CHANGE_JOURNEYS_FLY_AHEAD && rule.isEnabled
                }

                scheduledDate && hasFlyAheadRule
            }
    }

    /**
     * Uses the same test as getJourneyWithFlexPassFuture but looks for FLY_AHEAD_CDMX, and only
     * reports whether such a journey exists.
     */
    private fun getJourneyWitFlexPassCDMXFuture(): Boolean =
        getBookingFullResponse?.data?.journeys.orEmpty()
            .any {
                val resolver = "yyyy-MM-dd'T'HH:mm:ss'Z'"

                val scheduledDate = it.departureDate.scheduledUtc.toDateFormat(resolver).compareTo(Date()) > 0
                val hasFlyAheadRule = it.rules.any { rule ->
                    rule.type == BookingRuleType.FLY_AHEAD_CDMX && rule.isEnabled
                }

                scheduledDate && hasFlyAheadRule
            }

    fun getBookingPnr() = getBookingFullResponse?.data?.pnr.orEmpty()

    /**
     * Uses the last name stored with the response unless it is blank, then the first passenger's,
     * then the first contact's. Only a null passenger last name moves on to the contact, so an
     * empty one is returned as is.
     */
    fun getBookingLastName() = getBookingFullResponse?.lastName.orEmpty().ifBlank { getBookingFullResponse?.data?.passengers?.firstOrNull()?.lastName ?: getBookingFullResponse?.data?.contacts?.firstOrNull()?.lastName ?: "" }

    /**
     * Picks the first FlexPass card titled with the Mexico variant when isFlexPassCMDXEnabled is
     * true, otherwise the generic one. isFlexPassCMDXEnabled is evaluated again for each card
     * tested.
     */
    fun getCardFlexPassByRoute(): Carousel? = fetchFlexPassResponse?.cards
        ?.firstOrNull { card ->
            card.mediaTitle ==
                    if (isFlexPassCMDXEnabled()) "FlexPass_Card_MEX"
                    else "FlexPass_Card_Generic"
        }

    /**
     * Sets the JVM-wide default time zone to the device's original zone so the deadline is
     * formatted in local time, then sets it to UTC whatever it was before. Any code that reads the
     * default zone in between sees the device zone. With no date it returns "-", and AM/PM is
     * uppercased.
     */
    fun getDateForPendingReservationPayment(): String {
        TimeZone.setDefault(TimeZone.getTimeZone(sharedPreferencesManager.getOriginalDeviceTimeZone()))

        // External payment references show the adjusted deadline; any other pending payment shows
        // the booking's own expiration date unchanged.
        val paymentReferenceExpirationDate = if (isPendingExternalPayment()) {
            getPaymentReferenceExpirationDate()
        } else {
            getBookingFullResponse?.data?.safeExpirationDate()
        }

        val summaryDate = "dd MMM yyyy, h:mm a"

        val dateStr = paymentReferenceExpirationDate?.toStringFormat(summaryDate) ?: "-"

        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

        return dateStr.amPmToUppercase()
    }

    fun isPendingExternalPayment() = getBookingFullResponse?.data?.payments?.any { it.isExternalPaymentReferenceNeeded } == true

    /**
     * Adjusts the deadline shown for an external payment reference, starting from now when there
     * is no booking. If the configured adjustment cannot be read, the adjustment stays 0.
     */
    private fun getPaymentReferenceExpirationDate(): Date {
        var expirationDate = getBookingFullResponse?.data?.safeExpirationDate() ?: Date()
        var timeAdjustExpirationDate = 0L

        try {
            timeAdjustExpirationDate = getTimeAdjustExpirationDate()
        } catch (e: Exception) {
            // Without a valid adjustment the expiration date is used unadjusted
        }

        // Integer division truncates toward zero. With a 2-hour adjustment, a deadline 30 hours
        // away gives diff 28 h, which is capped to now plus 24 h. A deadline 10 hours away gives
        // 8, so the deadline moves 2 hours earlier. A deadline 1 hour away gives -1 and stays
        // unchanged, while a 30-minute shortfall truncates to 0 and is still adjusted.
        val diff = expirationDate.time - Date().time - timeAdjustExpirationDate

        val diffHours = diff / ONE_HOUR_IN_MILLIS

        if (diffHours > HOURS_THRESHOLD) {
            expirationDate = Date().afterHours(HOURS_THRESHOLD)
        } else {
            if (diffHours >= 0) {
                // The adjustment is truncated to whole hours, so 90 minutes moves the deadline by
                // 1 hour.
                expirationDate = expirationDate.beforeHours((timeAdjustExpirationDate / ONE_HOUR_IN_MILLIS).toInt())
            }
        }

        return expirationDate
    }

    /**
     * Returns 0 when there is no remote configuration or no configured value. Otherwise the
     * configured time of day is parsed in UTC and its epoch milliseconds are used as a duration.
     * Decoding and parsing errors go to the caller's catch.
     */
    private fun getTimeAdjustExpirationDate(): Long {
        val timeExpirationPaymentReference = remoteConfiguration?.timeExpirationPaymentReference ?: return 0

        val time = timeExpirationPaymentReference.toDateFormatWithTimeZone("HH:mm:ss", TimeZone.getTimeZone("UTC"))

        return time?.time ?: 0
    }

    fun getNumberOfPassengers() = getBookingFullResponse?.data?.passengers?.size ?: 0

    /**
     * Each journey is copied before the flag is set, so the flag is written only on the returned
     * objects and the journeys held in the response are left alone. The local boolean carries
     * state across the map calls.
     */
    fun getJourneys(): List<BookingJourney> {
        var isMoveFlightUpButtonSet = false

        return getBookingFullResponse?.data?.journeys.orEmpty().map {
            val journey = it.copy()

            // Only the first journey with FlexPass shows the move-flight-up button
            if (journey.hasJourneyFlexPassEnabled() && !isMoveFlightUpButtonSet) {
                journey.showMoveFlightUpButton = true
                isMoveFlightUpButtonSet = true
            }

            journey
        }
    }

    /**
     * Takes the first journey that departs in the future and allows changing seats, services or
     * journeys. It returns that journey's enabled rules of those three types, or an empty list
     * when no journey qualifies. Rules from later journeys are not merged in.
     */
    fun getJourneyRules(): List<BookingRule> {
        return getBookingFullResponse?.data?.journeys.orEmpty().firstOrNull {
            val resolver = "yyyy-MM-dd'T'HH:mm:ss'Z'"
            val scheduledDate = it.departureDate.scheduledUtc.toDateFormat(resolver).isFutureDate()

            scheduledDate && (it.hasChangeSeatsEnabled || it.hasChangeServicesEnabled || it.hasChangeJourneysEnabled)
        }
            ?.rules
            ?.filter {
                (
                        it.type == BookingRuleType.CHANGE_SERVICES ||
                        it.type == BookingRuleType.CHANGE_SEATS ||
                        it.type == BookingRuleType.CHANGE_JOURNEYS
                ) && it.isEnabled
            }
            ?: emptyList()
    }

    /**
     * Builds a new list on every call, in a fixed order. FLEX_PASS is inserted between EXTRAS and
     * TUA only when isFlexPassEnabled is true, which shifts every later position by one. TUA and
     * PAYMENT are added in every case.
     */
    fun getTripOptions(): MutableList<TripDetailsButtonType> {
        val options = mutableListOf<TripDetailsButtonType>()

        options.add(TripDetailsButtonType.PASSENGERS)
        options.add(TripDetailsButtonType.SEATS)
        options.add(TripDetailsButtonType.LUGGAGE)
        options.add(TripDetailsButtonType.EXTRAS)

        if (isFlexPassEnabled()) {
            options.add(TripDetailsButtonType.FLEX_PASS)
        }

        options.add(TripDetailsButtonType.TUA)
        options.add(TripDetailsButtonType.PAYMENT)

        return options
    }

    fun getFirstContact() = getBookingFullResponse?.data?.contacts?.firstOrNull()

    /**
     * Uses the first journey whose scheduled UTC arrival is still in the future and falls back to
     * the last journey; with no journeys it returns an empty list. A card is kept only if its
     * origin list holds the journey's origin airport or country code and its destination list does
     * the same for the destination. A card with a null list on either side is dropped.
     */
    fun getAdditionalOptions(): List<Card> {
        val journey = getBookingFullResponse?.data?.journeys
            ?.firstOrNull {
                it.arrivalDate.scheduledUtc.isFutureDateStr()
            }
            ?: getBookingFullResponse?.data?.journeys?.lastOrNull()
            ?: return emptyList()

        return fetchAdditionalOptionsResponse?.cards
            ?.filter {
                (it.origin?.let { origins -> origins.contains(journey.origin.code) || origins.contains(journey.origin.countryCode) }
                    ?: false) && (it.destination?.let { destinations ->
                    destinations.contains(journey.destination.code) ||
                        destinations.contains(journey.destination.countryCode)
                } ?: false)
            }
            ?: emptyList()
    }
}
