/*
 * Kotlinx-serializable update payload: key and documentNumber are required, while issueCountry,
 * birthCountry and expireDate are nullable.
 */
package com.pellavan.app.travel_documents.data.remote.service.update_travel_documents.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTravelDocumentsBody(
    val key: String,
    val documentNumber: String,
    val issueCountry: String?,
    val birthCountry: String?,
    val expireDate: String?,
)
