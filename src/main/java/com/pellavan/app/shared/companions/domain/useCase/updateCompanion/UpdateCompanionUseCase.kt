/*
 * Runs a companion update by handing the params straight to the injected CompanionRepository.
 */
package com.pellavan.app.shared.companions.domain.useCase.updateCompanion

import com.pellavan.app.shared.companions.domain.CompanionRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class UpdateCompanionUseCase(
    private val repository: CompanionRepository
) : UseCase<UpdateCompanionFailure, UpdateCompanionParams, UpdateCompanionResponse>() {

    /**
     * Adds no checks or mapping: the repository's Either, failure or the empty response, comes
     * back as is.
     */
    override suspend fun run(params: UpdateCompanionParams): Either<UpdateCompanionFailure, UpdateCompanionResponse> = repository.updateCompanion(params)
}
