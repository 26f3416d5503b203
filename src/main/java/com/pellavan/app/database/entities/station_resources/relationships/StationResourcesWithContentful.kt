package com.pellavan.app.database.entities.station_resources.relationships

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.station_resources.StationResourcesEntity

/**
 * Pairs a station resource with a StationEntity; contentfulStation may be null.
 */
data class StationResourcesWithContentful(
    val station: StationResourcesEntity,
    val contentfulStation: StationEntity?
)
