/*
 * The screen's state is a leg pointer plus two parallel lists. routeIndex is the leg on screen,
 * and selectedJourneys and selectedFares hold one choice per earlier leg, kept the same length by
 * didTapFare. Control runs from the loaded recent search to fetchResults, then to showRoute and
 * showAlerts. Each fare choice advances routeIndex and either shows the next leg or, past the last
 * one, asks the view model to load bundles; the observer in onViewCreated turns the Done status
 * into navigation with the basket id. searchOn searches the current leg again for another day and
 * redraws it, leaving earlier choices untouched.
 */
package com.pellavan.app.search.presentation.flightResults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.search.presentation.common.localExtensions.getItemGroup
import com.pellavan.app.search.presentation.common.tags.OtherCopiesSearch
import com.pellavan.app.search.presentation.flightResults.utils.setUpResults
import com.pellavan.app.search.presentation.flightResults.utils.showEmptyView
import com.pellavan.app.androidExtensions.date.rangeDateWithoutPassengerCountToStringFormat
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FragmentFlightResultsBinding
import com.pellavan.app.search.presentation.flightResults.alerts.FlightAlertsAdapter
import com.pellavan.app.search.presentation.flightResults.analytics.sendNoAvailabilityAnalytics
import com.pellavan.app.search.presentation.flightResults.analytics.sendSelectFlightAnalytics
import com.pellavan.app.search.presentation.flightResults.analytics.sendViewFlightOptionsAnalytics
import com.pellavan.app.search.presentation.flightResults.analytics.sendViewModalityAnalytics
import com.pellavan.app.search.presentation.flightResults.viewModel.FlightResultsViewModel
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Route
import com.pellavan.app.shared.search.domain.useCase.addJourney.JourneyParam
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.pellavan.app.search.presentation.flightResults.weeklyCarousel.WeeklyCarouselAdapter
import com.pellavan.app.search.presentation.flightResults.weeklyCarousel.WeeklyCarouselModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * The results of the latest recent search, one leg at a time: its journeys and fares (placeholders
 * while searching), the search's alerts (CMS messages of its notifications), the currency notice,
 * the weekly fare carousel (a tapped day is searched) and, with no journey, the "search next day"
 * view. Choosing a fare on every leg creates a basket, adds the journeys and gets the bundles, then
 * opens the flight summary.
 */
class FlightResultsFragment : BaseFragment() {
    /**
     * Holds the search answer, low fares, notifications and basket id that every part of the
     * screen reads.
     */
    internal val flightResultsViewModel: FlightResultsViewModel by viewModel()
    internal lateinit var binding: FragmentFlightResultsBinding
    /**
     * Filled by onLoadedTextResources from the tags in tagsForCopies.
     */
    internal var copies: List<Copy> = emptyList()
    /** The CMS images the journey cards show (early-morning and clock icons, partner logo). */
    internal var images: List<ItemGroup> = emptyList()
    /**
     * The journey chosen on each earlier leg, indexed by leg; the list is cut back when a leg is
     * chosen again.
     */
    private val selectedJourneys = arrayListOf<Journey>()
    /**
     * The fares later sent to loadBundles, kept in step with selectedJourneys.
     */
    private val selectedFares = arrayListOf<JourneyParam>()
    /**
     * The leg on screen. It equals the number of legs already chosen, and once it passes the last
     * leg, route() returns null.
     */
    internal var routeIndex = 0

    /** Days from today to the leg's day. */
    internal val bookingWindow: Int
        get() = route()?.day()?.let { ChronoUnit.DAYS.between(LocalDate.now(), it).toInt() } ?: 0

