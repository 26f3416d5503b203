package com.pellavan.app.search.presentation.flightResults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.afterDays
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toServerDateFormat
import com.pellavan.app.search.R
import com.pellavan.app.search.presentation.flightResults.viewModel.FlightResultsViewModel
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Route
import com.pellavan.app.shared.search.domain.useCase.addJourney.JourneyParam
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The results of the latest recent search, one leg at a time: its journeys and fares, the currency
 * notice and, with no journey, the "search next day" view. Choosing a fare on every leg creates a
 * basket, adds the journeys and gets the bundles, then opens the flight summary.
 */
class FlightResultsFragment : BaseFragment() {
    private val flightResultsViewModel: FlightResultsViewModel by viewModel()
    private lateinit var root: View
    private var copies: List<Copy> = emptyList()
    private val selectedJourneys = arrayListOf<Journey>()
    private val selectedFares = arrayListOf<JourneyParam>()
    private var routeIndex = 0

    override val tagsForCopies: Array<String> = arrayOf(CURRENCY_PRICES, NEXT_DAY, NO_FLIGHTS)

    override fun getViewModel(): BaseViewModel = flightResultsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKER_SEARCH_RT
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_flight_results_booking, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root.requireViewById<RecyclerView>(R.id.flight_results_booking_rv_journeys).layoutManager = LinearLayoutManager(requireContext())
        root.requireViewById<Button>(R.id.flight_results_booking_btn_next_day).setOnClickListener { searchNextDay() }
        flightResultsViewModel.loadBundlesStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> {
                    flightResultsViewModel.resetLoadBundles()
                    findNavController().navigate(
                        R.id.action_flightResultsFragment_to_flightSummaryFragment,
                        bundleOf(BASKET_ID to flightResultsViewModel.basketId)
                    )
                }
                is Status.Failed -> {
                    flightResultsViewModel.resetLoadBundles()
                    handleFailure(status.failure)
                }
                else -> Unit
            }
        }
        // The latest recent search is what is searched; the form saved it before opening this screen.
        flightResultsViewModel.getRecentSearchesAsLiveData().observe(viewLifecycleOwner) { recent ->
            if (recent is Status.Done) fetchResults()
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
    }

    private fun fetchResults() {
        flightResultsViewModel.firstFetchResults()?.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> showRoute()
                is Status.Failed -> handleFailure(status.failure)
                else -> Unit
            }
        }
    }

    private fun route(): Route? = flightResultsViewModel.searchAvailabilityResponse?.routes?.getOrNull(routeIndex)

    private fun showRoute() {
        val route = route()
        val journeys = flightResultsViewModel.getFlightResultsByRoute(routeIndex, selectedJourneys)
        root.requireViewById<TextView>(R.id.flight_results_booking_tv_title).text =
            "${route?.origin?.code.orEmpty()} - ${route?.destination?.code.orEmpty()}  ${route?.date.orEmpty()}"
        root.requireViewById<TextView>(R.id.flight_results_booking_tv_currency).text =
            copies.setCopyByTag(CURRENCY_PRICES).ifEmpty { flightResultsViewModel.currencyCode }
        root.requireViewById<LinearLayout>(R.id.flight_results_booking_ll_empty).isVisible = journeys.isEmpty()
        root.requireViewById<TextView>(R.id.flight_results_booking_tv_empty).text = copies.setCopyByTag(NO_FLIGHTS)
        root.requireViewById<Button>(R.id.flight_results_booking_btn_next_day).text = copies.setCopyByTag(NEXT_DAY)
        root.requireViewById<RecyclerView>(R.id.flight_results_booking_rv_journeys).adapter =
            FRJourneysAdapter(journeys, flightResultsViewModel.currencySymbol, ::selectFare)
    }

    private fun selectFare(journey: Journey, fareIndex: Int) {
        val fare = journey.fares[fareIndex]
        selectedJourneys.add(journey)
        selectedFares.add(
            JourneyParam(
                journeyKey = journey.key.orEmpty(),
                fareKey = fare.key.orEmpty(),
                originStationCode = journey.origin?.code.orEmpty(),
                destinationStationCode = journey.destination?.code.orEmpty()
            )
        )
        routeIndex++
        if (route() != null) showRoute()
        else flightResultsViewModel.loadBundles(selectedFares.toList(), false)
    }

    /** The empty leg searched again one day later. */
    private fun searchNextDay() {
        val routes = flightResultsViewModel.searchAvailabilityResponse?.routes.orEmpty().mapIndexed { index, route ->
            if (index != routeIndex) route
            else route.copy(date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(route.date.orEmpty().take(10))
                ?.afterDays(1)?.toServerDateFormat("yyyy-MM-dd"), journeys = null)
        }
        flightResultsViewModel.performSearch(routes).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                flightResultsViewModel.searchAvailabilityResponse = status.value
                showRoute()
            }
        }
    }

    companion object {
        const val BASKET_ID = "basketId"
        private const val CURRENCY_PRICES = "APP_LABEL_CURRENCY-PRICES"
        private const val NEXT_DAY = "APP_ACTION_SEARCH-NEXT-DAY"
        private const val NO_FLIGHTS = "APP_LABEL_NO-FLIGHTS"
    }
}
