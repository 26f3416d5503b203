/*
 * Amenity entry whose code and name both accept null values.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class AmenityDto(
    val code: String?,
    val name: String?
)
