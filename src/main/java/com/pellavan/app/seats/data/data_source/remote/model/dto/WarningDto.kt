/*
 * Decoded warning whose code and message may each be null.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class WarningDto(
    val code: String?,
    val message: String?,
)
