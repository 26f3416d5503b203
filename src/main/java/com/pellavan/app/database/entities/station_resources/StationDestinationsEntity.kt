package com.pellavan.app.database.entities.station_resources

import com.pellavan.app.enumerations.presentation.TravelType
import java.util.UUID

/**
 * id defaults to a fresh random UUID, so rebuilt instances won't compare equal.
 */
data class StationDestinationsEntity(
    val id: String = UUID.randomUUID().toString(),
    val name:String?,
    val transportationType:String,
    val travelType:TravelType,
    val productType:String,
    val code:String,
    val stationResourcesId:String?
)
