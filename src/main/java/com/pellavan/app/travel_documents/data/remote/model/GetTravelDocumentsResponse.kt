/*
 * Serializable wrapper for the travel documents data that a get response returns.
 */
package com.pellavan.app.travel_documents.data.remote.model

import com.pellavan.app.travel_documents.data.remote.model.dto.TravelDocumentsDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key stays "data" while the Kotlin property is named dataDto.
 */
@Serializable
data class GetTravelDocumentsResponse(
    @SerialName(value = "data") val dataDto: TravelDocumentsDataDto
)
