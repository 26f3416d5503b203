/*
 * Room entity for a destination reachable from a catalogue station, linked to its parent
 * StationResourcesEntity row through station_resources_id, so deleting that station deletes its
 * destinations by cascade.
 */
package com.pellavan.app.database.entities.stationResources

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.TravelType
import java.util.UUID

/** A destination served from a catalogue station (table station_destinations_entity). */
@Entity(
    tableName = "station_destinations_entity",
    foreignKeys = [ForeignKey(
        entity = StationResourcesEntity::class,
        parentColumns = ["station_resource_id"],
        childColumns = ["station_resources_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Each construction without an id draws a new UUID, while copy() keeps it. The "code" column is
 * what StationDestinationWithContentful joins on. A null stationResourcesId leaves the row without
 * a parent and outside the cascade.
 */
data class StationDestinationsEntity(
    @PrimaryKey @ColumnInfo(name = "station_destinations_id") val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "name") val description: String?,
    @ColumnInfo(name = "transportation_type") val transportationType: String,
    @ColumnInfo(name = "travel_type") val travelType: TravelType,
    @ColumnInfo(name = "product_type") val productType: String,
    @ColumnInfo(name = "code") val destinationCode: String,
    @ColumnInfo(name = "operated_by") val operatedBy: String,
    @ColumnInfo(name = "station_resources_id") val stationResourcesId: String?
)
