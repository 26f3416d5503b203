/*
 * Serializable wrapper that holds the one updated travel document carried in the response's data
 * field.
 */
package com.pellavan.app.travel_documents.data.remote.model

import com.pellavan.app.travel_documents.data.remote.model.dto.TravelDocumentDto
import kotlinx.serialization.Serializable

@Serializable
data class UpdateTravelDocumentsResponse(
    val data: TravelDocumentDto
)
