/*
 * Runs the delete through the repository and returns its Either unchanged; an offline device
 * yields NetworkConnectionFailure without a request.
 */
package com.pellavan.app.shared.companions.domain.useCase.deleteCompanion

import com.pellavan.app.shared.companions.domain.CompanionRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class DeleteCompanionUseCase(
    private val repository: CompanionRepository
) : UseCase<DeleteCompanionFailure, DeleteCompanionParams, DeleteCompanionResponse>() {

    override suspend fun run(params: DeleteCompanionParams): Either<DeleteCompanionFailure, DeleteCompanionResponse> = repository.deleteCompanion(params)
}
