/*
 * Full-screen dialog that lets the user pick a flight station, as origin or destination depending
 * on the navigation argument, and hands the chosen code back through an activity-scoped shared
 * view model before popping itself. On view creation it wires the toolbar and starts two
 * observations: localized copies and background images. Only a successful copies result fills the
 * titles and builds the two station lists, so the adapters and the search listener exist only
 * after that point. Typed search text filters both lists together, and the first section is hidden
 * whenever its filtered result is empty.
 */
package com.pellavan.app.flightStatus.presentation.route.stationSelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.hideKeyboard
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.flightStatus.presentation.adapter.firstRvSectionAdapter.FirstFlightStationSectionAdapter
import com.pellavan.app.flightStatus.presentation.route.JourneySharedViewModel
import com.pellavan.app.navigation.databinding.FragmentFlightStationSelectorBinding
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.resources.domain.entity.BaseStation

import dev.bralevik.libs.core.presentation.Status

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.launch

class StationSelectorFragment : BaseDialog() {

    /**
     * Inflated lazily from the fragment's own layoutInflater rather than the container, so the
     * same binding object serves every later access and onCreateView only returns its root.
     */
    private val binding by lazy { FragmentFlightStationSelectorBinding.inflate(layoutInflater) }

    /**
     * Both adapters are assigned only in initRecyclers, after copies arrive; the search listener
     * and setTitlesVisibility read them, which is safe only because that listener is installed
     * after both assignments.
     */
    private lateinit var firstSection: FirstFlightStationSectionAdapter
    private lateinit var secondSection: FirstFlightStationSectionAdapter

    private val stationSelectorViewModel: StationSelectorViewModel by viewModel()

    override fun getViewModel(): StationSelectorViewModel = stationSelectorViewModel
    private val sharedViewModel: JourneySharedViewModel by activityViewModels()
    private val args: StationSelectorFragmentArgs by navArgs()

    /**
     * Cleared and refilled in place on each successful copies result rather than replaced, and
     * this same list is passed to both adapters.
     */
    private val copies: MutableList<Copy> = mutableListOf()

    /**
     * Requested in one batch by executeCopies; setUpWithCopies looks up five of these tags by
     * name, and the full copies list also goes to both adapters.
     */
    private val tags by lazy {
        arrayOf(
            "APP_ACTION_BACK",
            "APP_BOOKER_LABEL_SELECT-ORIGIN",
            "APP_BOOKER_LABEL_SEARCH-AIRPORT-PLACEHOLDER",
            "APP_BOOKER_LABEL_NEARBY-AIRPORTS",
            "APP_BOOKER_LABEL_ALL-AIRPORTS",
            "APP_BOOKER_LABEL_SELECT-DESTINATION",
            "GLOBAL_LABEL_NON-STOP",
            "GLOBAL_LABEL_CONNECTION",
            "GLOBAL_LABEL_POPULARDESTINATIONS"
        )
    }

    private val backgroundImageTags: Array<String> by lazy {
        arrayOf(
            APP_BACKGROUND_IMAGES_FLIGHT_STATUS,
        )
    }

