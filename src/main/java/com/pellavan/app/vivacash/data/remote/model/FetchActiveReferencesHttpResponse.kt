/*
 * Maps a JSON body's top-level "data" object onto ReferenceDataDto; the field has no default, so
 * decoding fails when the key is missing.
 */
package com.pellavan.app.vivacash.data.remote.model

import com.pellavan.app.vivacash.data.remote.model.dto.ReferenceDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchActiveReferencesHttpResponse(
    @SerialName("data")
    val data: ReferenceDataDto,
)
