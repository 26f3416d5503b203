/*
 * Builds the Epoxy row list for a flight summary screen. The rows are a header, a description, one
 * details row per journey, a fare package row, optional alert rows and an optional Doters points
 * row. Callers push data through submitJourneys and submitFare; each stores state and asks for a
 * delayed model build. buildModels then reads that state while holding the lock on the journey
 * list. Copies and messages are public lists looked up by tag while rows are built, and assigning
 * them does not request a build on its own.
 */
package com.pellavan.app.search.presentation.flightSummary

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.pellavan.app.androidExtensions.getRandomPositionImage
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.FaresInformation
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.contentful.presentation.extension.setMessageTitleByTag
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.extension.toStringFormatCapitalize
import com.pellavan.app.flightStatus.presentation.common.fullName
import com.pellavan.app.resources.presentation.extensions.iconResource
import com.pellavan.app.search.presentation.epoxyModelsCommon.DotersPointsModel_
import com.pellavan.app.search.presentation.flightSummary.models.DescriptionModel_
import com.pellavan.app.search.presentation.flightSummary.models.ExternalFlightModel_
import com.pellavan.app.search.presentation.flightSummary.models.HeaderModel_
import com.pellavan.app.search.presentation.flightSummary.models.JourneyDetailsModel_
import com.pellavan.app.search.presentation.flightSummary.models.PackageModel_
import com.pellavan.app.shared.search.domain.model.Currency
import com.pellavan.app.shared.search.domain.model.Journey
import java.util.Locale

/**
 * Both Epoxy handlers are the async background handler, so buildModels and diffing run off the
 * main thread. That is why the journey list is accessed under a lock.
 */
