/*
 * Serializable record of a destination's code, country code, name and type strings.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class DestinationDto(
    val code: String,
    val countryCode: String,
    val name: String,
    val type: String,
)
