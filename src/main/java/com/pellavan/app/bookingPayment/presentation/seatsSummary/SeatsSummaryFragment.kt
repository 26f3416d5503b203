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
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.featurePool.components.seats_segment.SeatsSegmentViewHolder
import com.pellavan.app.featurePool.components.seats_segment.model.SeatSegmentData
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.R as AppR
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The basket's seats per flight segment, opened from the payment screen's booking details; change goes to the funnel's seats step. */
class SeatsSummaryFragment : BaseFragment() {

    val viewModel by viewModel<SeatsSummaryViewModel>()
    lateinit var binding: FragmentSeatsSummaryBinding
    private val args by lazy { SeatsSummaryFragmentArgs.fromBundle(requireArguments()) }

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName() = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSeatsSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentSeatsSummaryToolbar.title = getString(AppR.string.booking_payment_seats_bookingpay2)
        binding.fragmentSeatsSummaryToolbar.executePendingBindings()
        binding.fragmentSeatsSummaryToolbar.summaryToolbarIvClose.setOnSafeClickListener { findNavController().popBackStack() }
        binding.fragmentSeatsSummaryRvSegments.adapter = SegmentsAdapter(viewModel.getSegments(::changeSeats))
    }

    private fun changeSeats() {
        val link = Uri.parse(DynamicFunnel.getDeepLinkByStep(DynamicFlowStep.SEATS, true, args.isVivaFan))
        if (findNavController().graph.hasDeepLink(link)) findNavController().navigate(link)
    }

    private inner class SegmentsAdapter(private val segments: List<SeatSegmentData>) : RecyclerView.Adapter<SeatsSegmentViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SeatsSegmentViewHolder.from(parent)
        override fun getItemCount() = segments.size
        override fun onBindViewHolder(holder: SeatsSegmentViewHolder, position: Int) = holder.bind(segments[position], viewModel.copies)
    }
}
