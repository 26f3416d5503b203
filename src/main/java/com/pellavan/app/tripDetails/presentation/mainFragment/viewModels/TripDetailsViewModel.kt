/*
 * Builds the trip-details screen state from one full booking response that the delegated
 * GetBookingFull holds. Many use cases are plugged in by interface delegation from the params
 * object, and all their loaded responses are read here. Flags, counts, the name and code used for
 * reloading, payment deadlines, Flex Pass links and cards, and the ordered button list are worked
 * out again from that response on every read. The exceptions are canceledLegs, which is captured
 * once at construction, and the AIFA image URL, which a background job fills in after
 * construction. refreshBookingFull reloads the booking with the current code and last name, and
 * later reads pick up the new response.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.viewModels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.tools.liveData.SingleEvent
import androidx.lifecycle.viewModelScope

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.models.BookerConfiguration
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.contentful.domain.entity.Card
import com.pellavan.app.contentful.domain.entity.Carousel
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.fetchAdditionalOptions.FetchAdditionalOptions
import com.pellavan.app.contentful.presentation.fetchFlexpass.FetchFlexPass
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.enumerations.presentation.SegmentStatus
import com.pellavan.app.enumerations.presentation.TripDetailsButtonType
import com.pellavan.app.extension.afterHours
import com.pellavan.app.extension.amPmToUppercase
import com.pellavan.app.extension.beforeHours
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.isFutureDate
import com.pellavan.app.extension.isFutureDateStr
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toDateFormatWithTimeZone
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.navigation.extension.webNavigation.BaseLinksProvider
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.FetchOperatingCarrier
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingRule
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Leg
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import com.pellavan.app.tripDetails.presentation.mainFragment.model.TripDetailsViewModelParams
import com.pellavan.app.trips.presentation.deleteTripToAccount.DeleteTripToAccount
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

import org.koin.core.component.inject

import java.text.ParseException
import java.util.Date
import java.util.TimeZone

/**
 * Each listed interface is implemented by the matching object in params, so calls such as
 * getMessagesAsEither and fields such as getBookingFullResponse resolve to those delegates.
 */
