/*
 * Models the decoded reply to a seats change request, carrying its type, action and warnings.
 */
package com.pellavan.app.seats.data.data_source.remote.model

import com.pellavan.app.seats.data.data_source.remote.model.dto.WarningDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "warnings" key decodes to an empty list.
 */
@Serializable
data class ChangeSeatsHttpResponseDto(
    val type: String,
    val action: String,
    @SerialName("warnings") val listOfWarnings: List<WarningDto> = emptyList()
)
