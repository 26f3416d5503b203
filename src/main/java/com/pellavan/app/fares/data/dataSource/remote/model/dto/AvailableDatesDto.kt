/*
 * Deserializes one available date, reading its direct-flight flag from the
 * "availableDirectFlights" key, and maps it to the domain AvailableDates.
 */
package com.pellavan.app.fares.data.dataSource.remote.model.dto

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.fares.domain.entity.AvailableDates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableDatesDto(
    val date: String,
    @SerialName("availableDirectFlights")
    val hasDirectFlights: Boolean,
) {

    /**
     * The date string is expected in yyyy-MM-dd form, the pattern given to toDateFormat. The flag
     * is passed through unchanged.
     */
    fun toDomainModel(): AvailableDates =
        AvailableDates(
            date.toDateFormat("yyyy-MM-dd"),
            hasDirectFlights
        )

}
