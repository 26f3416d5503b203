package com.pellavan.app.database.entities.booking.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.booking.IropJourneyStationEntity

/** A station of a changed journey with its CMS station. */
data class IropJourneyStationWithContentfulStation(
    @Embedded val station: IropJourneyStationEntity,
    @Relation(parentColumn = "code", entityColumn = "code") val contentfulStation: StationEntity?
)
