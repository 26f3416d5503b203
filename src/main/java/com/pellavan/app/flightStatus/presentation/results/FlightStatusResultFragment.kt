/*
 * Everything starts in onLoadedTextResources, once the copies arrive. It sets up the header and
 * labels, then runs the first fetch. fetchFlightStatus observes a new request and flattens each
 * successful answer into journeys. showJourneys toggles the empty view, builds a new result
 * adapter, then loads the followed flights to mark rows. The search itself and the auto-open flag
 * live in the activity-scoped shared view model. openDetails stores the chosen journey in the
 * result view model before navigating with the four string arguments.
 */
package com.pellavan.app.flightStatus.presentation.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.featurePool.components.genericAlertWithTitle.GenericAlertWithTitleAdapter
import com.pellavan.app.flightStatus.R
import com.pellavan.app.flightStatus.databinding.FragmentFlightStatusResultBinding
import com.pellavan.app.flightStatus.presentation.common.FlightStatusSharedViewModel
import com.pellavan.app.flightStatus.presentation.detailsResult.DetailsResultFragmentArgs
import com.pellavan.app.flightStatus.presentation.results.adapter.FlightStatusResultAdapter
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The flights found for the search kept in FlightStatusSharedViewModel (a flight number, or a
 * route, on a day): the route's alerts, "updated N min ago", each journey with its status, and the
 * flights the user already follows marked. A row opens the flight's details; with a single flight
 * and the status-detail link, the details open at once.
 */
class FlightStatusResultFragment : BaseFragment() {

