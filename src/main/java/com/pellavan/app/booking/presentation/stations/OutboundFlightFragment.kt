/*
 * Lets the user pick an origin from two lists. The nearby list is read once from OneWayViewModel
 * when the view is built. The full list comes from the view model's LiveData; it keeps only
 * stations active for booking, sorted by name, and the search text filters it. Each search change
 * or completed load builds a new adapter from the stored list. A tap writes the station code into
 * the activity-wide BookingSharedViewModel for the selected multi-city flight and pops back.
 */
package com.pellavan.app.booking.presentation.stations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.databinding.OutboundFlightFragmentBinding
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.oneWay.viewModel.OneWayViewModel
import com.pellavan.app.booking.presentation.stations.AirportsAdapter.Companion.matching
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.shared.resources.domain.entity.BaseStation
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The origin picker: the stations open for booking, the nearby ones first, filtered by the search box. */
class OutboundFlightFragment : BaseFragment() {
    /**
     * Inflated on first access, which is in onCreateView, and then kept for the fragment's
     * lifetime.
     */
    private val binding by lazy { OutboundFlightFragmentBinding.inflate(layoutInflater) }
    private val stationsViewModel: OneWayViewModel by viewModel()
    /**
     * Activity-scoped, so the origin written here is what ReturnFlightFragment later reads through
     * originCode.
     */
    private val bookingSharedViewModel: BookingSharedViewModel by activityViewModels()
    /**
     * Holds the filtered, sorted full list. It stays empty until a Done status arrives, so a
     * search typed earlier matches nothing.
     */
    private var stations: List<ResourcesStation> = emptyList()

    override fun getViewModel(): BaseViewModel = stationsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.RESERVATION
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.outboundFlightFragmentToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.outboundFlightFragmentRvAllAirports.layoutManager = LinearLayoutManager(requireContext())
        binding.outboundFlightFragmentRvNearbyAirports.layoutManager = LinearLayoutManager(requireContext())
        // A snapshot taken once. A null response gives an empty list, and the nearby section is
        // then hidden. The search box never filters this list.
        val nearby = stationsViewModel.getGetNearbyStationsResponse()?.stations.orEmpty()
        binding.outboundFlightFragmentLlNearbyAirports.isVisible = nearby.isNotEmpty()
        binding.outboundFlightFragmentRvNearbyAirports.adapter = AirportsAdapter(nearby, ::select)
        binding.outboundFlightFragmentSv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String?): Boolean {
                show(newText)
                return true
            }
        })
        // Bound to the view lifecycle, so updates stop when the view is destroyed. Loading shows
        // the progress include, Failed goes to handleFailure, and Done replaces the stored list.
        stationsViewModel.getStationsAsLiveData().observe(viewLifecycleOwner) { status ->
            binding.outboundFlightFragmentProgressInclude.root.isVisible = status is Status.Loading
            if (status is Status.Failed) handleFailure(status.failure)
            if (status is Status.Done) {
                // The activeForBooking == true test drops stations whose flag or contentfulStation
                // is null. sortedBy places null names first.
                stations = status.value.stations.orEmpty()
                    .filter { it.contentfulStation?.activeForBooking == true }
                    .sortedBy { it.contentfulStation?.name }
                // Reapplies the text already in the search box, so a query typed during loading
                // still filters the new list.
                show(binding.outboundFlightFragmentSv.query?.toString())
            }
        }
    }

    private fun show(query: String?) {
        // A new adapter is built for every query instead of updating the existing one.
        binding.outboundFlightFragmentRvAllAirports.adapter = AirportsAdapter(stations.matching(query), ::select)
    }

    private fun select(station: BaseStation) {
        val code = station.contentfulStation?.code
        // Stores an empty string when the station has no code, while setOrigin receives the
        // nullable code as is.
        bookingSharedViewModel.originCode = code.orEmpty()
        bookingSharedViewModel.setOrigin(code, bookingSharedViewModel.multiCityData.selectedFlightIndex)
        // Returns to the previous screen once the shared view model has been updated.
        findNavController().popBackStack()
    }
}
