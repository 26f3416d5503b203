/*
 * Runs the route form of the flight-status search: the user picks origin and destination stations
 * and a departure day, then searches, while a list below shows tracked-flight subscriptions.
 * Nothing is wired until text resources arrive; onLoadedTextResources then attaches observers and
 * listeners, fills labels and the date dropdown, and starts the first subscriptions fetch. Station
 * codes reach the screen through sharedViewModel live data and are mirrored into journeyViewModel
 * fields and the two text fields. A search copies those fields into flightStatusSharedViewModel
 * and navigates to results. Tapping a subscription row looks up its matching journey and navigates
 * to the details screen.
 */
package com.pellavan.app.flightStatus.presentation.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.areNotificationsEnabled
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.extension.copyForDate
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.extension.toPlusYearFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.flightStatus.R
import com.pellavan.app.flightStatus.databinding.JourneyFragmentBinding
import com.pellavan.app.flightStatus.presentation.FlightStatusFragmentDirections
import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.FlightStatusSearchAdapter
import com.pellavan.app.flightStatus.presentation.common.FlightStatusSharedViewModel
import com.pellavan.app.flightStatus.presentation.common.groupByDepartureDate
import com.pellavan.app.flightStatus.presentation.common.stationFullNameWithSupport
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.resources.domain.entity.BaseStation
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.pellavan.app.resources.R as ResourcesR

