package com.pellavan.app.database.entities.stationResources.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.stationResources.StationDestinationsEntity

/** A destination with its CMS station of the same code, if the CMS has one. */
data class StationDestinationWithContentful(
    @Embedded val destination: StationDestinationsEntity,
    @Relation(parentColumn = "code", entityColumn = "code")
    val contentfulStation: StationEntity?
)
