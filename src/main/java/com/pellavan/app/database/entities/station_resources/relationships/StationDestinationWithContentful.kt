package com.pellavan.app.database.entities.station_resources.relationships

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.station_resources.StationDestinationsEntity

/**
 * Pairs a destination with a StationEntity; contentfulStation may be null.
 */
data class StationDestinationWithContentful(
    val destination: StationDestinationsEntity,
    val contentfulStation: StationEntity?
)
