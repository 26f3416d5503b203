/*
 * Binds the home screen's upcoming-trip card from a SetUpUpcomingFlightCardParams and fills the
 * contracted-extras shortcut list on HomeFragment. setUpUpcomingFlightCard fills the route, image,
 * dates and layovers. It then calls setUpButtonCheckIn, which always applies the cancelled state
 * first and stops there when the journey has a cancel IROP. Otherwise setupSyncButtonStatus
 * computes a CheckInButtonStatus and styles the button from it, and reloadCheckInStatus may
 * schedule a one-minute coroutine that runs the same evaluation again, passing each Job to
 * callAddJob. showAlertDelayByIrop runs last, so it can hide the button for high-impact journeys
 * after the other steps have shown it.
 */
package com.pellavan.app.home.presentation.mainFragment.sections.upcomingTrip

import android.content.Context
import android.view.View
import com.google.android.material.button.MaterialButton
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setUpScales
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships
import com.pellavan.app.enumerations.presentation.CheckInButtonStatus
import com.pellavan.app.enumerations.presentation.DestinationType
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.enumerations.presentation.StatusDetailCode
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.extension.toTimeFormat
import com.pellavan.app.home.presentation.mainFragment.HomeFragment
import com.pellavan.app.home.presentation.mainFragment.sections.upcomingTrip.model.SetUpUpcomingFlightCardParams
import com.pellavan.app.home.presentation.model.TripActionType
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.navigation.links.WebDeepLinks
import com.pellavan.app.newContentful.domain.models.CustomExtraCard
import com.pellavan.app.resources.databinding.ItemFlightBinding
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import com.pellavan.app.resources.presentation.common.model.GenericImageViewModel
import com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartnerModel
import com.pellavan.app.resources.presentation.ui_extensions.checkInitTimer
import com.pellavan.app.resources.presentation.ui_extensions.getCheckInStatusType
import com.pellavan.app.resources.presentation.ui_extensions.setBoardingPassStyle
import com.pellavan.app.resources.presentation.ui_extensions.setDisableStyle
import com.pellavan.app.resources.presentation.ui_extensions.setOrangeStatusStyle
import com.pellavan.app.resources.presentation.ui_extensions.setupButtonStatusFlat
import com.pellavan.app.tripDetails.presentation.util.navigateToTripDetailsExtras
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Start index for the sublist of contracted services shown on the home card.
 */
private const val INIT = 0
/**
 * Number of services shown before "view more" when the maintenance catalog gives no
 * servicesViewInHome value.
 */
private const val NUMBER_DEFAULT_LIST = 3
/**
 * Station code compared against both origin and destination to set isTjx for the layover label.
 */
private const val TJX = "TJX"

