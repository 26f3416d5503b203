/*
 * Wraps the trips payload found under the JSON key "data".
 */
package com.pellavan.app.trips.data.dataSource.remote.model

import com.pellavan.app.trips.data.dataSource.remote.model.dto.AccountDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default value, a missing "data" key makes decoding fail.
 */
@Serializable
data class GetTripsResponse(
    @SerialName("data") val dataDto: AccountDataDto
)
