/*
 * Adapts three repository calls to UseCase, so presentation code calls run and gets the
 * repository's Either back unchanged. None of these classes transforms, caches or retries. Two
 * ignore their UseCase.None params and the third forwards its params.
 */
package com.pellavan.app.vivacash.domain.usecase

import com.pellavan.app.vivacash.domain.VivaCashRepository
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesResponse
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceFailure
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceParams
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceResponse
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetVivaCashDetailUseCase(private val repository: VivaCashRepository) :
    UseCase<GetVivaCashDetailFailure, UseCase.None, GetVivaCashDetailResponse>() {
    override suspend fun run(params: None): Either<GetVivaCashDetailFailure, GetVivaCashDetailResponse> =
        repository.getVivaCashDetail()
}

class FetchActiveReferencesUseCase(private val repository: VivaCashRepository) :
    UseCase<FetchActiveReferencesFailure, UseCase.None, FetchActiveReferencesResponse>() {
    /**
     * Any mapping of errors into FetchActiveReferencesFailure happens in the repository, not in
     * this pass-through.
     */
    override suspend fun run(params: None): Either<FetchActiveReferencesFailure, FetchActiveReferencesResponse> =
        repository.fetchActiveReferences()
}

class GenerateReferenceUseCase(private val repository: VivaCashRepository) :
    UseCase<GenerateReferenceFailure, GenerateReferenceParams, GenerateReferenceResponse>() {
    /**
     * The amount is not validated here, so a zero or negative value reaches the repository as it
     * is.
     */
    override suspend fun run(params: GenerateReferenceParams): Either<GenerateReferenceFailure, GenerateReferenceResponse> =
        repository.generateReference(params)
}
