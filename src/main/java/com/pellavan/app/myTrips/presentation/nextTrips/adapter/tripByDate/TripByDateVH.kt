/*
 * Binds one booking to a card in the upcoming-trips list, showing its PNR, destination, date
 * range, a check-in status button or text line, and delay and cancel alerts. bindTrip fills the
 * header, then validateTrip picks at most one journey for the status area, and setUpIropAlerts
 * runs last so a high-impact journey can hide that button. getCheckInStatusType turns the journey
 * data into a status, showButtonStatus draws it, and reloadCheckInStatus rebuilds it every minute
 * while checkInitTimer holds. Two fields, isButtonStatusValidated and reloadJob, carry state
 * between calls and are reset at the start of each validateTrip.
 */
package com.pellavan.app.myTrips.presentation.nextTrips.adapter.tripByDate

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.pellavan.app.androidExtensions.date.rangeDateWithPassengerCountToStringFormat
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships
import com.pellavan.app.enumerations.presentation.DestinationType
import com.pellavan.app.enumerations.presentation.CheckInButtonStatus
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.enumerations.presentation.IropStatusType
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.enumerations.presentation.SegmentStatus
import com.pellavan.app.enumerations.presentation.StatusDetailCode
import com.pellavan.app.extension.afterHours
import com.pellavan.app.extension.currentLocalDate
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.myTrips.databinding.ItemNextTripBinding
import com.pellavan.app.myTrips.presentation.nextTrips.adapter.model.NextTripsAdapterActions
import com.pellavan.app.resources.presentation.ui_extensions.checkInitTimer
import com.pellavan.app.resources.presentation.ui_extensions.getCheckInStatusType
import com.pellavan.app.resources.presentation.ui_extensions.setBoardingPassStyle
import com.pellavan.app.resources.presentation.ui_extensions.setOrangeStatusStyle
import com.pellavan.app.resources.presentation.ui_extensions.setupButtonStatusFlat
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Local date-time pattern with no zone, used to parse the departureDate strings. The UTC fields
 * are parsed with toDateFormat's own default instead.
 */
private const val DATE_FORMAT_YEAR = "yyyy-MM-dd'T'HH:mm:ss"
/**
 * One minute in milliseconds, the wait between re-evaluations of the check-in status.
 */
private const val MILLIS_MINUTE = 60_000L

/**
 * The constructor is private, so holders are built through from() with a freshly inflated binding.
 */
