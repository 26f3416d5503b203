/*
 * Entry point for adding a document that screens depend on; Koin binds it to
 * AddTravelDocumentsImpl.
 */
package com.pellavan.app.travel_documents.presentation.add_travel_documents

import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsResponse
import dev.bralevik.libs.core.domain.Either

interface AddTravelDocuments {
    /**
     * Success and failure both come back as one Either value.
     */
    suspend fun addTravelDocumentsAsEither(params: AddTravelDocumentsParams): Either<AddTravelDocumentsFailure, AddTravelDocumentsResponse>
}
