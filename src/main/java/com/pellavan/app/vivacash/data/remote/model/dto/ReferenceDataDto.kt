/*
 * Serializable wrapper that holds ReferenceDto entries under the references key.
 */
package com.pellavan.app.vivacash.data.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReferenceDataDto(
    val references: List<ReferenceDto>
)
