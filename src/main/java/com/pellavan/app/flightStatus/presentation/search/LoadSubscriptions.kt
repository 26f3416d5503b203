/*
 * Fills the flight-status subscriptions section of a fragment and turns row taps into navigation
 * to the details screen. load first draws any subscriptions already stored in the shared view
 * model. It then observes the subscriptions status to toggle the loader and divider, redrawing the
 * list when loading is Done. A row tap finds the journey matching the subscription, stores it as
 * the view model's current journey, then navigates using that journey's first segment code, date
 * and stations.
 */
package com.pellavan.app.flightStatus.presentation.search

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pellavan.app.androidExtensions.areNotificationsEnabled
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.flightStatus.R
import com.pellavan.app.flightStatus.databinding.FlightStatusSubscriptionsBinding
import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.FlightStatusSearchAdapter
import com.pellavan.app.flightStatus.presentation.common.FlightStatusSharedViewModel
import com.pellavan.app.flightStatus.presentation.FlightStatusFragmentDirections
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import dev.bralevik.libs.core.presentation.Status

class LoadSubscriptions(
    private val sharedViewModel: FlightStatusSharedViewModel,
    private val fragment: BaseFragment,
    private val binding: FlightStatusSubscriptionsBinding,
    private val copies: List<Copy>
    ) {

    fun load() {
        // Drawing stored data first lets the list appear before the observer fires; a later Done
        // status rebuilds it with a new adapter.
        if (sharedViewModel.subscriptionsWithFlightStatusStored.isNotEmpty())
            setUpSubscriptionsList()

        sharedViewModel.subscriptions.observe(fragment.viewLifecycleOwner) { status ->
            val isLoading = status is Status.Loading
            binding.flightStatusSubscriptionsLoader.isVisible = isLoading
            // Order matters: the divider is shown again for any non-loading status before
            // setUpSubscriptionsList runs, so that method's else branch can still hide it when
            // there is nothing to list.
            binding.flightStatusSubscriptionsDivider.isGone = isLoading
            if (status is Status.Done) setUpSubscriptionsList()
        }
    }

    private fun setUpSubscriptionsList() {
        val subscriptions = sharedViewModel.filteredSubscriptions
        // The list appears only when filtered subscriptions exist and notifications are enabled;
        // otherwise only the divider is hidden and the list views keep their previous state.
        if (subscriptions.isNotEmpty() && fragment.requireContext().areNotificationsEnabled()) {
            val adapter = FlightStatusSearchAdapter(
                copies,
                sharedViewModel.getContentfulStationsResponse?.stations ?: listOf(),
                ::onSubscriptionRowClick,
                fragment.lifecycleScope,
                sharedViewModel.sharedPreferencesManager.minTimeToShowEstimatedTime
            )
            with(binding) {
                flightStatusSubscriptionsRv.visible()
                flightStatusSubscriptionsTvFollow.visible()
                flightStatusSubscriptionsRv.adapter = adapter
                // The flight limit text shows when at least one row uses the
                // item_flight_status_search layout.
                flightStatusSubscriptionsTvFlightLimit.isVisible = subscriptions.filter { item ->
                    item.resource == R.layout.item_flight_status_search
                }.size >= 1;
            }
            adapter.submitList(subscriptions)
        } else {
            binding.flightStatusSubscriptionsDivider.gone()
        }
    }

    // Navigate to flight status details fragment
    private fun onSubscriptionRowClick(subscription: SubscriptionsData) {
        // Only the first flight status and its first route are searched; if any link in that chain
        // is null or empty, the tap does nothing.
        subscription.flightStatus.firstOrNull()?.route?.firstOrNull()?.journeys?.filterNotNull()?.let { journeys ->
            val journeyWithSameFlightNumber = findCorrectJourney(journeys, subscription)
            if (journeyWithSameFlightNumber != null) {
                sharedViewModel.setCurrentJourney(journeyWithSameFlightNumber)
                navigateToFlightStatusDetails(fragment, journeyWithSameFlightNumber)
            }
        }
    }

    /**
     * Returns the first journey, in list order, holding any segment whose operating code, origin
     * and destination all match the subscription. For example, a subscription for flight X from A
     * to B matches a journey containing segment X from A to B, even if other segments differ; null
     * segment lists are skipped.
     */
    private fun findCorrectJourney(journeys: List<Journey>, subscription: SubscriptionsData): Journey? {
        for (journey in journeys) {
            val segments = journey.segments
            if (segments != null) {
                for (segment in segments) {
                    if (segment.operatingCode == subscription.flightNumber &&
                        segment.origin.code == subscription.departureStation &&
                        segment.destination.code == subscription.arrivalStation
                    ) {
                        return journey
                    }
                }
            }
        }
        return null
    }

    private fun navigateToFlightStatusDetails(fragment: Fragment, journey: Journey) {
        // The flight number comes from the first segment, not necessarily the one that matched;
        // missing codes fall back to empty strings, and the departure date-time is cut to a
        // date-only pattern.
        val flightNumber = journey.segments?.firstOrNull()?.operatingCode ?: ""
        val flightDate = journey.departureDate.toFormatDate("yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd")
        val departure = journey.origin.code ?: ""
        val arrival = journey.destination.code ?: ""

        fragment.findNavController().navigate(
            FlightStatusFragmentDirections.actionFlightStatusFragmentToDetailsResultFragment(
                flightNumber,
                flightDate,
                departure,
                arrival
            )
        )
    }

}
