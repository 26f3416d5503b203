/*
 * Stores a station of a changed journey in irop_journey_station_entity, linked by irop_journey_id
 * and removed with its journey by cascade.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.DestinationType
import java.util.UUID

/** A station of a changed journey. */
@Entity(tableName = "irop_journey_station_entity",
    foreignKeys = [ForeignKey(entity = IropJourneyEntity::class, parentColumns = ["irop_journey_id"], childColumns = ["irop_journey_id"], onDelete = ForeignKey.CASCADE)])
/**
 * stationCode is stored in the code column. IropJourneyStationWithContentfulStation joins that
 * column to station_entity.code to attach the CMS station, which is null when no station has that
 * code.
 */
data class IropJourneyStationEntity(
    @PrimaryKey @ColumnInfo(name = "irop_journey_station_id") val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "destination_type") val destinationType: DestinationType,
    @ColumnInfo(name = "code") val stationCode: String,
    @ColumnInfo(name = "irop_journey_id") val iropID: String
)
