/*
 * Lets the user pick a destination for the origin stored in BookingSharedViewModel. One coroutine
 * awaits, in order, the station list, the origin lookup, the origin's destinations and its popular
 * destinations. It then stores the destinations and popular list in OneWayViewModel through
 * setDestinations, and show reads them back from there. The search text filters only the
 * destinations; the popular section is hidden while a query is present. A tap sets the destination
 * for the selected multi-city flight and pops back.
 */
package com.pellavan.app.booking.presentation.stations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.databinding.ReturnFlightFragmentBinding
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.oneWay.viewModel.OneWayViewModel
import com.pellavan.app.booking.presentation.stations.AirportsAdapter.Companion.matching
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.shared.resources.domain.entity.BaseStation
import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsParams
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsParams
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The destination picker: where the chosen origin flies, its popular destinations first, filtered by the search box. */
class ReturnFlightFragment : BaseFragment() {
    private val binding by lazy { ReturnFlightFragmentBinding.inflate(layoutInflater) }
    private val stationsViewModel: OneWayViewModel by viewModel()
    private val bookingSharedViewModel: BookingSharedViewModel by activityViewModels()

    override fun getViewModel(): BaseViewModel = stationsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.RESERVATION
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.returnFlightFragmentToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.returnFlightFragmentRvDestinations.layoutManager = LinearLayoutManager(requireContext())
        binding.returnFlightFragmentRvPopularDestinations.layoutManager = LinearLayoutManager(requireContext())
        binding.returnFlightFragmentSv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String?): Boolean {
                show(newText)
                return true
            }
        })
        // Runs in the view's lifecycle scope, so it is cancelled with the view. The progress
        // include is shown before the first call and hidden after the last.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.returnFlightFragmentProgressInclude.root.isVisible = true
            val stations = stationsViewModel.getStationsAsEither()
            // Looks up the code stored by the origin picker; that code is an empty string when the
            // chosen station had none.
            val origin = stationsViewModel.getStationByCode(bookingSharedViewModel.originCode)
            // Empty when no origin was found or it has no resourceId; both requests below receive
            // this same list.
            val resourceIds = listOfNotNull(origin?.resourceId)
            val destinations = stationsViewModel.getDestinationsStationsAsEither(GetDestinationsStationsParams(resourceIds))
            // The origin's preferredDestinationsCodes select the popular list, with an empty list
            // when the origin or its codes are missing.
            val popular = stationsViewModel.getPopularDestinationsAsEither(
                GetPopularDestinationsParams(origin?.contentfulStation?.preferredDestinationsCodes.orEmpty(), resourceIds)
            )
            // A failed call is shown; the destinations are listed without the popular ones when only those fail.
            listOf(stations, destinations, popular).filterIsInstance<Either.Left<Failure>>().firstOrNull()?.let { handleFailure(it.a) }
            // Stores data only when destinations succeeded, with an empty popular response when
            // that call failed. Example: destinations Right and popular Left shows the failure and
            // still lists the destinations. If destinations failed, nothing is stored.
            if (destinations is Either.Right) {
                stationsViewModel.setDestinations(destinations.b to ((popular as? Either.Right)?.b ?: GetPopularDestinationsResponse(listOf())))
            }
            // Reached after any mix of successes and failures, so the loader never stays up once
            // the calls return.
            binding.returnFlightFragmentProgressInclude.root.isVisible = false
            // Applies any text typed while loading.
            show(binding.returnFlightFragmentSv.query?.toString())
        }
    }

    /**
     * Reads both lists back from the view model and rebuilds both adapters on each call.
     */
    private fun show(query: String?) {
        val popular = stationsViewModel.getPopularDestinations()
        // Typing any non-blank text hides the popular section and clearing the box shows it again;
        // the popular list itself is never filtered.
        binding.returnFlightFragmentLlPopularDestinations.isVisible = popular.isNotEmpty() && query.isNullOrBlank()
        binding.returnFlightFragmentRvPopularDestinations.adapter = AirportsAdapter(popular, ::select)
        binding.returnFlightFragmentRvDestinations.adapter = AirportsAdapter(stationsViewModel.getDestinations().matching(query), ::select)
    }

    private fun select(station: BaseStation) {
        // Only the nullable code goes to setDestination, together with the index of the multi-city
        // flight being edited.
        bookingSharedViewModel.setDestination(station.contentfulStation?.code, bookingSharedViewModel.multiCityData.selectedFlightIndex)
        findNavController().popBackStack()
    }
}
