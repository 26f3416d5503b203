/*
 * Unwraps the required top-level "data" object of a JSON response into GenerateReferenceDataDto; a
 * body without that key fails to decode.
 */
package com.pellavan.app.vivacash.data.remote.model

import com.pellavan.app.vivacash.data.remote.model.dto.GenerateReferenceDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenerateReferenceHttpResponse(
    @SerialName("data")
    val data: GenerateReferenceDataDto,
)
