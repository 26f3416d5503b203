package com.pellavan.app.database.entities.stationResources

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A station of the airline's REST catalogue (table station_resources_entity). Each construction
 * without stationResourceId draws a new UUID; copy() keeps it.
 */
@Entity(tableName = "station_resources_entity")
data class StationResourcesEntity(
    @PrimaryKey @ColumnInfo(name = "station_resource_id") val stationResourceId: String = UUID.randomUUID().toString(),
    val code: String,
    val type: String,
    val name: String?,
    @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "product_type") val productType: String,
    @ColumnInfo(name = "operated_by") val operatedBy: String,
    @ColumnInfo(name = "time_zone_code") val timeZoneCode: String?,
)
