/*
 * Station record decoded by kotlinx.serialization; no field has a default, so decoding fails
 * unless all four are present.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ConnectsToStationDto(
    val code: String,
    val countryCode: String,
    val name: String,
    val type: String,
)
