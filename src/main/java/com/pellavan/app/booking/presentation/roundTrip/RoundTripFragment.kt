/*
 * Mirrors the shared model's round-trip data into this tab's view model and bound fields. The
 * dates arrive as a departure and an optional return day, and each value re-checks the search
 * button. Field taps open the station, date-range and passenger pickers, and the swap button
 * exchanges the two stations in the shared model. Search looks up the multi-airport codes and
 * stops at the Cuba-terms modal when needed. It then either opens a round-trip web booking URL, or
 * saves the search as history and, once the save is done, logs an event and opens the results.
 */
package com.pellavan.app.booking.presentation.roundTrip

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
import com.pellavan.app.booking.databinding.RoundTripFragmentBinding
import com.pellavan.app.booking.presentation.BookingFragment
import com.pellavan.app.booking.presentation.BookingFragmentsTypes
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.roundTrip.analytics.RoundTripAnalytics.pushBookerSuccessfulSearchEvent
import com.pellavan.app.booking.presentation.roundTrip.viewModel.RoundTripViewModel
import com.pellavan.app.booking.presentation.roundTrip.utils.setUpPromoCodeTextChangedListener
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
import java.time.LocalDate
import com.pellavan.app.androidExtensions.date.rangeDateWithoutPassengerCountToStringFormat
import java.util.Date

/** The booker's round-trip form: stations, date and passengers from the shared model, promo code, Doters, search. */
class RoundTripFragment : BaseFragment() {
    /**
     * Created lazily once per fragment instance, so a recreated view reuses this binding.
     */
    internal val binding: RoundTripFragmentBinding by lazy { RoundTripFragmentBinding.inflate(layoutInflater) }
    internal val roundTripViewModel: RoundTripViewModel by viewModel()
    /**
     * Shared with the host activity, so round-trip values set elsewhere in the booker reach this
     * tab.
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

    override fun getViewModel(): BaseViewModel = roundTripViewModel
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
        with(bookingSharedViewModel.roundTripData) {
            originStation.observe(viewLifecycleOwner) {
                roundTripViewModel.originCode = it
                binding.origin = it
                setButtonStatus()
            }
            destinationStation.observe(viewLifecycleOwner) {
                roundTripViewModel.destinationCode = it
                binding.destination = it
                setButtonStatus()
            }
            // dates emits a pair of (departure, return) in which the return may be null. A null
            // return stays null in dateRange and is passed to the formatter as an open end, so
            // only the departure shows.
            dates.observe(viewLifecycleOwner) { (from, to) ->
                roundTripViewModel.dateRange = from.toDate() to to?.toDate()
                binding.roundTripFragmentEtDates.setText(rangeDateWithoutPassengerCountToStringFormat(requireContext(), from.toDate(), to?.toDate()))
                setButtonStatus()
            }
            passengers.observe(viewLifecycleOwner) {
                roundTripViewModel.passengerList = it
                binding.roundTripFragmentEtPassengers.setText(roundTripViewModel.passengerCount.toString())
                setButtonStatus()
            }
        }
        // Shows the count before the first passenger value has been emitted.
        binding.roundTripFragmentEtPassengers.setText(roundTripViewModel.passengerCount.toString())
        // Opened on the last search (a round-trip one): its stations, days and passengers, unless the form was already filled.
        if (arguments?.getBoolean(BookingFragment.IS_ROUND_TRIP_RECENT_SEARCH) == true && bookingSharedViewModel.roundTripData.originStation.value == null) {
            // Only the newest recent search's history is used; any status other than Done returns
            // early.
            roundTripViewModel.getRecentSearchesAsLiveData().observe(viewLifecycleOwner) { status ->
                val search = (status as? Status.Done)?.value?.recentSearches?.firstOrNull()?.searchHistory ?: return@observe
                with(bookingSharedViewModel.roundTripData) {
                    setOrigin(search.originStationCode)
                    setDestination(search.destinationStationCode)
                    // Both days are cut to their first ten characters, the yyyy-MM-dd part, before
                    // parsing. A search saved without a return day restores with a null end, and a
                    // string that does not start with an ISO date makes parse throw.
                    setDates(LocalDate.parse(search.departureDate.take(10)) to search.returnDate?.let { LocalDate.parse(it.take(10)) })
                    setPassengers(Triple(search.adultPassengerQuantity, search.childrenPassengerQuantity, search.infantPassengerQuantity))
                }
            }
        }
        // The promo-code field stays hidden until this button is pressed, and the button then
        // hides itself.
        binding.roundTripFragmentBtnOutlineAddPromoCode.setOnClickListener {
            it.isVisible = false
            binding.roundTripFragmentTilPromoCode.isVisible = true
        }
        // The Doters row is visible only when the view model allows it, and the switch sets the
        // flag that the web URL carries.
        binding.roundTripFragmentClDotersSwitch.isVisible = roundTripViewModel.isEnableDoters
        binding.roundTripFragmentDotersSwitch.setOnCheckedChangeListener { _, checked -> roundTripViewModel.isDoterSearch = checked }
        binding.roundTripFragmentBtnSearch.setOnClickListener { search() }
        // The origin field opens the outbound-flight screen, and the destination field further
        // down opens the return-flight screen.
        binding.roundTripFragmentEtOrigin.setOnClickListener {
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToOutboundFlightFragment())
        }
        binding.roundTripFragmentEtDates.setOnClickListener {
            // The range picker receives the current codes and promo code, which are whatever the
            // view model holds at tap time.
            findNavController().navigate(
                BookingFragmentDirections.actionBookingFragmentToSelectDateRoundTripFragment(
                    roundTripViewModel.originCode, roundTripViewModel.destinationCode, roundTripViewModel.promotionalCode
                )
            )
        }
        binding.roundTripFragmentEtPassengers.setOnClickListener {
            // The triple destructures as adults, children, infants, the order the recent-search
            // restore builds it in.
            val (adults, children, infants) = roundTripViewModel.passengerList
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToAddPassengerFragment(adults, children, infants))
        }
        binding.roundTripFragmentEtDestination.setOnClickListener {
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToReturnFlightFragment())
        }
        binding.roundTripFragmentFabChangeStations.setOnClickListener {
            // The origin is read first because setOrigin replaces it: with origin A and
            // destination B, the result is origin B and destination A, and a null side swaps as
            // null. Both observers then update the view model and the button.
            val origin = bookingSharedViewModel.roundTripData.originStation.value
            bookingSharedViewModel.roundTripData.setOrigin(bookingSharedViewModel.roundTripData.destinationStation.value)
            bookingSharedViewModel.roundTripData.setDestination(origin)
        }
        // Extension from this package's utils, called on this fragment before the first button
        // check.
        setUpPromoCodeTextChangedListener()
        // Sets the initial button state from whatever values the observers have delivered so far.
        setButtonStatus()
    }

    override fun onResume() {
        super.onResume()
        // Marks this tab as current again each time it resumes.
        bookingSharedViewModel.currentFragment = BookingFragmentsTypes.ROUND_TRIP_FRAGMENT
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // Keeps both lists for later use and sets the labels and hints from the copies.
        copies = textResources.copies
        messages = textResources.messages
        with(binding) {
            roundTripFragmentTilOrigin.hint = copies.setCopyByTag(GLOBAL_LABEL_ORIGIN)
            roundTripFragmentTilDestination.hint = copies.setCopyByTag(GLOBAL_LABEL_DESTINATION)
            roundTripFragmentTilDates.hint = copies.setCopyByTag(GLOBAL_LABEL_DATE)
            roundTripFragmentTilPassengers.hint = copies.setCopyByTag(GLOBAL_LABEL_PASSENGERS)
            roundTripFragmentBtnOutlineAddPromoCode.text = copies.setCopyByTag(APP_ACTION_ADD_PROMO_CODE)
            roundTripFragmentTvDotersLabelSwitch.text = copies.setCopyByTag(APP_LABEL_DOTERS_SWITCH)
            roundTripFragmentBtnSearch.text = copies.setCopyByTag(GLOBAL_ACTION_SEARCH)
        }
    }

    /** Search needs the stations, a date, passengers and no promo-code error (a blacklisted code is one). */
    internal fun setButtonStatus() {
        // Both parts must pass: the view model judges the form values, and any error on the promo
        // field turns the button off on its own.
        binding.roundTripFragmentBtnSearch.isEnabled =
            roundTripViewModel.isButtonEnabled && binding.roundTripFragmentTilPromoCode.error == null
    }

