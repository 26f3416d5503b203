/*
 * Implements the delete delegate by forwarding each request to DeleteCompanionUseCase.
 */
package com.pellavan.app.shared.companions.presentation.deleteCompanion

import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionResponse
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionUseCase
import dev.bralevik.libs.core.domain.Either

/**
 * Keeps no state; every call goes through the use case given at construction.
 */
class DeleteCompanionImpl(
    private val deleteCompanionUseCase: DeleteCompanionUseCase
) : DeleteCompanion {

    /**
     * Calls run and returns its Either untouched, so the caller sees exactly what the use case
     * produced.
     */
    override suspend fun deleteCompanionAsEither(params: DeleteCompanionParams): Either<DeleteCompanionFailure, DeleteCompanionResponse> =
        deleteCompanionUseCase.run(params)
}
