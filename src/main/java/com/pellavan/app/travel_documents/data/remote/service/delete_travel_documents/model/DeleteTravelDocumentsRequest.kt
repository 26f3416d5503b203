/*
 * Kotlinx-serializable payload holding one required key string for a travel-document delete
 * request.
 */
package com.pellavan.app.travel_documents.data.remote.service.delete_travel_documents.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteTravelDocumentsRequest(
    val key: String,
)
