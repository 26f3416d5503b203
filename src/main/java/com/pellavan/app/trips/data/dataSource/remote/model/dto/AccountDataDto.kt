/*
 * Holds the account's trip list, read from the JSON key "trips".
 */
package com.pellavan.app.trips.data.dataSource.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON null decodes to null here, which callers must handle apart from an empty list.
 */
@Serializable
data class AccountDataDto(
    @SerialName("trips") val tripsDto: List<TripDto>?
)
