/*
 * Binds one booking journey into a trip-details journey row and wires its actions. The adapter
 * calls bind with a journey, its position and shared adapter data. initValues first copies what
 * the row needs into the holder's fields. The rest of bind fills dates, times, route codes, flight
 * numbers, the stop description and the move-up button, then calls helper functions for flight
 * status, segments, cancellation, delay alerts and operated-by details, several of which receive
 * the holder itself. Those helpers read the holder's public fields, so initValues must run before
 * them.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormatCapitalize
import com.pellavan.app.extension.toTimeFormat
import com.pellavan.app.resources.presentation.extensions.setUpSupportText
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.tripDetails.databinding.TripDetailsJourneyBinding
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.model.JourneysAdapterData
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils.setUpAlertDelayByIrop
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils.setUpOperatedBy
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils.setUpFlightStatus
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils.setUpSegments
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils.setUpCopies
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils.setUpShowOrHideDetails
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils.showCanceledView
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils.hideCancelledView

import java.util.Date

import kotlinx.coroutines.Job

import org.koin.core.component.KoinComponent

/**
 * Built only through from(parent), and reused by the RecyclerView, so every bind overwrites the
 * fields below with the new journey's values.
 */
class JourneysViewHolder(
    val binding: TripDetailsJourneyBinding
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The copy strings from here down are public for the journey helpers, but initValues never
     * assigns these lateinit copies, so they must be set elsewhere before use or reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var morningCopy: String
    lateinit var nextDayArrivalCopy: String
    lateinit var terminalCopy: String
    lateinit var operatedByCopy: String
    lateinit var carrierVHCopy: String
    lateinit var carrierG4Copy: String
    lateinit var copies: List<Copy>
    lateinit var images: List<ItemGroup>
    private lateinit var airport: String
    lateinit var travelType: TravelType
    private lateinit var flightNumbersSegments: List<String>
    private lateinit var originCityShort: String
    private lateinit var arrivalCityShort: String
    private lateinit var departureSchedule: Date
    lateinit var departureScheduleUtc: Date
    lateinit var arrivalScheduleUtc: Date
    private lateinit var arrivalSchedule: Date

    lateinit var lifecycleScope: LifecycleCoroutineScope

    /**
     * Stays 0 until bind copies the adapter's value in.
     */
    var minTimeToShowEstimatedTime: Long = 0
    lateinit var layoverSamePlaneCopy: String
    lateinit var waitingForOtherPlaneCopy: String
    lateinit var travelAlertTJX: String
    /**
     * Null when the adapter data holds no flight-status pair whose key matches this journey.
     */
    var segmentFlightStatus: Segment? = null
    var originalDeviceTimeZone: String = ""
    var isLoadingFlightStatus: Boolean = false

    lateinit var callAddJob: (Job) -> Unit
    lateinit var onCheckInButtonRowClick: (String) -> Unit
    lateinit var onBoardingPassClick: (String) -> Unit

    var journeyStops: Int = 0
    /**
     * Nullable, so a move-up tap with no listener supplied does nothing.
     */
    private var flexPassClickListener: (() -> Unit)? = null
    lateinit var notificationSubscriptions: List<SubscriptionsData>
    var index: Int = 0
    lateinit var messages: List<Message>

    var onSelectedStatus: ((BookingJourney) -> Unit)? = null

    var showDetails: Boolean = false
    lateinit var bookingJourney: BookingJourney

    var passengersCount: Int = 0

    var logoPartner: String? = null

    lateinit var didTapCompletePayment: () -> Unit

    lateinit var checkInRestrictionAction: (String) -> Unit

    lateinit var executeBookingFull: (NextActionBookingFull) -> Unit

    fun bind(
        journey: BookingJourney,
        index: Int,
        adapterData: JourneysAdapterData
    ) = with(binding) {
        // Must come first: every later step reads fields that initValues assigns, and on a reused
        // holder they would otherwise still hold the previous journey's values.
        initValues(journey, index, adapterData)
        setUpCopies()
        processMoveFlightUpButton(binding)
        // The weekday, day and month name of the local scheduled departure, passed through the
        // project's capitalizing formatter.
        tripDetailsJourneyTvDate.text = departureSchedule.toStringFormatCapitalize("EEEE, dd MMMM")
        tripDetailsJourneyTvDestination.text = bookingJourney.shorNameOrCode
        tripDetailsJourneyIncludeAirport.setUpSupportText(arrivalCityShort, airport)
        // Only segments kept by the TJX filter in initValues appear, so two kept segments numbered
        // A1 and B2 show as "A1, B2".
        tripDetailsJourneyTvFlightsNumbers.text = flightNumbersSegments.joinToString(", ")
        // The "h:mm aa" pattern gives 12-hour times with an AM/PM marker.
        tripDetailsJourneyTvDepartureHour.text = departureSchedule.toTimeFormat("h:mm aa")
        tripDetailsJourneyTvArrivalHour.text = arrivalSchedule.toTimeFormat("h:mm aa")
        validateStops()
        tripDetailsJourneyTvOriginCityShort.text = originCityShort
        tripDetailsJourneyTvArrivalCityShort.text = arrivalCityShort

        // The cancelled layout needs both a cancelled flight and a cancel IROP flag; a cancelled
        // journey without the flag still goes through the normal flight-status setup.
        if (bookingJourney.isFlightCanceled() && bookingJourney.hasCancelIrop) {
            showCanceledView()
        } else {
            hideCancelledView()
            setUpFlightStatus(this@JourneysViewHolder)
        }
        setUpItinerary()
        setUpAlertDelayByIrop(
            binding,
            journey,
            adapterData,
            messages
        )
        setUpOperatedBy(
            this@JourneysViewHolder,
            journey,
            adapterData.logoPartner
        )
    }

    /**
     * Segments are laid out before the show/hide details control is set up.
     */
    private fun setUpItinerary() {
        setUpSegments(
            this
        )
        setUpShowOrHideDetails()
    }


    companion object {

        /**
         * Station code compared against journey, segment and leg origins and destinations to pick
         * the TJX-specific layover and flight-number handling.
         */
        const val TJX = "TJX"

        fun from(parent: ViewGroup): JourneysViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = TripDetailsJourneyBinding.inflate(inflater, parent, false)
            return JourneysViewHolder(binding)
        }
    }

    private fun TripDetailsJourneyBinding.validateStops() {
        val layoverText = getLayover(bookingJourney)
        // The description is written and made visible only when there is layover text, and
        // hidden otherwise.
        layoverText?.let {
            tripDetailsJourneyTvSegmentDescription.text = getLayover(bookingJourney)
            tripDetailsJourneyTvSegmentDescription.visible()
        }
        tripDetailsJourneyTvSegmentDescription.isVisible(layoverText != null)
    }

    // Text describing the stop of the journey, or null when there is nothing to show
    private fun getLayover(journey: BookingJourney): String? {
        // Cached for the second branch below; the first branch repeats the same test and adds the
        // two-stop condition.
        val hasTJXSegments = journey.isTJX().and(journey.travelType == TravelType.DIRECT)
        // Branch order matters: both TJX direct cases must be tested before the plain DIRECT
        // branch, which would otherwise catch them, and any travel type other than DIRECT or
        // CONNECTING yields null, hiding the description.
        return if (
            journey.isTJX()
                .and(journey.travelType == TravelType.DIRECT)
                .and(journey.stops == 2)
        ) {
            getLayoverByTjx(journey = journey)
        } else if (hasTJXSegments) {
            // The origin code of the last leg of the first segment, or null when there is no
            // segment, no leg or no code.
            journey.segments.firstOrNull()?.legs?.lastOrNull()?.origin?.code
        } else if (journey.travelType == TravelType.DIRECT) {
            copies.setCopyByTag(
                "BOOKER_LABEL_FLY-THROUGH"
            )
        } else if (journey.travelType == TravelType.CONNECTING) {
            // For a connecting journey whose last segment departs from ABC, the layover copy is
            // filled with "1" and "(ABC)"; with no segments the code is empty and "()" is
            // inserted.
            getLayoverCopy(
                iataCode = journey.segments.lastOrNull()
                    ?.origin
                    ?.code
                    .orEmpty()
            )
        } else {
            null
        }
    }

    /**
     * Picks the second leg of the first segment: its destination when the journey starts at TJX,
     * otherwise its origin; a missing second leg yields an empty code.
     */
    private fun getLayoverByTjx(journey: BookingJourney): String {
        return getLayoverCopy(
            iataCode = if (journey.origin.code == TJX) {
                journey.segments.firstOrNull()?.legs?.getOrNull(1)?.destination?.code
                    .orEmpty()
            } else {
                journey.segments.firstOrNull()?.legs?.getOrNull(1)?.origin?.code
                    .orEmpty()
            }
        )
    }

    /**
     * The stop count inserted is always "1", and the code is wrapped in parentheses before
     * replacing the placeholder.
     */
    private fun getLayoverCopy(iataCode: String) = copies.setCopyByTag(
        "GLOBAL_LABEL_NUMBER-LAYOVER"
    ).replace(
        "%%number%%",
        "1"
    ).replace(
        "%%IATA code%%",
        "($iataCode)"
    )

    private fun processMoveFlightUpButton(binding: TripDetailsJourneyBinding) = with(binding) {
        with(tripDetailsJourneyBtnMoveFlightUp) {
            text = copies.setCopyByTag(
                "BOOKER_ACTION_FLEXPASS_MOVE-UP"
            )

            // Shown only when the journey flags the move-up button.
            isVisible(bookingJourney.showMoveFlightUpButton)

            // The lambda reads flexPassClickListener at tap time, so a rebind with new adapter
            // data changes which callback fires.
            setOnSafeClickListener {
                flexPassClickListener?.invoke()
            }
        }
    }

    private fun initValues(
        journey: BookingJourney,
        index: Int,
        data: JourneysAdapterData,
    ) {
        bookingJourney = journey
        copies = data.copies
        images = data.images
        messages = data.messages
        // Local times are parsed without seconds, while the UTC values use a pattern with seconds
        // and a literal Z.
        departureSchedule = journey.departureDate.scheduled
            .toDateFormat("yyyy-MM-dd'T'HH:mm")
        departureScheduleUtc = journey.departureDate.scheduledUtc
            .toDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        arrivalSchedule = journey.arrivalDate.scheduled
            .toDateFormat(
                "yyyy-MM-dd'T'HH:mm"
            )
        arrivalScheduleUtc = journey.arrivalDate.scheduledUtc
            .toDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
        // Keep only segments having at least one leg that neither starts nor ends at TJX
        flightNumbersSegments = journey.segments.filter { segment ->
            segment.legs.orEmpty().any { leg ->
                leg.destination?.code != TJX && leg.origin?.code != TJX
            }
        }.map { segment ->
            segment.flightNumber.orEmpty()
        }
        airport = journey.destination.contentfulStation?.supportText.orEmpty()
        journeyStops = journey.stops
        originCityShort = journey.origin.code.orEmpty()
        arrivalCityShort = journey.destination.code.orEmpty()
        // find returns the first pair whose key equals the journey's key, so a duplicate entry
        // after it is ignored.
        segmentFlightStatus = data
            .segmentsFlightStatus
            .find {
                it.first == journey.key
            }?.second
        originalDeviceTimeZone = data.originalDeviceTimeZone
        travelType = journey.travelType
        minTimeToShowEstimatedTime = data.minTimeToShowEstimatedTime
        lifecycleScope = data.lifecycleScope
        notificationSubscriptions = data.notificationSubscriptions
        callAddJob = data.callAddJob
        onCheckInButtonRowClick = data.onCheckInButtonRowClick
        onBoardingPassClick = data.onBoardingPassClick
        passengersCount = data.passengersCount
        this.index = index
        didTapCompletePayment = data.didTapCompletePayment
        checkInRestrictionAction = data.checkInRestrictionAction
        executeBookingFull = data.executeBookingFull
        isLoadingFlightStatus = data.isLoadingFlightStatus
        flexPassClickListener = data.flexPassClickListener
        onSelectedStatus = data.onSelectedStatus
        logoPartner = data.logoPartner
    }
}
