/*
 * Renders one flight-search journey as an Epoxy card: a summary row with codes, times, duration, a
 * travel-type pill and the lowest regular fare, plus an itinerary panel that appears only while
 * the card is selected. Epoxy sets the attributes, calls bindView on JourneysHolder to bind the
 * layout, then calls bind. bind reads the journey, picks a travel-type layout, fills the price
 * area, wires taps to the didSelectFareSection and arrowAction callbacks, and ends with
 * initItineraryList. The private Segment extensions and alert helpers read the model's journey,
 * travelType and copies, so they only give meaningful results during bind. unbind drops the click
 * listeners set during bind.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.transition.MaterialFade
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.showStrikeThrough
import com.pellavan.app.androidExtensions.date.getVivaDurationAsString
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.currencySymbol
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.resources.databinding.ItemSupportTextBinding
import com.pellavan.app.resources.presentation.maac_stations.setUpAirportCodeMaacStation
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FlightResultsJourneyBinding
import com.pellavan.app.search.presentation.common.localExtensions.getTimeDuration
import com.pellavan.app.search.presentation.common.localExtensions.setUpHourAdvice
import com.pellavan.app.search.presentation.common.localExtensions.setUpItineraryDetails
import com.pellavan.app.search.presentation.common.localExtensions.setUpOperatingCarrierCopy
import com.pellavan.app.search.presentation.common.localExtensions.setUpTuaIncludedCopy
import com.pellavan.app.shared.search.domain.model.Currency
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Segment
import com.pellavan.app.resources.R as VivaResourcesR

@EpoxyModelClass
abstract class JourneyModel : EpoxyModelWithHolder<JourneyModel.JourneysHolder>() {

    /**
     * Row-type keys passed to getTimeDuration, setUpItineraryDetails and the Segment extensions to
     * choose which dates, stations and terminals a row shows; TJX is compared against station
     * codes.
     */
    companion object {
        const val FIRST = "FIRST"
        const val SECOND = "SECOND"
        const val LAYOVER = "LAYOVER"
        const val ARRIVED = "ARRIVED"
        const val TJX = "TJX"
    }

    /**
     * Model-level travel type that drives the pill layout, its copy tag, the flight alert and the
     * itinerary dots. The Segment extensions further down read journey.travelType instead, so the
     * two can differ.
     */
    @EpoxyAttribute
    var travelType = TravelType.NON_STOP

    /**
     * Only controls the next-day arrival label in the summary row; the itinerary rows take their
     * own next-day advice from the segments.
     */
    @EpoxyAttribute
    open var isNextDayArrival = false

    /**
     * When null, bind returns without touching any view, so a recycled holder keeps whatever the
     * previous journey showed.
     */
    @EpoxyAttribute
    open var journey: Journey? = null

    /**
     * Content entries looked up by tag with setCopyByTag for every label, alert and badge text on
     * the card.
     */
    @EpoxyAttribute
    open var copies: List<Copy> = listOf()

    /**
     * Supplies the price symbol and the code used to pick the number-format locale; when null,
     * String.currencySymbol and sharedPreferencesCurrency are used instead.
     */
    @EpoxyAttribute
    open var currency: Currency? = null

    /**
     * Handed back unchanged to didSelectFareSection so the caller knows which route the tapped
     * fare belongs to.
     */
    @EpoxyAttribute
    open var routeIndex: Int = 0

    /**
     * The origin badge appears only when this flag is true and the origin code is also in
     * maacStationsAreaCodes; either one alone hides it.
     */
    @EpoxyAttribute
    open var isOriginMultiAirport: Boolean = false

    @EpoxyAttribute
    open var isDestinationMultiAirport: Boolean = false

    /**
     * Expanded state of the card. bind only reads it; arrowAction receives the value as it was at
     * bind time, and the card changes only after it is rebound with a new value.
     */
    @EpoxyAttribute
    open var itemSelected: Boolean = false

    /**
     * Currency code used for the price locale when currency is null.
     */
    @EpoxyAttribute
    open var sharedPreferencesCurrency: String = String.empty

    /**
     * Invoked only from the fare card tap of a journey that is not sold out. It is lateinit, so it
     * must be set before that tap or Kotlin throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    open lateinit var didSelectFareSection: (Journey, Int) -> (Unit)

    /**
     * Called on a card tap with the current itemSelected value, before any toggle.
     */
    @EpoxyAttribute
    open var arrowAction: (Boolean) -> (Unit) = { }

    /**
     * Codes that may show an airport badge; a null origin or destination code never matches.
     */
    @EpoxyAttribute
    open var maacStationsAreaCodes: List<String> = listOf()

    override fun getDefaultLayout(): Int = R.layout.flight_results_journey

    /**
     * Fills the card in a fixed order: codes, times and duration; the travel-type layout and
     * badges; the operating-carrier text and external alert; the price area; then the sold-out or
     * selectable state; and finally the itinerary panel. Most views get an explicit visible or
     * gone in every branch because holders are reused for other journeys.
     */
    override fun bind(holder: JourneysHolder) {
        journey?.also { journeySafe ->
            val isSoldOut = journeySafe.isSoldOut ?: false
            // Only the first segment feeds the operating-carrier text and alert below.
            val firstSegment = journeySafe.segments.firstOrNull()
            // The lowest fare is the entry whose key equals lowestFareKey; with no match it is
            // null, so both amounts below fall back to 0.0.
            val lowestFareByJourneyRegular = journeySafe.fares.firstOrNull { it.key == journeySafe.lowestFareKey }
            // Holds the first label of type LowFare rather than a Boolean; a non-null label
            // switches the price to red and shows the hot-sale icon.
            val isHotSale = lowestFareByJourneyRegular?.labels?.firstOrNull { it.type == "LowFare" }
            val lowestFarePriceRegular = lowestFareByJourneyRegular?.price?.amount ?: 0.0
            val lowestFareOriginalRegular = lowestFareByJourneyRegular?.originalFare?.amount ?: 0.0

            holder.binding.flightResultsJourneyTvOriginCode.text = journeySafe.origin?.code
            holder.binding.flightResultsJourneyTvDestinationCode.text = journeySafe.destination?.code
            // The pattern is 24-hour with no leading zero on the hour, so 7:05 and 17:05 keep a
            // single-digit or two-digit hour.
            holder.binding.flightResultsJourneyTvDepartureHour.text =
                journeySafe.departureDate?.toStringFormat("H:mm")
            holder.binding.flightResultsJourneyTvArrivalHour.text =
                journeySafe.arrivalDate?.toStringFormat("H:mm")
            // The duration is turned into text first and then formatted into the displayed
            // duration string with the view's context.
            holder.binding.flightResultsJourneyTvJourneyDuration.text =
                journeySafe.journeyDuration.toString().getVivaDurationAsString(holder.binding.root.context)
            // A journey through TJX with a single segment outside TJX is shown as non-stop
            if (journeySafe.isTJXFlight() && journeySafe.segments.segmentsWithoutTJX() == 1) {
                // Here the TJX path ignores travelType. For example, a journey starting at TJX
                // with segments TJX→A and A→B counts one segment free of TJX, so it gets the
                // non-stop layout and label and both airport badges are hidden.
                showNonStopType(holder)
                holder.binding.flightResultsJourneyTvJourneyType.text =
                    copies.setCopyByTag("GLOBAL_LABEL_NON-STOP")
                holder.binding.flightResultsJourneyIncludeOriginAirportCode.root.gone()
                holder.binding.flightResultsJourneyIncludeDestinationAirportCode.root.gone()
            } else {
                // Outside the TJX case, the label copy comes from the model's travelType and not
                // from journey.travelType.
                holder.binding.flightResultsJourneyTvJourneyType.text =
                    copies.setCopyByTag(travelType.flightTypeCopyTag)
                when (travelType) {
                    TravelType.DIRECT -> {
                        showDirectType(holder)
                    }

                    TravelType.NON_STOP -> {
                        showNonStopType(holder)
                    }

                    TravelType.CONNECTING -> {
                        showConnectingType(holder)
                    }

                    else -> {
                        // Any other travel type value reuses the non-stop layout.
                        showNonStopType(holder)
                    }
                }
                // Badge rules apply only in this branch; the TJX non-stop branch above always
                // hides both badges.
                if (isOriginMultiAirport && maacStationsAreaCodes.contains(journeySafe.origin?.code)) {
                    setUpAirportCode(
                        holder.binding.flightResultsJourneyIncludeOriginAirportCode,
                        journeySafe.origin?.contentfulStation
                    )
                } else {
                    holder.binding.flightResultsJourneyIncludeOriginAirportCode.root.gone()
                }
                if (isDestinationMultiAirport && maacStationsAreaCodes.contains(journeySafe.destination?.code)) {
                    setUpAirportCode(
                        holder.binding.flightResultsJourneyIncludeDestinationAirportCode,
                        journeySafe.destination?.contentfulStation
                    )
                } else {
                    holder.binding.flightResultsJourneyIncludeDestinationAirportCode.root.gone()
                }
            }

            // With no segments, the whole block is skipped and the carrier text and external alert
            // keep their previous state.
            firstSegment?.also { segment ->
                val operatingCarrierCopy = segment.setUpOperatingCarrierCopy(
                    copies.setCopyByTag("APP_LABEL_FLIGHT-PARTNERSHIP"),
                    copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-VH"),
                    copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-G4")
                )
                holder.binding.flightResultsJourneyTvOperatingCarrier.also { tvOperatingCarrier ->
                    tvOperatingCarrier.text = operatingCarrierCopy
                    // Hidden when setUpOperatingCarrierCopy returns null or blank.
                    tvOperatingCarrier.isVisible(!operatingCarrierCopy.isNullOrBlank())
                }
                // The external alert needs a carrier text and a journey that is not sold out;
                // otherwise it is hidden. Its text comes from setUpTuaIncludedCopy, which chooses
                // between the two tax copies passed to it.
                if (!operatingCarrierCopy.isNullOrBlank() && !isSoldOut) {
                    val tuaIncludedCopy = segment.setUpTuaIncludedCopy(
                        copies.setCopyByTag("BOOKING_LABEL_TUA-TAXES-INCLUDED"),
                        copies.setCopyByTag("BOOKING_LABEL_ALLEGIANT-TAXES-INCLUDED"),
                    )
                    holder.binding.flightResultsJourneyIncludeOperatedByExternalAlert.also { includedAlert ->
                        includedAlert.genericAlertIvIcon.setImageResource(VivaResourcesR.drawable.ic_info_green)
                        includedAlert.genericAlertTvText.text = tuaIncludedCopy
                        includedAlert.root.visible()
                    }
                } else {
                    holder.binding.flightResultsJourneyIncludeOperatedByExternalAlert.root.gone()
                }
            }
            holder.binding.flightResultsJourneyTvNextDayArrival.isVisible(isNextDayArrival)

            // The fare card itself stays visible even when sold out; the inner fare layout is
            // hidden instead further down.
            holder.binding.flightResultsJourneyMcRegularFare.visible()
            // Strike-through shows only when the current price is below the original. For example,
            // price 1299.5 and original 1500 shows 1500 struck through; a missing original reads
            // as 0.0 and hides the view.
            if (lowestFarePriceRegular < lowestFareOriginalRegular) {
                holder.binding.flightResultsJourneyTvRegularOriginalFare.also {
                    // ceil rounds up before formatting, so 1499.01 becomes 1500. The format locale
                    // comes from currency?.code, or from sharedPreferencesCurrency when currency
                    // is null.
                    it.text = kotlin.math.ceil(lowestFareOriginalRegular).toMoneyFormatWithCommaDecimalValidator(
                        CountryLocale.toLanguageLocale(currency?.code ?: sharedPreferencesCurrency),
                    )
                    it.showStrikeThrough()
                    it.visible()
                }
            } else {
                holder.binding.flightResultsJourneyTvRegularOriginalFare.gone()
            }
            holder.binding.flightResultsJourneyTvRegularCurrencySymbol.text = currency?.symbol ?: String.currencySymbol
            // Reads the same amount as lowestFarePriceRegular and rounds it up the same way; a
            // missing fare shows a price of 0.
            holder.binding.flightResultsJourneyTvRegularCurrentPrice.text =
                kotlin.math.ceil(lowestFareByJourneyRegular?.price?.amount ?: 0.0).toMoneyFormatWithCommaDecimalValidator(
                    CountryLocale.toLanguageLocale(currency?.code ?: sharedPreferencesCurrency)
                )
            // Colors are set in both branches so that a reused holder never keeps the red of a
            // previous hot-sale journey.
            if (isHotSale != null) {
                holder.binding.flightResultsJourneyTvRegularCurrencySymbol.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        VivaResourcesR.color.red
                    )
                )
                holder.binding.flightResultsJourneyTvRegularCurrentPrice.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        VivaResourcesR.color.red
                    )
                )
                holder.binding.flightResultsJourneyIvRegularHotSale.visible()
            } else {
                holder.binding.flightResultsJourneyTvRegularCurrencySymbol.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        VivaResourcesR.color.english_holly
                    )
                )
                holder.binding.flightResultsJourneyTvRegularCurrentPrice.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        VivaResourcesR.color.english_holly
                    )
                )
                holder.binding.flightResultsJourneyIvRegularHotSale.gone()
            }

            // A sold-out card is disabled and cannot expand: the fare and card listeners are
            // removed, and the arrow and schedule are forced to the collapsed state whatever
            // itemSelected says.
            if (isSoldOut) {
                holder.binding.flightResultsJourneyMcRegularFare.also {
                    it.isEnabled = false
                    it.setOnClickListener(null)
                }
                // Without a card listener, arrowAction cannot fire for this journey.
                holder.binding.flightResultsJourneyCv.setOnClickListener(null)
                holder.binding.flightResultsJourneyIvArrow.setImageResource(VivaResourcesR.drawable.ic_arrow_down)
                holder.binding.flightResultsJourneyLlIncludeTripSchedule.gone()
                holder.binding.flightResultsJourneyLlRegularFare.gone()
                holder.binding.flightResultsJourneyTvRegularSoldOut.also {
                    it.text = copies.setCopyByTag("GLOBAL_LABEL_SOLD-OUT")
                    it.visible()
                }
            } else {
                // Re-enabled here because the same holder may have been disabled by a sold-out
                // journey earlier.
                holder.binding.flightResultsJourneyMcRegularFare.isEnabled = true
                holder.binding.flightResultsJourneyLlRegularFare.visible()
                holder.binding.flightResultsJourneyTvRegularSoldOut.gone()
                // The lambda captures this bind's journeySafe and routeIndex, so a tap reports the
                // journey currently shown.
                holder.binding.flightResultsJourneyMcRegularFare.setOnSafeClickListener {
                    didSelectFareSection(journeySafe, routeIndex)
                }
                // The card only asks the caller to toggle; the arrow and panel change when the
                // model is rebound with a new itemSelected.
                holder.binding.flightResultsJourneyCv.setOnSafeClickListener {
                    arrowAction(itemSelected)
                }
                holder.binding.flightResultsJourneyIvArrow.also { icArrow ->
                    if (itemSelected) {
                        // A 500 ms fade starts before the following visibility and color changes,
                        // so expanding is animated. The collapse branch starts no transition and
                        // changes at once.
                        MaterialFade().also { materialFade ->
                            materialFade.duration = 500L
                            TransitionManager.beginDelayedTransition(
                                (holder.binding.root as ViewGroup),
                                materialFade
                            )
                        }
                        icArrow.setImageResource(VivaResourcesR.drawable.ic_arrow_up)
                        holder.binding.flightResultsJourneyLlIncludeTripSchedule.visible()
                        // While expanded, the card and the pill share the same background; while
                        // collapsed, both turn transparent.
                        holder.binding.flightResultsJourneyCv.setCardBackgroundColor(
                            ContextCompat.getColor(
                                icArrow.context,
                                VivaResourcesR.color.alabaster_500
                            )
                        )
                        holder.binding.flightResultsJourneyCvTravelTypePill.setCardBackgroundColor(
                            ContextCompat.getColor(
                                icArrow.context,
                                VivaResourcesR.color.alabaster_500
                            )
                        )
                    } else {
                        icArrow.setImageResource(VivaResourcesR.drawable.ic_arrow_down)
                        holder.binding.flightResultsJourneyLlIncludeTripSchedule.gone()
                        holder.binding.flightResultsJourneyCv.setCardBackgroundColor(
                            ContextCompat.getColor(
                                icArrow.context,
                                VivaResourcesR.color.transparent
                            )
                        )
                        holder.binding.flightResultsJourneyCvTravelTypePill.setCardBackgroundColor(
                            ContextCompat.getColor(
                                icArrow.context,
                                VivaResourcesR.color.transparent
                            )
                        )
                    }
                }
            }
            // Runs for sold-out journeys too, so the hidden panel is still filled.
            initItineraryList(
                journeySafe,
                copies,
                holder.binding,
            )
        }
    }

    /**
     * Connecting layout: hides the direct line, shows the first segment's destination code as the
     * connection point, indents the type label by dimen_size_08 and outlines the pill.
     */
    private fun showConnectingType(holder: JourneysHolder) {
        holder.binding.flightResultsJourneyLlFlightDirect.gone()
        holder.binding.flightResultsJourneyTvConnecting.text =
            journey?.segments?.firstOrNull()?.destination?.code
        holder.binding.flightResultsJourneyClFlightConnecting.visible()
        (holder.binding.flightResultsJourneyTvJourneyType.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
            holder.binding.root.resources.getDimensionPixelSize(VivaResourcesR.dimen.dimen_size_08)
        holder.binding.flightResultsJourneyCvTravelTypePill.setUpStroke(VivaResourcesR.color.british_racing_green)
    }

    /**
     * Direct flights use the connecting layout with no indent and no visible stroke. The stop
     * shown is the origin of the last leg of the last segment; for one segment with legs A→B and
     * B→C that is B. It falls back to the first segment's destination when there are no legs.
     */
    private fun showDirectType(holder: JourneysHolder) {
        holder.binding.flightResultsJourneyLlFlightDirect.gone()
        holder.binding.flightResultsJourneyTvConnecting.text =
            validateLeg(journey) ?: journey?.segments?.firstOrNull()?.destination?.code
        holder.binding.flightResultsJourneyClFlightConnecting.visible()
        (holder.binding.flightResultsJourneyTvJourneyType.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
            0
        holder.binding.flightResultsJourneyCvTravelTypePill.setUpStroke(VivaResourcesR.color.transparent)
    }

    private fun setUpAirportCode(binding: ItemSupportTextBinding, station: Station?) {
        binding.setUpAirportCodeMaacStation(station)
    }

    /**
     * Null when the journey, its segments or the last segment's legs are missing or empty.
     */
    private fun validateLeg(journey: Journey?) =
        journey?.segments?.lastOrNull()?.legs?.lastOrNull()?.origin?.code

    /**
     * Non-stop layout: the connection view is hidden, the direct line is shown, and the indent and
     * stroke are reset to undo a connecting bind on a reused holder.
     */
    private fun showNonStopType(holder: JourneysHolder) {
        holder.binding.flightResultsJourneyClFlightConnecting.gone()
        holder.binding.flightResultsJourneyLlFlightDirect.visible()
        (holder.binding.flightResultsJourneyTvJourneyType.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
            0
        holder.binding.flightResultsJourneyCvTravelTypePill.setUpStroke(VivaResourcesR.color.transparent)
    }

    /**
     * Fills the itinerary panel with up to four rows: the departure (FIRST), the first stopover
     * (LAYOVER), and, only when stops is above zero, the second stopover (SECOND) and the arrival
     * (ARRIVED). It then sets the connection dots and dividers from the model's travelType. All
     * rows go through setUpItineraryDetails with the copies passed in.
     */
    private fun initItineraryList(
        journey: Journey,
        copies: List<Copy>,
        binding: FlightResultsJourneyBinding,
    ) {
        // May be null when the journey has no segments; the FIRST and LAYOVER rows then get null
        // values.
        val segment = journey.segments.firstOrNull()
        binding.flightResultsJourneyIncludeTripSchedule.also { segmentItineraryBinding ->
            segmentItineraryBinding.itemJourneyItineraryIncludeFirst.also { itemFirst ->
                itemFirst.segmentItineararyDetailsIncludeSupport.also { bindingSupport ->
                    itemFirst.root.context.setUpItineraryDetails(
                        departureDate = segment?.departureDate,
                        station = segment?.origin?.contentfulStation,
                        timeDuration = itemFirst.root.context.getTimeDuration(
                            segment,
                            FIRST,
                            journey.travelType,
                            journey.stops
                        ),
                        terminal = segment?.departureTerminal,
                        flightNumber = segment?.flightNumber,
                        segmentItineraryTvDepartureTime = itemFirst.segmentItineraryTvDepartureTime,
                        segmentItineraryTvStation = itemFirst.segmentItineraryTvStation,
                        segmentItineraryTvCode = itemFirst.segmentItineraryTvCode,
                        segmentItineraryTvHourAdvice = itemFirst.segmentItineraryTvHourAdvice,
                        segmentItineraryTvDuration = itemFirst.segmentItineraryTvDuration,
                        segmentItineraryTvDurationConnection = itemFirst.segmentItineraryTvDurationConnection,
                        segmentItineraryTvTerminal = itemFirst.segmentItineraryTvTerminal,
                        segmentItineraryTvFlightInfo = itemFirst.segmentItineraryTvFlightInfo,
                        bindingSupport = bindingSupport,
                        hourAdvice = segment?.setUpHourAdvice(
                            NotificationCodeType.EARLY_MORNING_DEPARTURE,
                            copies.setCopyByTag("GLOBAL_LABEL_MORNING"),
                        ) ?: "",
                        terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT"),
                        operatingCarrier = segment?.setUpOperatingCarrierCopy(
                            copies.setCopyByTag("APP_LABEL_FLIGHT-PARTNERSHIP"),
                            copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-VH"),
                            copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-G4")
                        ),
                        typeOfFlightAlert = if (journey.segments.firstOrNull()?.origin?.code == TJX)
                            getTravelAlertTJX()
                        else null,
                        tvTravelTypeAlert = itemFirst.travelTypeAlert,
                        isTJXFlight = journey.segments.firstOrNull()?.origin?.code == TJX,
                        type = FIRST,
                        showHourAdvice = journey.segments.firstOrNull()?.origin?.code == TJX,
                        classOfService = journey.fares.firstOrNull()?.classOfService,
                        fareClassCopy = copies.setCopyByTag("BOOKER_LABEL_FARE-CLASS"),
                    )
                }
            }
            // This row is filled on every bind and its visibility is never changed here. With zero
            // stops and no DIRECT type, getDate and getStation return the first segment's arrival
            // date and destination, so the row shows the final arrival while the ARRIVED row is
            // hidden.
            segmentItineraryBinding.itemJourneyItineraryIncludeStopoverFirst.also { itemLayover ->
                itemLayover.segmentItineararyDetailsIncludeSupport.also { bindingSupport ->
                    itemLayover.root.context.setUpItineraryDetails(
                        departureDate = segment.getDate(LAYOVER),
                        station = segment.getStation(LAYOVER),
                        timeDuration = itemLayover.root.context.getTimeDuration(
                            segment,
                            LAYOVER,
                            journey.travelType,
                            journey.stops
                        ),
                        terminal = segment.getDepartureTerminal(
                            LAYOVER
                        ),
                        flightNumber = null,
                        segmentItineraryTvDepartureTime = itemLayover.segmentItineraryTvDepartureTime,
                        segmentItineraryTvStation = itemLayover.segmentItineraryTvStation,
                        segmentItineraryTvCode = itemLayover.segmentItineraryTvCode,
                        segmentItineraryTvHourAdvice = itemLayover.segmentItineraryTvHourAdvice,
                        segmentItineraryTvDuration = itemLayover.segmentItineraryTvDuration,
                        segmentItineraryTvDurationConnection = itemLayover.segmentItineraryTvDurationConnection,
                        segmentItineraryTvTerminal = itemLayover.segmentItineraryTvTerminal,
                        segmentItineraryTvFlightInfo = itemLayover.segmentItineraryTvFlightInfo,
                        bindingSupport = bindingSupport,
                        hourAdvice = segment?.setUpHourAdvice(
                            NotificationCodeType.NEXT_DAY_ARRIVAL,
                            copies.setCopyByTag("GLOBAL_LABEL_ONE-DAY"),
                        ) ?: "",
                        terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT"),
                        operatingCarrier = null,
                        typeOfFlightAlert = if (travelType == TravelType.NON_STOP) null else getTypeFlightAlert(),
                        tvTravelTypeAlert = itemLayover.travelTypeAlert,
                        isTJXFlight = journey.isTJXFlight(),
                        type = LAYOVER,
                        showHourAdvice = journey.segments.firstOrNull()?.origin?.code == TJX,
                    )
                }
            }
            // Null stops counts as zero. For a CONNECTING journey with segments A→B and B→C, the
            // SECOND row shows the departure from B and the ARRIVED row the arrival at C. For a
            // DIRECT single segment with legs A→B and B→C, first and last segment are the same
            // one, so LAYOVER shows the arrival at B and SECOND the departure from B.
            if ((journey.stops ?: 0) > 0) {
                val segmentLast = journey.segments.lastOrNull()
                segmentItineraryBinding.itemJourneyItineraryIncludeStopoverSecond.also { itemLayover ->
                    itemLayover.segmentItineararyDetailsIncludeSupport.also { bindingSupport ->
                        itemLayover.root.context.setUpItineraryDetails(
                            departureDate = segmentLast.getDate(
                                SECOND
                            ),
                            station = segmentLast.getStation(
                                SECOND
                            ),
                            timeDuration = itemLayover.root.context.getTimeDuration(
                                segmentLast,
                                SECOND,
                                journey.travelType,
                                journey.stops
                            ),
                            terminal = segmentLast.getDepartureTerminal(
                                SECOND
                            ),
                            flightNumber = segmentLast?.flightNumber,
                            segmentItineraryTvDepartureTime = itemLayover.segmentItineraryTvDepartureTime,
                            segmentItineraryTvStation = itemLayover.segmentItineraryTvStation,
                            segmentItineraryTvCode = itemLayover.segmentItineraryTvCode,
                            segmentItineraryTvHourAdvice = itemLayover.segmentItineraryTvHourAdvice,
                            segmentItineraryTvDuration = itemLayover.segmentItineraryTvDuration,
                            segmentItineraryTvDurationConnection = itemLayover.segmentItineraryTvDurationConnection,
                            segmentItineraryTvTerminal = itemLayover.segmentItineraryTvTerminal,
                            segmentItineraryTvFlightInfo = itemLayover.segmentItineraryTvFlightInfo,
                            bindingSupport = bindingSupport,
                            hourAdvice = segmentLast?.setUpHourAdvice(
                                NotificationCodeType.EARLY_MORNING_DEPARTURE,
                                copies.setCopyByTag("GLOBAL_LABEL_MORNING"),
                            ) ?: "",
                            terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT"),
                            operatingCarrier = segmentLast?.setUpOperatingCarrierCopy(
                                copies.setCopyByTag("APP_LABEL_FLIGHT-PARTNERSHIP"),
                                copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-VH"),
                                copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-G4")
                            ),
                            typeOfFlightAlert = if (journey.segments.lastOrNull()?.destination?.code == TJX)
                                getTravelAlertTJX()
                            else null,
                            tvTravelTypeAlert = itemLayover.travelTypeAlert!!,
                            isTJXFlight = journey.segments.lastOrNull()?.destination?.code == TJX,
                            type = SECOND,
                            showHourAdvice = journey.segments.lastOrNull()?.destination?.code == TJX,
                            classOfService = journey.fares.firstOrNull()?.classOfService,
                            fareClassCopy = copies.setCopyByTag("BOOKER_LABEL_FARE-CLASS"),
                        )
                    }
                }
                // The arrival row has no duration, flight number or alert; it shows the last
                // segment's arrival date, destination and arrival terminal, with next-day advice.
                segmentItineraryBinding.itemJourneyItineraryIncludeSecond.also { itemArrived ->
                    itemArrived.segmentItineararyDetailsIncludeSupport.also { bindingSupport ->
                        itemArrived.root.context.setUpItineraryDetails(
                            departureDate = segmentLast?.arrivalDate,
                            station = segmentLast?.destination?.contentfulStation,
                            timeDuration = null,
                            terminal = segmentLast?.arrivalTerminal,
                            flightNumber = null,

                            segmentItineraryTvDepartureTime = itemArrived.segmentItineraryTvDepartureTime,
                            segmentItineraryTvStation = itemArrived.segmentItineraryTvStation,
                            segmentItineraryTvCode = itemArrived.segmentItineraryTvCode,
                            segmentItineraryTvHourAdvice = itemArrived.segmentItineraryTvHourAdvice,
                            segmentItineraryTvDuration = itemArrived.segmentItineraryTvDuration,
                            segmentItineraryTvDurationConnection = itemArrived.segmentItineraryTvDurationConnection,
                            segmentItineraryTvTerminal = itemArrived.segmentItineraryTvTerminal,
                            segmentItineraryTvFlightInfo = itemArrived.segmentItineraryTvFlightInfo,
                            bindingSupport = bindingSupport,
                            hourAdvice = segmentLast?.setUpHourAdvice(
                                NotificationCodeType.NEXT_DAY_ARRIVAL,
                                copies.setCopyByTag("GLOBAL_LABEL_ONE-DAY"),
                            ) ?: "",
                            terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT"),
                            operatingCarrier = null,
                            typeOfFlightAlert = null,
                            tvTravelTypeAlert = itemArrived.travelTypeAlert!!,
                            isTJXFlight = journey.segments.lastOrNull()?.destination?.code == TJX,
                            type = ARRIVED,
                            showHourAdvice = journey.segments.lastOrNull()?.destination?.code == TJX,
                        )
                    }
                }
            }
            when {
                (journey.stops ?: 0) > 0 -> {
                    // With stops, both extra rows are shown and the model's travelType decides the
                    // decorations: DIRECT hides the connection marker and shows the last dots and
                    // the divider; every other type shows the connection marker.
                    segmentItineraryBinding.itemJourneyItineraryIncludeStopoverSecond.root.visible()
                    segmentItineraryBinding.itemJourneyItineraryIncludeSecond.root.visible()
                    when (travelType) {
                        TravelType.DIRECT -> {
                            segmentItineraryBinding.connection.gone()
                            segmentItineraryBinding.dotConnection.gone()
                            segmentItineraryBinding.itemJourneyItineraryLastDot.visible()
                            segmentItineraryBinding.itemJourneyItineraryFourDivider.visible()
                            segmentItineraryBinding.itemJourneyItineraryLastDotThird.visible()
                            segmentItineraryBinding.itemJourneyItineraryLastDotSecond.visible()
                        }

                        TravelType.CONNECTING -> {
                            segmentItineraryBinding.connection.visible()
                            segmentItineraryBinding.dotConnection.visible()
                            segmentItineraryBinding.itemJourneyItineraryLastDot.gone()
                            segmentItineraryBinding.itemJourneyItineraryFourDivider.gone()
                            segmentItineraryBinding.itemJourneyItineraryLastDotSecond.gone()
                            segmentItineraryBinding.itemJourneyItineraryLastDotThird.visible()
                        }

                        else -> {
                            segmentItineraryBinding.connection.visible()
                            segmentItineraryBinding.dotConnection.visible()
                            segmentItineraryBinding.itemJourneyItineraryLastDot.gone()
                            segmentItineraryBinding.itemJourneyItineraryFourDivider.gone()
                            segmentItineraryBinding.itemJourneyItineraryLastDotSecond.gone()
                        }
                    }
                }

                else -> {
                    // Without stops, both extra rows and all connection decorations are hidden
                    // except the single last dot, and the panel padding is set to left 20, top 24,
                    // right 20 and bottom 24 in dimension resources, in the setPadding order.
                    segmentItineraryBinding.connection.gone()
                    segmentItineraryBinding.dotConnection.gone()
                    segmentItineraryBinding.itemJourneyItineraryLastDot.gone()
                    segmentItineraryBinding.itemJourneyItineraryFourDivider.gone()
                    segmentItineraryBinding.itemJourneyItineraryLastDotSecond.gone()
                    segmentItineraryBinding.itemJourneyItineraryLastDotThird.gone()
                    segmentItineraryBinding.itemJourneyItineraryLastDot.visible()
                    segmentItineraryBinding.itemJourneyItineraryIncludeSecond.root.gone()
                    segmentItineraryBinding.itemJourneyItineraryIncludeStopoverSecond.root.gone()
                    segmentItineraryBinding.root.setPadding(
                        segmentItineraryBinding.root.resources.getDimensionPixelSize(
                            VivaResourcesR.dimen.dimen_size_20
                        ),
                        segmentItineraryBinding.root.resources.getDimensionPixelSize(
                            VivaResourcesR.dimen.dimen_size_24
                        ),
                        segmentItineraryBinding.root.resources.getDimensionPixelSize(
                            VivaResourcesR.dimen.dimen_size_20
                        ),
                        segmentItineraryBinding.root.resources.getDimensionPixelSize(
                            VivaResourcesR.dimen.dimen_size_24
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the cross-border copy only when the journey's own origin or destination is TJX;
     * otherwise null.
     */
    private fun getTravelAlertTJX(): String? =
        journey?.takeIf { it.isTJXFlight() }
            ?.run { copies.setCopyByTag("BOOKING_LABEL_CROSS-CBX") }

    /**
     * Chooses the terminal a row shows. LAYOVER gives the arrival terminal at the first stop;
     * SECOND gives the departure terminal leaving the last stop; any other type gives the
     * segment's departure terminal. For journeys of DIRECT type, the stop lies between legs, so
     * the legs are read instead of the segment.
     */
    private fun Segment?.getDepartureTerminal(
        type: String,
    ) = if (type == LAYOVER) {
        if (journey?.travelType == TravelType.DIRECT) {
            this?.legs?.firstOrNull()?.arrivalTerminal
        } else {
            this?.arrivalTerminal
        }
    } else if (type == SECOND) {
        if (journey?.travelType == TravelType.DIRECT) {
            this?.legs?.lastOrNull()?.departureTerminal
        } else {
            this?.departureTerminal
        }
    } else this?.departureTerminal

    /**
     * Same row mapping as getDepartureTerminal, applied to dates: LAYOVER gives the arrival at the
     * stop, SECOND the departure from it, and other types the segment's departure; legs are read
     * for journeys of DIRECT type.
     */
    private fun Segment?.getDate(type: String) = if (type == LAYOVER) {
        if (journey?.travelType == TravelType.DIRECT) {
            this?.legs?.firstOrNull()?.arrivalDate
        } else {
            this?.arrivalDate
        }
    } else if (type == SECOND) {
        if (journey?.travelType == TravelType.DIRECT) {
            this?.legs?.lastOrNull()?.departureDate
        } else {
            this?.departureDate
        }
    } else this?.departureDate

    /**
     * LAYOVER gives the station reached at the stop and SECOND the station departed from; legs are
     * read for journeys of DIRECT type. Unlike the date and terminal helpers, any other type
     * returns the segment's destination, not its origin.
     */
    private fun Segment?.getStation(type: String): Station? = if (type == SECOND) {
        if (journey?.travelType == TravelType.DIRECT) {
            this?.legs?.lastOrNull()?.origin?.contentfulStation
        } else {
            this?.origin?.contentfulStation
        }
    } else if (type == LAYOVER) {
        if (journey?.travelType == TravelType.DIRECT) {
            this?.legs?.firstOrNull()?.destination?.contentfulStation
        } else {
            this?.destination?.contentfulStation
        }
    } else this?.destination?.contentfulStation

    /**
     * Stopover alert text chosen by the model's travelType: DIRECT and CONNECTING each get their
     * own copy, and every other type gets none.
     */
    private fun getTypeFlightAlert(): String? =
        when(travelType) {
            TravelType.DIRECT -> copies.setCopyByTag("BOOKER_LABEL_STAY-ON-PLANE")
            TravelType.CONNECTING -> copies.setCopyByTag("BOOKER_LABEL_CHANGE-PLANES")
            else -> null
        }

    /**
     * Clears the listeners bind may have set, so a reused view holds no callback bound to an old
     * journey.
     */
    override fun unbind(holder: JourneysHolder) {
        holder.binding.flightResultsJourneyIvArrow.setOnClickListener(null)
        holder.binding.flightResultsJourneyMcRegularFare.setOnClickListener(null)
        holder.binding.flightResultsJourneyCv.setOnClickListener(null)
    }

    /**
     * Counts segments where neither end is TJX; for TJX→A, A→B and B→TJX the count is 1.
     */
    private fun List<Segment>.segmentsWithoutTJX(): Int =
        filter { it.origin?.code != TJX && it.destination?.code != TJX }.count()

    /**
     * Checks only the journey's overall origin and destination, not the intermediate segments.
     */
    private fun Journey.isTJXFlight(): Boolean = origin?.code == TJX || destination?.code == TJX

    class JourneysHolder : EpoxyHolder() {
        /**
         * Assigned only by bindView; reading it before Epoxy calls bindView throws because it is
         * lateinit.
         */
        lateinit var binding: FlightResultsJourneyBinding
            private set

        /**
         * Epoxy calls this when it creates the holder for a new view, before any bind, so every
         * later bind reuses this binding.
         */
        override fun bindView(itemView: View) {
            binding = FlightResultsJourneyBinding.bind(itemView)
        }
    }
}
