/*
 * Keeps a list of two legs in step with the activity-scoped booking model. Each station, day and
 * passenger value from that model arrives as LiveData, is written into the list, is pushed to the
 * leg adapter and re-checks the search button. A tap on a leg records that leg's index in both
 * view models before the station or date picker opens. On search, each leg gets its multi-airport
 * codes and then passes the Cuba-terms gate. After that the code either opens a web booking URL or
 * saves the legs as history and starts the results activity.
 */
package com.pellavan.app.booking.presentation.multiDestination

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.databinding.MultiDestinationFragmentBinding
import com.pellavan.app.booking.presentation.BookingFragment
import com.pellavan.app.booking.presentation.BookingFragmentsTypes
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.mainFragment.BookingFragmentDirections
import com.pellavan.app.booking.presentation.multiDestination.adapter.MultiCityLegsAdapter
import com.pellavan.app.booking.presentation.multiDestination.model.SelectFlightModel
import com.pellavan.app.booking.presentation.multiDestination.viewModel.MultiDestinationViewModel
import com.pellavan.app.booking.presentation.multiDestination.viewModel.MultiDestinationViewModel.Companion.isTravelToCuba
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.recent_search.domain.entity.RouteMultiCity
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.recent_search.presentation.booking_url.BookingUrl
import com.pellavan.app.search.presentation.SearchActivity
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.pellavan.app.booking.presentation.common.extension.toDate
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The booker's multi-city tab: two legs (stations and day each, from the pickers through the shared
 * model's multi-city data), passengers, promo code (checked against the blacklist), Doters, search.
 * The search is saved to Room as one multi-city recent search and the results open on its legs.
 */
class MultiDestinationFragment : BaseFragment() {
    /**
     * Inflated on first use and kept for the fragment instance's whole life, so a recreated view
     * reuses this same binding and its views.
     */
    internal val binding: MultiDestinationFragmentBinding by lazy { MultiDestinationFragmentBinding.inflate(layoutInflater) }
    /**
     * Scoped to this fragment by Koin; it holds this tab's passengers, promo code, Doters flag and
     * selected leg index.
     */
    internal val multiDestinationViewModel: MultiDestinationViewModel by viewModel()
    /**
     * Shared with the host activity, so picker results written to multiCityData are seen here and
     * survive switching tabs.
     */
    internal val bookingSharedViewModel: BookingSharedViewModel by activityViewModels()
    /**
     * Filled by onLoadedTextResources and empty until then; the promo-code observer reads its
     * error text from here later.
     */
    private var copies: List<Copy> = emptyList()
    /**
     * One entry per leg, starting with empty codes and no day, so the search button starts
     * disabled; only updateLeg replaces entries.
     */
    private val legs = MutableList(LEGS) { SelectFlightModel("", "") }
    /**
     * Each callback receives the tapped row's position, which is used directly as the index into
     * legs.
     */
    private val legsAdapter = MultiCityLegsAdapter(::pickOrigin, ::pickDestination, ::pickDate)

