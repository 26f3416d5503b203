/*
 * Carries one station as decoded from the booking payload and turns it into either a domain
 * Station or a database row. The domain mapping enriches the DTO with matching locally stored
 * StationEntity data, while the two entity mappings attach the station code to a journey
 * identifier and destination type supplied by the caller.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.contentful.domain.entity.Station as StationContentful
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.booking.DestinationEntity
import com.pellavan.app.database.entities.booking.IropJourneyStationEntity
import com.pellavan.app.enumerations.presentation.DestinationType
import com.pellavan.app.enumerations.presentation.StationType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Station
import kotlinx.serialization.Serializable

@Serializable
data class StationDto(
    val type: String,
    val code: String,
    val name: String?,
    val countryCode: String?,
) {
    /**
     * Matches by exact code and takes the first StationEntity found; with no match, or an empty
     * list, contentfulStation is null. Null aliases become an empty list, and latitude and
     * longitude are null when coordinates are absent.
     */
    fun toStation(stations: List<StationEntity>): Station {
        return Station(
            type = StationType.toStationType(type),
            code = code,
            name = name,
            countryCode = countryCode,
            contentfulStation = stations.find { it.code == code }?.let { station ->
                StationContentful(
                    code = station.code,
                    id = station.id,
                    shortName = station.shortName,
                    aliases = station.aliases.orEmpty(),
                    countryName = station.countryName,
                    countryCode = station.countryCode,
                    activeForBooking = station.activeForBooking,
                    airportName = station.airportName,
                    name = station.name,
                    galleryUrls = station.imageGallery,
                    preferredDestinationsCodes = station.preferredDestinationsCodes,
                    terminal = station.terminal,
                    supportText = station.supportText,
                    latitude = station.coordinates?.latitude,
                    longitude = station.coordinates?.longitude,
                )
            }
        )
    }

    /**
     * Keeps only the mapped station type and code besides the caller's values; name and
     * countryCode are not stored.
     */
    fun toDBEntity(journeyId: String, destinationType: DestinationType): DestinationEntity {
        return DestinationEntity(
            stationType = StationType.toStationType(type),
            destinationType = destinationType,
            code = code,
            journeyId = journeyId
        )
    }

    /**
     * Stores just the code, with journeyId written to iropID; the raw type is not mapped or kept
     * here.
     */
    fun toIropJourneyStationEntity(journeyId: String, destinationType: DestinationType): IropJourneyStationEntity {
        return IropJourneyStationEntity(
            destinationType = destinationType,
            stationCode = code,
            iropID = journeyId
        )
    }
}
