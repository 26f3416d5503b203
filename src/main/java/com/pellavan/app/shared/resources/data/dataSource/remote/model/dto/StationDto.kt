/*
 * Turns a decoded station record into a database entity, either leaving the entity's id at its
 * default or reusing an id the caller passes in.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.stationResources.StationResourcesEntity
import kotlinx.serialization.Serializable

@Serializable
data class StationDto(
    val type: String,
    val code: String,
    val name: String?,
    val countryCode: String,
    val destinations: List<DestinationDto>?,
    val productType: String,
    val operatedBy: List<String>? = null,
    val timeZoneCode: String?
) {
    /**
     * A null or empty currentId both take the first branch, so toDbEntity("") gives the same
     * result as toDbEntity(null); destinations is never copied into the entity.
     */
    fun toDbEntity(currentId: String?): StationResourcesEntity {
        return if (currentId.isNullOrEmpty()) {
            // Only the first operator is kept, and a null or empty list becomes an empty string,
            // so ["A", "B"] stores "A".
            StationResourcesEntity(
                code = code,
                type = type,
                name = name,
                countryCode = countryCode,
                productType = productType,
                operatedBy = operatedBy?.firstOrNull().orEmpty(),
                timeZoneCode = timeZoneCode,
            )
        } else {
            StationResourcesEntity(
                stationResourceId = currentId,
                code = code,
                type = type,
                name = name,
                countryCode = countryCode,
                productType = productType,
                operatedBy = operatedBy?.firstOrNull().orEmpty(),
                timeZoneCode = timeZoneCode,
            )
        }
    }
}
