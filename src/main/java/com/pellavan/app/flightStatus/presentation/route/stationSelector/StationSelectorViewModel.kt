/*
 * Builds station and destination lists for a station picker from the injected use cases'
 * responses, which the view model also re-exposes through Kotlin interface delegation. Each list
 * is filtered to booking-active entries and sorted by full name once, at construction, so later
 * response changes are not reflected.
 */
package com.pellavan.app.flightStatus.presentation.route.stationSelector

import com.pellavan.app.flightStatus.presentation.common.fullName

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.shared.resources.domain.entity.Destination
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import com.pellavan.app.shared.resources.presentation.getDestinationsStations.GetDestinationsStations
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStations
import com.pellavan.app.shared.resources.presentation.getPopularDestinations.GetPopularDestinations
import com.pellavan.app.shared.resources.presentation.getStations.GetStations

/**
 * Each interface call on this view model is forwarded to the matching constructor argument.
 */
class StationSelectorViewModel(
    getCopies: GetCopies,
    getStations: GetStations,
    getNearbyStations: GetNearbyStations,
    getDestinationsStations: GetDestinationsStations,
    getPopularDestinations: GetPopularDestinations,
    getItemGroup: GetItemGroup
) : BaseViewModel(),
    GetCopies by getCopies,
    GetStations by getStations,
    GetNearbyStations by getNearbyStations,
    GetDestinationsStations by getDestinationsStations,
    GetItemGroup by getItemGroup,
    GetPopularDestinations by getPopularDestinations {

    // Only stations bookable in Contentful, ordered by their full name
    val nearbyStations: List<ResourcesStation> =
        getGetNearbyStationsResponse()?.stations?.filter {
            // A null Contentful station counts as not bookable, so such entries are dropped.
            it.contentfulStation?.activeForBooking ?: false
        }?.sortedBy {
            // sortedBy places entries whose full name is null before named ones.
            it.contentfulStation?.fullName
        } ?: emptyList()

    /**
     * Reads a property rather than calling a function like the other lists, but applies the same
     * filter and order.
     */
    val stations: List<ResourcesStation> =
        getStationsResponse?.stations?.filter {
            it.contentfulStation?.activeForBooking ?: false
        }?.sortedBy {
            it.contentfulStation?.fullName
        } ?: emptyList()

    /**
     * This response and its destinations are read without null checks, so there is no empty-list
     * fallback here.
     */
    val popularDestinations: List<Destination> =
        getGetPopularDestinationsResponse().destinations.filter {
            it.contentfulStation?.activeForBooking ?: false
        }.sortedBy {
            it.contentfulStation?.fullName
        }

    val destinations: List<Destination> =
        getGetDestinationsStationsResponse()?.destinations?.filter {
            it.contentfulStation?.activeForBooking ?: false
        }?.sortedBy {
            it.contentfulStation?.fullName
        } ?: emptyList()
}