    /**
     * The last five tags are the disclaimer wordings setDisclaimerCopy picks from; the spread adds
     * one tag per FareType entry.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        CURRENCY_PRICES, NO_FLIGHT_TITLE, NO_FLIGHT_SUPPORT, SEARCH_AGAIN, SOLD_OUT, SEATS_LEFT, NON_STOP,
        CONNECTION, CHANGE_PLANES, FLY_THROUGH, STAY_ON_PLANE, DETAILS, ONE_DAY_SHORT, OPERATED_BY,
        *FareType.entries.map { it.tagCopy }.toTypedArray(),
        OtherCopiesSearch.BOOKER_INTRO_FLIGHT_SUMMARY, OtherCopiesSearch.BOOKER_INTRO_FLIGHT_SUMMARY_TUA,
        OtherCopiesSearch.BOOKER_INTRO_FLIGHT_SUMMARY_FAREBASE, OtherCopiesSearch.BOOKER_INTRO_TJX_FLIGHT_SUMMARY,
        OtherCopiesSearch.BOOKER_INTRO_TJX_FLIGHT_SUMMARY_TUA,
    )

    override fun getViewModel(): BaseViewModel = flightResultsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKER_SEARCH_RT
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFlightResultsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The journeys and alerts scroll vertically, while the weekly carousel scrolls
        // horizontally.
        binding.fragmentFlightResultsRvJourneys.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentFlightResultsRvAlerts.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentFlightResultsRvWeeklyCarousel.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // images stays empty until the CMS item groups are read; the callback only replaces the
        // list.
        getItemGroup(*CARD_IMAGES) { images = it }
        // Back closes the whole activity instead of stepping back through the legs.
        binding.fragmentFlightResultsToolbar.toolbarTitleAndSubtitleIbBack.setOnClickListener { requireActivity().finish() }
        flightResultsViewModel.loadBundlesStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> {
                    // The status is reset before navigating, so this Done is handled once.
                    flightResultsViewModel.resetLoadBundles()
                    val bundles = flightResultsViewModel.getAvailableBundlesResponse?.bundles.orEmpty()
                    // One view-modality event is sent per chosen journey, each with the basket's
                    // full bundle list.
                    selectedJourneys.forEach { flightResultsViewModel.sendViewModalityAnalytics(it, bundles) }
                    // The basket id goes to the summary under BASKET_ID, the same key
                    // FarePackageFragment reads.
                    findNavController().navigate(
                        R.id.action_flightResultsFragment_to_flightSummaryFragment,
                        bundleOf(BASKET_ID to flightResultsViewModel.basketId)
                    )
                }
                is Status.Failed -> {
                    // A failure is reset too and then handed to the base failure handling.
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
        // firstFetchResults may return null, in which case nothing is observed.
        flightResultsViewModel.firstFetchResults()?.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> {
                    showLoading(false)
                    showRoute()
                    showAlerts()
                }
                is Status.Failed -> {
                    showLoading(false)
                    handleFailure(status.failure)
                }
                else -> Unit
            }
        }
    }

    /** The placeholders of the carousel and the journeys while the first search runs. */
    private fun showLoading(loading: Boolean) {
        // Covers both placeholders shown during the first search; fetchResults only calls this
        // with false.
        binding.fragmentFlightResultsICalendarShimmer.root.isVisible = loading
        binding.fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar.root.isVisible = loading
    }

