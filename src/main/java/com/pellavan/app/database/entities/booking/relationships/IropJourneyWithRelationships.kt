package com.pellavan.app.database.entities.booking.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.booking.IropJourneyEntity
import com.pellavan.app.database.entities.booking.IropJourneyStationEntity
import com.pellavan.app.database.entities.booking.IropSegmentEntity

/** A changed journey with its flights and stations. */
data class IropJourneyWithRelationships(
    @Embedded val journey: IropJourneyEntity,
    @Relation(parentColumn = "irop_journey_id", entityColumn = "irop_journey_id")
    val segments: List<IropSegmentEntity>,
    @Relation(entity = IropJourneyStationEntity::class, parentColumn = "irop_journey_id", entityColumn = "irop_journey_id")
    val stations: List<IropJourneyStationWithContentfulStation>
)
