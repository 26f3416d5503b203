/*
 * Holds a station as decoded from the remote search payload and turns it into the domain Station.
 * It attaches content details taken from a locally stored StationEntity whose code matches, and
 * leaves those details null when no stored station matches.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.shared.search.domain.model.Station
import kotlinx.serialization.Serializable
import com.pellavan.app.contentful.domain.entity.Station as ContentfulStation

/**
 * All four fields are nullable, so a null value in the payload decodes without error and is copied
 * unchanged into the domain object.
 */
@Serializable
data class StationDto(
        val type: String?,
        val code: String?,
        val name: String?,
        val countryCode: String?
) {

    /**
     * The lookup is a linear scan of the given list. An empty list always yields a Station without
     * content details.
     */
    fun toDomainEntity(
            stations : List<StationEntity>
    ) : Station {
        return Station(
                code = code,
                name = name,
                countryCode = countryCode,
                station = stations.find {
                    // The first entity with an equal code wins, and later duplicates are ignored.
                    // A null code only matches an entity whose code is also null.
                    it.code == code
                }?.let { entity ->
                    // Builds the content details from the matching stored station
                    ContentfulStation(
                            code = entity.code,
                            id = entity.id,
                            shortName = entity.shortName,
                            aliases = entity.aliases.orEmpty(),
                            countryName = entity.countryName,
                            countryCode = entity.countryCode,
                            activeForBooking = entity.activeForBooking,
                            airportName = entity.airportName,
                            name = entity.name,
                            galleryUrls = entity.imageGallery,
                            preferredDestinationsCodes = entity.preferredDestinationsCodes,
                            terminal = entity.terminal,
                            supportText = entity.supportText,
                            latitude = entity.coordinates?.latitude,
                            longitude = entity.coordinates?.longitude
                    )
                }
        )
    }
}
