/*
 * Runs the insurance details fetch as a UseCase that takes no input and passes the repository's
 * Either result back unchanged.
 */
package com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.UseCase.None

class FetchInsuranceDetailsUseCase(private val repository: ContentfulRepository) :
    UseCase<FetchInsuranceDetailsFailure, None, FetchInsuranceDetailsResponse>() {
    /**
     * The None parameter is ignored, and any failure comes straight from the repository.
     */
    override suspend fun run(params: None): Either<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse> {
        return repository.fetchInsuranceDetails()
    }
}
