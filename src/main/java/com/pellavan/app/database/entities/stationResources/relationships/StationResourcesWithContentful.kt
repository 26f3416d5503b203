package com.pellavan.app.database.entities.stationResources.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.stationResources.StationResourcesEntity

/** A catalogue station with its CMS station of the same code, if the CMS has one. */
data class StationResourcesWithContentful(
    @Embedded val station: StationResourcesEntity,
    @Relation(parentColumn = "code", entityColumn = "code")
    val contentfulStation: StationEntity?
)