internal class JourneyFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance because of lazy, so onCreateView hands back the same
     * view tree every time it is called.
     */
    private val binding by lazy { JourneyFragmentBinding.inflate(layoutInflater) }
    /**
     * Scoped to this fragment through Koin and holds the working origin, destination and date plus
     * the cached station and subscription responses.
     */
    private val journeyViewModel by viewModel<JourneyViewModel>()
    /**
     * Shared with the activity; its origin and destination live data drive the two station fields,
     * and swapPositions posts into it.
     */
    private val sharedViewModel: JourneySharedViewModel by activityViewModels()
    /**
     * Activity-scoped carrier of the search criteria, filled just before navigating to the results
     * screen.
     */
    private val flightStatusSharedViewModel: FlightStatusSharedViewModel by activityViewModels()

    override fun getViewModel(): BaseViewModel = journeyViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = this.getSimpleName()
    /**
     * Every tag read through setCopyByTag in this file is listed here; the remaining tags reach
     * the code only through the copies list handed to the subscriptions adapter.
     */
    override val tagsForCopies: Array<String>
        get() = arrayOf(
            "GLOBAL_LABEL_ORIGIN-PLACEHOLDER",
            "GLOBAL_LABEL_DESTINATION-PLACEHOLDER",
            "GLOBAL_LABEL_DEPARTUREDATE",
            "GLOBAL_LABEL_NUMBER-LAYOVER",
            "GLOBAL_LABEL_AFTERTOMORROW",
            "GLOBAL_LABEL_TODAY",
            "GLOBAL_LABEL_TOMORROW",
            "GLOBAL_TAG_ON-TIME",
            "GLOBAL_TAG_DELAYED",
            "GLOBAL_TAG_CANCELLED",
            "GLOBAL_TAG_ON-ROUTE",
            "GLOBAL_TAG_LANDED",
            "APP_LABEL_MAX-TRACKING-FLIGHTS",
            "APP_LABEL_TRACKING",
            "GLOBAL_ACTION_SEARCH"
        )
    /**
     * CONNECTION_ERROR is the only message used, for the snackbar shown when a search starts
     * offline.
     */
    override val tagsForMessages: Array<String>
        get() = arrayOf(
            CONNECTION_ERROR
        )

    /**
     * Assigned only in refreshSubscriptionsRecycler, and a new instance is built on every refresh.
     */
    private lateinit var flightStatusSearchAdapter: FlightStatusSearchAdapter
    /**
     * Both lists stay empty until onLoadedTextResources stores them.
     */
    private var copies = listOf<Copy>()
    private var messages = listOf<Message>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    /**
     * All setup waits for text resources because hints, date labels and the adapter are built from
     * copies. Observers are attached before the first fetch runs, and setUpDates posts the default
     * date before any search can be made.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        messages = textResources.messages
        addObservers()
        setUpTextChangeListener()
        setUpAction()
        setUpCopies()
        setUpDates()
        setUpRefreshNotificationsSubscriptions()
        executeNotificationsSubscriptions()
    }

    private fun addObservers() {
        // Any change to subscriptions reported by the view model triggers a full refetch and a
        // rebuild of the list.
        journeyViewModel.subscriptionsModified.observe(viewLifecycleOwner) {
            executeNotificationsSubscriptions()
        }
        // A new origin also clears the destination; see setOrigin.
        sharedViewModel.originCodeLiveData.observe(viewLifecycleOwner) {
            setOrigin(it)
        }
        sharedViewModel.destinationCodeLiveData.observe(viewLifecycleOwner) {
            setDestination(it)
        }
    }

    private fun setDestination(code: String) {
        // An empty code leaves the fields untouched. If the station is not in the cached response,
        // the field is cleared with null text, but the code is still stored.
        if (code.isEmpty()) return
        val station = getStationByCode(code)?.contentfulStation

        journeyViewModel.destinationCode = code
        binding.journeyFragmentEtDestination
            .setText(station?.stationFullNameWithSupport)
    }

    private fun setOrigin(code: String) {
        if (code.isEmpty()) return
        // The destination is reset because destination choices are loaded for the current origin,
        // as in fetchDestinationsByResource. Clearing the text also fires the destination text
        // watcher, which updates the search button.
        journeyViewModel.destinationCode = String.empty
        binding.journeyFragmentEtDestination.text = null

        val station = getStationByCode(code)?.contentfulStation
        binding.journeyFragmentEtOrigin.setText(station?.stationFullNameWithSupport)
        journeyViewModel.originCode = code
    }

    private fun setUpCopies() {
        binding.journeyFragmentTilOrigin.hint =
            setCopyByTag(copies, "GLOBAL_LABEL_ORIGIN-PLACEHOLDER")

        binding.journeyFragmentTilDestination.hint =
            setCopyByTag(copies, "GLOBAL_LABEL_DESTINATION-PLACEHOLDER")

        binding.journeyFragmentTilDate.hint =
            setCopyByTag(copies, "GLOBAL_LABEL_DEPARTUREDATE")


        binding.journeyFragmentBtnSearch.text =
            setCopyByTag(copies, "GLOBAL_ACTION_SEARCH")

        binding.journeyFragmentTvFollow.text =
            setCopyByTag(copies, "APP_LABEL_TRACKING")

        binding.journeyFragmentTvFlightLimit.text =
            setCopyByTag(copies, "APP_LABEL_MAX-TRACKING-FLIGHTS")
    }

    /**
     * Builds three labels of the form "copy, date" for day offsets -1, 0 and 1 in the original
     * device time zone, and makes today the default selection.
     */
    private fun setUpDates() {
        val yesterdayCopy = setCopyByTag(copies, "GLOBAL_LABEL_AFTERTOMORROW")
        val todayCopy = setCopyByTag(copies, "GLOBAL_LABEL_TODAY")
        val tomorrowCopy = setCopyByTag(copies, "GLOBAL_LABEL_TOMORROW")
        val timeZone = journeyViewModel.sharedPreferencesManager.originalDeviceTimeZone
        val yesterdayDate = copyForDate("-1", timeZone)
        val todayDate = copyForDate("0", timeZone)
        val tomorrowDate = copyForDate("1", timeZone)
        val availableDates = arrayOf(
            "$yesterdayCopy, $yesterdayDate",  //yesterday
            "$todayCopy, $todayDate",  //today
            "$tomorrowCopy, $tomorrowDate" //tomorrow
        ).toList()
        val adapter = ArrayAdapter(
            requireContext(),
            ResourcesR.layout.item_simple_spinner_dropdown,
            availableDates
        )

        // Each display date is read with the pattern EEE dd MMM and written as yyyy-MM-dd before
        // it reaches dateLiveData; today is posted at once so a search works without opening the
        // dropdown.
        journeyViewModel.dateLiveData.postValue(
            todayDate.toPlusYearFormat("EEE dd MMM").toStringFormat("yyyy-MM-dd")
        )

        (binding.journeyFragmentTilDate.editText as? AutoCompleteTextView)?.apply {
            // Shows today's label, which matches the date posted above, so the field and the view
            // model agree before any choice is made.
            setText("$todayCopy, $todayDate")
            setAdapter(adapter)
            onItemClickListener = dropdownDateMenuOnItemClickListener(
                yesterdayCopy,
                todayCopy,
                tomorrowCopy
            )
        }
    }

    /**
     * Matches the clicked label against labels rebuilt at click time rather than those shown in
     * the dropdown. For example, a list built late on day D shows a day D+1 label for offset 1. If
     * it is clicked after midnight, the rebuilt labels run from D to D+2, nothing matches, and the
     * else branch posts the new today, D+1.
     */
    private fun dropdownDateMenuOnItemClickListener(
        yesterdayCopy: String,
        todayCopy: String,
        tomorrowCopy: String,
    ) = AdapterView.OnItemClickListener { parent, _, position, _ ->
        val timeZone = journeyViewModel.sharedPreferencesManager.originalDeviceTimeZone
        val yesterdayDate = copyForDate("-1", timeZone)
        val todayDate = copyForDate("0", timeZone)
        val tomorrowDate = copyForDate("1", timeZone)
        journeyViewModel.dateLiveData.postValue(
            when (parent.getItemAtPosition(position).toString()) {
                "$yesterdayCopy, $yesterdayDate" -> yesterdayDate.toPlusYearFormat("EEE dd MMM")
                    .toStringFormat("yyyy-MM-dd")

                "$todayCopy, $todayDate" -> todayDate.toPlusYearFormat("EEE dd MMM")
                    .toStringFormat("yyyy-MM-dd")

                "$tomorrowCopy, $tomorrowDate" -> tomorrowDate.toPlusYearFormat("EEE dd MMM")
                    .toStringFormat("yyyy-MM-dd")

                else -> todayDate.toPlusYearFormat("EEE dd MMM")
                    .toStringFormat("yyyy-MM-dd")
            }
        )
    }

    /**
     * Both fields recompute the search button's enabled state after every text change, using the
     * view model's validity check.
     */
    private fun setUpTextChangeListener() {
        binding.journeyFragmentEtOrigin.addTextChangedListener(
            afterTextChanged = {
                binding.journeyFragmentBtnSearch.isEnabled =
                    journeyViewModel.isValidJourneyInformation()
            }
        )

        binding.journeyFragmentEtDestination.addTextChangedListener(
            afterTextChanged = {
                binding.journeyFragmentBtnSearch.isEnabled =
                    journeyViewModel.isValidJourneyInformation()
            }
        )
    }

    /**
     * The refresh indicator is cleared as soon as the fetch is launched, not when it finishes.
     */
    private fun setUpRefreshNotificationsSubscriptions() {
        binding.journeyFragmentSwipeRefresh.apply {
            setColorSchemeResources(ResourcesR.color.chateau_green)
            setOnRefreshListener {
                executeNotificationsSubscriptions()
                isRefreshing = false
            }
        }
    }

    /**
     * Launches a coroutine that gets the fetch LiveData and observes it for the view's lifetime.
     * Only a Done status rebuilds the list; loading and failure are ignored. Each call adds a new
     * observer on the LiveData that call returns.
     */
    private fun executeNotificationsSubscriptions(): Job = lifecycleScope.launch {
        journeyViewModel.executeFetchNotificationsSubscriptions().observe(viewLifecycleOwner) {
            when (it) {
                is Status.Done -> {
                    refreshSubscriptionsRecycler()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Reads the cached responses on the view model rather than the status payload, treating a null
     * response as an empty list.
     */
    private fun refreshSubscriptionsRecycler() {
        val subscriptionList =
            journeyViewModel.fetchNotificationsSubscriptionsResponse?.data ?: emptyList()
        val stations = journeyViewModel.getContentfulStationsResponse?.stations ?: emptyList()

        flightStatusSearchAdapter = FlightStatusSearchAdapter(
            copies,
            stations,
            onSubscriptionRowClick = { subscriptionsData ->
                val selectedJourney = subscriptionsData.flightStatus.firstOrNull()?.route?.firstOrNull()?.journeys
                    ?.filterNotNull()
                    ?.let {
                        findCorrectJourney(it, subscriptionsData)
                    }
                if (selectedJourney != null) {
                    journeyViewModel.currentJourney = selectedJourney
                    // Uses the operating code of the first segment as the flight number, or an
                    // empty string when there are no segments.
                    val flightNumber = selectedJourney.segments?.firstOrNull()?.operatingCode.orEmpty()
                    // The departure timestamp, in the form yyyy-MM-dd'T'HH:mm:ss, is cut down to
                    // its yyyy-MM-dd date part for the details screen.
                    val date = selectedJourney.departureDate.toFormatDate("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
                    val origin = selectedJourney.origin.code.orEmpty()
                    val destination = selectedJourney.destination.code.orEmpty()
                    val navigationToResultsAction =
                        FlightStatusFragmentDirections.actionFlightStatusFragmentToDetailsResultFragment(
                            flightNumber,
                            date,
                            origin,
                            destination
                        )
                    findNavController().navigate(navigationToResultsAction)
                }
            },
            lifecycleScope,
            journeyViewModel.sharedPreferencesManager.minTimeToShowEstimatedTime
        )
        // The section is shown only when there are subscriptions and notifications are enabled on
        // the device; otherwise it is hidden.
        if (subscriptionList.isNotEmpty() && requireContext().areNotificationsEnabled()) {
            // Subscriptions without flight status are dropped, and the rest are sorted by the
            // departure of the first non-null journey. Since sortedBy places null keys first,
            // entries with no departure date lead the list.
            val filteredList = subscriptionList.filter { it.flightStatus.isNotEmpty() }
                .sortedBy {
                    it.flightStatus.firstOrNull()?.route?.firstOrNull()?.journeys?.filterNotNull()?.firstOrNull()?.departureDate?.toDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                }
            // The tracking-limit label is shown whenever at least one subscription survives the
            // filter.
            binding.journeyFragmentTvFlightLimit.isVisible = filteredList.size >= 1
            val itemList = filteredList.groupByDepartureDate()
            // Grouping can still return nothing, in which case the whole section is hidden.
            if (itemList.isEmpty()) {
                binding.journeyFragmentLlSearch.gone()
                return
            }
            binding.journeyFragmentLlSearch.visible()
            // The adapter must be reattached each time, since a new instance replaces the previous
            // one.
            with(binding.journeyFragmentRv) {
                adapter = flightStatusSearchAdapter
            }
            flightStatusSearchAdapter.submitList(itemList)
        } else {
            binding.journeyFragmentLlSearch.gone()
        }
    }

    /**
     * A journey matches when any of its segments has the subscription's flight number, departure
     * station and arrival station; the first match wins. A journey with null segments never
     * matches.
     */
    private fun findCorrectJourney(
        journeys: List<Journey>,
        subscriptionsData: SubscriptionsData
    ) = journeys.firstOrNull { journey ->
        journey.segments?.any { segment ->
            segment.operatingCode == subscriptionsData.flightNumber &&
                    segment.origin.code == subscriptionsData.departureStation &&
                    segment.destination.code == subscriptionsData.arrivalStation
        } == true
        }

    private fun setUpAction() {
        with(binding) {
            journeyFragmentEtOrigin.setOnSafeClickListener {
                didTapOriginEt()
            }
            journeyFragmentEtDestination.setOnSafeClickListener {
                didTapDestinationEt()
            }
            journeyFragmentFabChangeStations.setOnSafeClickListener {
                swapPositions()
            }
            journeyFragmentBtnSearch.setOnSafeClickListener {
                navigateToSearchResults()
            }
        }
    }

    private fun navigateToSearchResults() {
        // Connectivity is checked first and reported; invalid form data just returns without
        // feedback.
        if (!journeyViewModel.isConnectedToInternet()) {
            showSnackbar(messages.setMessageByTag(CONNECTION_ERROR))
            return
        }
        if (!journeyViewModel.isValidJourneyInformation()) return
        flightStatusSharedViewModel.originCode = journeyViewModel.originCode
        flightStatusSharedViewModel.destinationCode = journeyViewModel.destinationCode
        flightStatusSharedViewModel.date = journeyViewModel.date
        flightStatusSharedViewModel.searchByFlightNumber = false
        // The previous flight status response is cleared before navigating to results.
        journeyViewModel.fetchFlightStatusResponse = null
        navigateToDestination(R.id.action_flightStatusFragment_to_flightStatusResultFragment)
    }

    private fun didTapOriginEt() {
        fetchOutboundStations()
    }

    private fun didTapDestinationEt() {
        // No cached station for the current origin code gives one snackbar. Any exception from the
        // lookup or from starting the fetch gives the other.
        try {
            val originStation = getStationByCode(journeyViewModel.originCode)
            originStation?.let {
                fetchDestinationsByResource(it)
            } ?: showSnackbar("Cannot get destinations from this origin")
        } catch (e: Exception) {
            showSnackbar("Origin was not selected")
        }
    }

    private fun swapPositions() {
        // Returns only when both codes are empty; with just one set, the swap still runs and
        // leaves the other side empty.
        if (journeyViewModel.destinationCode.isEmpty() && journeyViewModel.originCode.isEmpty()) return

        val tempOrigin = journeyViewModel.destinationCode
        journeyViewModel.destinationCode = journeyViewModel.originCode
        journeyViewModel.originCode = tempOrigin

        // For origin A and destination B, the view model becomes origin B and destination A. When
        // setOrigin(B) runs first it clears the destination, and setDestination(A) then restores
        // it. If the new origin is empty, setOrigin returns early and only the destination is
        // updated.
        sharedViewModel.originCodeLiveData.postValue(journeyViewModel.originCode)
        sharedViewModel.destinationCodeLiveData.postValue(journeyViewModel.destinationCode)
    }

    private fun fetchOutboundStations() {
        // The station selector is opened only after the stations load; a failure shows its text in
        // a snackbar.
        journeyViewModel.fetchStationsWithNearbyStations().observe(viewLifecycleOwner) { appResult ->
            when (appResult) {
                is Status.Loading -> {
                }

                is Status.Failed -> {
                    showSnackbar(appResult.failure.toString())
                }

                is Status.Done -> {
                    val action = FlightStatusFragmentDirections
                        .actionFlightStatusFragmentToStationSelectorFragment(isOutboundFlight = true)

                    findNavController().navigate(action)
                }
            }
        }
    }

    private fun fetchDestinationsByResource(station: BaseStation) {
        // Requests destinations for the origin's resourceId, along with its preferred destination
        // codes, or an empty list when it has none.
        journeyViewModel.fetchStationsWithPopularDestinations(
            originCodes = listOf(station.resourceId),
            popularDestinations = station.contentfulStation?.preferredDestinationsCodes.orEmpty()
        ).observe(viewLifecycleOwner) { appResult ->
            when (appResult) {
                is Status.Loading -> {
                }

                is Status.Failed -> {
                    showSnackbar(appResult.failure.toString())
                }

                is Status.Done -> {
                    // The same selector destination is reused, with isOutboundFlight false to mark
                    // the destination side.
                    val action = FlightStatusFragmentDirections
                        .actionFlightStatusFragmentToStationSelectorFragment(isOutboundFlight = false)

                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Scans the cached stations response linearly by contentful code; returns null if the response
     * is not loaded or no station matches.
     */
    private fun getStationByCode(code: String): BaseStation? {
        return journeyViewModel.getStationsResponse?.stations?.firstOrNull {
            it.contentfulStation?.code == code
        }
    }

    private companion object {
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }
}