class TripByDateVH private constructor(
    private val binding: ItemNextTripBinding
): RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * Set once a status has been shown; validateDate then turns false, so only the first
     * qualifying journey in validateTrip gets a button. Cleared at the start of each
     * validateTrip, as a recycled holder is bound to another trip. The one-minute re-run calls
     * setupSyncButtonStatus directly and is not blocked by this flag.
     */
    private var isButtonStatusValidated = false
    /**
     * Timer for the pending one-minute refresh of the current trip, cancelled on the next bind so
     * an old trip's refresh cannot redraw this recycled view.
     */
    private var reloadJob: Job? = null
    /**
     * Read only in setUpButtonPayTUA, for the device time zone used to decide what counts as
     * today.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    /**
     * The header is taken from the first journey only. If there are no journeys, the PNR is still
     * set but the destination, image and dates keep whatever the view last showed.
     */
    fun bindTrip(
        trip: BookingWithJourney,
        copies: List<Copy>,
        messages: List<Message>,
        defaultImageUrl: String?,
        actionsSet: NextTripsAdapterActions
    ) = with(binding) {
        itemNextTripTvPnr.text = trip.booking.pnr
        // Only the first destination of type DESTINATION is used, and a random gallery image is
        // picked on every bind. With no gallery, defaultImageUrl is used, and that may be null.
        trip.journeys.firstOrNull()?.let { journey ->
            journey.destinations.firstOrNull { it.destination.destinationType == DestinationType.DESTINATION }?.let { destination ->
                setStationUrl(destination.station?.imageGallery?.randomOrNull() ?: defaultImageUrl)
                itemNextTripTvDestination.text = destination.station?.shortName ?: destination.destination.code
            }
            // The range runs from the first journey's departure to the latest departure of any
            // journey. For example, an outbound on the 3rd and a return on the 10th give 3rd to
            // 10th. The fallback to the first journey applies only when no maximum is found.
            val maxDepartureDateJourney = trip.journeys.maxByOrNull { it.journey.departureDate }
            val lastDepartureDate = maxDepartureDateJourney?.journey?.departureDate?.toDateFormat(DATE_FORMAT_YEAR) ?: journey.journey.departureDate.toDateFormat(DATE_FORMAT_YEAR)
            itemNextTripActvDate.text = rangeDateWithPassengerCountToStringFormat(root.context, journey.journey.departureDate.toDateFormat(DATE_FORMAT_YEAR), lastDepartureDate, trip.booking.passengerCount.toString())
        }
        // validateTrip runs before setUpIropAlerts, so the alert step can still hide a check-in
        // button shown here.
        validateTrip(trip, copies, actionsSet)

        itemNextTripCv.setOnSafeClickListener {
            actionsSet.onTripRowClick(trip, NextActionBookingFull.TRIP_DETAILS)
        }
        setUpIropAlerts(trip, messages)
    }

    private fun validateTrip(
        trip: BookingWithJourney,
        copies: List<Copy>,
        actionsSet: NextTripsAdapterActions
    ) {
        // Hidden first so a recycled view keeps no button from its previous trip when no journey
        // qualifies, and enabled again after a flat (disabled) status of that trip.
        binding.itemNextTripBtnCheckIn.gone()
        binding.itemNextTripBtnCheckIn.isEnabled = true
        binding.itemNextTripLlCheckIn.gone()
        isButtonStatusValidated = false
        reloadJob?.cancel()
        // A status is offered if at least one segment of the trip is not cancelled, or if the
        // nearest future journey is not cancelled. When no future journey is found, the second
        // check yields true.
        if (isTripNoCanceled(trip.journeys) || isStatusFutureJourneyNoCanceled(trip)) {
            trip.journeys.forEach { journey ->
                if (!journey.hideStatusButton() && validateDate(journey.journey.departureDateUtc.toDateFormat())) {
                    setupSyncButtonStatus(journey, copies, trip, actionsSet)
                }
            }
        }
    }

    /**
     * A null result (no future journey, or an API level below 26) compares unequal to CANCELED and
     * so returns true.
     */
    private fun isStatusFutureJourneyNoCanceled(trip: BookingWithJourney): Boolean {
        val nearestFlight = findNearestFutureFlight(trip)
        return nearestFlight?.journey?.iropStatus != IropStatusType.CANCELED
    }

    /**
     * Returns the journey with the earliest departure from the start of today onwards, keeping the
     * first journey on ties. On API levels below 26 it returns null.
     */
    private fun findNearestFutureFlight(trip: BookingWithJourney): JourneyWithRelationships? {
        var nearestFlight: JourneyWithRelationships? = null
        var shortestDiff = Long.MAX_VALUE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            trip.journeys.forEach { flight ->
                val departureDate = flight.journey.departureDate.toDateFormat(DATE_FORMAT_YEAR)
                // Midnight of today's date, taken as UTC, so a journey departing earlier today
                // still counts as today.
                val now = LocalDate.now().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
                val tuaDate = departureDate.time

                val isFutureOrToday = now <= tuaDate
                // The value subtracted is the same for every journey in one pass, so ordering by
                // this difference ranks journeys by departure time.
                val timeDifference = departureDate.time - LocalDate.now().toEpochDay()

                // Check para encontrar el vuelo más cercano
                if (isFutureOrToday && timeDifference < shortestDiff) {
                    shortestDiff = timeDifference
                    nearestFlight = flight
                }
            }
        }

        return nearestFlight
    }

    /**
     * True while the current time is not after departureDateUtc.afterHours(8), and no journey has
     * been shown yet in this bind.
     */
    private fun validateDate(departureDateUtc: Date): Boolean {
        val currentDate = Date()
        val after = currentDate.compareTo(departureDateUtc.afterHours(8)) <= 0
        return after && !isButtonStatusValidated
    }

    /**
     * Derives the status for one journey, draws it, and may schedule its own re-run. This method
     * is also the entry point of the one-minute refresh, which bypasses validateDate.
     */
    private fun setupSyncButtonStatus(
        journey: JourneyWithRelationships,
        copies: List<Copy>,
        trip: BookingWithJourney,
        actionsSet: NextTripsAdapterActions
    ) {
        val journeyStatus = journey.journey.tua.status
        // Only the first check-in detail code is considered. UNKNOWN is used when the journey has
        // no check-in data or no details.
        val journeyStatusDetailCode = journey.checkInEntity?.details?.firstOrNull()?.code ?: StatusDetailCode.UNKNOWN
        val opentimeUtc = journey.checkInEntity?.checkIn?.checkInOpenTimeUtc?.toDateFormat()
        // A journey with a stored pass (some of its passengers checked in) offers the passes; trip details still
        // offers the check-in of the others while the journey is open.
        val checkInStatus = if (trip.boardingPasses.any { it.journeyKey == journey.journey.key }) CheckInStatusType.CHECKED_IN else journey.checkInEntity?.checkIn?.status
        // The copy tagged PROFILE_LABEL_APP_TIME-CHECKIN is passed into getCheckInStatusType
        // alongside the opening time, so editing that copy can change which status is chosen.
        val timeAppGlobal = setCopyByTag(copies, "PROFILE_LABEL_APP_TIME-CHECKIN")
        val checkInButtonStatus = getCheckInStatusType(journeyStatus, journeyStatusDetailCode, opentimeUtc, checkInStatus, timeAppGlobal)

        val nextButton = binding.itemNextTripBtnCheckIn
        nextButton.showButtonStatus(checkInButtonStatus, journey, copies, trip, actionsSet)
        reloadCheckInStatus(checkInButtonStatus, trip, journey, copies, actionsSet)
    }

    /**
     * Asks the owner for fresh data once the opening time has passed, and keeps the displayed
     * status current while the status is timer-driven.
     */
    private fun reloadCheckInStatus(
        buttonStatusInitial: CheckInButtonStatus,
        trip: BookingWithJourney,
        journey: JourneyWithRelationships,
        copies: List<Copy>,
        actionsSet: NextTripsAdapterActions
    ) {
        // A negative interval on OpenAt means the opening moment is already behind, so the owner
        // reloads this trip instead of waiting for the next tick.
        if (buttonStatusInitial is CheckInButtonStatus.OpenAt && buttonStatusInitial.timeInterval < 0) {
            actionsSet.onRefreshByChangeStatus(trip)
        }
        // Each re-run goes through here again, so the status is rebuilt every minute for as long
        // as checkInitTimer returns true. The delay runs off the main thread and the view work
        // switches back to Main. The job is handed to callAddJob, and this holder keeps it too, to
        // cancel it when bound to another trip.
        if (buttonStatusInitial.checkInitTimer()) {
            // Re-evaluates the button status after one minute
            val job = CoroutineScope(Dispatchers.IO).launch {
                delay(MILLIS_MINUTE)
                withContext(Dispatchers.Main) {
                    setupSyncButtonStatus(journey, copies, trip, actionsSet)
                }
            }
            reloadJob = job
            actionsSet.callAddJob(job)
        }
    }

    /**
     * Maps each status to either the button (setButtonText) or the text line (setTextViewText).
     * Any status without its own branch hides the button.
     */
    private fun MaterialButton.showButtonStatus(
        buttonStatus: CheckInButtonStatus,
        journey: JourneyWithRelationships,
        copies: List<Copy>,
        trip: BookingWithJourney,
        actionsSet: NextTripsAdapterActions
    ) {
        Calendar.getInstance().time = journey.journey.departureDateUtc.toDateFormat()
        // Both the boarding-pass branch and the payment branch choose copy by passenger count or
        // action. The CheckIn branch removes any click listener left from an earlier status of a
        // recycled view.
        when (buttonStatus) {
            is CheckInButtonStatus.BoardingPass -> {
                setButtonText(setCopyByTag(copies, if (trip.booking.passengerCount > 1) "GLOBAL_LABEL_BOARDING-PASSES" else "APP_ACTION_BOARDING-PASS"))
                setBoardingPassStyle()
                setOnSafeClickListener { actionsSet.onTripRowClick(trip, NextActionBookingFull.BOARDING_PASS) }
            }
            is CheckInButtonStatus.CheckIn -> {
                setOrangeStatusStyle()
                setOnClickListener(null)
                setButtonText("${setCopyByTag(copies, "APP_LABEL_CHECK-IN")} ${buttonStatus.status}")
            }
            is CheckInButtonStatus.OpenAt -> setTextViewText(buttonStatus.timeIntervalStr)
            is CheckInButtonStatus.Open -> {
                setOrangeStatusStyle()
                setButtonText("${setCopyByTag(copies, "APP_LABEL_CHECK-IN")} ${getOriginAndDestinationCode(journey)}")
                setOnSafeClickListener { actionsSet.onTripRowClick(trip, NextActionBookingFull.CHECK_IN) }
            }
            is CheckInButtonStatus.TooLate -> {
                setupButtonStatusFlat(
                    date = journey.journey.arrivalDateUtc.toDateFormat(),
                    copy = setCopyByTag(copies, "GLOBAL_LABEL_CHECKIN-TIME-END")
                )
            }
            is CheckInButtonStatus.TUA -> setUpButtonPayTUA(journey, copies, trip, actionsSet.onTripRowClick)
            is CheckInButtonStatus.Blocked -> setTextViewText(setCopyByTag(copies, "APP_LABEL_CHECK-IN-NOT-AVAILABLE"))
            is CheckInButtonStatus.PendingPayment -> {
                setOrangeStatusStyle()
                setOnSafeClickListener { actionsSet.onCompletePayment(trip) }
                setButtonText(setCopyByTag(copies, "APP_ACTION_COMPLETE-PAYMENT"))
            }
            else -> gone()
        }
        // The flag is set for every status, including the hidden case, so one journey ends the
        // search even when nothing is shown.
        isButtonStatusValidated = true
    }

    /**
     * Joins the first segment's origin and the last segment's destination, such as MEX and CUN
     * giving "MEX-CUN". A missing segment leaves that side empty, as in "-CUN".
     */
    private fun getOriginAndDestinationCode(journey: JourneyWithRelationships): String {
        val originAirpCode = journey.segments.firstOrNull()?.segment?.originIataCode ?: ""
        val destinationAirportCode = journey.segments.lastOrNull()?.segment?.destinationIataCode ?: ""
        return "$originAirpCode-$destinationAirportCode"
    }

    /**
     * Shows the plain text line used by the OpenAt and Blocked statuses. The text line is hidden
     * at the start of each validateTrip.
     */
    private fun setTextViewText(journeyStatusText: String) = binding.apply {
        itemNextTripLlCheckIn.visible()
        itemNextTripTvCheckIn.text = journeyStatusText
    }

    /**
     * Makes the check-in button visible as well as setting its text, so branches that draw the
     * button must call this.
     */
    private fun setButtonText(journeyStatusText: String) = binding.apply {
        itemNextTripBtnCheckIn.visible()
        itemNextTripBtnCheckIn.text = journeyStatusText
    }

    /**
     * The TUA status offers payment only while the departure is not before the current time in the
     * device's original time zone. After that, it shows a flat counter message built from the
     * arrival time.
     */
    private fun MaterialButton.setUpButtonPayTUA(
        journey: JourneyWithRelationships,
        copies: List<Copy>,
        trip: BookingWithJourney,
        onTuaButtonClick: (BookingWithJourney, NextActionBookingFull) -> Unit
    ) {
        val dateFormat = journey.journey.departureDate.toDateFormat(DATE_FORMAT_YEAR)
        val currentDate = currentLocalDate(sharedPreferencesManager.originalDeviceTimeZone)
        // Compares full timestamps, not calendar days, despite the variable's name.
        val isDepartureDateAfterToday = dateFormat >= currentDate

        if (isDepartureDateAfterToday) {
            setOrangeStatusStyle()
            setButtonText(setCopyByTag(copies, "PROFILE_ACTION_PAY-TUA"))
            setOnSafeClickListener {
                onTuaButtonClick(trip, NextActionBookingFull.TUA)
            }
        } else {
            setupButtonStatusFlat(
                date = journey.journey.arrivalDateUtc.toDateFormat(),
                copy = setCopyByTag(copies, "MANAGE_LABEL_COUNTER-MESSAGE")
            )
        }
    }

    /**
     * True when at least one segment is not cancelled. For example, 3 segments with 2 cancelled
     * gives 2 < 3, which is true. A trip with no segments gives 0 < 0, which is false.
     */
    private fun isTripNoCanceled(journeys: List<JourneyWithRelationships>): Boolean {
        val listSegments = journeys.flatMap { it.segments }
        val seatNoCanceled = listSegments.count { it.segment.status == SegmentStatus.CANCELED }
        return seatNoCanceled < listSegments.size
    }

    /**
     * Each alert is shown if any journey carries that IROP flag. The alert texts are set even when
     * the alerts are hidden.
     */
    private fun setUpIropAlerts(trip: BookingWithJourney, messages: List<Message>) = with(binding) {
        val showDelayAlert = trip.journeys.any { it.hasDelayIrop }
        itemNextTripIAlertDelay.root.visibility = if (showDelayAlert) View.VISIBLE else View.GONE
        itemNextTripIAlertDelay.alertDelayIropTvAlert.text = setMessageByTag(messages, "APP_ALERT_SR_DELAY-MYTRIPS")
        // Hides a button that validateTrip may have just shown, which is why this step runs after
        // it.
        if (trip.journeys.any { it.hasHighImpact }) {
            itemNextTripBtnCheckIn.gone()
        }
        itemNextTripIAlertCancel.root.visibility = if (trip.journeys.any { it.hasCancelIrop }) View.VISIBLE else View.GONE
        itemNextTripIAlertCancel.alertCancelIropTvAlert.text = setMessageByTag(messages, "APP_ALERT_SR_CANCELLED-MYTRIPS")
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView adds the view itself.
         */
        fun from(parent: ViewGroup): TripByDateVH {
            val binding = ItemNextTripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TripByDateVH(binding)
        }
    }
}
