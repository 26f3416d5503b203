package com.pellavan.app.contentful.domain.usecase.fetch_aircraft_information

import com.pellavan.app.contentful.domain.entity.aircraft_information.AircraftInformation

/**
 * Unlike booking settings, the entity here is non-nullable.
 */
data class FetchAircraftInformationResponse(
        val aircraftInformation: AircraftInformation
)
