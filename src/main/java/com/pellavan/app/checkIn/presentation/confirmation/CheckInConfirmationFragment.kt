/*
 * Shows the check-in result once texts load: it reads the booking held by the view model, picks
 * the journey whose key came in as an argument, fills the route, times and record locator, and
 * wires the button to the boarding passes. Nothing is observed here, so the screen shows whatever
 * booking the view model already holds when the texts arrive.
 */
package com.pellavan.app.checkIn.presentation.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.databinding.CheckInConfirmationFragmentBinding
import com.pellavan.app.checkIn.databinding.CheckInConfirmationFragmentBindingImpl
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.COMMON_DATE_NAME_DAY_SCHEDULE
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormatCapitalize
import com.pellavan.app.extension.toTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Check-in done: the journey's route, times and record locator, and the way to the boarding passes. */
class CheckInConfirmationFragment : BaseFragment() {

    private val confirmationViewModel: CheckInConfirmationViewModel by viewModel()
    private var _binding: CheckInConfirmationFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Arrives as journeyToCheckIn and is passed on to the boarding-pass screen as journeyKey.
     */
    private val journeyKey get() = arguments?.getString("journeyToCheckIn")

    /**
     * Only these three copies are set here; route, times and record locator come from the booking.
     */
    override val tagsForCopies = arrayOf(COMPLETE, READY, BOARDING_PASSES)

    override fun getViewModel(): BaseViewModel = confirmationViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.CHECK_IN_SUCCESS_INFORMATION
    override fun getClassName(): String = "CheckInConfirmationFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Made from its Impl: the check-in module's binding mapper is not in the build yet.
        _binding = CheckInConfirmationFragmentBindingImpl(null, inflater.inflate(R.layout.check_in_confirmation_fragment, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        val booking = confirmationViewModel.getBookingFullResponse
        // No booking, no journeys or no key match leaves journey null, and every route and time
        // field below then gets null text.
        val journey = booking?.data?.journeys?.firstOrNull { it.key == journeyKey }
        binding.run {
            checkInConfirmationFragmentTvLabelComplete.text = copies.setCopyByTag(COMPLETE)
            checkInConfirmationFragmentTvLabelReady.text = copies.setCopyByTag(READY)
            checkInConfirmationFragmentTvOrigin.text = journey?.origin?.code
            checkInConfirmationFragmentTvDestination.text = journey?.destination?.code
            // The scheduled departure is parsed to a date and written with the capitalised
            // day-name pattern; a null anywhere in the chain gives null.
            checkInConfirmationFragmentTvDate.text = journey?.departureDate?.scheduled?.toDateFormat()?.toStringFormatCapitalize(COMMON_DATE_NAME_DAY_SCHEDULE)
            checkInConfirmationFragmentTvDepartureTime.text = journey?.departureDate?.scheduled?.toTimeFormat()
            checkInConfirmationFragmentTvArrivalTime.text = journey?.arrivalDate?.scheduled?.toTimeFormat()
            headerTripDetailsTvFlightId.text = booking?.data?.pnr
            checkInConfirmationFragmentBtnContinue.text = copies.setCopyByTag(BOARDING_PASSES)
            checkInConfirmationFragmentBtnContinue.setOnClickListener {
                // booking and journeyKey are read when texts load and captured by the listener; a
                // null pnr or lastName reaches BoardingPassFragment, which turns it into an empty
                // string.
                findNavController().navigate(
                    R.id.action_checkInConfirmationFragment_to_boardingPassFragment,
                    bundleOf("pnr" to booking?.data?.pnr, "lastName" to booking?.lastName, "journeyKey" to journeyKey)
                )
            }
        }
    }

    /**
     * Copy tags listed in tagsForCopies and read in onLoadedTextResources.
     */
    private companion object {
        const val COMPLETE = "CHECK_IN_LABEL_COMPLETE"
        const val READY = "CHECK_IN_LABEL_READY"
        const val BOARDING_PASSES = "CHECK_IN_ACTION_BOARDING-PASSES"
    }
}
