/*
 * Carries one seat's identifying fields from the remote source, decoded by kotlinx.serialization
 * under the key names shown.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails whenever any of the four keys is missing.
 */
@Serializable
data class IdentifierDto(
    @SerialName("column")
    val column: String,
    @SerialName("row")
    val row: Int,
    @SerialName("seatKey")
    val seatKey: String,
    @SerialName("seatNumber")
    val seatNumber: String
)
