/*
 * Shows the basket's seats per segment. The copies arrive in onLoadedTextResources and are stored
 * on the view model. Only then is the list built, because the segments and each row bind with
 * those copies. The view model builds the segments and is handed changeSeats. changeSeats opens
 * the seats deep link with the payment flag and drops this summary from the back stack.
 */
package com.pellavan.app.bookingPayment.presentation.seatsSummary

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentSeatsSummaryBinding
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.featurePool.components.seats_segment.SeatsSegmentViewHolder
import com.pellavan.app.featurePool.components.seats_segment.model.SeatSegmentData
import androidx.navigation.NavOptions
import com.pellavan.app.bookingPayment.R as BookingPaymentR
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.R as AppR
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The basket's seats per flight segment, opened from the payment screen's booking details; change opens the funnel's seats screen from the payment. */
class SeatsSummaryFragment : BaseFragment() {

    val viewModel by viewModel<SeatsSummaryViewModel>()
    lateinit var binding: FragmentSeatsSummaryBinding
    /**
     * Lazy, so the arguments are read only on first use, once the fragment has them.
     */
    private val args by lazy { SeatsSummaryFragmentArgs.fromBundle(requireArguments()) }

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName() = getSimpleName()
    override val tagsForCopies = arrayOf(
        "GLOBAL_ACTION_CHANGE", "BOOKER_ACTION_CHOOSE", "BOOKER_LABEL_NO-SEAT-ASSIGNED",
        "BOOKER_LABEL_VIP-SEAT", "BOOKER_LABEL_SPACE-SEAT", "BOOKER_LABEL_REGULAR-SEAT",
        "BOOKER_LABEL_WINDOW-SEAT", "BOOKER_LABEL_AISLE-SEAT", "BOOKER_LABEL_MIDDLE-SEAT",
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSeatsSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentSeatsSummaryToolbar.title = getString(AppR.string.booking_payment_seats)
        binding.fragmentSeatsSummaryToolbar.executePendingBindings()
        binding.fragmentSeatsSummaryToolbar.summaryToolbarIvClose.setOnSafeClickListener { findNavController().popBackStack() }
    }

    /** The actions' and seat labels' copies first, then the list. */
    override fun onLoadedTextResources(textResources: TextResources) {
        // Set before the adapter, so that getSegments and every bind read these copies.
        viewModel.copies = textResources.copies
        // A new adapter each time the copies load, so a later delivery rebuilds the list with
        // fresh texts.
        binding.fragmentSeatsSummaryRvSegments.adapter = SegmentsAdapter(viewModel.getSegments(::changeSeats))
    }

    /**
     * The funnel's seats screen, told it comes from the payment (its continue and back return
     * there): the summary leaves the stack so the payment screen, read again, is what comes back.
     */
    private fun changeSeats() {
        // The link is built with the booking-payment flag set and with isVivaFan taken from this
        // screen's arguments.
        val link = Uri.parse(DeepLinks.getSeatsDeepLink(true, args.isVivaFan, isFromBookingPayment = true))
        // setPopUpTo with inclusive true removes seatsSummaryFragment itself from the back stack
        // when the seats screen opens.
        val leaveSummary = NavOptions.Builder().setPopUpTo(BookingPaymentR.id.seatsSummaryFragment, true).build()
        // If the graph has no destination for the link, the tap does nothing instead of letting
        // navigate throw.
        if (findNavController().graph.hasDeepLink(link)) findNavController().navigate(link, leaveSummary)
    }

    private inner class SegmentsAdapter(private val segments: List<SeatSegmentData>) : RecyclerView.Adapter<SeatsSegmentViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SeatsSegmentViewHolder.from(parent)
        override fun getItemCount() = segments.size
        /**
         * Rows read viewModel.copies at bind time, so they use whatever copies were stored last.
         */
        override fun onBindViewHolder(holder: SeatsSegmentViewHolder, position: Int) = holder.bind(segments[position], viewModel.copies)
    }
}