fun ItemFlightBinding.setUpUpcomingFlightCard(
    setUpUpcomingFlightCardParams: SetUpUpcomingFlightCardParams
) {
    // First destination entry typed DESTINATION; it is null when none exists, and every use below
    // then falls back.
    val station = setUpUpcomingFlightCardParams.upcomingJourney.destinations
        .firstOrNull { it.destination.destinationType == DestinationType.DESTINATION }
    val stationOrigin = setUpUpcomingFlightCardParams.upcomingJourney.destinations
        .firstOrNull { it.destination.destinationType == DestinationType.ORIGIN }

    // Picks a random gallery image on each bind, so rebinding the same trip can show a different
    // picture; randomOrNull gives null for an empty gallery, which falls back to defaultImage.
    itemFlightIv.loadImageFromUrl(
        station?.station?.imageGallery?.randomOrNull() ?: setUpUpcomingFlightCardParams.defaultImage
    )
    // Falls back from the station short name to the destination code, then to an empty string.
    itemFlightTvDestinationTrip.text = station?.station?.shortName
        ?: station?.destination?.code
        ?: ""
    itemFlightTvPnr.text = setUpUpcomingFlightCardParams.upcomingJourney.booking.pnr
    itemFlightTvOrigin.text = stationOrigin?.destination?.code
    itemFlightTvDestination.text = station?.destination?.code

    // The raw departure string is parsed and combined with the passenger count in
    // dateWithPassengerCountToStringFormat.
    itemFlightTvDateTrip.text = setUpUpcomingFlightCardParams.upcomingJourney.journey.departureDate
        .dateWithPassengerCountToStringFormat(
            root.context,
            setUpUpcomingFlightCardParams.upcomingJourney.booking.passengerCount.toString()
        )
    itemFlightTvStartHourTrip.text =
        setUpUpcomingFlightCardParams.upcomingJourney.journey.departureDate.toTimeFormat()
    itemFlightTvEndHourTrip.text =
        setUpUpcomingFlightCardParams.upcomingJourney.journey.arrivalDate.toTimeFormat()

    // Layovers are shown only for multi-segment journeys; three segments give countSegments 2, and
    // codeIATA is the first segment's destination, i.e. the first stop.
    if (setUpUpcomingFlightCardParams.upcomingJourney.segments.size > 1) {
        itemFlightTvScale.setUpScales(
            travelType = TravelType.CONNECTING,
            countSegments = setUpUpcomingFlightCardParams.upcomingJourney.segments.size - 1,
            copyScales = setUpUpcomingFlightCardParams.copies.setCopyByTag("GLOBAL_LABEL_NUMBER-LAYOVER"),
            codeIATA = setUpUpcomingFlightCardParams.upcomingJourney.segments.firstOrNull()?.destination?.code
                ?: "",
            isTjx = station?.destination?.code == TJX || stationOrigin?.destination?.code == TJX
        )
    }

    // UTC departure and arrival strings are converted to Date here because the TUA and too-late
    // branches compare against or display them.
    setUpButtonCheckIn(
        setUpUpcomingFlightCardParams,
        setUpUpcomingFlightCardParams.upcomingJourney.journey.departureDateUtc.toDateFormat(),
        setUpUpcomingFlightCardParams.upcomingJourney.journey.arrivalDateUtc.toDateFormat()
    )

    // Must run after setUpButtonCheckIn, because its high-impact check hides the button that the
    // check-in setup may have just made visible.
    showAlertDelayByIrop(
        setUpUpcomingFlightCardParams.upcomingJourney,
        setUpUpcomingFlightCardParams.deviceTimeZone,
        setUpUpcomingFlightCardParams.messages
    )
}

/**
 * Shows the operated-by-partner strip only when isOperatedByPartner is true; a null logo becomes
 * an empty image URL.
 */
fun ItemFlightBinding.setUpOperatedByPartner(
    logoPartner: String?,
    copies: List<Copy>,
    isOperatedByPartner: Boolean
) {
    itemFlightObpOperatedByPartner.apply {
        setUp(
            OperatedByPartnerModel(
                image = GenericImageViewModel(
                    url = logoPartner ?: ""
                ),
                text = copies.setCopyByTag("BOOKER_LABEL_CONECTING-FLIGHT-OPERATED-BY")
            )
        )
        this.setVisibility(
            if (isOperatedByPartner) View.VISIBLE else View.GONE
        )
    }
}

/**
 * setUpFlightCanceled always runs first and hides the button; returning early for a cancel IROP
 * keeps it hidden and starts no refresh timer.
 */
fun ItemFlightBinding.setUpButtonCheckIn(
    params: SetUpUpcomingFlightCardParams,
    departureDate: Date,
    arrivalDate: Date
) {
    setUpFlightCanceled(
        params.upcomingJourney,
        params.copies,
        params.messages
    )
    if (params.upcomingJourney.hasCancelIrop) {
        return
    }
    setupSyncButtonStatus(
        params.upcomingJourney,
        params.copies,
        departureDate,
        arrivalDate,
        params.onCheckInRowClick,
        params.callAddJob
    )
}