    private fun search() {
        // A station with no multi-airport entry gives an empty search code here rather than null.
        val originSearchCode = bookingSharedViewModel.getMaacStation(roundTripViewModel.originCode)?.searchCode.orEmpty()
        val destinationSearchCode = bookingSharedViewModel.getMaacStation(roundTripViewModel.destinationCode)?.searchCode.orEmpty()
        // The Cuba-terms gate runs before both booking paths; while the terms are not accepted,
        // the modal opens and nothing else happens.
        if (roundTripViewModel.isCubaTravel && !bookingSharedViewModel.acceptedCubaTerms) {
            findNavController().navigate(BookingFragmentDirections.actionBookingFragmentToCubaModalFragment())
            return
        }
        if (!roundTripViewModel.isNativeBookingEnabled) {
            // The web booker takes the search when the native one is off.
            viewLifecycleOwner.lifecycleScope.launch {
                // Empty search codes are turned back into null for the URL, while saveAsHistory
                // below receives them as empty strings. A missing range sends the current time as
                // departure. isRoundTrip and returnDate add the second day, which stays null when
                // no return day was chosen.
                val url = BookingUrl.Builder()
                    .setSearchHistoryType(SearchHistoryType.ROUND_TRIP)
                    .setMultiAirportSearchCodeForOrigin(originSearchCode.ifEmpty { null })
                    .setMultiAirportSearchCodeForDestination(destinationSearchCode.ifEmpty { null })
                    .setOriginCode(roundTripViewModel.originCode)
                    .setDestinationCode(roundTripViewModel.destinationCode)
                    .setDepartureDate(roundTripViewModel.dateRange?.first ?: Date())
                    .isRoundTrip()
                    .returnDate(roundTripViewModel.dateRange?.second)
                    .setPromoCode(roundTripViewModel.promotionalCode)
                    .setPassengerQuantity(roundTripViewModel.passengerList.first, roundTripViewModel.passengerList.second, roundTripViewModel.passengerList.third)
                    .setIsDoterSearch(roundTripViewModel.isDoterSearch)
                    .build()
                // The URL is handed to whichever app handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // Returning here keeps the web path from also saving the search.
            return
        }
        // Saving goes first; only Done logs the successful-search event and then starts the
        // results, Failed goes to handleFailure, and other statuses are ignored.
        roundTripViewModel.saveAsHistory(originSearchCode, destinationSearchCode).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> {
                    roundTripViewModel.pushBookerSuccessfulSearchEvent(getAnalyticsScreenName())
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