    /**
     * Copy tags this tab needs, both for the labels set in onLoadedTextResources and for the
     * promo-code error text.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        GLOBAL_LABEL_PASSENGERS, GLOBAL_ACTION_SEARCH, APP_ACTION_ADD_PROMO_CODE, APP_ERROR_INVALID_PROMOCODE, APP_LABEL_DOTERS_SWITCH
    )

    override fun getViewModel(): BaseViewModel = multiDestinationViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.RESERVATION
    override fun getClassName(): String = this.getSimpleName()

    /**
     * Binding LiveData follows the view's lifecycle, and the view model variable drives the
     * layout's bound fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = multiDestinationViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Legs are drawn as a vertical list; the adapter only ever holds a snapshot of legs, which
        // updateLeg replaces.
        binding.multiDestinationFragmentRvFlightSelect.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.multiDestinationFragmentRvFlightSelect.adapter = legsAdapter
        legsAdapter.legs = legs.toList()
        // Station observers get a (code, index) pair and write into the leg at that index,
        // whichever picker sent it: a destination of ("AAA", 1) sets legs[1].destinationCode. Days
        // are tied to their source instead: date always fills leg 0 and dateReturn always fills
        // leg 1. These observers are registered before the recent-search block below, so its
        // setters reach the legs.
        with(bookingSharedViewModel.multiCityData) {
            originStation.observe(viewLifecycleOwner) { (code, index) -> updateLeg(index) { copy(originCode = code) } }
            originReturnStation.observe(viewLifecycleOwner) { (code, index) -> updateLeg(index) { copy(originCode = code) } }
            destinationStation.observe(viewLifecycleOwner) { (code, index) -> updateLeg(index) { copy(destinationCode = code) } }
            destinationReturnStation.observe(viewLifecycleOwner) { (code, index) -> updateLeg(index) { copy(destinationCode = code) } }
            date.observe(viewLifecycleOwner) { updateLeg(0) { copy(dateSelected = it.toDate()) } }
            dateReturn.observe(viewLifecycleOwner) { updateLeg(1) { copy(dateSelected = it.toDate()) } }
            // Passenger triples (adults, children, infants) go to the view model, and the field
            // shows the passengerCount derived from them.
            passengers.observe(viewLifecycleOwner) {
                multiDestinationViewModel.passengerList = it
                binding.multiDestinationFragmentEtPassengers.setText(multiDestinationViewModel.passengerCount.toString())
            }
        }
        // Shows the view model's count at once, before the shared model has emitted any
        // passengers.
        binding.multiDestinationFragmentEtPassengers.setText(multiDestinationViewModel.passengerCount.toString())
        // Opened on the last search (a multi-city one): its two legs and passengers, unless the form was already filled.
        if (arguments?.getBoolean(BookingFragment.IS_MULTI_CITY_RECENT_SEARCH) == true && bookingSharedViewModel.multiCityData.originStation.value == null) {
            // Only the newest recent search is used, and any status that is not Done returns
            // early.
            multiDestinationViewModel.getRecentSearchesAsLiveData().observe(viewLifecycleOwner) { status ->
                val search = (status as? Status.Done)?.value?.recentSearches?.firstOrNull() ?: return@observe
                // Turns a stored departure Date into its calendar day in the device's time zone,
                // which is the type the setDate setters take.
                val day = { date: Date -> date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() }
                with(bookingSharedViewModel.multiCityData) {
                    // Route 0 feeds the first-leg setters with index 0, and route 1 feeds the
                    // return setters with index 1. A search with fewer routes leaves the missing
                    // leg empty, and routes past the second are ignored. Each setter reaches legs
                    // through the observers above.
                    search.multiCityRoutes.getOrNull(0)?.let { setOrigin(it.originCode, 0); setDestination(it.destinationCode, 0); setDate(day(it.departureDate)) }
                    search.multiCityRoutes.getOrNull(1)?.let { setOriginReturn(it.originCode, 1); setDestinationReturn(it.destinationCode, 1); setReturnDate(day(it.departureDate)) }
                    // The triple order is adults, children, infants, the same order the passenger
                    // field and the URL builder destructure.
                    with(search.searchHistory) { setPassengers(Triple(adultPassengerQuantity, childrenPassengerQuantity, infantPassengerQuantity)) }
                }
            }
        }
        binding.multiDestinationFragmentEtPassengers.setOnClickListener {
            // Marks this tab as current before leaving for the passenger picker, as selectLeg does
            // before the other pickers.
            bookingSharedViewModel.currentFragment = BookingFragmentsTypes.MULTI_CITY_FRAGMENT
            val (adults, children, infants) = multiDestinationViewModel.passengerList
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToAddPassengerFragment(adults, children, infants))
        }
        // A one-way reveal: the button hides itself and the promo-code field appears, and nothing
        // in this class hides the field again.
        binding.multiDestinationFragmentBtnOutlineAddPromoCode.setOnClickListener {
            it.isVisible = false
            binding.multiDestinationFragmentTilPromoCode.isVisible = true
        }
        // The promo code reaches the view model through the binding; a blacklisted code is refused.
        val blackList = multiDestinationViewModel.blackListPromoCodes
        // A null or empty code never shows an error. Otherwise the error copy appears when the
        // view model rejects the code or the blacklist holds that exact string. The button is
        // re-checked last because setButtonStatus reads this error.
        multiDestinationViewModel.promotionalCodeInput.observe(viewLifecycleOwner) { code ->
            binding.multiDestinationFragmentTilPromoCode.error =
                if (!code.isNullOrEmpty() && (!multiDestinationViewModel.isValidPromotionalCode || blackList.contains(code))) {
                    copies.setCopyByTag(APP_ERROR_INVALID_PROMOCODE)
                } else {
                    null
                }
            setButtonStatus()
        }
        // The Doters row shows only when the view model enables it; the switch state is stored on
        // the view model and sent with a web search.
        binding.multiDestinationFragmentClDotersSwitch.isVisible = multiDestinationViewModel.isEnableDoters()
        binding.multiDestinationFragmentDotersSwitch.setOnCheckedChangeListener { _, checked -> multiDestinationViewModel.isDoterSearch = checked }
        binding.multiDestinationFragmentBtnSearch.setOnClickListener { search() }
        // The first check runs with the legs still empty, so the button starts disabled.
        setButtonStatus()
    }

    override fun onResume() {
        super.onResume()
        // Marks this tab as current again each time it resumes, for example when a picker closes.
        bookingSharedViewModel.currentFragment = BookingFragmentsTypes.MULTI_CITY_FRAGMENT
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // Stored first so that later promo-code errors can read their text, and then the labels
        // are set from the same list.
        copies = textResources.copies
        with(binding) {
            multiDestinationFragmentTilPassengers.hint = copies.setCopyByTag(GLOBAL_LABEL_PASSENGERS)
            multiDestinationFragmentBtnOutlineAddPromoCode.text = copies.setCopyByTag(APP_ACTION_ADD_PROMO_CODE)
            multiDestinationFragmentTvDotersLabelSwitch.text = copies.setCopyByTag(APP_LABEL_DOTERS_SWITCH)
            multiDestinationFragmentBtnSearch.text = copies.setCopyByTag(GLOBAL_ACTION_SEARCH)
        }
    }

    /**
     * Applies change to one leg as a copy, for example updateLeg(1) { copy(destinationCode = code)
     * }. An index outside 0 until LEGS is ignored, so a stray index from the shared model or a tap
     * reported at a negative position does nothing. The adapter gets a fresh list so its setter
     * fires and redraws. The button is re-checked because leg completeness decides it.
     */
    private fun updateLeg(index: Int, change: SelectFlightModel.() -> SelectFlightModel) {
        if (index !in legs.indices) return
        legs[index] = legs[index].change()
        legsAdapter.legs = legs.toList()
        setButtonStatus()
    }

