/*
 * Exposes fare summary loading as a UseCase that takes no parameters and returns either a
 * FetchFareSummaryDetailsFailure or the response.
 */
package com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchFareSummaryDetailsUseCase(private val repository: ContentfulRepository) :
    UseCase<FetchFareSummaryDetailsFailure, UseCase.None, FetchFareSummaryDetailsResponse>() {

    override suspend fun run(params: UseCase.None): Either<FetchFareSummaryDetailsFailure, FetchFareSummaryDetailsResponse> {
        // Hands the job to the repository and returns its Either unchanged.
        return repository.fetchFareSummaryDetails()
    }
}
