/*
 * Shows the flight status screen: a collapsing header with a background image and a two-tab pager
 * for searching by flight number or by route. When the view model reports maintenance, a
 * maintenance panel replaces the pager and tabs. Text copies arrive through onLoadedTextResources,
 * which stores them, starts observing the maintenance flag and the background image group, and
 * writes the header and maintenance texts. Each time the flag emits false, the pager adapter and
 * tab mediator are rebuilt from the stored copies. When onCreate finds arguments, it copies them
 * into the activity-scoped shared view model and redirects straight to the result screen.
 */
package com.pellavan.app.flightStatus.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.braze.pushScreenViewEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushScreenNameEvent
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.simpleName
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.flightStatus.R
import com.pellavan.app.flightStatus.presentation.adapter.FlightStatusAdapter
import com.pellavan.app.flightStatus.presentation.common.FlightStatusSharedViewModel
import com.pellavan.app.flightStatus.presentation.flightNumber.FlightNumberFragment
import com.pellavan.app.flightStatus.presentation.route.JourneyFragment
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import dev.bralevik.libs.core.presentation.Status
import com.pellavan.app.flightStatus.databinding.FragmentFlightStatusBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlightStatusFragment : BaseFragment() {

    private companion object {
        const val HEADER_FLIGHT_STATUS = "HEADER_FLIGHTSTATUS"
        const val HEADER_FLIGHT_STATUS_BY_FLIGHT_NUMBER = "HEADER_FLIGHTSTATUS_BYFLIGHTNUMBER"
        const val HEADER_FLIGHT_STATUS_BY_ROUTE = "HEADER_FLIGHTSTATUS_BYROUTE"
        const val APP_LABEL_STATUS_UNAVAILABLE = "APP_LABEL_STATUS-UNAVAILABLE"
        const val APP_LABEL_STATUS_UNAVAILABLE_SUPPORT = "APP_LABEL_STATUS-UNAVAILABLE-SUPPORT"
        const val APP_BACKGROUND_IMAGES_FLIGHT_STATUS = "APP_BACKGROUND_IMAGES_FLIGHT_STATUS"
    }

    /**
     * Inflated once on first access, which happens in onCreateView, and then reused for the rest
     * of the fragment's lifetime.
     */
    private val binding: FragmentFlightStatusBinding by lazy {
        FragmentFlightStatusBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Koin scopes this view model to the fragment, while the shared one is scoped to the activity
     * so other flight status screens can read the search parameters written here.
     */
    private val flightStatusViewModel: FlightStatusViewModel by viewModel()
    private val sharedViewModel: FlightStatusSharedViewModel by activityViewModels()
    /**
     * The list order fixes the tab positions: 0 is the flight number search and 1 is the route
     * search, matching the order of the titles built in setUpTabLayout.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(
        FlightNumberFragment(),
        JourneyFragment()
    )
    private val backgroundImageTags by lazy {
        arrayOf(APP_BACKGROUND_IMAGES_FLIGHT_STATUS)
    }
    /**
     * Stays empty until onLoadedTextResources, and setUpTabLayout reads tab titles from it.
     */
    private var copies: List<Copy> = listOf()
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same
     * TabLayout.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Returns null because screen name events are pushed in manageMaintenanceMessage instead, with
     * a name that depends on the maintenance state.
     */
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun getViewModel(): BaseViewModel = flightStatusViewModel

    override fun getClassName(): String = simpleName

    /**
     * The background image tag is not listed here because it is fetched separately as an item
     * group.
     */
    override val tagsForCopies: Array<String>
        get() = arrayOf(
            HEADER_FLIGHT_STATUS,
            HEADER_FLIGHT_STATUS_BY_FLIGHT_NUMBER,
            HEADER_FLIGHT_STATUS_BY_ROUTE,
            APP_LABEL_STATUS_UNAVAILABLE,
            APP_LABEL_STATUS_UNAVAILABLE_SUPPORT
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so a redirect to the result screen can happen without this
        // screen ever being drawn.
        manageBundleArguments()
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so returning to the screen checks maintenance again and, when
        // it is off, rebuilds the pager and tabs.
        flightStatusViewModel.fetchMaintenanceFlightStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        flightStatusViewModel.brazeManager.pushScreenViewEvent(
            "screen_view_flight_status"
        )
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // Assigned before the observer is registered, because the observer can reach
        // setUpTabLayout, which reads copies.
        copies = textResources.copies
        fetchMaintenanceFlightStatusObserver()
        executeBackgroundImages()
        setUpCopies()
    }

    private fun fetchMaintenanceFlightStatusObserver() {
        flightStatusViewModel.fetchMaintenanceFlightStatus.observe(
            viewLifecycleOwner
        ) { maintenance: Boolean ->
            manageMaintenanceMessage(maintenance)
        }
    }

    private fun setUpPageAdapter() {
        val viewPagerFlightStatus = binding.fragmentFlightStatusVpContainer.apply {
            // The pager neither saves nor restores its own state, so after recreation it starts
            // from the adapter set just below.
            this.isSaveEnabled = false
            adapter = FlightStatusAdapter(
                sections = fragments,
                fm = childFragmentManager,
                lifecycle = lifecycle
            )
        }
        (viewPagerFlightStatus.getChildAt(0) as RecyclerView).overScrollMode =
            View.OVER_SCROLL_NEVER
    }

    private fun executeBackgroundImages() = lifecycleScope.launch {
        flightStatusViewModel.getItemGroupAsLiveData(
            *backgroundImageTags
        ).observe(viewLifecycleOwner) {
            // Loading leaves the current image unchanged, and Failed goes through the empty-list
            // path to the bundled drawable.
            when (it) {
                is Status.Loading -> Unit
                is Status.Failed -> setUpBackgroundImages(listOfBannerItemGroup = emptyList())
                is Status.Done -> setUpBackgroundImages(listOfBannerItemGroup = it.value.listOfItemGroup)
            }
        }
    }

    /**
     * An empty list shows the bundled drawable. Otherwise one group is picked at random and then
     * one of its media, so with groups of one and three media the single image is chosen half the
     * time.
     */
    internal fun setUpBackgroundImages(listOfBannerItemGroup: List<ItemGroup>) {
        if (listOfBannerItemGroup.isEmpty()) {
            binding.fragmentFlightStatusIvBackground.setImageResource(com.pellavan.app.resources.R.drawable.flight_status_bg)
        } else {
            binding.fragmentFlightStatusIvBackground.loadImageFromUrl(
                listOfBannerItemGroup.randomOrNull()?.media?.randomOrNull()?.url
            )
        }
    }

    /**
     * Fills the toolbar title and the maintenance panel texts from the stored copies.
     */
    private fun setUpCopies() = with(binding) {
        this.fragmentFlightStatusCollapsingToolbar.title =
            copies.setCopyByTag(HEADER_FLIGHT_STATUS)
        this.fragmentFlightStatusIMaintenance.flightStatusMaintenanceTvTitle.text =
            copies.setCopyByTag(APP_LABEL_STATUS_UNAVAILABLE)
        this.fragmentFlightStatusIMaintenance.flightStatusMaintenanceTvSubtitle.text =
            copies.setCopyByTag(APP_LABEL_STATUS_UNAVAILABLE_SUPPORT)
    }

    private fun manageMaintenanceMessage(isFlightStatusUnderMaintenance: Boolean) {
        if (isFlightStatusUnderMaintenance) {
            flightStatusViewModel.analyticsManager.pushScreenNameEvent(
                ScreenTrackingName.FLIGHT_STATUS_MAINTENANCE,
                simpleName
            )
            // Maintenance hides the pager and tabs. The other branch shows them again.
            binding.apply {
                this.fragmentFlightStatusIMaintenance.root.visible()
                this.fragmentFlightStatusVpContainer.gone()
                this.fragmentFlightStatusTabLayout.gone()
            }
        } else {
            flightStatusViewModel.analyticsManager.pushScreenNameEvent(
                ScreenTrackingName.FLIGHT_STATUS,
                simpleName
            )
            binding.apply {
                this.fragmentFlightStatusIMaintenance.root.gone()
                this.fragmentFlightStatusVpContainer.visible()
                this.fragmentFlightStatusTabLayout.visible()
            }
            // Only this branch builds the pager and tabs, so they are created only when visible
            // and rebuilt on every false emission.
            setUpView()
        }
    }

    private fun setUpView() {
        setUpPageAdapter()
        setUpTabLayout()
    }

    private fun setUpTabLayout() {
        // Index 0 is the flight number title and index 1 the route title, matching the fragments
        // list, and getOrNull yields null for any other position.
        val hashMapCopies = arrayOf(
            copies.setCopyByTag(HEADER_FLIGHT_STATUS_BY_FLIGHT_NUMBER),
            copies.setCopyByTag(HEADER_FLIGHT_STATUS_BY_ROUTE)
        )
        // The pager's adapter was just replaced, so the old mediator is detached first, leaving
        // only one mediator on the tab layout.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.fragmentFlightStatusTabLayout,
            binding.fragmentFlightStatusVpContainer
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = if (hashMapCopies.isNotEmpty()) hashMapCopies.getOrNull(position)
            else String.empty
        }.also { it.attach() }
    }

    /**
     * Fragment arguments survive recreation, so this reset and redirect repeat whenever the
     * fragment is created again with the same bundle.
     */
    private fun manageBundleArguments() = arguments?.let { bundle ->
        flightStatusViewModel.fetchFlightStatusResponse = null
        setSharedViewModelArguments(bundle)
        navigateToDestination(R.id.action_flightStatusFragment_to_flightStatusResultFragment)
    }

    private fun setSharedViewModelArguments(bundle: Bundle) = with(sharedViewModel) {
        // Without a flight number the search is done by route
        bundle.getString("flightNumber").let { flightNumber ->
            if (flightNumber == null) {
                shouldBeSearchedByRoute(bundle)
            } else {
                shouldBeSearchedByNumberFlight(flightNumber)
            }
        }

        // Converts an eight-digit year, month, day string into the hyphenated year-month-day form,
        // and a missing key is passed on as an empty string.
        date = bundle.getString("date", "").toFormattedDate(
            "yyyyMMdd",
            "yyyy-MM-dd"
        )

        // A missing key reads as false.
        navigateToTripsDetails =
            bundle.getBoolean("PARAM_FROM_STATUS_DETAIL").orFalse()
    }

    /**
     * A flight number search sets the flag and stores the number but leaves the route codes
     * untouched.
     */
    private fun FlightStatusSharedViewModel.shouldBeSearchedByNumberFlight(flightNumber: String) {
        searchByFlightNumber = true
        this.flightNumber = flightNumber
    }

    /**
     * Missing origin or destination keys become empty strings, and the stored flight number is
     * left untouched.
     */
    private fun FlightStatusSharedViewModel.shouldBeSearchedByRoute(bundle: Bundle) {
        searchByFlightNumber = false
        originCode = bundle.getString("origin", "")
        destinationCode = bundle.getString("destination", "")
    }
}