/**
 * Switches between the regular and cancelled indicators and shows the cancellation alert, whose
 * action opens the help-center web link built from the booking PNR and last name.
 */
private fun ItemFlightBinding.setUpFlightCanceled(
    upcomingJourney: JourneyWithRelationships,
    copies: List<Copy>,
    messages: List<Message>
) {
    itemFlightIncludeIndicator.root.setVisibility(
        if (!upcomingJourney.hasCancelIrop) View.VISIBLE else View.GONE
    )

    itemFlightCanceledIndicator.root.setVisibility(
        if (upcomingJourney.hasCancelIrop) View.VISIBLE else View.GONE
    )
    itemFlightIAlertCancel.apply {
        alertCancelIropCtaTvSeeOptions.text =
            copies.setCopyByTag("APP_ACTION_SR_GO-TO-SELF-REACCOM")
        alertCancelIropCtaTvBody.text =
            messages.setMessageByTag("APP_ALERT_SR_CANCELLATION-CTA")
        root.setVisibility(
            if (upcomingJourney.hasCancelIrop) View.VISIBLE else View.GONE
        )
        alertCancelIropCtaTvSeeOptions.setOnSafeClickListener {
            itemFlightIAlertCancel.root.context.openUrlInBrowser(
                WebDeepLinks.getHelpCenterWebLink(
                    upcomingJourney.booking.pnr,
                    upcomingJourney.booking.lastName
                ).toString()
            )
        }
    }
    // Hidden unconditionally; each branch that wants the button later makes it visible again
    // through setButtonText or setUpButtonTUA.
    itemFlightBtnCheckIn.gone()

    // Greys the times and codes only for cancelled journeys; no branch here restores the colours
    // for other journeys.
    if (upcomingJourney.hasCancelIrop) {
        val color = com.pellavan.app.resources.R.color.silver_chalice
        itemFlightTvStartHourTrip.setTextColorRes(color)
        itemFlightTvEndHourTrip.setTextColorRes(color)
        itemFlightTvOrigin.setTextColorRes(color)
        itemFlightTvScale.setTextColorRes(color)
        itemFlightTvDestination.setTextColorRes(color)
    }
}

private fun ItemFlightBinding.setupSyncButtonStatus(
    journey: JourneyWithRelationships,
    copies: List<Copy>,
    departureDate: Date,
    arrivalDate: Date,
    onCheckInRowClick: (JourneyWithRelationships, TripActionType) -> Unit,
    callAddJob: (Job) -> Unit
) {
    // Check-in opening time in UTC; a missing or blank value becomes null instead of being parsed.
    val timeCheckIn: Date? = journey.checkInEntity?.checkIn?.checkInOpenTimeUtc
        ?.takeIf { it.isNotBlank() }
        ?.toDateFormat()

    // Status is derived from the TUA status, the first detail code (UNKNOWN when there are none),
    // the opening time, the check-in status and the time label copy.
    val buttonStatusInitial = journey.journey.tua.status.getCheckInStatusType(
        statusDetailCode = journey.checkInEntity?.details?.firstOrNull()?.code ?: StatusDetailCode.UNKNOWN,
        timeCheckIn = timeCheckIn,
        journeyStatus = journey.checkInEntity?.checkIn?.status,
        labelCheckInTime = copies.setCopyByTag("PROFILE_LABEL_APP_TIME-CHECKIN")
    )

    // Re-enabled before styling because the OpenAt and Blocked branches disable it and the view
    // keeps that state between evaluations.
    itemFlightBtnCheckIn.isEnabled = true
    itemFlightBtnCheckIn.setupButtonCheckIn(
        buttonStatusInitial,
        journey,
        copies,
        departureDate,
        arrivalDate,
        onCheckInRowClick
    )

    // Uses the same initial status so a refresh request or timer decision matches what the button
    // shows.
    reloadCheckInStatus(
        buttonStatusInitial,
        journey,
        callAddJob,
        departureDate,
        arrivalDate,
        copies,
        onCheckInRowClick
    )
}

