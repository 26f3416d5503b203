/*
 * Declares the travel-document update: the call suspends and yields either a failure or the
 * update's response. Unlike the read delegate, it exposes no stored state, so callers keep
 * whatever result they need.
 */
package com.pellavan.app.travel_documents.presentation.update_travel_documents

import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsResponse
import dev.bralevik.libs.core.domain.Either

interface UpdateTravelDocuments {
    suspend fun updateTravelDocumentsAsEither(params: UpdateTravelDocumentsParams): Either<UpdateTravelDocumentsFailure, UpdateTravelDocumentsResponse>
}
