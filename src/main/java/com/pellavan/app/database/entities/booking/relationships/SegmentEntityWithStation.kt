package com.pellavan.app.database.entities.booking.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.booking.SegmentEntity

/** A flight with the CMS stations of its origin and destination. */
data class SegmentEntityWithStation(
    @Embedded val segment: SegmentEntity,
    @Relation(parentColumn = "originCode", entityColumn = "code") val origin: StationEntity?,
    @Relation(parentColumn = "destinationCode", entityColumn = "code") val destination: StationEntity?
)