class FlightSummaryController(
    private var localeLanguage: Locale,
    private val isActiveShare: Boolean,
    private val passengersCount: Int,
    private val currency: Currency?,
    private val sharedPreferencesCurrency: String,
    private val shareClickListener: () -> Unit,
    private val changePackageClickListener: () -> Unit,
    private val enableDoters: Boolean,
    private val isDotersValid: Boolean,
    private val dotersLevel: String?,
    private val listPackageFare: List<FaresInformation>?,
    private val maacStationsAreaCodes: List<String>
): EpoxyController(EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler()) {
    /**
     * Stays UNKNOWN until submitFare is called. The package row and its notifications are matched
     * against this value.
     */
    private var _fareType: FareType = FareType.UNKNOWN
    private var isFareVivaFanSelected: Boolean = false
    /**
     * Points for one passenger; the Doters row multiplies it by passengersCount, so 3 passengers
     * and 120.0 give 360.0.
     */
    private var dotersPoints: Double = 0.0
    /**
     * Every read and write of this list happens inside synchronized on the list itself, because it
     * is written by callers and read by buildModels on a background thread.
     */
    private val _journeys = ArrayList<Journey>()
    /**
     * Read at build time without a lock. Assign it before submitting data, or the new value shows
     * only at the next requested build.
     */
    var listOfMessages = listOf<Message>()
    var listOfCopies = listOf<Copy>()

    /**
     * Replaces the whole content rather than merging, and keeps items in the caller's order,
     * duplicates included.
     */
    fun submitJourneys(items: Collection<Journey>) {
        synchronized(_journeys) {
            _journeys.clear()
            _journeys.addAll(items)
        }
        requestDelayedModelBuild(DELAY)
    }

    /**
     * These three fields are written without the journey lock. buildModels sees them on the next
     * delayed build.
     */
    fun submitFare(fareType: FareType, doters: Double, isVivaFanFareSelected: Boolean) {
        _fareType = fareType
        dotersPoints = doters
        isFareVivaFanSelected = isVivaFanFareSelected
        requestDelayedModelBuild(DELAY)
    }

    /**
     * When no journeys have been submitted, no models are added and the list shows nothing. The
     * order of addTo calls below is the order of rows on screen.
     */
    override fun buildModels() {
        synchronized(_journeys) {
        if (_journeys.isNotEmpty()) {
            val copies = listOfCopies

            // The title swaps the %%station%% placeholder for the first journey's destination
            // short name, or for an empty string when that is missing. The image index comes from
            // getRandomPositionImage, and getOrNull turns an out-of-range index into an empty URL.
            HeaderModel_()
                .id("header")
                .title(copies.setCopyByTag(APP_ACTION_FLIGHT_TO).replace("%%station%%", _journeys.firstOrNull()?.destination?.station?.shortName.orEmpty()))
                .stationImageUrl(_journeys.firstOrNull()?.destination?.station?.galleryUrls?.let { urls -> urls.getOrNull(urls.getRandomPositionImage()) }.orEmpty())
                .shareOnClickListener(shareClickListener)
                .isActiveShare(isActiveShare)
                .addTo(this)

            // Takes the first TUA_PRICE notification found across all journeys and parses its
            // description as a number. For example, "350.5" gives 350.5, while a missing
            // notification or text such as "N/A" gives 0.0. Station and country pairs take origin
            // and destination from the first journey only.
            DescriptionModel_()
                .id("description")
                .tuaPrice(_journeys.flatMap {  journey -> journey.notifications }.find { notification -> notification.code == NotificationCodeType.TUA_PRICE.toString() }?.description.orEmpty().toDoubleOrNull() ?: 0.0)
                .stationCodes(_journeys.firstOrNull()?.origin?.code to _journeys.firstOrNull()?.destination?.code)
                .countryCodes(_journeys.firstOrNull()?.origin?.countryCode to _journeys.firstOrNull()?.destination?.countryCode)
                .copies(copies)
                .addTo(this)


            // One details row per journey, with the Epoxy id built from the journey key.
            // Formatting failures are caught: the date falls back to the raw date's toString and
            // the hours fall back to empty. Dots are removed from hours, so "9:05 a.m." becomes
            // "9:05 am".
            _journeys.forEach { journey ->
                JourneyDetailsModel_()
                    .id("journey: ${journey.key}")
                    .journey(journey)
                    .date(try { journey.departureDate?.toStringFormatCapitalize(DATE_FORMAT, localeLanguage).orEmpty() } catch (ex: Exception) { journey.departureDate.toString() })
                    .originHour(try { journey.departureDate?.toStringFormat(HOUR_FORMAT)?.replace(".", String.empty).orEmpty() } catch (ex: Exception) { String.empty })
                    .arrivalHour(try { journey.arrivalDate?.toStringFormat(HOUR_FORMAT)?.replace(".", String.empty).orEmpty() } catch (ex: Exception) { String.empty })
                    .originCity(journey.origin?.code)
                    .arrivalCity(journey.destination?.code)
                    .city(journey.destination?.station?.fullName)
                    .supportText(journey.destination?.station?.supportText.orEmpty())
                    .segments(journey.segments)
                    .travelType(journey.travelType)
                    .journeyStops(journey.stops ?: 0)
                    .flightNumbers(journey.segments.filter {
                            // A segment keeps its flight number only if at least one of its legs
                            // touches TJX at neither end. A segment whose only leg starts or ends
                            // at TJX is therefore left out of the ", "-joined list.
                            segment -> segment.legs.any { leg -> leg.destination?.code != TJX && leg.origin?.code != TJX }
                    }.mapNotNull { segment -> segment.flightNumber }.joinToString(", "))
                    .numberLayoverCopy(copies.setCopyByTag(GLOBAL_LABEL_NUMBER_LAYOVER))
                    .morningCopy(copies.setCopyByTag(GLOBAL_LABEL_MORNING))
                    .nextDayArrivalCopy("+1 día")
                    .terminalCopy(copies.setCopyByTag(GLOBAL_LABEL_TERMINAL_SHORT))
                    .operatedByCopy(copies.setCopyByTag(APP_LABEL_FLIGHT_PARTNERSHIP))
                    .carrierVHCopy(copies.setCopyByTag(APP_LABEL_OPERATING_CARRIER_VH))
                    .carrierG4Copy(copies.setCopyByTag(APP_LABEL_OPERATING_CARRIER_G4))
                    .layoverSamePlaneCopy(copies.setCopyByTag(BOOKER_LABEL_STAY_ON_PLANE))
                    .waitingForOtherPlaneCopy(copies.setCopyByTag(BOOKER_LABEL_CHANGE_PLANES))
                    .scaleExpressCopy(copies.setCopyByTag(BOOKER_LABEL_FLY_THROUGH))
                    .tjxFlight(isTJX(journey))
                    .tjxCopy(copies.setCopyByTag(BOOKING_LABEL_CROSS_CBX))
                    .isDestinationMultiAirport(journey.isDestinationMultiAirport)
                    .copies(copies)
                    .maacStationsAreaCodes(maacStationsAreaCodes)
                    .addTo(this)
            }

            // Holds the first VH-operated segment of each journey. The package row is always added
            // before the two alerts, whether or not any segment is found.
            getVivaAirCarrier().let { segments ->

                setUpFareSelected()

                // The TJX alert appears once when any journey starts or ends at TJX. Its title and
                // body come from the same message tag.
                if (_journeys.any { it.origin?.code == TJX  || it.destination?.code == TJX }) {
                    ExternalFlightModel_()
                        .id("CBX Alert")
                        .packageName(listOfMessages.setMessageTitleByTag(BOOKER_ALERT_TJX))
                        .packageDescription(listOfMessages.setMessageByTag(BOOKER_ALERT_TJX))
                        .showMoreCopy(copies.setCopyByTag(GLOBAL_ACTION_VIEW_MORE))
                        .showLessCopy(copies.setCopyByTag(GLOBAL_ACTION_VIEW_LESS))
                        .knowMoreCopy(copies.setCopyByTag(GLOBAL_ACTION_LEARN_MORE))
                        .activeCBX(true)
                        .addTo(this)
                }

                // The partnership alert appears once when at least one journey has a VH-operated
                // segment. activeCBX false is what distinguishes it from the TJX alert above.
                if (segments.isNotEmpty()) {
                    ExternalFlightModel_()
                        .id("External carrier Viva Air")
                        .packageName(listOfMessages.setMessageTitleByTag(BOOKER_ALERT_FARE_PARTNERSHIP))
                        .packageDescription(listOfMessages.setMessageByTag(BOOKER_ALERT_FARE_PARTNERSHIP))
                        .showMoreCopy(copies.setCopyByTag(GLOBAL_ACTION_VIEW_MORE))
                        .showLessCopy(copies.setCopyByTag(GLOBAL_ACTION_VIEW_LESS))
                        .knowMoreCopy(copies.setCopyByTag(GLOBAL_ACTION_LEARN_MORE))
                        .activeCBX(false)
                        .addTo(this)
                }
            }

            // Needs both the validity flag and the feature flag. Otherwise no points row is added
            // at all.
            if (isDotersValid && enableDoters) {
                DotersPointsModel_()
                    .id("Summary Doters points")
                    .dotersPoints(passengersCount * dotersPoints)
                    .dotersLevel(dotersLevel)
                    .labelCopy(listOfCopies.setCopyByTag(BOOKER_LABEL_DOTERS_WILL_EARN))
                    .dotersCopy(listOfCopies.setCopyByTag(BOOKER_LABEL_DOTERS))
                    .currencyCode(currency?.code)
                    .sharedPreferencesCurrency(sharedPreferencesCurrency)
                    .addTo(this)
            }
        }
        }
    }

    /**
     * The package row is added through addTo, which is the only effect here. For each journey,
     * notifications takes the fare matching _fareType and then its TUA_WILL_BE_ADDED notification;
     * journeys that lack either are dropped. listPackageFare is narrowed to entries whose fareType
     * string equals the enum name.
     */
    private fun setUpFareSelected() {
        _fareType to _journeys.let { journeys ->
            PackageModel_()
                .id("Fare type package")
                .packageName(listOfCopies.setCopyByTag(_fareType.tagCopy))
                .fareTypeImage(_fareType.iconResource)
                .enableDoters(enableDoters)
                .userVivaFan(isFareVivaFanSelected)
                .zeroTuaFareLabel(listOfCopies.setCopyByTag(APP_LABEL_FARE_WITH_TUA))
                .changeCopy(listOfCopies.setCopyByTag(GLOBAL_ACTION_CHANGE))
                .packageClickListener { _ -> changePackageClickListener() }
                .listPackageFare(listPackageFare?.filter { fare -> fare.fareType == _fareType.name })
                .notifications(journeys.mapNotNull { journey ->
                    journey.fares.find { fare -> fare.fareType == _fareType }.let { fare ->

                        fare?.notifications?.find { notification ->
                            notification.code == NotificationCodeType.TUA_WILL_BE_ADDED.toString()
                        }
                    }
                })
                .segments(getVivaAirCarrier())
                .addTo(this)
        }
    }

    /** The destination is one of the airports of a multi-airport (MAAC) city. */
    private val Journey.isDestinationMultiAirport get() = destination?.code in maacStationsAreaCodes

    /**
     * Uses the non-short-circuit or, so both codes are compared. It matches the same TJX rule used
     * for the alert in buildModels.
     */
    private fun isTJX(journey: Journey) = (journey.origin?.code == TJX) or (journey.destination?.code == TJX)

    /**
     * Yields at most one segment per journey, the first one operated by VH. Journeys without such
     * a segment add nothing, so an empty result means no VH leg anywhere.
     */
    private fun getVivaAirCarrier() = _journeys.mapNotNull { journey -> journey.segments.find { segment -> segment.operatingCarrier == VIVA_AIR } }

    /**
     * DELAY is the number of milliseconds passed to requestDelayedModelBuild. The string constants
     * are tags used to look up copies and messages, and VIVA_AIR and TJX are the carrier and
     * station codes compared against journey data.
     */
    companion object {
        private const val DATE_FORMAT = "EEEE, dd MMMM"
        private const val HOUR_FORMAT = "h:mm aa"
        private const val DELAY = 500
        private const val VIVA_AIR = "VH"
        private const val TJX = "TJX"
        private const val APP_ACTION_FLIGHT_TO = "APP_ACTION_FLIGHT-TO"
        private const val GLOBAL_ACTION_VIEW_MORE = "GLOBAL_ACTION_VIEW-MORE"
        private const val GLOBAL_ACTION_VIEW_LESS = "GLOBAL_ACTION_VIEW-LESS"
        private const val GLOBAL_ACTION_LEARN_MORE = "GLOBAL_ACTION_LEARN-MORE"
        private const val GLOBAL_ACTION_CHANGE = "GLOBAL_ACTION_CHANGE"
        private const val GLOBAL_LABEL_NUMBER_LAYOVER = "GLOBAL_LABEL_NUMBER-LAYOVER"
        private const val GLOBAL_LABEL_MORNING = "GLOBAL_LABEL_MORNING"
        private const val GLOBAL_LABEL_TERMINAL_SHORT = "GLOBAL_LABEL_TERMINAL-SHORT"
        private const val APP_LABEL_FLIGHT_PARTNERSHIP = "APP_LABEL_FLIGHT-PARTNERSHIP"
        private const val APP_LABEL_OPERATING_CARRIER_VH = "APP_LABEL_OPERATING-CARRIER-VH"
        private const val APP_LABEL_OPERATING_CARRIER_G4 = "APP_LABEL_OPERATING-CARRIER-G4"
        private const val BOOKER_LABEL_STAY_ON_PLANE = "BOOKER_LABEL_STAY-ON-PLANE"
        private const val BOOKER_LABEL_CHANGE_PLANES = "BOOKER_LABEL_CHANGE-PLANES"
        private const val BOOKER_LABEL_FLY_THROUGH = "BOOKER_LABEL_FLY-THROUGH"
        private const val BOOKING_LABEL_CROSS_CBX = "BOOKING_LABEL_CROSS-CBX"
        private const val BOOKER_ALERT_FARE_PARTNERSHIP = "BOOKER_ALERT_FARE-PARTNERSHIP"
        private const val BOOKER_ALERT_TJX = "BOOKER_ALERT_TJX"
        private const val BOOKER_LABEL_DOTERS_WILL_EARN = "BOOKER_LABEL_DOTERS-WILL-EARN"
        private const val BOOKER_LABEL_DOTERS = "BOOKER_LABEL_DOTERS"
        private const val APP_LABEL_FARE_WITH_TUA = "APP_LABEL_FARE-WITH-TUA"
    }
}
