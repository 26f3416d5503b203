/*
 * Wraps the one data object that a detail response body is decoded into.
 */
package com.pellavan.app.vivacash.data.remote.model

import com.pellavan.app.vivacash.data.remote.model.dto.DataDto
import kotlinx.serialization.Serializable

@Serializable
data class GetDetailResponse(
    val data: DataDto
)
