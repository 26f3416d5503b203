/*
 * Reads the account's documents; UseCase.None stands for the empty input, and the repository's
 * Either is returned as is.
 */
package com.pellavan.app.travel_documents.domain.use_case.get_travel_documents

import com.pellavan.app.travel_documents.domain.TravelDocumentsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetTravelDocumentsUseCase(
    private val repository: TravelDocumentsRepository
) : UseCase<GetTravelDocumentsFailure, UseCase.None, GetTravelDocumentsResponse>() {

    override suspend fun run(params: UseCase.None): Either<GetTravelDocumentsFailure, GetTravelDocumentsResponse> = repository.getTravelDocuments()
}
