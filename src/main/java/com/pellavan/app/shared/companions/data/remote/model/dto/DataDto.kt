/*
 * Serializable container that holds a list of companion DTOs.
 */
package com.pellavan.app.shared.companions.data.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class DataDto(
    val companions: List<CompanionDto>
)
