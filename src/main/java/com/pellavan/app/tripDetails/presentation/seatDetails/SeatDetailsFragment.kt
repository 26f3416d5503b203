/*
 * Fills the seat screen once copies arrive. showSeats reads the booking the view model holds and
 * keeps only the segments where seats can be chosen. It hands them to SegmentDetailsAdapter with
 * the booking's passengers, seats and copies, which nest into per-passenger rows. The button reads
 * select or change according to the view model's areAllSeatsSelected. A click builds a basket
 * through the view model and, once that is done, opens the seats deep link with isFromMyTrips set.
 */
package com.pellavan.app.tripDetails.presentation.seatDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.tripDetails.databinding.SeatDetailsFragmentBinding
import com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.SegmentDetailsAdapter
import com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.passengerDetailAdapter.seatTypeAdapter.SeatTypeViewHolder
import com.pellavan.app.enumerations.presentation.SegmentStatus
import com.pellavan.app.enumerations.presentation.TransportationType
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The trip's seats (from the options grid): per segment where seats can be chosen, each
 * passenger's seat number and type. Change seats loads the booking into a basket and opens the
 * seat map from my trips; the button shows while a seat is still to be chosen or can be changed.
 */
class SeatDetailsFragment : BaseFragment() {

    private val seatDetailsViewModel: SeatDetailsViewModel by viewModel()
    private lateinit var binding: SeatDetailsFragmentBinding

    /**
     * These are the copy tags this screen needs. The three APP_ tags are read by setCopyByTag here
     * and in PassengerDetailAdapter, and the SeatTypeViewHolder labels reach the seat type rows
     * through the same copies list.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        SeatTypeViewHolder.BOOKER_LABEL_REGULAR_SEAT, SeatTypeViewHolder.BOOKER_LABEL_SPACE_SEAT,
        SeatTypeViewHolder.BOOKER_LABEL_VIP_SEAT, SeatTypeViewHolder.BOOKER_LABEL_AISLE_SEAT,
        SeatTypeViewHolder.BOOKER_LABEL_WINDOW_SEAT, SeatTypeViewHolder.BOOKER_LABEL_MIDDLE_SEAT,
        "APP_LABEL_NO-SEAT-SELECTED", "APP_ACTION_SELECT-SEAT", "APP_ACTION_CHANGE-SEAT"
    )

    override fun getViewModel(): BaseViewModel = seatDetailsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and set only here, so onLoadedTextResources and the click handlers
        // must run after view creation; reading it before then throws
        // UninitializedPropertyAccessException.
        binding = SeatDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Nothing is shown until text resources arrive, because the button text, the no-seat label and
     * the seat type labels all come from textResources.copies.
     */
    override fun onLoadedTextResources(textResources: com.pellavan.app.contentful.domain.entity.TextResources) {
        binding.seatDetailsFragmentToolbar.mmbToolbarLlBack.setOnSafeClickListener { findNavController().popBackStack() }
        showSeats(textResources.copies)
    }

    private fun showSeats(copies: List<Copy>) {
        // A null response or null data gives empty journey, passenger and seat lists, so the list
        // shows nothing and the button row is hidden.
        val booking = seatDetailsViewModel.getBookingFullResponse?.data
        // Example: journeys [flight, cancelled flight] and [flight operated by a partner] leave
        // one segment, the first flight of the first journey.
        val segments = booking?.journeys.orEmpty().flatMap { it.segments }.filter { it.isSegmentAbleToSelectSeats }
        val adapter = SegmentDetailsAdapter(booking?.passengersWithoutInfants.orEmpty(), booking?.seats?.seats.orEmpty(), copies)
        // A new adapter is built on each call and carries the booking-wide passengers and seats;
        // each segment row then filters the seats by its own key.
        binding.seatDetailsFragmentRv.adapter = adapter
        adapter.submitList(segments)
        binding.seatDetailsFragmentLlBtn.isVisible(segments.isNotEmpty())
        binding.seatDetailsFragmentBtnChangeSeat.apply {
            text = copies.setCopyByTag(if (seatDetailsViewModel.areAllSeatsSelected()) "APP_ACTION_CHANGE-SEAT" else "APP_ACTION_SELECT-SEAT")
            setOnSafeClickListener { changeSeats() }
        }
    }

    private fun changeSeats() {
        // Each click observes the LiveData from a new createBasket call, tied to
        // viewLifecycleOwner so it stops when the view is destroyed. The spinner hides on both
        // Failed and Done, before the failure is handled or the deep link opens.
        seatDetailsViewModel.createBasket().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> binding.seatDetailsFragmentProgressInclude.root.visible()
                is Status.Failed -> {
                    binding.seatDetailsFragmentProgressInclude.root.gone()
                    handleFailure(status.failure)
                }
                is Status.Done -> {
                    binding.seatDetailsFragmentProgressInclude.root.gone()
                    navigateToDestination(DeepLinks.getSeatsDeepLink(isFromBooking = false, isFromMyTrips = true))
                }
            }
        }
    }
}

/** Seats can be chosen on a flight segment that is not cancelled and that the airline itself flies. */
internal val BookingSegment.isSegmentAbleToSelectSeats: Boolean
    get() = transportationType == TransportationType.AIR && status != SegmentStatus.CANCELED && !operatingCarrier.isOperatedByPartner
