/*
 * Builds the booking search screen, a tabbed pager with round-trip, one-way and, when enabled,
 * multi-city pages. Several async inputs arrive in any order: text copies, the location result
 * with its nearby-station lookup, recent searches, and the station fetch. Each input sets a flag
 * and calls setUpPageAdapter, which builds the pages once, after copies, location and recent
 * searches are all ready. The type of the latest recent search picks the opening tab and is passed
 * to each page as a boolean argument. Station lists and per-trip data live in an activity-scoped
 * view model, and onDestroy resets the trip data.
 */
package com.pellavan.app.booking.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.braze.Braze
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.braze.pushScreenViewEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushBookerTypeClicksEvent
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.databinding.FragmentBookingBinding
import com.pellavan.app.booking.presentation.adapter.BookingAdapter
import com.pellavan.app.booking.presentation.mainFragment.BookingViewModel
import dev.garvitro.location.presentation.location_client.LocationClient
import com.pellavan.app.booking.presentation.multiDestination.MultiDestinationFragment
import com.pellavan.app.booking.presentation.oneWay.OneWayFragment
import com.pellavan.app.booking.presentation.roundTrip.RoundTripFragment
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.permissions.pool_permission.areAccessLocationPermissionsAccepted
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsParams
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingFragment : BaseFragment() {
    /**
     * Inflated on first access and then kept for the fragment instance, so onCreateView hands back
     * the same root each time.
     */
    private val binding: FragmentBookingBinding by lazy {
        FragmentBookingBinding.inflate(layoutInflater)
    }
    private val bookingViewModel: BookingViewModel by viewModel()
    /**
     * Scoped to the activity, so its data outlives this fragment and is shared with other
     * fragments in the same activity.
     */
    private val bookingSharedViewModel: BookingSharedViewModel by activityViewModels<BookingSharedViewModel>()
    private val braze: Braze by inject()
    /**
     * Pages and their argument bundles, in tab order. An empty list means the pages are not built
     * yet, and setUpPageAdapter fills it only once.
     */
    private val fragments: ArrayList<Pair<Fragment, Bundle>> = arrayListOf()
    private val backgroundImageTags : Array<String> by lazy { arrayOf(APP_BACKGROUND_IMAGES_BOOKING) }
    /**
     * Tags looked up in copies by setUpCopies, setUpTabLayout and showNotAvailableLatLng.
     */
    override val tagsForCopies: Array<String> by lazy {
        arrayOf(
            APP_BOOKER_LABEL_SEARCH_SUBTITLE,
            APP_BOOKER_LABEL_SEARCH_TITLE,
            GLOBAL_LABEL_ROUND_TRIP,
            GLOBAL_LABEL_ONEWAY_TRIP,
            GLOBAL_LABEL_MULTI_CITY_TRIP,
            APP_LABEL_SETTINGS_SUPPORT
        )
    }

    /**
     * Stays empty until onLoadedTextResources runs. Emptiness is read as "copies not loaded" by
     * setUpPageAdapter and showNotAvailableLatLng.
     */
    private var copies: List<Copy> = emptyList()

    /**
     * The first flag records that the location snackbar is owed, and the second that it was shown.
     * Together they let onLoadedTextResources show it exactly once when location fails before
     * copies arrive.
     */
    private var showNotAvailableLatLngMessage = false
    private var shownErrorMessage = false

    /**
     * Becomes true when location handling finishes either way: no location, or the nearby-station
     * flow leaves Loading.
     */
    @VisibleForTesting
    internal var validatedLocation = false

    /**
     * Becomes true when stations were already cached or the fetch ended, whether Done or Failed.
     */
    private var validatedMaacStations = false

    private var loadedRecentSearches = false

    override fun getViewModel(): BaseViewModel = bookingViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.RESERVATION

    override fun getClassName(): String = this.getSimpleName()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initLocation()
        super.onViewCreated(view, savedInstanceState)
        // The last search picks the opening tab, so the pages wait for it.
        bookingViewModel.getRecentSearchesAsLiveData().observe(viewLifecycleOwner) { status ->
            if (status is Status.Loading) return@observe
            // Any non-Loading status counts, failure included, so a failed lookup still lets pages
            // build with no preselected trip type.
            loadedRecentSearches = true
            setUpPageAdapter()
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        // Catches up on the snackbar if location failed before copies were available.
        if (showNotAvailableLatLngMessage && !shownErrorMessage) showNotAvailableLatLng()
        setUpCopies()
        pushScreenViewEvent(
            braze = bookingViewModel.brazeManager,
            screenTrackingName = "screen_view_booking_search"
        )
        fetchMaacStations()
    }

    /**
     * The shared view model outlives this fragment, so the trip data is replaced with fresh
     * instances to keep it from carrying into the next booking screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        bookingSharedViewModel.oneWayData = bookingSharedViewModel.OneWayData()
        bookingSharedViewModel.roundTripData = bookingSharedViewModel.RoundTripData()
        bookingSharedViewModel.multiCityData = bookingSharedViewModel.MultiCityData()
    }


    /**
     * Copies the responses cached on bookingViewModel into the shared view model. A null response
     * becomes an empty list.
     */
    private fun initMaacStations() {
        bookingSharedViewModel.maacStations =
            bookingViewModel.fetchMaacStationsResponse?.maacStations ?: emptyList()
        bookingSharedViewModel.contentfulMaacStations =
            bookingViewModel.getContentfulStationsResponse?.stations ?: emptyList()
    }

    private fun fetchMaacStations() {
        initMaacStations()
        // Already-ready stations skip the network call. Otherwise the fetch is observed, and
        // Loading statuses are ignored.
        if (bookingSharedViewModel.areMaacStationsReady()) {
            validatedMaacStations = true
            setUpPageAdapter()
        } else {
            bookingViewModel.fetchMaacStations().observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Status.Done -> {
                        initMaacStations()
                        validatedMaacStations = true
                        setUpPageAdapter()
                    }

                    is Status.Failed -> {
                        // A failed fetch still marks stations as handled, so pages are not held
                        // back by it.
                        validatedMaacStations = true
                        setUpPageAdapter()
                    }

                    else -> return@observe
                }
            }
        }
    }

    private fun initLocation() {
        // Braze location setup runs only with location permission. The LocationClient then reports
        // through the two callbacks below.
        if (areAccessLocationPermissionsAccepted()) braze.requestLocationInitialization()
        LocationClient(
            this,
            onAvailableLatLng = { availableLatLng(it.lat.toFloat(), it.lng.toFloat()) },
            onNotAvailableLatLng = { notAvailableLatLng() }
        )
    }

    @VisibleForTesting
    internal fun availableLatLng(latitude: Float, longitude: Float) {
        // validatedLocation is left for getNearbyStations to set once its flow settles.
        bookingSharedViewModel.isThereNewLocation = true
        bookingViewModel.saveLocation(latitude, longitude)
        getNearbyStations()
    }

    @VisibleForTesting
    internal fun notAvailableLatLng() {
        bookingSharedViewModel.isThereNewLocation = false
        validatedLocation = true
        showNotAvailableLatLng()
        setUpPageAdapter()
    }

    private fun showNotAvailableLatLng() {
        // The flag is set before the copies check, so when copies are still empty the message is
        // deferred rather than lost.
        showNotAvailableLatLngMessage = true
        if (copies.isEmpty()) return
        shownErrorMessage = true
        showSnackbar(copies.setCopyByTag(APP_LABEL_SETTINGS_SUPPORT), 0)
    }

    private fun getNearbyStations() {
        with(bookingViewModel) {
            val params = GetNearbyStationsParams(
                latitude = sharedPreferencesManager.latitude,
                longitude = sharedPreferencesManager.longitude
            )
            // Runs in the fragment's lifecycleScope. Every non-Loading emission, errors included,
            // marks location as validated, and repeated emissions are harmless because
            // setUpPageAdapter builds only once.
            lifecycleScope.launch {
                getNearbyStationsAsFlow(params).collect { status ->
                    if (status !is Status.Loading) {
                        validatedLocation = true
                        setUpPageAdapter()
                    }
                }
            }
        }
    }

    /**
     * Several callbacks reach this method: location found or not, nearby stations loaded, station
     * fetch done or failed, recent searches loaded. Pages are built once, only when copies and
     * recent searches are loaded and location is validated; the empty check on fragments makes
     * later calls no-ops.
     */
    private fun setUpPageAdapter() {
        // Example: copies and recent searches loaded but location still pending gives false, and
        // nothing is built until the location callback calls in again.
        val validatedCopies = copies.isNotEmpty() && validatedLocation && loadedRecentSearches
        val validatedMaacStations = validatedMaacStations || bookingSharedViewModel.contentfulMaacStations.isEmpty()
        if (validatedCopies && fragments.isEmpty()) {
            // Type of the newest recent search. It is null when there are no searches or no
            // response, which leaves all three mode flags false.
            val typeFindRecentSearch =
                bookingViewModel.getRecentSearchesResponse?.recentSearches?.firstOrNull()?.searchHistory?.searchHistoryType
            val modeOneWay = typeFindRecentSearch == SearchHistoryType.ONE_WAY
            val modeRoundTrip = typeFindRecentSearch == SearchHistoryType.ROUND_TRIP
            val modeMultiCity = typeFindRecentSearch == SearchHistoryType.MULTI_CITY

            // Insertion order must match ROUND_TRIP_FRAGMENT_INDEX, ONE_WAY_FRAGMENT_INDEX and
            // MULTI_CITY_FRAGMENT_INDEX, which drive the opening page, tab titles and analytics
            // actions.
            fragments.add(
                Pair(
                    RoundTripFragment(),
                    bundleOf(IS_ROUND_TRIP_RECENT_SEARCH to modeRoundTrip)
                )
            )
            fragments.add(
                Pair(
                    OneWayFragment(),
                    bundleOf(IS_ONE_WAY_RECENT_SEARCH to modeOneWay)
                )
            )
            // Optional page. Without it the pager holds two pages, and the mediator creates only
            // two tabs.
            if (bookingViewModel.shouldShowMultiCitySearch)
                fragments.add(
                    Pair(
                        MultiDestinationFragment(),
                        bundleOf(IS_MULTI_CITY_RECENT_SEARCH to modeMultiCity)
                    )
                )
            binding?.fragmentBookingVpContainer?.apply {
                isSaveEnabled = false
                adapter = BookingAdapter(fragments, childFragmentManager, lifecycle)
                (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                // Example: a latest search of ONE_WAY selects index 1, and no recent search
                // selects index 0. The true argument makes it a smooth scroll.
                setCurrentItem(
                    when {
                        modeRoundTrip -> ROUND_TRIP_FRAGMENT_INDEX
                        modeOneWay -> ONE_WAY_FRAGMENT_INDEX
                        modeMultiCity -> MULTI_CITY_FRAGMENT_INDEX
                        else -> ROUND_TRIP_FRAGMENT_INDEX
                    },
                    true
                )
            }
            // Called only inside the one-time build, so the image observer, tab mediator and tab
            // listener are each attached once.
            executeBackgroundImages()
            setUpTabLayout()
        }
    }

    private fun executeBackgroundImages() {
        bookingViewModel.getBookingBackgroundImage(backgroundImageTags).observe(viewLifecycleOwner) {
            // An empty result shows the bundled default background. A null or non-empty result
            // goes to loadImageFromUrl.
            if (it != null && it.isEmpty()){
                binding.fragmentBookingIAppbar.backgroundCollapsingBarIvBackground.setImageResource(R.drawable.booking_bg_default)
            } else {
                binding.fragmentBookingIAppbar.backgroundCollapsingBarIvBackground.loadImageFromUrl(it)
            }
        }
    }

    private fun setUpCopies() {
        binding?.apply {
            // Runs on every text-resources load, so the header follows the latest copies.
            fragmentBookingIAppbar.backgroundCollapsingBarTvTitle.text = copies.setCopyByTag(APP_BOOKER_LABEL_SEARCH_SUBTITLE)
            fragmentBookingIAppbar.backgroundCollapsingBarCtl.title = copies.setCopyByTag(APP_BOOKER_LABEL_SEARCH_TITLE)
        }
    }

    private fun setUpTabLayout() {
        // Always three titles in index order, whether or not the multi-city page exists.
        val titleTabs = listOf(
            copies.setCopyByTag(GLOBAL_LABEL_ROUND_TRIP),
            copies.setCopyByTag(GLOBAL_LABEL_ONEWAY_TRIP),
            copies.setCopyByTag(GLOBAL_LABEL_MULTI_CITY_TRIP)
        )
        binding?.apply {
            TabLayoutMediator(
                fragmentBookingIAppbar.backgroundCollapsingBarTl,
                fragmentBookingVpContainer
            ) { tab, currentItem ->
                tab.text = titleTabs.getOrNull(currentItem)
            }.attach()
            setUpTripTypeAnalyticEvent()
        }
    }

    private fun setUpTripTypeAnalyticEvent() {
        binding.fragmentBookingIAppbar.backgroundCollapsingBarTl.apply {
            // Maps each tab position to an analytics action. Positions outside 0 to 2 send
            // nothing.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position){
                        ROUND_TRIP_FRAGMENT_INDEX -> pushBookerTypEvent("roundtrip")
                        ONE_WAY_FRAGMENT_INDEX -> pushBookerTypEvent("one_way")
                        MULTI_CITY_FRAGMENT_INDEX -> pushBookerTypEvent("multicity")
                    }
                }
                override fun onTabReselected(p0: TabLayout.Tab?) {}
                override fun onTabUnselected(p0: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * Every tab event shares the same event name, label and screen name, and only the action
     * differs.
     */
    private fun pushBookerTypEvent(action: String){
        pushBookerTypeClicksEvent(
            analyticsManager = bookingViewModel.analyticsManager,
            event = "booker_type_select",
            action = action,
            label = "booker",
            screenName = getAnalyticsScreenName()
        )

    }

    /**
     * The IS_*_RECENT_SEARCH values are argument keys for the page bundles. The remaining strings
     * are content tags passed to setCopyByTag and getBookingBackgroundImage.
     */
    companion object {
        const val IS_ROUND_TRIP_RECENT_SEARCH = "IS_ROUND_TRIP_RECENT_SEARCH"
        const val IS_ONE_WAY_RECENT_SEARCH = "IS_ONE_WAY_RECENT_SEARCH"
        const val IS_MULTI_CITY_RECENT_SEARCH = "IS_MULTI_CITY_RECENT_SEARCH"
        private const val ROUND_TRIP_FRAGMENT_INDEX = 0
        private const val ONE_WAY_FRAGMENT_INDEX = 1
        private const val MULTI_CITY_FRAGMENT_INDEX = 2

        const val APP_BOOKER_LABEL_SEARCH_SUBTITLE = "APP_BOOKER_LABEL_SEARCH-SUBTITLE"
        const val APP_BOOKER_LABEL_SEARCH_TITLE = "APP_BOOKER_LABEL_SEARCH-TITLE"
        const val APP_LABEL_SETTINGS_SUPPORT = "APP_LABEL_SETTINGS-SUPPORT"
        const val APP_BACKGROUND_IMAGES_BOOKING: String = "APP_BACKGROUND_IMAGES_BOOKING"
        const val GLOBAL_LABEL_ROUND_TRIP: String = "GLOBAL_LABEL_ROUND-TRIP"
        const val GLOBAL_LABEL_ONEWAY_TRIP: String = "GLOBAL_LABEL_ONEWAY-TRIP"
        const val GLOBAL_LABEL_MULTI_CITY_TRIP: String = "GLOBAL_LABEL_MULTICITY-TRIP"

    }

}
