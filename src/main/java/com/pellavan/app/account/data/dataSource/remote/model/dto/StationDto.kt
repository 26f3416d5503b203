/*
 * Decodes a station from JSON and copies its fields one-to-one into the domain Station.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountFunds.Station
import kotlinx.serialization.Serializable

@Serializable
data class StationDto(
    val type: String,
    val code: String,
    val name: String,
    val countryCode: String?
) {
    /**
     * Visible only within this module; countryCode alone may be null.
     */
    internal fun toStation() = Station(
        type = type,
        code = code,
        name = name,
        countryCode = countryCode
    )
}
