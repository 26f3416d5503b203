/*
 * Mirrors the shared model's one-way data into this tab's view model and bound fields, and each
 * station, date or passenger value re-checks the search button. Field taps open the station, date
 * and passenger pickers, and the swap button exchanges the two stations in the shared model.
 * Search looks up the multi-airport codes and stops at the Cuba-terms modal when needed. It then
 * either opens a web booking URL, or saves the search and, once the save is done, logs an
 * analytics event and opens the results activity.
 */
package com.pellavan.app.booking.presentation.oneWay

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
import com.pellavan.app.booking.presentation.mainFragment.BookingFragmentDirections
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.databinding.OneWayFragmentBinding
import com.pellavan.app.booking.presentation.BookingFragment
import com.pellavan.app.booking.presentation.BookingFragmentsTypes
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.oneWay.analytics.OneWayAnalytics.pushBookerSuccessfulSearchEvent
import com.pellavan.app.booking.presentation.oneWay.viewModel.OneWayViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.recent_search.presentation.booking_url.BookingUrl
import com.pellavan.app.search.presentation.SearchActivity
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.pellavan.app.booking.presentation.common.extension.toDate
import com.pellavan.app.androidExtensions.date.rangeDateWithoutPassengerCountToStringFormat
import java.time.LocalDate
import java.util.Date

/** The booker's one-way form: stations, date and passengers from the shared model, promo code, Doters, search. */
class OneWayFragment : BaseFragment() {
    /**
     * Created lazily once per fragment instance, so a recreated view reuses this binding.
     */
    internal val binding: OneWayFragmentBinding by lazy { OneWayFragmentBinding.inflate(layoutInflater) }
    internal val oneWayViewModel: OneWayViewModel by viewModel()
    /**
     * Shared with the host activity, so one-way values set elsewhere in the booker reach this tab.
     */
    internal val bookingSharedViewModel: BookingSharedViewModel by activityViewModels()
    /**
     * Filled by onLoadedTextResources and empty until then; internal, so they are visible to other
     * code in the same module.
     */
    internal var copies: List<Copy> = emptyList()
    internal var messages: List<Message> = emptyList()

    override val tagsForCopies: Array<String> = arrayOf(
        GLOBAL_LABEL_ORIGIN, GLOBAL_LABEL_DESTINATION, GLOBAL_LABEL_DATE, GLOBAL_LABEL_PASSENGERS,
        GLOBAL_ACTION_SEARCH, APP_ACTION_ADD_PROMO_CODE, APP_ERROR_INVALID_PROMOCODE, APP_LABEL_DOTERS_SWITCH
    )
    /**
     * Message tags are requested alongside the copies, and the resulting messages arrive in
     * onLoadedTextResources.
     */
    override val tagsForMessages: Array<String> = arrayOf(ErrorTags.FIELD_REQUIRED, ErrorTags.INVALID_FORMAT)

