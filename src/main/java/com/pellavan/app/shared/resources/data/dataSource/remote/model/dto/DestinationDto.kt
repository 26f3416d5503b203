/*
 * Holds a serializable destination record and turns it into a database row. The caller supplies
 * the station and operator, which the record does not carry.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.stationResources.StationDestinationsEntity
import com.pellavan.app.enumerations.presentation.TravelType
import kotlinx.serialization.Serializable

@Serializable
data class DestinationDto(
    val name: String?,
    val code: String,
    val transportationType: String,
    val travelType: String,
    val productType: String
) {
    fun toDbEntity(stationResourcesId: String, operatedBy: String): StationDestinationsEntity {
        // The travel type string is converted to the TravelType enum before it is saved.
        val travelTypeToPersist = TravelType.toTravelType(travelType)
        // The name may be null and is saved as the description, and code is saved as
        // destinationCode.
        return StationDestinationsEntity(
            description = name,
            transportationType = this.transportationType,
            travelType = travelTypeToPersist,
            productType = this.productType,
            destinationCode = this.code,
            operatedBy = operatedBy,
            stationResourcesId = stationResourcesId
        )
    }
}
