package com.pellavan.app.search.presentation.flightResults.adapter.journeys

import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.date.getVivaDurationAsString
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.toTimeFormat
import com.pellavan.app.search.databinding.EssentialFlightInfoBinding
import com.pellavan.app.search.databinding.FlightResultsJourneyBinding
import com.pellavan.app.search.presentation.common.localExtensions.getImageUrl
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.model.FRJourneyData
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.model.FRJourneysResources
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils.setClockIcon
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils.setUpCard
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils.setUpMaacStationPills
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils.setUpOperatedBy
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils.setUpPrice
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils.setUpSupportTextPillTJX
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils.showSoldOut
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils.validateEarlyMorningIcon
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils.validateNextDayIcon
import com.pellavan.app.shared.search.domain.model.Journey
import java.util.Date

/**
 * One journey card of the results: both ends (hour, station, early-morning and next-day marks), the
 * kind of trip (non-stop, stopover, connection), the lowest fare's price, its details when opened,
 * and the fare section that chooses the journey. The helpers in `utils/` read its members.
 */
class FRJourneysViewHolder(
    val binding: FlightResultsJourneyBinding,
    private val resources: FRJourneysResources,
    private val onShowOrHideDetails: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var journey: Journey
        private set
    var itemSelected: Boolean = false
        private set

    val didSelectFareSection: ((Journey, Int) -> Unit)? get() = resources.didSelectFareSection
    val routeIndex: Int get() = resources.routeIndex
    val copies get() = resources.copies
    val images get() = resources.images
    val maacStationsAreaCodes: List<String> get() = resources.maacStationsAreaCodes
    val holderPosition: Int get() = bindingAdapterPosition

    /** The end is one airport of a multi-airport city (its pill names which). */
    val isOriginMultiAirport: Boolean get() = journey.origin?.code in maacStationsAreaCodes
    val isDestinationMultiAirport: Boolean get() = journey.destination?.code in maacStationsAreaCodes

    fun showOrHideDetails(position: Int) = onShowOrHideDetails(position)

    fun bind(data: FRJourneyData) {
        journey = data.journey
        itemSelected = data.itemSelected
        val context = binding.root.context
        with(binding) {
            flightResultsJourneyIOriginInfo.setUpEnd(journey.departureDate, journey.origin?.code)
            flightResultsJourneyIDestinationInfo.setUpEnd(journey.arrivalDate, journey.destination?.code)
            flightResultsJourneyIOriginInfo.validateEarlyMorningIcon(
                getImageUrl(images, EARLY_MORNING_IMAGE).orEmpty(),
                journey.hasNotification(NotificationCodeType.EARLY_MORNING_DEPARTURE)
            )
            flightResultsJourneyIDestinationInfo.validateNextDayIcon(
                copies.setCopyByTag("BOOKER_LABEL_ONE-DAY-SHORT"),
                journey.hasNotification(NotificationCodeType.NEXT_DAY_ARRIVAL)
            )
            setUpTravelType()
            setFlightDuration(getVivaDurationAsString(journey.journeyDuration, context))
            setDetailsLabel(copies.setCopyByTag("GLOBAL_LABEL_DETAILS"))
            setClockIcon(getImageUrl(images, CLOCK_IMAGE).orEmpty())
            setPromoName(null)
            flightResultPromosInformationLlPromo.isVisible(false)
            flightResultsJourneyIFare.setFareName(resources.lowestFare?.let { copies.setCopyByTag(it.tagCopy) })
            flightResultsJourneyIFare.setUpPrice(journey, resources.currency, resources.sharedPreferencesCurrency)
        }
        setUpCard()
        setUpMaacStationPills()
        setUpSupportTextPillTJX()
        setUpOperatedBy()
        if (journey.isSoldOut == true) binding.showSoldOut(copies.setCopyByTag("GLOBAL_LABEL_SOLD-OUT"))
        binding.executePendingBindings()
    }

    private fun EssentialFlightInfoBinding.setUpEnd(date: Date?, code: String?) {
        // "7:05 AM" is shown as the hour "7:05" and its "AM".
        val time = date?.toTimeFormat("h:mm aa")
        setHour(time?.substringBefore(" "))
        setAmPmLabel(time?.substringAfter(" ", ""))
        setStationCode(code)
        essentialFlightInfoIAirport.root.isVisible(false)
    }

    /** Shows the one include of the journey's kind, with the stop's station. */
    private fun FlightResultsJourneyBinding.setUpTravelType() {
        val stop = journey.segments.firstOrNull()?.let { it.legs.firstOrNull()?.destination?.code ?: it.destination?.code }
        flightResultsJourneyINonStop.root.isVisible(journey.travelType != TravelType.DIRECT && journey.travelType != TravelType.CONNECTING)
        flightResultsJourneyIExpressStopover.root.isVisible(journey.travelType == TravelType.DIRECT)
        flightResultsJourneyIConnectionFlight.root.isVisible(journey.travelType == TravelType.CONNECTING)
        flightResultsJourneyINonStop.setNonStopLabel(copies.setCopyByTag("GLOBAL_LABEL_NON-STOP"))
        with(flightResultsJourneyIExpressStopover) {
            setStationCode(stop)
            setExpressStopoverLabel(copies.setCopyByTag("BOOKER_LABEL_FLY-THROUGH"))
            setStayInPlaneLabel(copies.setCopyByTag("BOOKER_LABEL_STAY-ON-PLANE"))
        }
        with(flightResultsJourneyIConnectionFlight) {
            setStationCode(stop)
            setConnectionLabel(copies.setCopyByTag("GLOBAL_LABEL_CONNECTION"))
            setChangePlaneLabel(copies.setCopyByTag("BOOKER_LABEL_CHANGE-PLANES"))
        }
    }

    private fun Journey.hasNotification(type: NotificationCodeType) =
        segments.any { segment -> segment.notifications.any { it.code == type.toString() } }

    private companion object {
        const val EARLY_MORNING_IMAGE = "APP-IMG-EARLY-MORNING"
        const val CLOCK_IMAGE = "APP-IMG-CLOCK"
    }
}
