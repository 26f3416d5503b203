/*
 * Extension functions on FlightResultsFragment that draw the flight results screen as either a
 * journey list, with a price disclaimer and currency notice, or a no-flights empty state.
 * setUpResults hides the empty view, fills the price label from the first sorted journey, sets the
 * currency notice and rebuilds the journeys adapter from the view model's availability response.
 * showEmptyView does the opposite: it hides the journeys scroll view and shows the no-flights
 * copy. Every view access goes through the nullable binding, so view updates are skipped when it
 * is null.
 */
package com.pellavan.app.search.presentation.flightResults.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.search.presentation.common.localExtensions.runWhenReady
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.orFalse
import com.pellavan.app.search.databinding.FragmentFlightResultsBinding
import com.pellavan.app.search.presentation.common.localExtensions.setDisclaimerCopy
import com.pellavan.app.search.presentation.flightResults.FlightResultsFragment
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.FRJourneysAdapter
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.model.FRJourneyData
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.model.FRJourneysResources
import com.pellavan.app.search.presentation.flightResults.analytics.sendEventAnalytics
import com.pellavan.app.shared.search.domain.model.Journey

fun FlightResultsFragment.setUpResults(
    sortedJourneys: List<Journey>,
    currentResults: List<Journey>,
    promotions: List<Message> = emptyList(),
) {
    binding?.fragmentFlightResultsIEmptyView?.root?.gone()

    // Only the first sorted journey supplies the origin and destination, so an empty list gives
    // null for all four codes.
    setUpPriceLabel(sortedJourneys.firstOrNull(), currentResults)
    setUpCurrencyCopy()
    updateJourneysAdapter(sortedJourneys, promotions)
}


/**
 * Returns the binding itself, possibly null, after changing it. The scroll view hidden here
 * becomes visible again only through the ready callback in updateJourneysAdapter.
 */
fun FlightResultsFragment.showEmptyView(): FragmentFlightResultsBinding? {
    return binding.apply {
        this?.fragmentFlightResultsNsvJourneys?.gone()

        this?.fragmentFlightResultsIEmptyView?.apply {
            root.visible()
            flightResultsEmptyViewTvTitle.text = copies.setCopyByTag("BOOKER_LABEL_NOFLIGHT-TITLE")
            flightResultsEmptyViewTvSubtitle.text = copies.setCopyByTag("BOOKER_LABEL_NOFLIGHT-SUPPORT")
            flightResultsEmptyViewBtnNextDate.text = copies.setCopyByTag("BOOKER_LABEL_SEARCH-AGAIN")

            // Tapping the search-again button calls the fragment's nextDayClickListener.
            flightResultsEmptyViewBtnNextDate.setOnSafeClickListener {
                nextDayClickListener()
            }
        }
    }
}

private fun FlightResultsFragment.setUpPriceLabel(
    journey: Journey?,
    currentResults: List<Journey>,
) {
    val tuaPrice = flightResultsViewModel.tuaPrice

    binding?.fragmentFlightResultsTvPriceLabel?.setDisclaimerCopy(
        routeDestinations = Pair(journey?.origin?.code, journey?.destination?.code),
        countryDestinations = Pair(
            journey?.origin?.countryCode,
            journey?.destination?.countryCode,
        ),
        pricePrefixValue = tuaPrice,
        strings = copies,
    )
}

private fun FlightResultsFragment.setUpCurrencyCopy() {
    binding?.fragmentFlightResultsICurrencyAdvice?.apply {
        // Uses the currency code from the search response, or the currency in shared preferences
        // when the response or its currency is missing.
        val currencyCode = flightResultsViewModel.searchAvailabilityResponse?.currency?.code
            ?: flightResultsViewModel.sharedPreferencesManager.currency

        // The word currency in the copy is a placeholder, so with EUR the copy "Prices in
        // currency" becomes "Prices in EUR".
        flightResultsCurrencyAdviceTvCurrencyAdvice.text = copies
            .setCopyByTag("APP_LABEL_CURRENCY-PRICES")
            .replace("currency", currencyCode)
            .replace("%", "")  // Remove the percentage sign
    }
}

private fun FlightResultsFragment.updateJourneysAdapter(
    sortedJourneys: List<Journey>,
    promotions: List<Message>,
) {
    val response = flightResultsViewModel.searchAvailabilityResponse
    val bundlesAvailable: Boolean = response?.bundlesAvailable.orFalse()
    val routes = response?.routes ?: emptyList()

    // Every journey is wrapped in the same way, keeping the sorted order.
    val journeysFromCurrentRoute = sortedJourneys.map { FRJourneyData(it, false) }
    val resources = FRJourneysResources(
        didSelectFareSection = this@updateJourneysAdapter::didTapFare,
        currency = response?.currency,
        sharedPreferencesCurrency = flightResultsViewModel.sharedPreferencesManager.currency,
        copies = copies,
        maacStationsAreaCodes = flightResultsViewModel.maacStationsAreaCodes,
        routeIndex = routeIndex,
        // First bundle of the current route when bundles exist, otherwise the first fare type found
        lowestFare = if (bundlesAvailable) {
            // getOrNull makes lowestFare null when routeIndex is outside the routes list, instead
            // of throwing.
            routes.getOrNull(routeIndex)?.availability?.firstOrNull()
                ?.bundleTypeAvailability?.firstOrNull()?.toFareType()
        } else {
            // Fares are flattened in journey order and distinctBy keeps the first occurrence, so
            // this is the type of the first fare of the first journey that has fares. Journeys
            // with no fares give null.
            sortedJourneys.flatMap { it.fares }.distinctBy {
                it.fareType
            }.firstOrNull()?.fareType
        },
        promotions = promotions,
        images = images,
    )
    // A new adapter is built on every call and replaces the previous one, so the whole list is
    // bound again.
    val journeysAdapter = FRJourneysAdapter(
        journeys = journeysFromCurrentRoute,
        resources = resources,
        actionArrow = this@updateJourneysAdapter::actionArrow,
    )

    binding?.fragmentFlightResultsRvJourneys?.apply {
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        setHasFixedSize(true)
        // The shimmer is hidden and the list shown only when this callback runs. The callback is
        // registered before the adapter is assigned.
        runWhenReady(this@updateJourneysAdapter) {
            binding?.let { hideJourneyShimmer(it) }
            binding?.fragmentFlightResultsNsvJourneys?.visible()
        }
        adapter = journeysAdapter
    }
}

/**
 * Passed to the adapter as its arrow action. It logs a flight-details click together with the
 * fragment's bookingWindow.
 */
private fun FlightResultsFragment.actionArrow() {
    flightResultsViewModel.sendEventAnalytics(
        "click_flight_details",
        bookingWindow,
    )
}
