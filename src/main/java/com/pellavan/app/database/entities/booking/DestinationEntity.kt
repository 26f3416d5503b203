/*
 * Stores a station of a journey in destination_entity, tied by journey_id to journey_entity and
 * deleted with it by cascade. JourneyWithRelationships loads these rows as DestinationWithStation.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.DestinationType
import com.pellavan.app.enumerations.presentation.StationType
import java.util.UUID

/** A journey's origin or destination station. */
@Entity(tableName = "destination_entity",
    foreignKeys = [ForeignKey(entity = JourneyEntity::class, parentColumns = ["journey_id"], childColumns = ["journey_id"], onDelete = ForeignKey.CASCADE)])
/**
 * stationType is stored in the column named type and destinationType in destination_type. code
 * carries no foreign key, so any code string is accepted on insert.
 */
data class DestinationEntity(
    @PrimaryKey @ColumnInfo(name = "destination_id") val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "type") val stationType: StationType,
    @ColumnInfo(name = "destination_type") val destinationType: DestinationType,
    val code: String,
    @ColumnInfo(name = "journey_id") val journeyId: String
)
