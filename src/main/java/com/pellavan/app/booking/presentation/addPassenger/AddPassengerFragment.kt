/*
 * Edits three passenger counts held in the fragment and writes them to the booker's shared view
 * model. The counts start from the arguments, each plus or minus button changes one count within
 * the limits and redraws through show, and Continue stores the counts in the data of the form that
 * currentFragment names before going back.
 */
package com.pellavan.app.booking.presentation.addPassenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.databinding.AddPassengerFragmentBinding
import com.pellavan.app.booking.presentation.BookingFragmentsTypes
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.extension.getSimpleName

/**
 * The booker's passenger counts (arguments adultPassengersCount, childrenPassengerCount,
 * infantPassengerCount): at least one adult, at most nine seated passengers, no more infants than
 * adults. Continue hands the counts to the form that opened it.
 */
class AddPassengerFragment : BaseFragment() {
    private val binding by lazy { AddPassengerFragmentBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so the counts reach the same model the opening form reads.
     */
    private val bookingSharedViewModel: BookingSharedViewModel by activityViewModels()
    private var adults = 1
    private var children = 0
    private var infants = 0

    override fun getViewModel(): BaseViewModel? = null
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.RESERVATION
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key and missing arguments give the same defaults: one adult, no children and
        // no infants.
        adults = arguments?.getInt("adultPassengersCount", 1) ?: 1
        children = arguments?.getInt("childrenPassengerCount", 0) ?: 0
        infants = arguments?.getInt("infantPassengerCount", 0) ?: 0
        with(binding) {
            addPassengerFragmentToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            // Adults and children share the nine seats: with 5 adults and 4 children, this tap
            // changes nothing.
            addPassengerFragmentIvMoreAdult.setOnClickListener { if (adults + children < MAX_SEATED) adults++; show() }
            // Lowering the adults clamps the infants so each infant keeps an adult: 3 adults and 3
            // infants become 2 and 2.
            addPassengerFragmentIvMinusAdult.setOnClickListener { if (adults > 1) adults--; infants = minOf(infants, adults); show() }
            addPassengerFragmentIvMoreChild.setOnClickListener { if (adults + children < MAX_SEATED) children++; show() }
            addPassengerFragmentIvMinusChild.setOnClickListener { if (children > 0) children--; show() }
            // Infants don't count against the nine seats, only against the number of adults.
            addPassengerFragmentIvMoreBaby.setOnClickListener { if (infants < adults) infants++; show() }
            addPassengerFragmentIvMinusBaby.setOnClickListener { if (infants > 0) infants--; show() }
            addPassengerFragmentAcbContinue.setOnClickListener { done() }
        }
        // Draws the starting counts before any tap.
        show()
    }

    private fun show() = with(binding) {
        addPassengerFragmentTvAdultNumber.text = adults.toString()
        addPassengerFragmentTvChildNumber.text = children.toString()
        addPassengerFragmentTvBabyNumber.text = infants.toString()
        // Shown once adults and children reach nine, which is when their plus buttons stop having
        // any effect.
        addPassengerTvMoreThanNinePassengers.isVisible = adults + children >= MAX_SEATED
    }

    private fun done() {
        val passengers = Triple(adults, children, infants)
        // The when covers all three tabs. The counts go in one Triple, ordered adults, children,
        // infants.
        when (bookingSharedViewModel.currentFragment) {
            BookingFragmentsTypes.ONE_WAY_FRAGMENT -> bookingSharedViewModel.oneWayData.setPassengers(passengers)
            BookingFragmentsTypes.ROUND_TRIP_FRAGMENT -> bookingSharedViewModel.roundTripData.setPassengers(passengers)
            BookingFragmentsTypes.MULTI_CITY_FRAGMENT -> bookingSharedViewModel.multiCityData.setPassengers(passengers)
        }
        // Goes back to the opening form only after the counts are stored.
        findNavController().popBackStack()
    }

    private companion object {
        const val MAX_SEATED = 9
    }
}
