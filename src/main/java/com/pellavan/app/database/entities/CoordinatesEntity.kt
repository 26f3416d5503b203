package com.pellavan.app.database.entities

import androidx.room.ColumnInfo

/** A station's position, embedded in station_entity as lat and lng. */
data class CoordinatesEntity(
    @ColumnInfo(name = "lat") val latitude: Double,
    @ColumnInfo(name = "lng") val longitude: Double
)