    /**
     * Every pick method calls this before it navigates; it records which leg was tapped in both
     * the shared model and this tab's view model.
     */
    private fun selectLeg(index: Int) {
        bookingSharedViewModel.currentFragment = BookingFragmentsTypes.MULTI_CITY_FRAGMENT
        bookingSharedViewModel.multiCityData.selectedFlightIndex = index
        multiDestinationViewModel.idFormSelected = index
    }

    /**
     * Origin picks use the outbound-flight screen for either leg, while destination picks below
     * use the return-flight screen.
     */
    private fun pickOrigin(index: Int) {
        selectLeg(index)
        findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToOutboundFlightFragment())
    }

    private fun pickDestination(index: Int) {
        selectLeg(index)
        findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToReturnFlightFragment())
    }

    /**
     * The date picker receives the leg's current codes, which are empty strings until a station is
     * picked, and the promo code.
     */
    private fun pickDate(index: Int) {
        selectLeg(index)
        findNavController().navigate(
            BookingFragmentDirections.actionBookingFragmentToSelectDateFragment(
                legs[index].originCode, legs[index].destinationCode, multiDestinationViewModel.promotionalCode
            )
        )
    }

    /** Search needs every leg's stations and day, and no promo-code error. */
    private fun setButtonStatus() {
        // Example: leg 0 is complete and leg 1 has both codes but no day, which gives false. Once
        // leg 1's day is filled the button is enabled, unless the promo field shows an error.
        binding.multiDestinationFragmentBtnSearch.isEnabled =
            legs.all { it.originCode.isNotEmpty() && it.destinationCode.isNotEmpty() && it.dateSelected != null } &&
                binding.multiDestinationFragmentTilPromoCode.error == null
    }

    private fun search() {
        // Adds each leg's multi-airport search code from getMaacStation; it stays null when the
        // station has no such entry.
        val searches = legs.map {
            it.copy(
                multiAirportSearchCodeForOrigin = bookingSharedViewModel.getMaacStation(it.originCode)?.searchCode,
                multiAirportSearchCodeForDestination = bookingSharedViewModel.getMaacStation(it.destinationCode)?.searchCode
            )
        }
        // Checked on the enriched legs before either booking path runs; while the terms are not
        // accepted, the Cuba modal opens and nothing is saved or launched.
        if (searches.isTravelToCuba() && !bookingSharedViewModel.acceptedCubaTerms) {
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToCubaModalFragment())
            return
        }
        if (!multiDestinationViewModel.isNativeBookingEnabled()) {
            // The web booker takes the search when the native one is off.
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs in the view's lifecycle scope, so the work is cancelled if the view is
                // destroyed before the URL is opened.
                val (adults, children, infants) = multiDestinationViewModel.passengerList
                val url = BookingUrl.Builder()
                    .setSearchHistoryType(SearchHistoryType.MULTI_CITY)
                    .setMultiCity(searches.map {
                        // A leg without a day would be sent with the current time, but the button
                        // is only enabled when every leg has a day.
                        RouteMultiCity(it.dateSelected ?: Date(), it.originCode, it.destinationCode,
                            it.multiAirportSearchCodeForOrigin, it.multiAirportSearchCodeForDestination)
                    })
                    .setPromoCode(multiDestinationViewModel.promotionalCode)
                    .setPassengerQuantity(adults, children, infants)
                    .setIsDoterSearch(multiDestinationViewModel.isDoterSearch)
                    .build()
                // The URL is handed to whichever app handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // Returning here keeps the web path from also saving the search as history.
            return
        }
        // The legs are saved as one multi-city recent search. Only Done opens the results, Failed
        // goes to the base handler, and other statuses are ignored.
        multiDestinationViewModel.saveAsHistory(searches).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> startActivity(Intent(requireContext(), SearchActivity::class.java))
                is Status.Failed -> handleFailure(status.failure)
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Fixes the number of legs; the date observers and the recent-search restore only ever
         * fill indexes 0 and 1.
         */
        private const val LEGS = 2
        /**
         * These strings are looked up in the loaded copies with setCopyByTag, so they must equal
         * the tags exactly.
         */
        const val GLOBAL_LABEL_PASSENGERS = "GLOBAL_LABEL_PASSENGERS"
        const val GLOBAL_ACTION_SEARCH = "GLOBAL_ACTION_SEARCH"
        const val APP_ACTION_ADD_PROMO_CODE = "APP_ACTION_ADD-PROMOCODE"
        const val APP_ERROR_INVALID_PROMOCODE = "APP_ERROR_INVALID-PROMOCODE"
        const val APP_LABEL_DOTERS_SWITCH = "APP_LABEL_DOTERS-SWITCH"
    }
}