private fun ItemFlightBinding.reloadCheckInStatus(
    buttonStatusInitial: CheckInButtonStatus,
    journey: JourneyWithRelationships,
    callAddJob: (Job) -> Unit,
    departureDate: Date,
    arrivalDate: Date,
    copies: List<Copy>,
    onCheckInRowClick: (JourneyWithRelationships, TripActionType) -> Unit
) {
    // An OpenAt status with a negative interval makes the caller receive a REFRESH action for this
    // journey.
    if (buttonStatusInitial is CheckInButtonStatus.OpenAt && buttonStatusInitial.timeInterval < 0) {
        onCheckInRowClick(journey, TripActionType.REFRESH)
    }
    if (buttonStatusInitial.checkInitTimer()) {
        // Re-evaluates the button status after one minute on the main thread
        callAddJob(
            CoroutineScope(Dispatchers.IO).launch {
                delay(60000L)
                withContext(Dispatchers.Main) {
                    // Calls back into setupSyncButtonStatus, which again reaches
                    // reloadCheckInStatus; while checkInitTimer stays true, a new job is scheduled
                    // every minute.
                    setupSyncButtonStatus(
                        journey = journey,
                        departureDate = departureDate,
                        arrivalDate = arrivalDate,
                        copies = copies,
                        onCheckInRowClick = onCheckInRowClick,
                        callAddJob = callAddJob
                    )
                    // Re-evaluation may make the button visible again, so high-impact journeys
                    // must hide it after every rerun.
                    if (journey.hasHighImpact) {
                        itemFlightBtnCheckIn.gone()
                    }
                }
            }
        )
    }
}

private fun MaterialButton.setupButtonCheckIn(
    buttonStatus: CheckInButtonStatus,
    journey: JourneyWithRelationships,
    copies: List<Copy>,
    departureDate: Date,
    arrivalDate: Date,
    onCheckInRowClick: (JourneyWithRelationships, TripActionType) -> Unit
) {
    // Each branch sets text and style; only the TUA, Open, BoardingPass and PendingPayment
    // branches attach a click action, and any unlisted status hides the button.
    when (buttonStatus) {
        is CheckInButtonStatus.TUA -> {
            // When hideStatusButton is true for a TUA journey, the button is hidden and no TUA
            // text is set.
            if (journey.hideStatusButton()) {
                gone()
                return
            }

            setUpButtonTUA(
                journey = journey,
                departureDateUtc = departureDate,
                arrivalDateUtc = arrivalDate,
                copyPayTua = copies.setCopyByTag("PROFILE_ACTION_PAY-TUA"),
                copyTuaExpired = copies.setCopyByTag("MANAGE_LABEL_COUNTER-MESSAGE"),
                onTuaButtonClick = onCheckInRowClick
            )
        }

        is CheckInButtonStatus.CheckIn -> {
            setOrangeStatusStyle()
            // Shows the literal "Check-in" prefix followed by the status value instead of a copy
            // tag.
            setButtonText("Check-in ${buttonStatus.status}")
        }

        is CheckInButtonStatus.TooLate -> {
            // Too-late state is shown in the flat style together with the arrival date.
            setupButtonStatusFlat(
                date = arrivalDate,
                copy = copies.setCopyByTag("GLOBAL_LABEL_CHECKIN-TIME-END")
            )
        }

        is CheckInButtonStatus.OpenAt -> {
            // Shows the remaining-time text as a disabled, non-clickable button.
            setDisableStyle()
            setButtonText(buttonStatus.timeIntervalStr)
            this@setupButtonCheckIn.isEnabled = false
        }

        is CheckInButtonStatus.Open -> {
            setOrangeStatusStyle()
            setButtonText(copies.setCopyByTag("GLOBAL_ACTION_CHECK-IN"))
            setOnSafeClickListener { onCheckInRowClick(journey, TripActionType.CHECK_IN) }
        }

        is CheckInButtonStatus.BoardingPass -> {
            // More than one passenger selects the plural label; with two passengers it shows the
            // boarding-passes copy.
            val label = if (journey.booking.passengerCount > 1) {
                copies.setCopyByTag("GLOBAL_LABEL_BOARDING-PASSES")
            } else {
                copies.setCopyByTag("APP_ACTION_BOARDING-PASS")
            }
            setButtonText(label)
            setBoardingPassStyle()
            setOnSafeClickListener {
                onCheckInRowClick(journey, TripActionType.OPEN_BOARDING_PASS)
            }
        }

        is CheckInButtonStatus.PendingPayment -> {
            setOrangeStatusStyle()
            setButtonText(copies.setCopyByTag("APP_ACTION_COMPLETE-PAYMENT"))
            setOnSafeClickListener {
                onCheckInRowClick(journey, TripActionType.COMPLETE_PAYMENT)
            }
        }

        is CheckInButtonStatus.Blocked -> {
            setDisableStyle()
            setButtonText(copies.setCopyByTag("APP_LABEL_CHECK-IN-NOT-AVAILABLE"))
            this@setupButtonCheckIn.isEnabled = false
        }

        else -> gone()
    }
}

