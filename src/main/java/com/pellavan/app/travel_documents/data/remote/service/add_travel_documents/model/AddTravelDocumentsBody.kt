package com.pellavan.app.travel_documents.data.remote.service.add_travel_documents.model

import kotlinx.serialization.Serializable

/** A new document for the account; the server gives it its key. */
@Serializable
data class AddTravelDocumentsBody(
    val type: String,
    val documentNumber: String,
    val issueCountry: String?,
    val birthCountry: String?,
    val expireDate: String?,
)
