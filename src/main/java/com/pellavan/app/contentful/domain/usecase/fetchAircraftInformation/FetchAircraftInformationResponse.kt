/*
 * Wraps the aircraft-information entity that the fetch returns on success.
 */
package com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation

import com.pellavan.app.contentful.domain.entity.aircraftInformation.AircraftInformation

data class FetchAircraftInformationResponse(
        val aircraftInformation: AircraftInformation
)
