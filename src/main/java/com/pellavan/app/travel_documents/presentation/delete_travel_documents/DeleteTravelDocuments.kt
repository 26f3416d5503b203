/*
 * Entry point for deleting a document that screens depend on; Koin binds it to
 * DeleteTravelDocumentsImpl.
 */
package com.pellavan.app.travel_documents.presentation.delete_travel_documents

import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsResponse
import dev.bralevik.libs.core.domain.Either

interface DeleteTravelDocuments {
    /**
     * Both outcomes come back in one Either: a DeleteTravelDocumentsFailure on the Left, the empty
     * response on the Right.
     */
    suspend fun deleteTravelDocumentsAsEither(params: DeleteTravelDocumentsParams): Either<DeleteTravelDocumentsFailure, DeleteTravelDocumentsResponse>
}