internal class TripDetailsViewModel(private val params: TripDetailsViewModelParams) : BaseViewModel(),
    GetBookingFull by params.getBookingFull,
    DeleteTripToAccount by params.deleteTripToAccount,
    GetMessages by params.getMessages,
    CreateBasket by params.createBasket,
    FetchAdditionalOptions by params.fetchAdditionalOptions,
    FetchFlexPass by params.fetchFlexPass,
    FetchMaintenance by params.fetchMaintenance,
    FetchNotificationsSubscriptions by params.fetchNotificationsSubscriptions,
    GetUpcomingTrip by params.getUpcomingTrip,
    PaymentFlow by params.paymentFlow,
    GetItemGroup by params.getItemGroup,
    ChooseBundle by params.chooseBundle,
    GetAvailableBundles by params.getAvailableBundles,
    FetchOperatingCarrier by params.fetchOperatingCarrier {

    private val baseLinksProvider: BaseLinksProvider by inject()

    /**
     * Captured once in init from the response present at construction, so a later refresh does not
     * change it.
     */
    val canceledLegs: List<Leg>

    /**
     * Decoded on first use from the bookingSettings JSON of the maintenance catalogue, and null
     * when that text is absent. Kotlin's lazy caches no exception, so a failed decode is retried
     * on the next read.
     */
    private val remoteConfiguration: BookerConfiguration? by lazy {
        fetchMaintenanceResponse?.maintenanceCatalog?.bookingSettings?.run {
            json.decodeFromString<BookerConfiguration?>(this)
        }
    }

    var urlZeroRateAIFA = String.empty
        private set

    /**
     * Declared above init so its empty default is assigned before the job launched in init can
     * write the fetched URL into it.
     */
    var urlImageZeroRateAIFA = String.empty
        private set

    init {
        getImageZeroRateAIFA()
        canceledLegs = getBookingFullResponse?.data?.journeys
            ?.flatMap { it.segments ?: emptyList() }
            ?.flatMap { segment ->
                segment.legs?.filter { it.status == SegmentStatus.CANCELED } ?: emptyList()
            } ?: emptyList()
    }

    val isFlexPassEnabled: Boolean
        get() = getBookingFullResponse?.data?.journeys?.any { journey -> journey.hasJourneyFlexPassEnabled() }
            ?: false

    val isPendingPayment: Boolean
        get() = getBookingFullResponse?.data?.journeys?.any { journey -> journey.hasPendingReservationPayment }
            ?: false

    val isTuaPaymentPending: Boolean
        get() = getBookingFullResponse?.data?.journeys?.any { journey -> journey.hasPendingTuaPayment }
            ?: false

    /**
     * True when a journey has a pending TUA payment and its check-in has not closed too early.
     */
    val isValidTuaPayment: Boolean
        get() = getBookingFullResponse?.data?.journeys?.any { journey -> journey.hasPendingTuaPayment && !journey.hasCheckInClosedTooEarly }
            ?: false

    val seatsCount: Int
        get() = getBookingFullResponse?.data?.seats?.seats?.size ?: 0

    val baggageCount: Int
        get() = getBookingFullResponse?.data?.services?.services
            ?.filter { it.isBaggageCharge() }
            ?.flatMap { it.options.orEmpty() }
            ?.count() ?: 0

    /**
     * Compares the service code with the string form of the four baggage group codes, so only
     * these four groups count towards baggageCount.
     */
    private fun Service.isBaggageCharge(): Boolean =
        listOf(
            BaggageGroupCodeType.CARRY_ON_BAGGAGE,
            BaggageGroupCodeType.CHECKED_BAGGAGE,
            BaggageGroupCodeType.SPECIAL_BAGGAGE,
            BaggageGroupCodeType.UPGRADE_BAGGAGE
        ).map { it.toString() }.contains(code)

    private val isSubjectToGovernmentApproval
        get() = getBookingFullResponse?.data?.journeys.orEmpty().any { journey ->
            journey.segments.orEmpty().any {
                it.subjectToGovernmentApproval
            }
        }

    /**
     * Runs on the IO dispatcher. It sends every notification code from every journey, and adds
     * "GovernmentApproval" when a segment needs government approval. The delegate's result is then
     * emitted as Failed or Done.
     */
    fun executeAlertMessages() = liveData<Status<GetMessagesFailure, GetMessagesResponse>>(context = Dispatchers.IO) {
        val list = getBookingFullResponse?.data?.journeys?.flatMap { journey ->
            journey.notification.orEmpty().mapNotNull { notification -> notification.code }
        } ?: emptyList()
        val alertMessages: Array<String> =
            (list + (if (isSubjectToGovernmentApproval) listOf("GovernmentApproval") else emptyList())).toTypedArray()
        getMessagesAsEither(*alertMessages)
            .onLeft { failure -> emit(Status.Failed(failure)) }
            .onRight { response -> emit(Status.Done(response)) }
    }

    /**
     * Fails with NullParamsFailure if no booking was ever loaded. With refreshBooking true, it
     * fetches the booking again by its code and last name. Otherwise it reports Done at once
     * without a network call.
     */
    fun refreshBookingFull(refreshBooking: Boolean) = liveData<Status<Failure, UseCase.None>>(context = Dispatchers.IO) {
        if (getBookingFullResponse == null) {
            emit(Status.Failed(GetBookingFullFailure.NullParamsFailure))
        } else {
            if (refreshBooking) {
                getBookingFullAsEither(params = GetBookingFullParams(bookingPnr, bookingLastName))
                    .onLeft { failure -> emit(Status.Failed(failure)) }
                    .onRight { emit(Status.Done(UseCase.None)) }
            } else {
                emit(Status.Done(UseCase.None))
            }
        }
    }

    /**
     * Unlike the other LiveData builders, this one emits Loading first and runs on the builder's
     * default context.
     */
    fun createBasketForPendingPayment() = liveData<Status<Failure, String>> {
        emit(Status.Loading())
        createBasket()
            .onLeft { failure -> emit(Status.Failed(failure)) }
            .onRight { basketId -> emit(Status.Done(basketId)) }
    }

    /**
     * The booking's currency is used, falling back to the saved currency when there is none.
     * LoadBookingParams carries the same code, last name and flow type used elsewhere in this
     * class.
     */
    private suspend fun createBasket(): Either<Failure, String> {
        return createBasketWithLoadBookingAsEither(
            CreateBasketParams(getBookingFullResponse?.data?.currency?.code ?: sharedPreferencesManager.getCurrency(), sharedPreferencesManager.getLanguage()),
            LoadBookingParams(null, bookingPnr, bookingLastName, flowType)
        )
    }

    /**
     * An ON_HOLD booking opens the basket in the booking flow. Any other status, including no
     * response at all, uses the manage flow.
     */
    private val flowType: FlowType
        get() {
            return if (getBookingFullResponse?.data?.status == BookingFullStatusType.ON_HOLD) FlowType.BOOKING else FlowType.MANAGE
        }

    /**
     * Both checks must pass: the booking-level FLY_AHEAD_CDMX rule is enabled, and some future
     * journey also has that rule enabled.
     */
    private val isFlexPassCMDXEnabled: Boolean
        get() {
            return if (isBookingFlexPassCDMX) journeyWitFlexPassCDMXFuture else false
        }

    private val isBookingFlexPassCDMX: Boolean
        get() {
            return getBookingFullResponse?.data?.rules?.any { bookingRule -> bookingRule.type == BookingRuleType.FLY_AHEAD_CDMX && bookingRule.isEnabled } ?: false
        }

    /**
     * Null when no future journey has the fly-ahead rule or that journey has no key. Code, last
     * name and key are URI-encoded before being placed in the query string.
     */
    fun getDeepLinkForFlexPass(): String? {
        return journeyWithFlexPassFuture?.let { journey ->
            journey.key?.let { journeyKey ->
                "${baseLinksProvider.getBaseLinksUrl()}${sharedPreferencesManager.getLanguage().lowercase()}/manage/journeys?pnr=${Uri.encode(bookingPnr)}&lastName=${Uri.encode(bookingLastName)}&searchType=FlyAhead&journeyKey=${Uri.encode(journeyKey.toString())}&fromChannel=vivaapp"
            }
        }
    }

    /**
     * The first journey whose scheduled UTC departure is strictly after now and which has an
     * enabled CHANGE_JOURNEYS_FLY_AHEAD rule.
     */
    val journeyWithFlexPassFuture: BookingJourney?
        get() {
            return getBookingFullResponse?.data?.journeys?.find { journey ->
                journey.departureDate.scheduledUtc.toDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .compareTo(Date()) > 0 && journey.rules?.any { bookingRule ->
                    bookingRule.type == BookingRuleType.CHANGE_JOURNEYS_FLY_AHEAD && bookingRule.isEnabled
                } ?: false
            }
        }

    private val journeyWitFlexPassCDMXFuture: Boolean
        get() {
            return getBookingFullResponse?.data?.journeys?.any { journey ->
                journey.departureDate.scheduledUtc.toDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").compareTo(
                    Date()
                ) > 0 && journey.rules?.any { bookingRule -> bookingRule.type == BookingRuleType.FLY_AHEAD_CDMX && bookingRule.isEnabled } ?: false
            }
                ?: false
        }

    val bookingPnr: String
        get() = getBookingFullResponse?.data?.pnr.orEmpty()

    /**
     * Prefers the response's own last name when it is not blank, then the first passenger's, then
     * the first contact's, and finally an empty string. A blank passenger name is used as it
     * stands, because only the first source is checked for blankness.
     */
    val bookingLastName: String
        get() = (getBookingFullResponse?.lastName?.takeIf(String::isNotBlank)
            ?: (getBookingFullResponse?.data?.passengers?.firstOrNull()?.lastName
                ?: getBookingFullResponse?.data?.contacts?.firstOrNull()?.lastName.orEmpty()).orEmpty())

    /**
     * Picks the MEX card when the CDMX Flex Pass applies and the generic card otherwise. It
     * returns null if no card has that title.
     */
    fun getCardFlexPassByRoute(): Carousel? {
        val titleJourney =
            if (isFlexPassCMDXEnabled) "FlexPass_Card_MEX" else "FlexPass_Card_Generic"
        return fetchFlexPassResponse?.cards?.firstOrNull { card ->
            card.title == titleJourney
        }
    }

    /**
     * Formats the deadline in the device's original time zone by switching the process-wide
     * default, then sets the default back to UTC. Any later formatting therefore sees UTC. With no
     * date it returns "-".
     */
    fun getDateForPendingReservationPayment(): String {
        TimeZone.setDefault(TimeZone.getTimeZone(sharedPreferencesManager.getOriginalDeviceTimeZone()))
        val date = (if (isPendingExternalPayment) getPaymentReferenceExpirationDate() else getBookingFullResponse?.data?.safeExpirationDate())?.toStringFormat("dd MMM yyyy, h:mm a")
            ?: "-"
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        return date.amPmToUppercase()
    }

    val isPendingExternalPayment: Boolean
        get() = getBookingFullResponse?.data?.payments?.any { payment -> payment.isExternalPaymentReferenceNeeded }
            ?: false

    /**
     * The adjustment is subtracted from the time left before expiration and the result is
     * truncated to whole hours. For example, with 30 hours left and a 2-hour adjustment, 28 > 24,
     * so the result is afterHours(24) from now. With 10 hours left, 8 ≥ 0, so the result is the
     * expiration moved 2 hours earlier. With 1 hour left, -1 < 0, so the raw expiration is kept.
     * Integer division makes -30 minutes count as 0 hours, which takes the middle branch.
     */
    private fun getPaymentReferenceExpirationDate(): Date {
        val expirationDate = getBookingFullResponse?.data?.safeExpirationDate() ?: Date()
        // A parse or decode failure, including one raised by the lazy configuration, turns into no
        // adjustment.
        val timeExpirationPaymentReference = try {
            getTimeAdjustExpirationDate()
        } catch (e: Exception) {
            0L
        }
        val totalDifference = expirationDate.time - Date().time - timeExpirationPaymentReference
        val differenceHours = totalDifference / ONE_HOUR_IN_MILLIS
        return when {
            differenceHours > HOURS_THRESHOLD -> Date().afterHours(HOURS_THRESHOLD)
            differenceHours >= 0 -> expirationDate.beforeHours((timeExpirationPaymentReference / ONE_HOUR_IN_MILLIS).toInt())
            else -> expirationDate
        }
    }

    /**
     * The configured "HH:mm:ss" text is parsed in UTC, and its millisecond time is used as a
     * duration. For example, a value worth two hours gives 7,200,000. A missing setting gives 0.
     */
    @Throws(ParseException::class)
    private fun getTimeAdjustExpirationDate(): Long =
        remoteConfiguration?.timeExpirationPaymentReference?.let { timeExpirationPaymentReference ->
            val timezoneUTC = TimeZone.getTimeZone("UTC")
            timeExpirationPaymentReference.toDateFormatWithTimeZone(
                pattern = "HH:mm:ss", timeZone = timezoneUTC
            )?.time
        } ?: 0L

    /** Adults, children and infants of the booking, in that order. */
    fun getPassengersCount(): Triple<Int, Int, Int> {
        val passengers = getBookingFullResponse?.data?.passengers.orEmpty()
        return Triple(
            passengers.count { it.type == PassengerType.ADT },
            passengers.count { it.type == PassengerType.CHD },
            passengers.count { it.type == PassengerType.INFT }
        )
    }

    /**
     * Keyed by item-group tag. A group without a tag is stored under the empty string, and a later
     * group with the same tag overwrites an earlier one.
     */
    private val imagesById = mutableMapOf<String, String>()

    /** The first image of the CMS item group tagged [id], once [keepImages] has been given it. */
    fun getImageUrlById(id: String): String? = imagesById[id]

    fun keepImages(itemGroups: List<ItemGroup>) {
        // Groups without media or without a URL on their first media item are skipped, so they
        // leave any earlier entry in place.
        itemGroups.forEach { group -> group.media?.firstOrNull()?.url?.let { imagesById[group.tag.orEmpty()] = it } }
    }

    val numberOfPassengers: Int
        get() = getBookingFullResponse?.data?.passengers?.size ?: 0

    fun getJourneys(): List<BookingJourney> {
        // Copies each journey so that setting showMoveFlightUpButton below does not touch the
        // journey objects held in the response.
        val journeys = getBookingFullResponse?.data?.journeys.orEmpty().toList().map { it.copy() }
        // Only the first journey with Flex Pass shows the move-flight-up button
        var isMoveFlightUpButtonSet = false
        // For example, with journeys A (no Flex Pass), B (Flex Pass) and C (Flex Pass), only B
        // gets the button.
        journeys.forEach { journeyItem ->
            if (journeyItem.hasJourneyFlexPassEnabled() && !isMoveFlightUpButtonSet) {
                isMoveFlightUpButtonSet = true
                journeyItem.showMoveFlightUpButton = true
            }
        }
        return journeys
    }

    /**
     * Takes the first future journey that allows seat, service or journey changes. It returns only
     * that journey's enabled rules of those three types, or an empty list if no journey qualifies.
     */
    val journeyRules: List<BookingRule>
        get() = getBookingFullResponse?.data?.journeys?.find {
            it.departureDate.scheduledUtc.toDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .isFutureDate() && (it.hasChangeSeatsEnabled || it.hasChangeServicesEnabled || it.hasChangeJourneysEnabled)
        }?.rules?.filter { rule -> (rule.type == BookingRuleType.CHANGE_SERVICES || rule.type == BookingRuleType.CHANGE_SEATS || rule.type == BookingRuleType.CHANGE_JOURNEYS) && rule.isEnabled }
            ?: emptyList()

    /**
     * The order is fixed, and FLEX_PASS is inserted before TUA only when a journey has Flex Pass.
     * The list therefore has six or seven entries.
     */
    fun getTripOptions(): List<TripDetailsButtonType> {
        val list = mutableListOf(
            TripDetailsButtonType.PASSENGERS,
            TripDetailsButtonType.SEATS,
            TripDetailsButtonType.LUGGAGE,
            TripDetailsButtonType.EXTRAS
        )
        if (isFlexPassEnabled) {
            list.add(TripDetailsButtonType.FLEX_PASS)
        }
        list.add(TripDetailsButtonType.TUA)
        list.add(TripDetailsButtonType.PAYMENT)
        return list
    }

    fun getFirstContact() = getBookingFullResponse?.data?.contacts?.firstOrNull()

    /**
     * Uses the first journey that has not yet arrived, or the last journey once all have arrived.
     * A card matches when both its origin and destination lists contain that journey's airport
     * code or country code. A card whose list is null never matches.
     */
    fun getAdditionalOptions(): List<Card> {
        val journeys = getBookingFullResponse?.data?.journeys
        val journeyToAdd = journeys?.firstOrNull { journeyItem -> journeyItem.arrivalDate.scheduledUtc.isFutureDateStr() }
            ?: journeys?.lastOrNull()
        return journeyToAdd?.let {
            fetchAdditionalOptionsResponse?.cards?.filter { card ->
                card.origin?.any { it == journeyToAdd.origin.code || it == journeyToAdd.origin.countryCode } == true && card.destination?.any { it == journeyToAdd.destination.code || it == journeyToAdd.destination.countryCode } == true
            }.orEmpty()
        } ?: emptyList()
    }

    /**
     * Both the route check and the maintenance switch must be true. A missing maintenance response
     * counts as disabled.
     */
    val validateZeroRateAIFA: Boolean
        get() = isAFlightToOrFromAIFA() && enableZeroRateAIFA()

    private fun enableZeroRateAIFA() = fetchMaintenanceResponse?.maintenanceCatalog?.enableZeroRateAIFA ?: false

    private fun isAFlightToOrFromAIFA(): Boolean {
        return getBookingFullResponse?.data?.journeys?.any { journey -> journey.origin.code == AIFA_AIRPORT_CODE || journey.destination.code == AIFA_AIRPORT_CODE } ?: false
    }

    /**
     * Fetches the logo media item in the background and stores its first URL. On failure the URL
     * stays empty.
     */
    private fun getImageZeroRateAIFA() {
        viewModelScope.launch(Dispatchers.IO) {
            params.fetchMediaItemsUseCase.run(arrayOf(AIFA_PASS_LOGO_MOBILE)).also { mediaItem ->
                mediaItem.onRight { response ->
                    urlImageZeroRateAIFA = response.mediaItems.firstOrNull()?.url.orEmpty()
                }
            }
        }
    }

    /** Set by the bundle chooser when the trip's bundle was changed; the details then reload. */
    var onChangeBundle: LiveData<SingleEvent<Boolean>>? = null

    fun isAnyBookingJourneyOperatedByPartner(): Boolean =
        getBookingFullResponse?.data?.journeys.orEmpty().any { it.isAnySegmentOperatedByPartner() }

    /**
     * A message without a call-to-action URL clears the value to empty.
     */
    fun setUrlZeroRateAIFA(message: Message) {
        urlZeroRateAIFA = message.callToAction?.url?.toString().orEmpty()
    }

    companion object {
        private const val AIFA_AIRPORT_CODE = "NLU"
        private const val AIFA_PASS_LOGO_MOBILE = "AIFA-PASS-LOGO-MOBILE"
        private const val HOURS_THRESHOLD = 24
        /**
         * 3,600,000 milliseconds. Dividing a Long difference by it truncates toward zero.
         */
        private const val ONE_HOUR_IN_MILLIS = 60 * 60 * 1000
    }
}