/**
 * Once the UTC departure is before the current device time, the button shows the expired-counter
 * copy with the arrival date in the flat style and sets no pay action; before that it offers
 * PAY_TUA.
 */
private fun MaterialButton.setUpButtonTUA(
    journey: JourneyWithRelationships,
    departureDateUtc: Date,
    arrivalDateUtc: Date,
    copyPayTua: String,
    copyTuaExpired: String,
    onTuaButtonClick: (JourneyWithRelationships, TripActionType) -> Unit
) {
    visible()
    if (departureDateUtc < Date()) {
        setupButtonStatusFlat(date = arrivalDateUtc, copy = copyTuaExpired)
        return
    }

    setOrangeStatusStyle()
    setButtonText(copyPayTua)
    setOnSafeClickListener { onTuaButtonClick(journey, TripActionType.PAY_TUA) }
}

/**
 * Making the button visible here undoes the gone() applied in setUpFlightCanceled; the button is
 * returned for chaining.
 */
private fun MaterialButton.setButtonText(journeyStatusText: String): MaterialButton {
    this.visible()
    this.text = journeyStatusText
    return this
}

/**
 * Parses a "yyyy-MM-dd'T'HH:mm:ss" string into day and short month and places it with the
 * passenger count in the same-date-range string resource.
 */
fun String.dateWithPassengerCountToStringFormat(
    context: Context,
    passengerCount: String
): String {
    val date = this.toFormattedDate("yyyy-MM-dd'T'HH:mm:ss", "dd MMM")
    return context.getString(
        com.pellavan.app.resources.R.string.same_date_range_with_passenger_count,
        date,
        passengerCount
    )
}

/**
 * The delay alert is shown only when the journey has a delay IROP and isValidFlightStatusRange
 * accepts it for the device time zone, which defaults to "UTC" when null.
 */
fun ItemFlightBinding.showAlertDelayByIrop(
    journey: JourneyWithRelationships,
    originalDeviceTimeZone: String?,
    messages: List<Message>
) {
    itemFlightIAlertDelay.apply {
        alertDelayIropTvAlert.text = messages.setMessageByTag("APP_ALERT_SR_DELAY-MYTRIPS")
        root.setVisibility(
            if (journey.hasDelayIrop && journey.isValidFlightStatusRange(
                    originalDeviceTimeZone ?: "UTC"
                )
            ) View.VISIBLE else View.GONE
        )
    }

    // High-impact journeys never keep the check-in button, whatever status was applied before.
    if (journey.hasHighImpact) {
        itemFlightBtnCheckIn.gone()
    }
}

