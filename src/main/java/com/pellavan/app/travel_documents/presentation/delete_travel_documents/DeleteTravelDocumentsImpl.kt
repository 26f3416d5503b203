/*
 * Implements DeleteTravelDocuments over the delete use case.
 */
package com.pellavan.app.travel_documents.presentation.delete_travel_documents

import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsUseCase
import dev.bralevik.libs.core.domain.Either

/**
 * Gets a fresh use case from its Koin factory each time this is built.
 */
class DeleteTravelDocumentsImpl(
    private val useCase: DeleteTravelDocumentsUseCase
) : DeleteTravelDocuments {
    /**
     * Calls run directly and returns its Either unchanged, so offline and server failures arrive
     * as Left values.
     */
    override suspend fun deleteTravelDocumentsAsEither(params: DeleteTravelDocumentsParams): Either<DeleteTravelDocumentsFailure, DeleteTravelDocumentsResponse> = useCase.run(params)
}
