/*
 * Names the document to delete by its key only.
 */
package com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents

data class DeleteTravelDocumentsParams(
    val key: String
)
