package com.pellavan.app.database.entities.station_resources

import java.util.UUID

/**
 * Each construction without stationResourceId draws a new UUID; copy() keeps it.
 */
data class StationResourcesEntity(
    val stationResourceId: String = UUID.randomUUID().toString(),
    val code: String,
    val type: String,
    val name: String?,
    val countryCode: String,
    val productType: String,
    val timeZoneCode:String?,
)