    /** The CMS messages of the search's notifications (TUA not added, subject to approval...). */
    private fun showAlerts() {
        val tags = flightResultsViewModel.notifications.toTypedArray()
        // With no notifications, no request is made and the alerts list gets no adapter.
        if (tags.isEmpty()) return
        flightResultsViewModel.getMessagesAsLiveData(*tags).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                // Messages are sorted by their tag's position among the notifications.
                // Notifications A, B with messages arriving as B, A are shown as A, B; a tag
                // missing from the list gets -1 and is shown first.
                binding.fragmentFlightResultsRvAlerts.adapter = FlightAlertsAdapter(
                    flightResultsViewModel.tuaPrice, flightResultsViewModel.currencySymbol, flightResultsViewModel.currencyCode
                ).apply { submitList(status.value.messages.sortedBy { tags.indexOf(it.tag) }) }
            }
        }
    }

    /**
     * getOrNull turns an index past the last leg into null, which didTapFare uses to tell that
     * every leg has been chosen.
     */
    private fun route(): Route? = flightResultsViewModel.searchAvailabilityResponse?.routes?.getOrNull(routeIndex)

    private fun showRoute() {
        val route = route()
        // The leg's journeys, as the view model filters them given the journeys already chosen.
        val journeys = flightResultsViewModel.getFlightResultsByRoute(routeIndex, selectedJourneys)
        with(binding.fragmentFlightResultsToolbar) {
            // The title shows the origin and destination codes, blank where missing; the subtitle
            // is the leg's day without a passenger count.
            toolbarTitleAndSubtitleTvTitle.text = "${route?.origin?.code.orEmpty()} - ${route?.destination?.code.orEmpty()}"
            toolbarTitleAndSubtitleTvSubtitle.text = route?.day()?.let {
                rangeDateWithoutPassengerCountToStringFormat(requireContext(), Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant()), null)
            }.orEmpty()
        }
        // With no journey, the empty view is shown and a no-availability event is sent with
        // bookingWindow. A leg five days ahead gives 5, and a leg without a day gives 0.
        if (journeys.isEmpty()) {
            showEmptyView()
            flightResultsViewModel.sendNoAvailabilityAnalytics(bookingWindow, NO_AVAILABILITY_ACTION)
        } else {
            // The filtered journeys are passed along with the route's full journey list.
            setUpResults(journeys, route?.journeys.orEmpty())
            flightResultsViewModel.sendViewFlightOptionsAnalytics(journeys)
        }
        // The week is rebuilt each time a leg is shown, after the results.
        showWeek(route)
    }

    /**
     * The week around the leg's day (none before today). The low fares and the days with flights are
     * the searched route's (the first leg); the other legs show the days without prices.
     */
    private fun showWeek(route: Route?) {
        // A leg without a day shows no new week, and the carousel keeps its earlier adapter.
        val shown = route?.day() ?: return
        val firstLeg = routeIndex == 0
        val lowFares = flightResultsViewModel.availabilityLowFareResponse?.listOfFares.orEmpty()
        val flying = flightResultsViewModel.listOfAvailableDates
        // WEEK / 2 is 3, so a leg ten days ahead gives a week from seven to thirteen days ahead
        // with the leg fourth. A leg tomorrow gives a week starting today with the leg second.
        val first = maxOf(LocalDate.now(), shown.minusDays(WEEK / 2))
        val week = (0 until WEEK).map { first.plusDays(it) }
        // Each day takes the low fare dated that day, or null. hasFare is true on every day of
        // later legs, and on every day when the available-dates list is empty.
        val days = week.map { day ->
            WeeklyCarouselModel(
                date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()),
                amount = lowFares.firstOrNull { it.date.toLocalDate() == day }?.amount,
                hasFare = !firstLeg || flying.isEmpty() || flying.any { it.date.toLocalDate() == day }
            ).apply { isSelected = day == shown }
        }
        // Fares show only on the first leg, and only while the low-fare fetch is active.
        binding.fragmentFlightResultsRvWeeklyCarousel.adapter = WeeklyCarouselAdapter(
            currency = flightResultsViewModel.availabilityLowFareResponse?.currency,
            sharedPreferencesCurrency = flightResultsViewModel.sharedPreferencesManager.currency,
            indexRoute = routeIndex,
            // The day is read back from the week, not from the model's Date (no time-zone round trip).
            didTapItem = { item, _ -> week.getOrNull(days.indexOf(item))?.takeIf { it != shown }?.let(::searchOn) },
            isFareActive = firstLeg && flightResultsViewModel.isFetchLowFaresActive,
        ).apply { submitList(days) }
    }

    /** The leg's day: the date it was searched with, or the one the answer gives. */
    private fun Route.day(): LocalDate? = (date ?: requestedDate)?.take(10)?.let(LocalDate::parse)

    /**
     * Converts in the device's time zone, the same zone the carousel dates are built in.
     */
    private fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /** The journey chosen on the leg [routeIndex], at its lowest fare (the one its card shows). */
    internal fun didTapFare(journey: Journey, routeIndex: Int) {
        // If the journey has no fare with lowestFareKey, the tap does nothing at all, not even
        // analytics.
        val fare = journey.fares.firstOrNull { it.key == journey.lowestFareKey } ?: return
        // Analytics are sent before the lists are cut, with the results as filtered by the current
        // choices.
        flightResultsViewModel.sendSelectFlightAnalytics(journey, flightResultsViewModel.getFlightResultsByRoute(routeIndex, selectedJourneys))
        // Choosing a leg drops the choices for that leg and every later one. With two legs chosen,
        // choosing leg 0 again leaves one journey and one fare once the new one is added.
        while (selectedJourneys.size > routeIndex) selectedJourneys.removeAt(selectedJourneys.lastIndex)
        while (selectedFares.size > routeIndex) selectedFares.removeAt(selectedFares.lastIndex)
        selectedJourneys.add(journey)
        selectedFares.add(
            JourneyParam(
                journeyKey = journey.key.orEmpty(),
                fareKey = fare.key.orEmpty(),
                originStationCode = journey.origin?.code.orEmpty(),
                destinationStationCode = journey.destination?.code.orEmpty()
            )
        )
        // Moves to the next leg; route() then returns null only if the last leg was just chosen.
        this.routeIndex = routeIndex + 1
        // The next leg is shown if one exists. Otherwise a copy of the chosen fares goes to
        // loadBundles, and the observer in onViewCreated handles the result.
        if (route() != null) showRoute()
        else flightResultsViewModel.loadBundles(selectedFares.toList(), false)
    }

    /** The placeholders of the journeys, once the list is laid out. */
    internal fun hideJourneyShimmer(binding: FragmentFlightResultsBinding) {
        // Hides both journey placeholders, the plain one and the one with the weekly calendar.
        binding.fragmentFlightResultsIJourneysShimmer.root.isVisible = false
        binding.fragmentFlightResultsIJourneysShimmerWithWeeklyCalendar.root.isVisible = false
    }

    /** The empty leg searched again one day later. */
    internal fun nextDayClickListener() {
        // Nothing happens when the leg has no day.
        route()?.day()?.let { searchOn(it.plusDays(1)) }
    }

    /** The leg shown searched again on [day]. */
    private fun searchOn(day: LocalDate) {
        // Every route is sent again so the search keeps all legs; only the shown leg changes its
        // day and drops its journeys.
        val routes = flightResultsViewModel.searchAvailabilityResponse?.routes.orEmpty().mapIndexed { index, route ->
            // An answered route carries its day as requestedDate; a route sent again needs it as date.
            if (index != routeIndex) route.copy(date = route.day()?.toString())
            else route.copy(date = day.toString(), journeys = null)
        }
        // The plain journey placeholder shows while searching and hides on any non-loading status,
        // failures included.
        binding.fragmentFlightResultsIJourneysShimmer.root.isVisible = true
        flightResultsViewModel.performSearch(routes).observe(viewLifecycleOwner) { status ->
            if (status !is Status.Loading) binding.fragmentFlightResultsIJourneysShimmer.root.isVisible = false
            if (status is Status.Done) {
                // The new answer replaces the stored one and the same leg is redrawn; routeIndex
                // and earlier choices stay as they were.
                flightResultsViewModel.searchAvailabilityResponse = status.value
                showRoute()
            }
        }
    }

    companion object {
        /**
         * The argument key for the basket id, shared with FarePackageFragment.
         */
        const val BASKET_ID = "basketId"
        /**
         * A Long because plusDays and minusDays take a Long.
         */
        private const val WEEK = 7L
        private const val CURRENCY_PRICES = "APP_LABEL_CURRENCY-PRICES"
        private const val NO_FLIGHT_TITLE = "BOOKER_LABEL_NOFLIGHT-TITLE"
        private const val NO_FLIGHT_SUPPORT = "BOOKER_LABEL_NOFLIGHT-SUPPORT"
        private const val SEARCH_AGAIN = "BOOKER_LABEL_SEARCH-AGAIN"
        private const val SOLD_OUT = "GLOBAL_LABEL_SOLD-OUT"
        private const val SEATS_LEFT = "GLOBAL_LABEL_SEATS-LEFT"
        private const val NON_STOP = "GLOBAL_LABEL_NON-STOP"
        private const val CONNECTION = "GLOBAL_LABEL_CONNECTION"
        private const val CHANGE_PLANES = "BOOKER_LABEL_CHANGE-PLANES"
        private const val FLY_THROUGH = "BOOKER_LABEL_FLY-THROUGH"
        private const val STAY_ON_PLANE = "BOOKER_LABEL_STAY-ON-PLANE"
        private const val DETAILS = "GLOBAL_LABEL_DETAILS"
        private const val ONE_DAY_SHORT = "BOOKER_LABEL_ONE-DAY-SHORT"
        private const val OPERATED_BY = "BOOKER_LABEL_CONECTING-FLIGHT-OPERATED-BY"
        /**
         * Tags of the CMS item groups that hold the card images.
         */
        private val CARD_IMAGES = arrayOf("APP-IMG-EARLY-MORNING", "APP-IMG-CLOCK", "BOOKER-LOGO-AVIANCA")
        private const val NO_AVAILABILITY_ACTION = "no_flights"
    }
}
