/*
 * Implements AddTravelDocuments over the add use case.
 */
package com.pellavan.app.travel_documents.presentation.add_travel_documents

import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsUseCase
import dev.bralevik.libs.core.domain.Either

/**
 * Gets a fresh use case from its Koin factory each time this is built.
 */
class AddTravelDocumentsImpl(
    private val useCase: AddTravelDocumentsUseCase
) : AddTravelDocuments {
    /**
     * Calls run directly and returns the use case's Either unchanged.
     */
    override suspend fun addTravelDocumentsAsEither(params: AddTravelDocumentsParams): Either<AddTravelDocumentsFailure, AddTravelDocumentsResponse> = useCase.run(params)
}
