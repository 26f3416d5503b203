/*
 * Replaces a document's fields; key picks the document, and type cannot be changed.
 */
package com.pellavan.app.travel_documents.domain.use_case.update_travel_documents

data class UpdateTravelDocumentsParams(
    val key: String,
    val documentNumber: String,
    val issueCountry: String?,
    val birthCountry: String?,
    val expireDate: String?,
)