    /**
     * Outbound selection reports the origin screen; any other case reports the destination screen.
     */
    override fun getAnalyticsScreenName(): ScreenTrackingName = if (args.isOutboundFlight)
            ScreenTrackingName.FLIGHT_STATUS_ORIGIN_SELECTION
        else
            ScreenTrackingName.FLIGHT_STATUS_DESTINATION_SELECTION

    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        executeCopies()
        executeBackgroundImages()
    }

    /**
     * Loading is ignored and a failure is treated like an empty result, so the screen always ends
     * with either a remote image or the bundled drawable.
     */
    private fun executeBackgroundImages() {
        lifecycleScope.launch {
            stationSelectorViewModel.getItemGroupAsLiveData(*backgroundImageTags).observe(viewLifecycleOwner) {
                when (it) {
                    is Status.Loading -> {
                        /* no-op */
                    }

                    is Status.Failed -> {
                        setUpBackgroundImages(emptyList())
                    }

                    is Status.Done -> {
                        val listOfItemGroup = it.value.listOfItemGroup
                        setUpBackgroundImages(listOfItemGroup)
                    }
                }
            }
        }
    }

    override fun getTheme() = R.style.Theme_PellaVan_DialogFullscreen

    @VisibleForTesting
    fun setUpBackgroundImages(listOfItemGroup: List<ItemGroup>) {
        if (listOfItemGroup.isEmpty()) {
            binding.fragmentFlightStationSelectorIvImage.setImageResource(
                R.drawable.flight_status_bg
            )
        } else {
            val media =
                listOfItemGroup.randomOrNull()
                    ?.media?.randomOrNull()
            binding.setBackgroundImage(media?.url)
        }
    }

    private fun setUpToolbar() {
        binding.fragmentFlightStationSelectorToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun executeCopies() {
        // The observer is bound to viewLifecycleOwner, so it stops when the dialog's view is
        // destroyed.
        stationSelectorViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    private fun getCopies():
            Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        return Observer {
            when (it) {
                is Status.Failed -> {
                    // On failure only a snackbar is shown; no stations are loaded, the adapters
                    // stay unassigned and no search listener is installed.
                    showSnackbar(it.failure.toString())
                }
                is Status.Loading -> {
                    /* no-op */
                }
                is Status.Done -> {
                    // Clearing first keeps repeated emissions from duplicating copies; titles are
                    // set before the lists are built, and each Done rebuilds both adapters and
                    // reinstalls the search listener.
                    copies.clear()
                    copies.addAll(it.value.copies)
                    setUpWithCopies()
                    fetchStationsByEnvironment(args.isOutboundFlight)
                }
            }
        }
    }

    private fun setUpWithCopies() {
        binding.apply {
            // set search view hint
            fragmentFlightStationSelectorSv.queryHint =
                copies.setCopyByTag("APP_BOOKER_LABEL_SEARCH-AIRPORT-PLACEHOLDER")

            fragmentFlightStationSelectorTvSecondSectionTitle.text =
                copies.setCopyByTag("APP_BOOKER_LABEL_ALL-AIRPORTS")

            // Outbound shows the origin title with a nearby-airports header; otherwise the
            // destination title with a popular-destinations header.
            if (args.isOutboundFlight) {
                fragmentFlightStationSelectorTvTitle.text =
                    copies.setCopyByTag("APP_BOOKER_LABEL_SELECT-ORIGIN")

                fragmentFlightStationSelectorTvFirstSectionTitle.text =
                    copies.setCopyByTag("APP_BOOKER_LABEL_NEARBY-AIRPORTS")
            } else {
                fragmentFlightStationSelectorTvTitle.text =
                    copies.setCopyByTag("APP_BOOKER_LABEL_SELECT-DESTINATION")

                fragmentFlightStationSelectorTvFirstSectionTitle.text =
                    copies.setCopyByTag("GLOBAL_LABEL_POPULARDESTINATIONS")
            }
        }
    }

    /**
     * The default value is never used here, because the only caller passes args.isOutboundFlight.
     */
    private fun fetchStationsByEnvironment(isOutboundFlight: Boolean = true) {
        if (isOutboundFlight) fetchOutboundFlights() else fetchReturnFlights()
    }

    /**
     * Outbound pairs nearby stations with the full station list; fetchReturnFlights pairs popular
     * destinations with the destinations list.
     */
    private fun fetchOutboundFlights() {
        val nearbyStations = stationSelectorViewModel.nearbyStations
        val secondRecyclerAsStations = stationSelectorViewModel.stations
        initRecyclers(nearbyStations, secondRecyclerAsStations)
    }

    private fun fetchReturnFlights() {
        val popularDestinations = stationSelectorViewModel.popularDestinations
        val secondRecyclerAsStations = stationSelectorViewModel.destinations
        initRecyclers(popularDestinations, secondRecyclerAsStations)
    }

    private fun initRecyclers(
        firstSectionItems: List<BaseStation>,
        secondSectionItems: List<BaseStation>
    ) {
        // toMutableList hands each adapter a new list, so filtering inside the adapter does not
        // alter the view model's lists; both sections share one adapter class and differ only in
        // their tap handler.
        firstSection = FirstFlightStationSectionAdapter(
            firstSectionItems.toMutableList(),
            { item ->
                didTapFromFirstSectionRow(item)
            }, copies
        )

        secondSection = FirstFlightStationSectionAdapter(
            secondSectionItems.toMutableList(), { item ->
                didTapFromSecondSectionRow(item)
            }, copies
        )

        binding.apply {
            // Only the first section is hidden when empty; the second section always stays
            // visible.
            if (firstSectionItems.isEmpty()) {
                fragmentFlightStationSelectorTvFirstSectionTitle.gone()
                fragmentFlightStationSelectorRvFirstSection.gone()
            }

            fragmentFlightStationSelectorRvFirstSection.adapter = firstSection
            fragmentFlightStationSelectorRvSecondSection.adapter = secondSection
        }

        searchView()
    }

    @VisibleForTesting
    fun didTapFromFirstSectionRow(item: BaseStation) {
        sendCodeToBackStack(item)
    }

    @VisibleForTesting
    fun didTapFromSecondSectionRow(item: BaseStation) {
        sendCodeToBackStack(item)
    }

    private fun searchView() {
        binding.fragmentFlightStationSelectorSv.setOnQueryTextListener(getSearchOnQueryTextListener())
    }

    private fun getSearchOnQueryTextListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            /**
             * Submitting filters both sections and hides the keyboard; returning true marks the
             * event as handled so SearchView skips its default submit action.
             */
            override fun onQueryTextSubmit(query: String?): Boolean {
                firstSection.getFilter().filter(query)
                secondSection.getFilter().filter(query)
                requireView().hideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only the first section's filter passes a completion callback, so visibility is
                // recomputed after its filtering finishes; the second section is filtered without
                // one.
                firstSection.getFilter().filter(newText) { setTitlesVisibility() }
                secondSection.getFilter().filter(newText)
                return true
            }
        }
    }

    /**
     * Reads itemCount after filtering, so clearing the query can show the first section again; a
     * section that started empty stays hidden because filtering cannot add items.
     */
    private fun setTitlesVisibility() {
        binding.apply {
            fragmentFlightStationSelectorTvFirstSectionTitle.isVisible(firstSection.itemCount > 0)
            fragmentFlightStationSelectorRvFirstSection.isVisible(firstSection.itemCount > 0)
        }
    }

    /**
     * Outbound writes the origin code, otherwise the destination code; a station without
     * contentfulStation posts an empty string. postValue delivers on the main thread later, and
     * the dialog then pops back.
     */
    private fun sendCodeToBackStack(item: BaseStation) {
        if (args.isOutboundFlight) {
            sharedViewModel.originCodeLiveData.postValue(item.contentfulStation?.code ?: "")
        } else {
            sharedViewModel.destinationCodeLiveData.postValue(item.contentfulStation?.code ?: "")
        }
        findNavController().popBackStack()
    }

    companion object {
        /**
         * The only tag in backgroundImageTags.
         */
        const val APP_BACKGROUND_IMAGES_FLIGHT_STATUS = "APP_BACKGROUND_IMAGES_FLIGHT_STATUS"
    }
}
