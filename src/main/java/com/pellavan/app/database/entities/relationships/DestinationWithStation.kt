package com.pellavan.app.database.entities.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.booking.DestinationEntity

/** A journey's origin or destination with its CMS station. */
data class DestinationWithStation(
    @Embedded val destination: DestinationEntity,
    @Relation(parentColumn = "code", entityColumn = "code") val station: StationEntity?
)
