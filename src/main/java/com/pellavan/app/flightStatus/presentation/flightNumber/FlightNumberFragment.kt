/*
 * Lets the user search flight status by flight number and departure date, and lists the flights
 * they follow through notification subscriptions. Once copies and messages arrive,
 * onLoadedTextResources wires the screen in a fixed order: observers, search action, copies, pull
 * to refresh, a first subscriptions fetch, the date dropdown and the flight-number validator. The
 * chosen date is posted to the view model as yyyy-MM-dd, and a search copies flight number and
 * date into the activity-scoped shared view model before navigating. Each finished subscriptions
 * fetch rebuilds the list, and tapping a row opens that journey's details.
 */
package com.pellavan.app.flightStatus.presentation.flightNumber

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushReservationTypeClickEvent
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
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.extension.toPlusYearFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.flightStatus.databinding.FlightNumberFragmentBinding
import com.pellavan.app.flightStatus.presentation.FlightStatusFragmentDirections
import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.FlightStatusSearchAdapter
import com.pellavan.app.flightStatus.presentation.common.FlightStatusSharedViewModel
import com.pellavan.app.flightStatus.presentation.common.groupByDepartureDate
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.inputValidator.instance.flightNumber.FlightNumberFormatError
import com.pellavan.app.inputValidator.instance.flightNumber.getMessage
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlightNumberFragment : BaseFragment() {

    /**
     * Built lazily on first access and kept for the fragment's lifetime, so a recreated view gets
     * the same binding; the view model is assigned here so the layout's data binding can read it.
     */
    private val binding: FlightNumberFragmentBinding by lazy {
        FlightNumberFragmentBinding.inflate(layoutInflater).apply {
            viewModel = flightNumberViewModel
        }
    }
    /**
     * Scoped to this fragment through Koin; it holds the flight number, date, cached responses and
     * preferences that every step below reads.
     */
    private val flightNumberViewModel: FlightNumberViewModel by viewModel()
    /**
     * Activity-scoped, so values written here stay readable by other fragments hosted by the same
     * activity after navigation.
     */
    private val sharedViewModel: FlightStatusSharedViewModel by activityViewModels()

    /**
     * Tags not read directly in this file are passed on inside copies, to the subscriptions
     * adapter and to the flight-number error lookup.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "GLOBAL_TAG_ON-TIME",
        "GLOBAL_TAG_DELAYED",
        "GLOBAL_TAG_CANCELLED",
        "GLOBAL_TAG_ON-ROUTE",
        "GLOBAL_TAG_LANDED",
        "HEADER_FLIGHTSTATUS_BYFLIGHTNUMBER",
        "GLOBAL_ACTION_SEARCH",
        "APP_ERROR_FLIGHT-NUMBER-MIN-LEGHT",
        "APP_ERROR_FLIGHT-NUMBER-MAX-LEGHT",
        "APP_LABEL_TRACKING",
        "APP_LABEL_MAX-TRACKING-FLIGHTS",
        "GLOBAL_LABEL_DEPARTUREDATE",
        "GLOBAL_LABEL_NUMBER-LAYOVER",
        "GLOBAL_LABEL_TODAY",
        "GLOBAL_LABEL_TOMORROW",
        "GLOBAL_LABEL_AFTERTOMORROW",
    )

    override val tagsForMessages: Array<String> = arrayOf(
        "CONNECTION_ERROR"
    )

    /**
     * Empty until onLoadedTextResources assigns it; every setup step reads it, so none may run
     * before that assignment.
     */
    private var copies: List<Copy> = listOf()
    private var messages: List<Message> = listOf()
    /**
     * Assigned only in refreshSubscriptionsRecycler, which builds a new adapter on every refresh.
     */
    private lateinit var flightStatusSearchAdapter: FlightStatusSearchAdapter

    //VIEW MODEL

    override fun getViewModel(): BaseViewModel = flightNumberViewModel

    override fun getClassName(): String = getSimpleName()

    /**
     * Returning null means the analytics event pushed in onLoadedTextResources carries no screen
     * name.
     */
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    /**
     * Returns the root of the cached binding, which is the SwipeRefreshLayout cast in
     * setUpRefreshNotificationsSubscriptions.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    /**
     * Called once copies and messages are loaded; sets up the screen.
     * */
    override fun onLoadedTextResources(textResources: TextResources) {
        // Copies and messages must be stored first, because every setup call below reads these
        // fields.
        copies = textResources.copies
        messages = textResources.messages
        addObservers()
        setUpAction()
        setUpCopies()
        setUpRefreshNotificationsSubscriptions()
        // Initial subscriptions fetch; later fetches come from the observer, pull to refresh, or
        // another call of this method.
        executeNotificationsSubscriptions()
        // Also posts today's date to the view model, so a search works even if the dropdown is
        // never touched.
        setUpDates()
        setUpTextChangeListener()
        // Pushed each time text resources are delivered, with a null screen name from
        // getAnalyticsScreenName.
        flightNumberViewModel.analyticsManager.pushReservationTypeClickEvent(
            "flight_status_type_select",
            "Flight_number",
            "flight_status",
            getAnalyticsScreenName()
        )
    }

    /**
     * Add observers to respond to changes in LiveData.
     * */
    private fun addObservers() {
        // Any emission of the subscriptions-modified LiveData triggers a full refetch, observed
        // only while the view lifecycle is active.
        flightNumberViewModel.getSubscriptionsModified().observe(viewLifecycleOwner) {
            executeNotificationsSubscriptions()
        }
    }

    /**
     * Assign copies to screen elements.
     * */
    private fun setUpCopies() {
        // Each hint and label falls back to whatever setCopyByTag returns for its tag.
        binding.flightNumberFragmentTilFlightNumber.hint =
            copies.setCopyByTag("HEADER_FLIGHTSTATUS_BYFLIGHTNUMBER")
        binding.flightNumberFragmentTilDate.hint =
            copies.setCopyByTag("GLOBAL_LABEL_DEPARTUREDATE")
        binding.flightNumberFragmentBtnSearch.text =
            copies.setCopyByTag(
                "GLOBAL_ACTION_SEARCH"
            )
        binding.flightNumberFragmentISubscriptions.flightStatusSubscriptionsTvFollow.text = copies.setCopyByTag(
            "APP_LABEL_TRACKING"
        )
        binding.flightNumberFragmentISubscriptions.flightStatusSubscriptionsTvFlightLimit.text = copies.setCopyByTag(
            "APP_LABEL_MAX-TRACKING-FLIGHTS"
        )
    }

    /**
     * Set actions in case of a pull to refresh gesture.
     * */
    private fun setUpRefreshNotificationsSubscriptions() {
        (binding.root as SwipeRefreshLayout).apply {
            setColorSchemeResources(com.pellavan.app.resources.R.color.chateau_green)
            // The spinner is cleared at once, without waiting for the fetch; the list updates
            // later when the fetch reports Done.
            setOnRefreshListener {
                executeNotificationsSubscriptions()
                isRefreshing = false
            }
        }
    }

    /**
     * Set up contentful copies for the DatesInfo menu.
     * */
    private fun setUpDates() {
        // These three labels must match the ones passed to the click listener, since items are
        // compared as text.
        val yesterdayCopy = copies.setCopyByTag("GLOBAL_LABEL_AFTERTOMORROW")
        val todayCopy = copies.setCopyByTag("GLOBAL_LABEL_TODAY")
        val tomorrowCopy = copies.setCopyByTag("GLOBAL_LABEL_TOMORROW")
        val originalDeviceTimeZone = flightNumberViewModel.sharedPreferencesManager.originalDeviceTimeZone
        // Offsets -1, 0 and 1 are passed as strings, relative to the device time zone stored in
        // preferences.
        val yesterdayDate = copyForDate("-1", originalDeviceTimeZone)
        val todayDate = copyForDate("0", originalDeviceTimeZone)
        val tomorrowDate = copyForDate("1", originalDeviceTimeZone)

        // Each entry is "label, date"; the click listener rebuilds these exact strings to tell
        // which entry was picked.
        val dates = listOf(
            "$yesterdayCopy, $yesterdayDate",
            "$todayCopy, $todayDate",
            "$tomorrowCopy, $tomorrowDate"
        )
        val adapter = ArrayAdapter(
            requireContext(),
            com.pellavan.app.resources.R.layout.item_simple_spinner_dropdown,
            dates
        )
        // Today's display date is converted with toPlusYearFormat using pattern EEE dd MMM, then
        // formatted as yyyy-MM-dd; postValue delivers it on the main thread.
        flightNumberViewModel.getDateLiveData().postValue(
            todayDate.toPlusYearFormat("EEE dd MMM").toStringFormat("yyyy-MM-dd")
        )
        (binding.flightNumberFragmentTilDate.editText as? AutoCompleteTextView)?.apply {
            // Shows today's entry, matching the default date just posted.
            setText("$todayCopy, $todayDate")
            setAdapter(adapter)
            onItemClickListener = dropdownDateMenuOnItemClickListener(
                yesterdayCopy = yesterdayCopy,
                todayCopy = todayCopy,
                tomorrowCopy = tomorrowCopy
            )
        }
    }

    /**
     * On item select actions.
     * */
    private fun dropdownDateMenuOnItemClickListener(
        yesterdayCopy: String,
        todayCopy: String,
        tomorrowCopy: String
    ) =
        // The first parameter of the listener is the AdapterView where
        // the click happened
        // Second parameter is the view been clicked
        // Third is the position of the view in the list
        // Fourth is the id of the row
        AdapterView.OnItemClickListener { parent, _, position, _ ->
            val originalDeviceTimeZone = flightNumberViewModel.sharedPreferencesManager.originalDeviceTimeZone
            // Dates are recomputed at click time rather than captured at setup. If the day changes
            // after the list was built, the clicked text no longer matches any branch and the else
            // branch posts the new today.
            val yesterdayDate = copyForDate("-1", originalDeviceTimeZone)
            val todayDate = copyForDate("0", originalDeviceTimeZone)
            val tomorrowDate = copyForDate("1", originalDeviceTimeZone)
            // Posts the matched entry's date as yyyy-MM-dd; unmatched text falls back to today.
            flightNumberViewModel.getDateLiveData().postValue(
                when (parent.getItemAtPosition(position).toString()) {
                    "$yesterdayCopy, $yesterdayDate" -> {
                        yesterdayDate.toPlusYearFormat("EEE dd MMM").toStringFormat("yyyy-MM-dd")
                    }

                    "$todayCopy, $todayDate" -> {
                        todayDate.toPlusYearFormat("EEE dd MMM").toStringFormat("yyyy-MM-dd")
                    }

                    "$tomorrowCopy, $tomorrowDate" -> {
                        tomorrowDate.toPlusYearFormat("EEE dd MMM").toStringFormat("yyyy-MM-dd")
                    }

                    else -> {
                        todayDate.toPlusYearFormat("EEE dd MMM").toStringFormat("yyyy-MM-dd")
                    }
                }
            )
        }

    /**
     * Validates the flight number on every change, showing the format error and enabling or disabling the search button.
     * */
    private fun setUpTextChangeListener() {
        binding.flightNumberFragmentEtFlightNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            // Validity is read from the view model's flightNumber, not from s. On empty text the
            // error is cleared and the button is disabled.
            override fun afterTextChanged(s: Editable?) {
                // Flight number validation
                if (flightNumberViewModel.isValidFlightNumberInformation()) {
                    // A valid number clears the error and enables the search button.
                    binding.flightNumberFragmentTilFlightNumber.error = null
                    binding.flightNumberFragmentBtnSearch.isEnabled = true
                } else if (s.toString().isEmpty()) {
                    // Empty input shows no error, but search stays disabled.
                    binding.flightNumberFragmentTilFlightNumber.error = null
                    binding.flightNumberFragmentBtnSearch.isEnabled = false
                } else {
                    // When getError returns null, the safe call leaves the error empty, but the
                    // button still stays disabled.
                    binding.flightNumberFragmentTilFlightNumber.error =
                        FlightNumberFormatError.getError(flightNumberViewModel.flightNumber)
                            ?.getMessage(
                                copies,
                                requireContext()
                            )
                    binding.flightNumberFragmentBtnSearch.isEnabled = false
                }
            }
        })
    }

    /**
     * Fetches the user's notification subscriptions and refreshes the list once done.
     * */
    private fun executeNotificationsSubscriptions() =
        lifecycleScope.launch {
            // Each call attaches a new observer on the returned stream, bound to the view
            // lifecycle.
            val flow = flightNumberViewModel.executeFetchNotificationsSubscriptions()
            flow.observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Status.Done -> {
                        // Only Done triggers the refresh, which reads the responses cached on the
                        // view model rather than the status payload.
                        refreshSubscriptionsRecycler()
                    }

                    // Other statuses are ignored.
                    else -> {}
                }
            }
        }

    /**
     * Gets the response from the fetchNotificationsSubscriptions and the station from getContentfulStations and create the adapter with lambda to attend a click. Hides the list if there is no data or if the notifications are disabled.
     *
     * Scenarios:
     * <table border="1">
     * <tr>
     *     <td> response is not empty </td>
     *     <td> areNotificationsEnabled </td>
     *     <td> flight status is empty </td>
     * </tr>
     * <tr>
     *     <td> - </td>
     *     <td> - </td>
     *     <td> - </td>
     * </tr>
     * <tr>
     *     <td> true </td>
     *     <td> true </td>
     *     <td> true </td>
     * </tr>
     * <tr>
     *     <td> true </td>
     *     <td> true </td>
     *     <td> false </td>
     * </tr>
     * <tr>
     *     <td> true </td>
     *     <td> false </td>
     *     <td> false </td>
     * </tr>
     * <tr>
     *     <td> false </td>
     *     <td> - </td>
     *     <td> - </td>
     * </tr>
     *</table>
     * */
    private fun refreshSubscriptionsRecycler() {
        // A null response yields an empty list, which hides the subscriptions section below.
        val data = flightNumberViewModel.fetchNotificationsSubscriptionsResponse?.data ?: listOf()
        val stations = flightNumberViewModel.getContentfulStationsResponse?.stations ?: listOf()

        // The row-click lambda is handed to the adapter, so taps are handled in
        // onSubscriptionRowClick.
        flightStatusSearchAdapter =
            FlightStatusSearchAdapter(
                copies = copies,
                stations = stations,
                onSubscriptionRowClick = onSubscriptionRowClick,
                lifecycleCoroutineScope = lifecycleScope,
                minTimeToShowEstimatedTime = flightNumberViewModel.sharedPreferencesManager.minTimeToShowEstimatedTime
            )

        // Disabled notifications hide the section even when subscriptions exist.
        if (data.isNotEmpty() && requireContext().areNotificationsEnabled()) {
            // Keep only the subscriptions that have FlightStatus data.
            val filteredData = data.filter {
                // Sorted by the first journey's parsed departure time; Kotlin's sortedBy puts null
                // keys first, so subscriptions with no parsable date come before dated ones.
                it.flightStatus.isNotEmpty()
            }.sortedBy {
                // Order by dates.
                it.flightStatus.firstOrNull()
                    ?.route?.firstOrNull()?.journeys?.filterNotNull()
                    ?.firstOrNull()?.departureDate
                    ?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            }
            // The flight-limit label is shown only when at least one subscription has flight
            // status data.
            binding.flightNumberFragmentISubscriptions.flightStatusSubscriptionsTvFlightLimit.visibility = when {
                filteredData.isEmpty() -> View.GONE
                else -> View.VISIBLE
            }

            // Group by departure date.
            val dateGropedSubscriptions = filteredData.groupByDepartureDate()
            // Returns before the adapter is attached, leaving the section hidden when grouping
            // yields nothing.
            if (dateGropedSubscriptions.isEmpty()) {
                binding.flightNumberFragmentISubscriptions.root.gone()
                return
            }
            binding.flightNumberFragmentISubscriptions.root.visible()

            // The RecyclerView's adapter is replaced on each refresh with the new instance built
            // above.
            binding.flightNumberFragmentISubscriptions.flightStatusSubscriptionsRv.adapter = flightStatusSearchAdapter
            flightStatusSearchAdapter.submitList(dateGropedSubscriptions)
        } else binding.flightNumberFragmentISubscriptions.root.gone()
    }

    /**
     * Sets the search button action.
     * */
    private fun setUpAction() {
        // The text watcher keeps this button disabled unless the view model reports a valid flight
        // number.
        binding.flightNumberFragmentBtnSearch.setOnSafeClickListener {
            navigateToFlightResults()
        }
    }

    /**
     * Stores the search parameters and navigates to the results, or shows a connection error.
     *
     * Scenarios:
     * <table border="1">
     * <tr>
     *     <td> isConnectedToInternet </td>
     * </tr>
     * <tr>
     *     <td> - </td>
     * </tr>
     * <tr>
     *     <td> true </td>
     * </tr>
     * <tr>
     *     <td> false </td>
     * </tr>
     *</table>
     * */
    private fun navigateToFlightResults() {
        // When offline, shows the CONNECTION_ERROR message and returns without storing anything or
        // navigating.
        if (!flightNumberViewModel.isConnectedToInternet()) {
            showSnackbar(
                messages.setMessageByTag(
                    "CONNECTION_ERROR"
                )
            )
            return
        }
        // The search parameters go to the shared view model so the results destination can read
        // them after navigation.
        sharedViewModel.flightNumber = flightNumberViewModel.flightNumber
        sharedViewModel.date = flightNumberViewModel.date
        sharedViewModel.searchByFlightNumber = true
        // Clears any previous flight status response before a new search.
        flightNumberViewModel.fetchFlightStatusResponse = null
        // Navigates by action id from the flight status graph.
        navigateToDestination(com.pellavan.app.flightStatus.R.id.action_flightStatusFragment_to_flightStatusResultFragment)
    }

    /**
     * Returns the correct journey for the clicked row using station codes and operatingCode.
     * */
    private fun List<Journey>.findCorrectJourney(subscriptionsData: SubscriptionsData) =
        firstOrNull {
            // A journey matches when any segment has the subscription's flight number as
            // operatingCode, plus its departure and arrival station codes; null segments count as
            // no match. firstOrNull returns the first match, or null when there is none.
            it.segments?.any { segment ->
                segment.operatingCode == subscriptionsData.flightNumber &&
                        segment.origin.code == subscriptionsData.departureStation &&
                        segment.destination.code == subscriptionsData.arrivalStation
            } ?: false
        }

    /**
     * Declared as a property, so it already exists when refreshSubscriptionsRecycler passes it to
     * the adapter. A missing journey list or no matching journey makes the tap do nothing.
     */
    private val onSubscriptionRowClick: (subscriptionsData: SubscriptionsData) -> Unit = { subscriptionsData ->
        val journeys =
            subscriptionsData.flightStatus.firstOrNull()?.route?.firstOrNull()?.journeys?.filterNotNull()
        if (journeys != null) {
            val correctJourney = journeys.findCorrectJourney(subscriptionsData)
            if (correctJourney != null) {
                // Stored on the view model before navigating, alongside the arguments passed
                // below.
                flightNumberViewModel.currentJourney = correctJourney
                // Taken from the first segment only; a missing code becomes an empty string.
                val operatingCode =
                    correctJourney.segments?.firstOrNull()?.operatingCode.orEmpty()
                // Drops the time part: the yyyy-MM-dd'T'HH:mm:ss timestamp is reformatted to
                // yyyy-MM-dd.
                val departureDate =
                    correctJourney.departureDate.toFormatDate(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd"
                    )
                val origin = correctJourney.origin.code.orEmpty()
                val destination = correctJourney.destination.code.orEmpty()
                val action =
                    FlightStatusFragmentDirections.actionFlightStatusFragmentToDetailsResultFragment(
                        operatingCode,
                        departureDate,
                        origin,
                        destination
                    )
                // Uses the generated directions with operating code, date, origin and destination
                // as navigation arguments.
                findNavController().navigate(action)
            }
        }
    }
}
