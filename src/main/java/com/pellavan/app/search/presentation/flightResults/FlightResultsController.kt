/*
 * Builds the Epoxy model list for a flight search results screen, with model building and diffing
 * on Epoxy's async background handlers. Callers push journeys through submitJourneys, which copies
 * them into a lock-guarded list and schedules a delayed rebuild. buildModels then emits one of
 * three layouts. Before the first submission it shows a shimmer placeholder. With an empty list it
 * shows an empty state with a next-day action. Otherwise it shows a price label, a header with
 * currency advice and lowest fare, and one row per journey. Row arrow taps update a shared
 * selectedItem and request a rebuild. currency, routeIndex and tuaPrice are read at build time, so
 * set them before a build runs.
 */
package com.pellavan.app.search.presentation.flightResults

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.search.presentation.flightResults.epoxyModels.EmptyViewModel_
import com.pellavan.app.search.presentation.flightResults.epoxyModels.JourneyModel_
import com.pellavan.app.search.presentation.flightResults.epoxyModels.JourneysHeaderModel_
import com.pellavan.app.search.presentation.flightResults.epoxyModels.PriceLabelModel_
import com.pellavan.app.search.presentation.flightResults.epoxyModels.ShimmerModel_
import com.pellavan.app.shared.search.domain.model.Currency
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Route

internal class FlightResultsController(
    private val sharedPreferencesCurrency: String,
    private val copies: List<Copy>,
    private val didSelectFareSection: (journey: Journey, fare: Int) -> Unit,
    private val arrowAction: (journey: Journey) -> Unit,
    private val nextDayClickListener: (() -> Unit),
    private val areBundlesAvailable: Boolean,
    private val routes: List<Route>,
    private val maacStationsAreaCodes: List<String>
) : EpoxyController(EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler()) {

    /**
     * Stays null until the first submitJourneys call, which lets buildModels tell "still loading"
     * apart from "no results".
     */
    private var _items: Collection<Journey>? = null

    var currency: Currency? = null
    private var selectedItem: Journey? = null

    var routeIndex: Int = 0

    var tuaPrice = 0.toDouble()

    /**
     * Guarded by its own monitor because buildModels runs on the background handler while
     * submitJourneys may be called from another thread.
     */
    private val _journeys = ArrayList<Journey>()

    fun submitJourneys(items: Collection<Journey>) {
        _items = items
        synchronized(_journeys) {
            _journeys.clear()
            _journeys.addAll(items)
        }
        // Schedules the build DELAY (500) milliseconds later instead of immediately.
        requestDelayedModelBuild(DELAY)
    }

    override fun buildModels() {
        if (_items == null) {
            add(ShimmerModel_().apply {
                id("Shimmer results")
            })
            return
        }

        // Fields are copied into locals so the whole build works from one snapshot, even if
        // currency, tuaPrice or routeIndex are reassigned mid-build.
        val copies = copies
        val currency = currency
        val sharedPreferencesCurrency = sharedPreferencesCurrency
        // The copy is taken under the lock so iterating it cannot race with clear/addAll in
        // submitJourneys.
        val journeys = synchronized(_journeys) { ArrayList(_journeys) }
        val journey = journeys.firstOrNull()
        val tuaPrice = tuaPrice
        val routeIndex = routeIndex

        if (journeys.isEmpty()) {
            add(EmptyViewModel_().apply {
                id("Empty view")
                titleCopy(copies.setCopyByTag(BOOKER_LABEL_NO_FLIGHT_TITLE))
                subtitleCopy(copies.setCopyByTag(BOOKER_LABEL_NO_FLIGHT_SUPPORT))
                nextDateCopy(copies.setCopyByTag(BOOKER_LABEL_SEARCH_AGAIN))
                nextDayOnClickListener { _ -> nextDayClickListener.invoke() }
            })

            return
        }

        if (journey != null) {
            add(PriceLabelModel_().apply {
                id("Price label")
                journey(journey)
                tuaPrice(tuaPrice)
                copies(copies)
            })
        }

        // The copy's "currency" placeholder becomes the selected currency code, or the stored
        // preference code when currency is null, and every "%" is dropped. With code EUR, "Prices
        // in currency%" becomes "Prices in EUR".
        val currencyAdviceCopy = copies
            .setCopyByTag(APP_LABEL_CURRENCY_PRICES)
            .replace(
                oldValue = "currency",
                newValue = currency?.code ?: sharedPreferencesCurrency
            )
            .replace(
                oldValue = "%",
                newValue = ""
            )

        // With bundles, this takes the first bundle type of the first availability on the route at
        // routeIndex, and any missing link yields null. Otherwise distinctBy keeps first
        // occurrences, so the result is the fare type of the first fare in list order.
        val lowestFare =
            if (areBundlesAvailable) {
                routes.getOrNull(routeIndex)?.availability?.firstOrNull()?.bundleTypeAvailability?.firstOrNull()?.toFareType()
            } else {
                journeys
                    .flatMap { it.fares }
                    .distinctBy { it.fareType }
                    .firstOrNull()?.fareType
            }

        add(JourneysHeaderModel_().apply {
            id("Journeys Header")
            currencyAdviceCopy(currencyAdviceCopy)
            copies(copies)
            lowestFare(lowestFare)
        })

        journeys.forEachIndexed { index, journey ->
            val isNextDayArrival = journey.segments.any { segment ->
                segment.notifications.any { it.code == NotificationCodeType.NEXT_DAY_ARRIVAL.toString() }
            }

            add(JourneyModel_().apply {
                // Ids come from the list position, so after a reorder the same id can refer to a
                // different journey.
                id("Journey Result: $index")
                journey(journey)
                routeIndex(routeIndex)
                travelType(journey.travelType)
                isNextDayArrival(isNextDayArrival)
                currency(currency)
                sharedPreferencesCurrency(sharedPreferencesCurrency)
                copies(copies)
                didSelectFareSection(this@FlightResultsController.didSelectFareSection)
                // A tap on a row reported as selected clears the selection, and any other tap
                // selects this journey. The rebuild then recomputes itemSelected for every row.
                arrowAction { isSelected ->
                    selectedItem = if (isSelected!!) null else journey
                    this@FlightResultsController.arrowAction.invoke(journey)
                    requestModelBuild()
                }
                itemSelected(journey == selectedItem)
                isOriginMultiAirport(journey.isOriginMultiAirport)
                isDestinationMultiAirport(journey.isDestinationMultiAirport)
                maacStationsAreaCodes(this@FlightResultsController.maacStationsAreaCodes)
            })
        }
    }

    private companion object {
        private const val DELAY = 500
        /**
         * Tags looked up in copies through setCopyByTag.
         */
        private const val APP_LABEL_CURRENCY_PRICES = "APP_LABEL_CURRENCY-PRICES"
        private const val BOOKER_LABEL_NO_FLIGHT_TITLE = "BOOKER_LABEL_NOFLIGHT-TITLE"
        private const val BOOKER_LABEL_NO_FLIGHT_SUPPORT = "BOOKER_LABEL_NOFLIGHT-SUPPORT"
        private const val BOOKER_LABEL_SEARCH_AGAIN = "BOOKER_LABEL_SEARCH-AGAIN"
    }
}
