/*
 * Converts the capacity JSON object, whose keys availableCount and totalCount are bound to
 * seat-count properties, into the domain Capacity.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.sharedFlightStatus.domain.entity.Capacity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapacityDto(
    @SerialName("availableCount")
    val availableSeatsCount: String?,
    @SerialName("totalCount")
    val totalSeatsCount: String?,
) {
    /**
     * orEmpty turns a null count into an empty string, so Capacity gets a non-null value.
     */
    fun toCapacity(): Capacity =
        Capacity(
            availableSeatsCount = availableSeatsCount.orEmpty(),
            totalSeatsCount = totalSeatsCount.orEmpty(),
        )
}
