/*
 * Builds the home tab in two stages. onViewCreated hides every data-driven section and wires the
 * quick cards; then onLoadedTextResources stores the CMS copies and messages and starts the
 * greeting, upcoming trip, recent search and CMS setups. Most setups observe a HomeViewModel
 * LiveData, act only on a Done status, and show or hide their section from its content. Taps on
 * the upcoming trip go through onTripAction or executeBookingFull, which refreshes the stored
 * trip's booking and opens my trips with pnr, lastName and action arguments. Coroutine jobs handed
 * in by the flight card are kept in jobs and cancelled when the view is destroyed.
 */
package com.pellavan.app.home.presentation.mainFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.date.rangeDateWithoutPassengerCountToStringFormat
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.home.R
import com.pellavan.app.home.databinding.FragmentHomeBinding
import com.pellavan.app.home.presentation.mainFragment.sections.upcomingTrip.initShortcutExtrasContracted
import com.pellavan.app.home.presentation.mainFragment.sections.upcomingTrip.model.SetUpUpcomingFlightCardParams
import com.pellavan.app.home.presentation.mainFragment.sections.upcomingTrip.setUpUpcomingFlightCard
import com.pellavan.app.home.presentation.model.TripActionType
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.navigation.links.WebDeepLinks
import com.pellavan.app.resources.presentation.extensions.gone
import com.pellavan.app.resources.presentation.extensions.visible
import com.pellavan.app.resources.presentation.profileAvatar.ProfileAvatar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dashboard's home tab: greeting, the upcoming trip with its Flex Pass card, the last
 * search, and the CMS sections (alerts, promo banners, travel cards); the quick cards open
 * booking or the airline's web.
 */
class HomeFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Resolved by Koin's viewModel delegate and scoped to this fragment; getViewModel hands the
     * same instance to the base fragment.
     */
    internal val homeViewModel: HomeViewModel by viewModel()
    /**
     * Empty until onLoadedTextResources runs; the upcoming flight card reads its labels from here,
     * so the card is set up only after this is filled.
     */
    var copies: List<Copy> = emptyList()
    /**
     * Filled together with copies; passed to the flight card for its IROP alerts.
     */
    private var messages: List<Message> = emptyList()
    /**
     * Jobs the flight card starts through callAddJob; onDestroyView cancels them so they stop with
     * the view.
     */
    private val jobs = mutableListOf<Job>()

    /** What the upcoming-trip card (its check-in/TUA/boarding-pass button, IROP alerts, contracted services) reads. */
    override val tagsForCopies: Array<String> = arrayOf(
        "APP_ACTION_BOARDING-PASS", "APP_ACTION_COMPLETE-PAYMENT", "APP_ACTION_SR_GO-TO-SELF-REACCOM", "APP_HOME_ACTION_VIEW-ALL",
        "APP_LABEL_CHECK-IN-NOT-AVAILABLE", "APP_LABEL_SERVICES-INFO-TITLE", "BOOKER_LABEL_CONECTING-FLIGHT-OPERATED-BY",
        "GLOBAL_ACTION_CHECK-IN", "GLOBAL_ACTION_VIEW-MORE", "GLOBAL_LABEL_BOARDING-PASSES", "GLOBAL_LABEL_CHECKIN-TIME-END",
        "GLOBAL_LABEL_NUMBER-LAYOVER", "MANAGE_LABEL_COUNTER-MESSAGE", "PROFILE_ACTION_PAY-TUA", "PROFILE_LABEL_APP_TIME-CHECKIN",
    )
    /**
     * The two alert messages the flight card shows for cancellations and delays.
     */
    override val tagsForMessages: Array<String> = arrayOf("APP_ALERT_SR_CANCELLATION-CTA", "APP_ALERT_SR_DELAY-MYTRIPS")

    override fun getViewModel(): BaseViewModel = homeViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.HOME
    override fun getClassName(): String = HomeFragment::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each data-driven section starts hidden and is shown only once its observer gets content,
        // so a section without data stays out of sight.
        binding.fragmentHomeUpcomingTrips.root.gone()
        binding.fragmentHomeIncludeFlexPass.root.gone()
        binding.fragmentHomeRecentSearch.root.gone()
        binding.fragmentHomeIncludeAlerts.root.gone()
        binding.fragmentHomeIncludePromotions.root.gone()
        binding.fragmentHomeIncludeCardsInformation.root.gone()
        // The quick cards need neither CMS texts nor loaded data, so they are wired straight away.
        setUpQuickCards()
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // Stored before the setups run because showUpcomingTrip passes both lists to the flight
        // card.
        copies = textResources.copies
        messages = textResources.messages
        setUpGreeting()
        setUpUpcomingTrip()
        setUpRecentSearch()
        setUpCmsSections()
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so the card's coroutines end with the view;
        // clearing leaves an empty list for the next view.
        jobs.forEach { it.cancel() }
        jobs.clear()
        super.onDestroyView()
    }

    private fun setUpGreeting() {
        binding.fragmentHomeTvLabelHello.setText(com.pellavan.app.R.string.home_hello)
        // A guest gets the fixed guest label and no account request is made.
        if (!sharedPreferencesManager.loggedIn) {
            binding.fragmentHomeTvName.setText(com.pellavan.app.R.string.home_guest)
            return
        }
        homeViewModel.loadAccountInfo(false).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                // Falls back to an empty name when the account information, personal detail or
                // name is null.
                binding.fragmentHomeTvName.text =
                    status.value.accountInformation?.personalDetail?.name?.firstName.orEmpty()
                // The avatar shows the initials the view model derives, drawn into the included
                // profile layout.
                ProfileAvatar(binding.fragmentHomeProfileDetailsInclude).initialsAvatar(homeViewModel.getInitialsName())
            }
        }
    }

    private fun setUpUpcomingTrip() {
        // The observer is registered first, then loadUpcomingTrip at the end triggers the request
        // whose result arrives here.
        homeViewModel.loadUpcomingTripStatus.observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            val trip = status.value.trip
            // Without a trip the Flex Pass card is hidden as well, because it is only set up for
            // an existing trip.
            if (trip == null) {
                binding.fragmentHomeUpcomingTrips.root.gone()
                binding.fragmentHomeIncludeFlexPass.root.gone()
                return@observe
            }
            showUpcomingTrip(trip)
            // Runs on each trip emission, so the Flex Pass card follows the trip card.
            setUpFlexPass()
        }
        homeViewModel.loadUpcomingTrip()
    }

    /** The full card (times, check-in button, IROP alerts), then the trip's contracted services once the CMS extra cards are in. */
    private fun showUpcomingTrip(trip: JourneyWithRelationships) = with(binding.fragmentHomeUpcomingTrips) {
        root.visible()
        // onTripAction and callAddJob are handed over as callbacks: the card's button reports its
        // action there and registers its jobs for cancellation.
        setUpUpcomingFlightCard(
            SetUpUpcomingFlightCardParams(
                upcomingJourney = trip,
                copies = copies,
                messages = messages,
                onCheckInRowClick = ::onTripAction,
                callAddJob = ::callAddJob,
                deviceTimeZone = sharedPreferencesManager.originalDeviceTimeZone
            )
        )
        root.setOnSafeClickListener {
            // executeBookingFull takes pnr and lastName from this trip, but refreshes the trip
            // stored in homeViewModel.upcomingTripResponse, and does nothing when that is null.
            executeBookingFull(trip.booking.pnr, trip.booking.lastName, NextActionBookingFull.TRIP_DETAILS)
        }
        // Runs in the view's lifecycle scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the CMS extra cards first, because getContractedServices matches the
            // trip's SSRs against them.
            homeViewModel.getExtraCardsData().join()
            initShortcutExtrasContracted(homeViewModel.getContractedServices(trip.ssrs))
        }
    }

    private fun setUpFlexPass() {
        // With the feature off, the card stays hidden and loadFlexPass is not called.
        if (!homeViewModel.isFlexPassEnabled()) {
            binding.fragmentHomeIncludeFlexPass.root.gone()
            return
        }
        homeViewModel.loadFlexPassStatus.observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            with(binding.fragmentHomeIncludeFlexPass) {
                root.visible()
                // Only the first card's title and description are used; with an empty list the
                // card is shown with its layout's default texts.
                status.value.cards.firstOrNull()?.let { flexPassTvTitle.text = it.title; flexPassTvDescription.text = it.description }
                // When the view model has no deep link, the tap does nothing.
                root.setOnSafeClickListener { homeViewModel.getFlexPassDeepLink()?.let { openUrlInBrowser(it) } }
            }
        }
        homeViewModel.loadFlexPass()
    }

    private fun setUpRecentSearch() {
        homeViewModel.getRecentSearchesAsLiveData().observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            // The first recent search is shown; when there is none the section stays hidden.
            val last = status.value.recentSearches.firstOrNull()?.searchHistory
            if (last == null) {
                binding.fragmentHomeRecentSearch.root.gone()
                return@observe
            }
            with(binding.fragmentHomeRecentSearch) {
                root.visible()
                itemRecentSearchTvTitle.setText(com.pellavan.app.R.string.home_recent_search)
                // For example origin MEX and destination CUN give "MEX - CUN".
                itemRecentSearchTvDestinationTrip.text = "${last.originStationCode} - ${last.destinationStationCode}"
                // A null return date is passed through for a one-way search.
                itemRecentSearchTvDateTrip.text = rangeDateWithoutPassengerCountToStringFormat(
                    requireContext(), last.departureDate.toDateFormat(), last.returnDate?.toDateFormat()
                )
                // Total passengers, for example 2 adults, 1 child and 1 infant give "4".
                itemRecentSearchTvNumberOfPassengers.text =
                    (last.adultPassengerQuantity + last.childrenPassengerQuantity + last.infantPassengerQuantity).toString()
                // Opens the booking tab; the search itself is not passed along.
                root.setOnSafeClickListener { openBookingTab() }
            }
        }
    }

    private fun setUpCmsSections() {
        // Three independent sections. Each hides when its list is empty and gets a new adapter on
        // every Done emission.
        homeViewModel.getAlerts().observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            val alerts = status.value.alerts
            with(binding.fragmentHomeIncludeAlerts) {
                if (alerts.isEmpty()) root.gone() else root.visible()
                // Each alert becomes a title with its click URL; an alert without a URL shows its
                // title but ignores taps.
                sectionAlertsRvAlerts.adapter = TitlesAdapter(alerts.map { it.title to it.clickUrl })
            }
        }
        homeViewModel.getPromoBanners().observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            with(binding.fragmentHomeIncludePromotions) {
                // Here the Done value is the banner list itself, not a wrapper object.
                if (status.value.isEmpty()) root.gone() else root.visible()
                sectionPromosRvPromotions.adapter = TitlesAdapter(status.value.map { it.title to it.browserUrl })
            }
        }
        homeViewModel.getTravelCards().observe(viewLifecycleOwner) { status ->
            if (status !is Status.Done) return@observe
            val cards = status.value.travelCards
            with(binding.fragmentHomeIncludeCardsInformation) {
                if (cards.isEmpty()) root.gone() else root.visible()
                // A missing title shows as an empty line, and a card without a call to action has
                // no link.
                sectionFlightInformationRvCards.adapter = TitlesAdapter(cards.map { it.title.orEmpty() to it.callToAction?.url })
            }
        }
    }

    private fun setUpQuickCards() {
        // The plane card and the find-your-flight field open the booking tab; the hotel,
        // plane-plus-hotel and car cards open the same web search link.
        binding.fragmentHomeCvAirplane.setOnSafeClickListener { openBookingTab() }
        binding.fragmentHomeEtFindYourFlight.setOnSafeClickListener { openBookingTab() }
        binding.fragmentHomeCvHotel.setOnSafeClickListener { openUrlInBrowser(WebDeepLinks.getVivaWebSearchLink().toString()) }
        binding.fragmentHomeCvPlaneHotel.setOnSafeClickListener { openUrlInBrowser(WebDeepLinks.getVivaWebSearchLink().toString()) }
        binding.fragmentHomeCvCar.setOnSafeClickListener { openUrlInBrowser(WebDeepLinks.getVivaWebSearchLink().toString()) }
    }

    /** The booking tab of the dashboard. */
    private fun openBookingTab() {
        findNavController().navigate(com.pellavan.app.dashboard.R.id.navigation_graph_booking)
    }

    /** What the upcoming-trip card's button asks for. */
    fun onTripAction(journey: JourneyWithRelationships, action: TripActionType) {
        // Covers each TripActionType value, so a new value needs a branch here.
        when (action) {
            TripActionType.COMPLETE_PAYMENT -> completePendingPayment(journey)
            // REFRESH only re-syncs the booking in place; no navigation follows.
            TripActionType.REFRESH -> homeViewModel.synBookingRefresh(journey.booking, journey.journey.key)
            TripActionType.CHECK_IN ->
                executeBookingFull(journey.booking.pnr, journey.booking.lastName, NextActionBookingFull.CHECK_IN)
            TripActionType.OPEN_BOARDING_PASS ->
                executeBookingFull(journey.booking.pnr, journey.booking.lastName, NextActionBookingFull.BOARDING_PASS)
            TripActionType.PAY_TUA ->
                executeBookingFull(journey.booking.pnr, journey.booking.lastName, NextActionBookingFull.TUA)
        }
    }

    fun callAddJob(job: Job) {
        // Called by the flight card setup for each job it launches, so onDestroyView can cancel
        // it.
        jobs.add(job)
    }

    /** A booking waiting for its payment: a basket is made from it, then the payment screen opens. */
    private fun completePendingPayment(journey: JourneyWithRelationships) {
        // The booking is passed with status ON_HOLD to build the basket for its pending payment.
        homeViewModel.createBasketToPendingPayment(
            journey.booking.pnr,
            journey.booking.lastName,
            journey.booking.currencyCode,
            BookingFullStatusType.ON_HOLD
        ).observe(viewLifecycleOwner) { status ->
            ProgressWithBlocker.hideProgressDialog(this)
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> startActivity(Intent().setClassName(requireContext(), PAYMENT_ACTIVITY))
            }
        }
    }

    /** The trip's booking in full (stored), then the trip opens in my trips. */
    fun executeBookingFull(pnr: String, lastName: String, action: NextActionBookingFull) {
        // Without a loaded upcoming trip the method returns without refreshing or navigating.
        val trip = homeViewModel.upcomingTripResponse?.trip ?: return
        homeViewModel.synBookingRefresh(trip.booking, trip.journey.key)
        findNavController().navigate(com.pellavan.app.dashboard.R.id.navigation_graph_my_trips,
            Bundle().apply { putString("pnr", pnr); putString("lastName", lastName); putString("action", action.name) })
    }

    /** One line per CMS item (its title); a tap opens its link. */
    private inner class TitlesAdapter(private val items: List<Pair<String, String?>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 16, 32, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (title, url) = items[position]
            (holder.itemView as TextView).text = title
            // The listener is set again on each bind, replacing the one a recycled row held.
            holder.itemView.setOnSafeClickListener { url?.let { openUrlInBrowser(it) } }
        }

        override fun getItemCount() = items.size
    }

    private companion object {
        /**
         * The payment activity's fully qualified class name, used by completePendingPayment.
         */
        const val PAYMENT_ACTIVITY = "com.pellavan.app.payment.presentation.PaymentActivity"
    }
}