/**
 * An empty service list hides the whole shortcut block; otherwise titles are set from copies and
 * each tapped card opens trip-details extras with addParams.
 */
fun HomeFragment.initShortcutExtrasContracted(contractedServices: List<CustomExtraCard>) {
    with(binding.fragmentHomeUpcomingTrips.itemFlightIShortcutExtras) {

        if (contractedServices.isNotEmpty()) {
            root.visible()
            itemShortcutExtraTvShowMore.text = copies.setCopyByTag("GLOBAL_ACTION_VIEW-MORE")
            itemShortcutExtraTvShowAll.text = copies.setCopyByTag("APP_HOME_ACTION_VIEW-ALL")
            itemShortcutExtraTvTitle.text = copies.setCopyByTag("APP_LABEL_SERVICES-INFO-TITLE")
            initAdapter(contractedServices) {
                navigateToTripDetailsExtras(it.addParams())
            }
        } else {
            // Same view as root inside the with block.
            binding.fragmentHomeUpcomingTrips.itemFlightIShortcutExtras.root.gone()
        }
    }
}

/**
 * Flattens the card into navigation parameters; a null header image, title or content becomes the
 * text "null" through toString, while a missing call to action becomes "NULL".
 */
fun CustomExtraCard.addParams(): Map<String, String> {
    val mapDetail = mutableMapOf<String, String>()
    mapDetail["NAVIGATE"] = "EXTRA_DETAIL"
    mapDetail["headerImage"] = headerImage?.url.toString()
    mapDetail["title"] = title.toString()
    mapDetail["content"] = content.toString()
    mapDetail["callToAction"] = callToAction?.url ?: "NULL"
    mapDetail["callToActionText"] = callToAction?.text ?: "NULL"
    return mapDetail
}

/**
 * Wires both buttons and the adapter, then submits either a truncated or the full list.
 */
private fun HomeFragment.initAdapter(
    contractedServices: List<CustomExtraCard>,
    onItemClick: (CustomExtraCard) -> Unit
) {
    val adapter = ContractedServicesAdapter(onItemClick, contractedServices)
    binding.fragmentHomeUpcomingTrips.itemFlightIShortcutExtras.apply {
        itemShortcutExtraTvShowAll.setOnSafeClickListener {
            // Without a loaded upcoming trip the view-all tap does nothing.
            val trip = homeViewModel.upcomingTripResponse?.trip ?: return@setOnSafeClickListener

            executeBookingFull(
                trip.booking.pnr,
                trip.booking.lastName,
                NextActionBookingFull.TRIP_DETAILS_ALL
            )
        }
        itemShortcutExtraTvShowMore.visible()
        // Expands the adapter to every item and removes the control, so expansion happens at most
        // once per bind.
        itemShortcutExtraTvShowMore.setOnClickListener {
            adapter.viewAllItems()
            itemShortcutExtraTvShowMore.gone()
        }

        servicesListRv.adapter = adapter
    }
    // Visible limit comes from the maintenance catalog, or 3 when it is missing.
    val defaultNumberList =
        homeViewModel.fetchMaintenanceResponse?.maintenanceCatalog?.servicesViewInHome
            ?: NUMBER_DEFAULT_LIST

    // With 5 services and a limit of 3, the first 3 are submitted and view-more stays visible;
    // with 3 or fewer, the full list is submitted and view-more is hidden.
    if (contractedServices.size > defaultNumberList) {
        // The end index repeats the limit lookup, and subList returns a view over the original
        // list.
        val slicedList = contractedServices.subList(
            INIT,
            homeViewModel.fetchMaintenanceResponse?.maintenanceCatalog?.servicesViewInHome
                ?: NUMBER_DEFAULT_LIST
        )
        adapter.submitList(slicedList)
    } else {
        adapter.submitList(contractedServices)
        binding.fragmentHomeUpcomingTrips.itemFlightIShortcutExtras.itemShortcutExtraTvShowMore.gone()
    }
}