    /**
     * The binding is built lazily on its first access, which happens in onCreateView. From then on
     * this one instance is returned, with resultViewModel bound to the layout's viewModel
     * variable.
     */
    private val binding: FragmentFlightStatusResultBinding by lazy {
        FragmentFlightStatusResultBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = resultViewModel
        }
    }
    private val resultViewModel: FlightStatusResultViewModel by viewModel()
    /**
     * This view model is scoped to the activity, so it holds the search entered on the earlier
     * screen and the navigateToTripsDetails flag.
     */
    private val sharedViewModel: FlightStatusSharedViewModel by activityViewModels()
    /**
     * Holds the texts for tagsForCopies. It stays empty until onLoadedTextResources runs and is
     * handed to each new result adapter.
     */
    private var copies: List<Copy> = listOf()
    /**
     * Stays null until the first non-empty result. Each result replaces it, so markFollowedFlights
     * updates the adapter currently shown.
     */
    private var adapter: FlightStatusResultAdapter? = null

    /**
     * These tags cover the status labels the result rows read from copies and the labels this
     * screen sets itself.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "GLOBAL_TAG_ON-TIME", "GLOBAL_TAG_DELAYED", "GLOBAL_TAG_CANCELLED", "GLOBAL_TAG_ON-ROUTE",
        "GLOBAL_TAG_LANDED", "GLOBAL_LABEL_NUMBER-LAYOVER", "APP_LABEL_FLIGHT-STATUS-NO-RESULTS",
        "APP_LABEL_FLIGHT-STATUS-NO-RESULTS-INFO", "APP_LABEL_UPDATED", "HEADER_FLIGHTSTATUS", "GLOBAL_ACTION_BACK"
    )

    override fun getViewModel(): BaseViewModel = resultViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = ScreenTrackingName.FLIGHT_STATUS
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.apply { lifecycleOwner = viewLifecycleOwner }.root

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        setUpHeader()
        binding.fragmentFlightStatusResultTvNoResultsTitle.text = copies.setCopyByTag("APP_LABEL_FLIGHT-STATUS-NO-RESULTS")
        binding.fragmentFlightStatusResultTvNoResultsSubtitle.text = copies.setCopyByTag("APP_LABEL_FLIGHT-STATUS-NO-RESULTS-INFO")
        binding.fragmentFlightStatusTvUpdate.text = copies.setCopyByTag("APP_LABEL_UPDATED")
        // The swipe spinner is stopped at once, and progress for the new request goes through
        // startLoading instead.
        binding.fragmentFlightStatusSlr.setOnRefreshListener {
            binding.fragmentFlightStatusSlr.isRefreshing = false
            fetchFlightStatus()
        }
        // The observer is added inside the text callback, so the elapsed label appears only after
        // the copies are in place.
        resultViewModel.elapsedMinutes.observe(viewLifecycleOwner) { minutes ->
            binding.fragmentFlightStatusTvElapsedTime.text = "$minutes min"
        }
        fetchFlightStatus()
    }

    private fun setUpHeader() = with(binding.includeHeader) {
        // For a number search the title is the flight number. For a route search it is "origin -
        // destination", e.g. MAD and BCN give "MAD - BCN".
        headerFlightStatusTextViewTitle.text = if (sharedViewModel.searchByFlightNumber) sharedViewModel.flightNumber
        else "${sharedViewModel.originCode} - ${sharedViewModel.destinationCode}"
        headerFlightStatusResultTvBackArrowText.text = copies.setCopyByTag("GLOBAL_ACTION_BACK")
        headerFlightStatusResultToolbar.setOnClickListener { findNavController().navigateUp() }
        // A yyyy-MM-dd value is shown as short weekday, day and short month. If parsing throws,
        // the raw string is shown unchanged.
        binding.fragmentFlightStatusTvDateRequested.text =
            runCatching { sharedViewModel.date.toFormatDate("yyyy-MM-dd", "EEE dd MMM") }.getOrDefault(sharedViewModel.date)
    }

    private fun searchParams() = with(sharedViewModel) {
        // The flight number is trimmed of surrounding spaces. A route search sends origin and
        // destination instead, and both kinds send the date.
        if (searchByFlightNumber) FetchFlightStatusParams(date = date, flight = flightNumber.trim())
        else FetchFlightStatusParams(date = date, origin = originCode, destination = destinationCode)
    }

    private fun fetchFlightStatus() {
        // Each call creates a new request LiveData and observer tied to the view lifecycle, so
        // every swipe refresh adds one more.
        resultViewModel.fetchFlightStatusAsLiveData(searchParams()).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> resultViewModel.startLoading()
                is Status.Failed -> {
                    // A failed fetch gets the same empty view as a search with no flights.
                    resultViewModel.endLoading()
                    showJourneys(emptyList())
                }
                is Status.Done -> {
                    resultViewModel.endLoading()
                    // This is marked only after a successful answer, never after a failure.
                    resultViewModel.setLastLoading()
                    // The answer is flattened from data items to their routes to each route's
                    // journeys, dropping nulls. E.g. two items whose routes hold 1 and 2 journeys
                    // give 3 rows.
                    showJourneys(
                        status.value.data.orEmpty().filterNotNull()
                            .flatMap { it.route.orEmpty() }.flatMap { it.journeys.orEmpty().filterNotNull() }
                    )
                }
            }
        }
    }

    private fun showJourneys(journeys: List<Journey>) {
        // The alerts list gets a new adapter on every result, whether or not flights were found.
        val notifications = resultViewModel.getNotifications()
        binding.fragmentFlightStatusResultRvNotifications.adapter =
            GenericAlertWithTitleAdapter().apply { submitList(notifications) }
        // With no journeys, the list and the "updated" row are hidden and the empty view is shown.
        if (journeys.isEmpty()) {
            binding.fragmentFlightStatusResultLlEmptyView.visible()
            binding.fragmentFlightStatusResultRecyclerView.gone()
            binding.fragmentFlightStatusLlUpdate.gone()
            return
        }
        resultViewModel.setHasJourneys()
        binding.fragmentFlightStatusResultLlEmptyView.gone()
        binding.fragmentFlightStatusResultRecyclerView.visible()
        binding.fragmentFlightStatusLlUpdate.visible()
        // Rows start with the subscriptions cached from the last response, or an empty list if
        // none has arrived yet. markFollowedFlights then refreshes them.
        adapter = FlightStatusResultAdapter(
            copies = copies,
            onActionClickListener = ::openDetails,
            lifecycleScope = lifecycleScope,
            notificationSubscriptions = resultViewModel.fetchNotificationsSubscriptionsResponse?.data.orEmpty(),
            minTimeToShowEstimatedTime = resultViewModel.sharedPreferencesManager.minTimeToShowEstimatedTime
        ).also { binding.fragmentFlightStatusResultRecyclerView.adapter = it }
        adapter?.submitList(journeys)
        markFollowedFlights()
        // Details open on their own only when the flag is set and exactly one journey came back.
        // The flag is cleared before navigating, so a later reload does not open details again.
        if (sharedViewModel.navigateToTripsDetails && journeys.size == 1) {
            sharedViewModel.navigateToTripsDetails = false
            openDetails(journeys.first())
        }
    }

    /** The user's tracked flights, to mark the rows already followed. */
    private fun markFollowedFlights() {
        // Only Done updates the current adapter. On Loading or Failed, rows keep the subscriptions
        // they were built with.
        resultViewModel.fetchNotificationsSubscriptionsAsLiveData(FetchNotificationsSubscriptionsParams)
            .observe(viewLifecycleOwner) { status ->
                if (status is Status.Done) adapter?.updateNotifications(status.value.data.orEmpty())
            }
    }

    private fun openDetails(journey: Journey) {
        // The full journey is kept here. The bundle carries only the four strings below.
        resultViewModel.currentJourney = journey
        val args = DetailsResultFragmentArgs(
            operatingCode = journey.segments?.firstOrNull()?.operatingCode.orEmpty(),
            date = journey.departureDate.take(DATE_LENGTH),
            originCode = journey.origin.code.orEmpty(),
            destinationCode = journey.destination.code.orEmpty()
        )
        findNavController().navigate(R.id.action_flightStatusResultFragment_to_detailsResultFragment, args.toBundle())
    }

    private companion object {
        /**
         * This is the length of a yyyy-MM-dd date.
         */
        const val DATE_LENGTH = 10
    }
}
