/*
 * Runs the add by delegating to the repository, whose connectivity check decides between a network
 * failure and the remote call.
 */
package com.pellavan.app.shared.companions.domain.useCase.addCompanion

import com.pellavan.app.shared.companions.domain.CompanionRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AddCompanionUseCase(
    private val repository: CompanionRepository
) : UseCase<AddCompanionFailure, AddCompanionParams, AddCompanionResponse>() {

    override suspend fun run(params: AddCompanionParams): Either<AddCompanionFailure, AddCompanionResponse> = repository.addCompanion(params)
}