    override fun getViewModel(): BaseViewModel = oneWayViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.RESERVATION
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the lifecycle owner is set here; the observers below fill the bound origin and
        // destination variables.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer copies the value into the view model, which setButtonStatus and search
        // read. It also shows the value in the binding or field and then re-checks the button.
        with(bookingSharedViewModel.oneWayData) {
            originStation.observe(viewLifecycleOwner) {
                oneWayViewModel.originCode = it
                binding.origin = it
                setButtonStatus()
            }
            destinationStation.observe(viewLifecycleOwner) {
                oneWayViewModel.destinationCode = it
                binding.destination = it
                setButtonStatus()
            }
            date.observe(viewLifecycleOwner) {
                // Dates arrive as LocalDate and are stored as java.util.Date. The formatter gets
                // null as its end, so a single day is shown.
                oneWayViewModel.dateSelected = it.toDate()
                binding.oneWayFragmentEtDates.setText(rangeDateWithoutPassengerCountToStringFormat(requireContext(), it.toDate(), null))
                setButtonStatus()
            }
            passengers.observe(viewLifecycleOwner) {
                oneWayViewModel.passengerList = it
                binding.oneWayFragmentEtPassengers.setText(oneWayViewModel.passengerCount.toString())
                setButtonStatus()
            }
        }
        // Shows the count before the first passenger value has been emitted.
        binding.oneWayFragmentEtPassengers.setText(oneWayViewModel.passengerCount.toString())
        // Opened on the last search (a one-way one): its stations, day and passengers, unless the form was already filled.
        if (arguments?.getBoolean(BookingFragment.IS_ONE_WAY_RECENT_SEARCH) == true && bookingSharedViewModel.oneWayData.originStation.value == null) {
            // Only the newest recent search's history is used; any status other than Done returns
            // early.
            oneWayViewModel.getRecentSearchesAsLiveData().observe(viewLifecycleOwner) { status ->
                val search = (status as? Status.Done)?.value?.recentSearches?.firstOrNull()?.searchHistory ?: return@observe
                with(bookingSharedViewModel.oneWayData) {
                    setOrigin(search.originStationCode)
                    setDestination(search.destinationStationCode)
                    // Only the first ten characters, the yyyy-MM-dd part, are parsed, so any time
                    // part is dropped; a string that does not start with an ISO date makes parse
                    // throw.
                    setDate(LocalDate.parse(search.departureDate.take(10)))
                    setPassengers(Triple(search.adultPassengerQuantity, search.childrenPassengerQuantity, search.infantPassengerQuantity))
                }
            }
        }
        // The promo-code field stays hidden until this button is pressed, and the button then
        // hides itself.
        binding.oneWayFragmentBtnOutlineAddPromoCode.setOnClickListener {
            it.isVisible = false
            binding.oneWayFragmentTilPromoCode.isVisible = true
        }
        // The Doters row is visible only when the view model allows it, and the switch sets the
        // flag that the web URL carries.
        binding.oneWayFragmentClDotersSwitch.isVisible = oneWayViewModel.isEnableDoters()
        binding.oneWayFragmentDotersSwitch.setOnCheckedChangeListener { _, checked -> oneWayViewModel.isDoterSearch = checked }
        binding.oneWayFragmentBtnSearch.setOnClickListener { search() }
        // The origin field opens the outbound-flight screen, and the destination field further
        // down opens the return-flight screen.
        binding.oneWayFragmentEtOrigin.setOnClickListener {
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToOutboundFlightFragment())
        }
        binding.oneWayFragmentEtDates.setOnClickListener {
            // The date picker receives the current codes and promo code, which are whatever the
            // view model holds at tap time.
            findNavController().navigate(
                BookingFragmentDirections.actionBookingFragmentToSelectDateFragment(
                    oneWayViewModel.originCode, oneWayViewModel.destinationCode, oneWayViewModel.promotionalCode
                )
            )
        }
        binding.oneWayFragmentEtPassengers.setOnClickListener {
            // The triple destructures as adults, children, infants, the order the recent-search
            // restore builds it in.
            val (adults, children, infants) = oneWayViewModel.passengerList
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToAddPassengerFragment(adults, children, infants))
        }
        binding.oneWayFragmentEtDestination.setOnClickListener {
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToReturnFlightFragment())
        }
        binding.oneWayFragmentFabChangeStations.setOnClickListener {
            // The origin is read first because setOrigin replaces it: with origin A and
            // destination B, the result is origin B and destination A, and a null side swaps as
            // null. Both observers then update the view model and the button.
            val origin = bookingSharedViewModel.oneWayData.originStation.value
            bookingSharedViewModel.oneWayData.setOrigin(bookingSharedViewModel.oneWayData.destinationStation.value)
            bookingSharedViewModel.oneWayData.setDestination(origin)
        }
        // Installs the promo-code listener before the first button check.
        setUpPromoCodeTextChangedListener()
        // Sets the initial button state from whatever values the observers have delivered so far.
        setButtonStatus()
    }

    override fun onResume() {
        super.onResume()
        // Marks this tab as current again each time it resumes.
        bookingSharedViewModel.currentFragment = BookingFragmentsTypes.ONE_WAY_FRAGMENT
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // Keeps both lists for later use and sets the labels and hints from the copies.
        copies = textResources.copies
        messages = textResources.messages
        with(binding) {
            oneWayFragmentTilOrigin.hint = copies.setCopyByTag(GLOBAL_LABEL_ORIGIN)
            oneWayFragmentTilDestination.hint = copies.setCopyByTag(GLOBAL_LABEL_DESTINATION)
            oneWayFragmentTilDates.hint = copies.setCopyByTag(GLOBAL_LABEL_DATE)
            oneWayFragmentTilPassengers.hint = copies.setCopyByTag(GLOBAL_LABEL_PASSENGERS)
            oneWayFragmentBtnOutlineAddPromoCode.text = copies.setCopyByTag(APP_ACTION_ADD_PROMO_CODE)
            oneWayFragmentTvDotersLabelSwitch.text = copies.setCopyByTag(APP_LABEL_DOTERS_SWITCH)
            oneWayFragmentBtnSearch.text = copies.setCopyByTag(GLOBAL_ACTION_SEARCH)
        }
    }

    /** Search needs the stations, a date, passengers and no promo-code error (a blacklisted code is one). */
    internal fun setButtonStatus() {
        // Both parts must pass: the view model judges the form values, and any error on the promo
        // field turns the button off on its own.
        binding.oneWayFragmentBtnSearch.isEnabled =
            oneWayViewModel.isButtonEnabled() && binding.oneWayFragmentTilPromoCode.error == null
    }

    private fun search() {
        // A station with no multi-airport entry gives an empty search code here rather than null.
        val originSearchCode = bookingSharedViewModel.getMaacStation(oneWayViewModel.originCode)?.searchCode.orEmpty()
        val destinationSearchCode = bookingSharedViewModel.getMaacStation(oneWayViewModel.destinationCode)?.searchCode.orEmpty()
        // The Cuba-terms gate runs before both booking paths; while the terms are not accepted,
        // the modal opens and nothing else happens.
        if (oneWayViewModel.isCubaTravel() && !bookingSharedViewModel.acceptedCubaTerms) {
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToCubaModalFragment())
            return
        }
        if (!oneWayViewModel.isNativeBookingEnabled()) {
            // The web booker takes the search when the native one is off.
            viewLifecycleOwner.lifecycleScope.launch {
                // Empty search codes are turned back into null for the URL, while saveSearch below
                // receives them as empty strings. A missing date is sent as the current time.
                val url = BookingUrl.Builder()
                    .setSearchHistoryType(SearchHistoryType.ONE_WAY)
                    .setMultiAirportSearchCodeForOrigin(originSearchCode.ifEmpty { null })
                    .setMultiAirportSearchCodeForDestination(destinationSearchCode.ifEmpty { null })
                    .setOriginCode(oneWayViewModel.originCode)
                    .setDestinationCode(oneWayViewModel.destinationCode)
                    .setDepartureDate(oneWayViewModel.dateSelected ?: Date())
                    .setPromoCode(oneWayViewModel.promotionalCode)
                    .setPassengerQuantity(oneWayViewModel.passengerList.first, oneWayViewModel.passengerList.second, oneWayViewModel.passengerList.third)
                    .setIsDoterSearch(oneWayViewModel.isDoterSearch)
                    .build()
                // The URL is handed to whichever app handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // Returning here keeps the web path from also saving the search.
            return
        }
        // Saving goes first; only Done logs the successful-search event and then starts the
        // results, Failed goes to handleFailure, and other statuses are ignored.
        oneWayViewModel.saveSearch(originSearchCode, destinationSearchCode).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> {
                    oneWayViewModel.pushBookerSuccessfulSearchEvent(getAnalyticsScreenName())
                    startActivity(Intent(requireContext(), SearchActivity::class.java))
                }
                is Status.Failed -> handleFailure(status.failure)
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * These strings are looked up in the loaded copies with setCopyByTag, so they must equal
         * the tags exactly.
         */
        const val GLOBAL_LABEL_ORIGIN = "GLOBAL_LABEL_ORIGIN"
        const val GLOBAL_LABEL_DESTINATION = "GLOBAL_LABEL_DESTINATION"
        const val GLOBAL_LABEL_DATE = "GLOBAL_LABEL_DATE"
        const val GLOBAL_LABEL_PASSENGERS = "GLOBAL_LABEL_PASSENGERS"
        const val GLOBAL_ACTION_SEARCH = "GLOBAL_ACTION_SEARCH"
        const val APP_ACTION_ADD_PROMO_CODE = "APP_ACTION_ADD-PROMOCODE"
        const val APP_ERROR_INVALID_PROMOCODE = "APP_ERROR_INVALID-PROMOCODE"
        const val APP_LABEL_DOTERS_SWITCH = "APP_LABEL_DOTERS-SWITCH"
    }
}
