/*
 * Shows airport-code pills on a journey card for MAAC stations. A pill is set only when its end of
 * the search is multi-airport and that journey endpoint's code is in maacStationsAreaCodes. The
 * check reads the endpoint's own code, while the pill shows the station's code.
 * setUpMaacStationPills returns the binding through apply so a caller can keep chaining on it.
 */
package com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils

import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.resources.databinding.ItemSupportTextBinding
import com.pellavan.app.resources.presentation.maac_stations.setUpAirportCodeMaacStation
import com.pellavan.app.search.databinding.FlightResultsJourneyBinding
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.FRJourneysViewHolder

internal fun FRJourneysViewHolder.setUpMaacStationPills(): FlightResultsJourneyBinding = binding.apply {
    if (shouldShowMaacStationInOrigin()) {
        flightResultsJourneyIOriginInfo.essentialFlightInfoIAirport.setUpAirportCode(
            journey.origin?.station
        )
    }
    if(shouldShowMaacStationInDestination()) {
        flightResultsJourneyIDestinationInfo.essentialFlightInfoIAirport.setUpAirportCode(
            journey.destination?.station
        )
    }
}

private fun ItemSupportTextBinding.setUpAirportCode(airport: Station?) {
    // A null station passes a null code on to setUpAirportCodeMaacStation.
    setUpAirportCodeMaacStation(airport?.code)
}

internal fun FRJourneysViewHolder.shouldShowMaacStationInOrigin(): Boolean {
    // Both conditions must hold. A null endpoint code matches only if the collection itself holds
    // null.
    return isOriginMultiAirport && maacStationsAreaCodes.contains(journey.origin?.code)
}

internal fun FRJourneysViewHolder.shouldShowMaacStationInDestination(): Boolean {
    // Same rule as the origin check, using the destination flag and code.
    return isDestinationMultiAirport && maacStationsAreaCodes.contains(journey.destination?.code)
}
