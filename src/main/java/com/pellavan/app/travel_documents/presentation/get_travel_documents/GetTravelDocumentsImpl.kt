/*
 * Reads the travel documents through the use case, which takes no parameters, and returns its
 * Either. A Right response is also copied into the shared property, while a failure leaves the
 * last stored response in place.
 */
package com.pellavan.app.travel_documents.presentation.get_travel_documents

import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onRight

class GetTravelDocumentsImpl(
    private val getTravelDocumentsUseCase: GetTravelDocumentsUseCase
) : GetTravelDocuments {

    /**
     * Holds a response with null content until the first successful read.
     */
    override var getTravelDocumentsResponse: GetTravelDocumentsResponse = GetTravelDocumentsResponse(null)

    override suspend fun getTravelDocumentsAsEither(): Either<GetTravelDocumentsFailure, GetTravelDocumentsResponse> =
        getTravelDocumentsUseCase.run(UseCase.None).onRight { getTravelDocumentsResponse = it }
}
