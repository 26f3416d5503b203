/*
 * Implements the update delegate by forwarding each request to UpdateCompanionUseCase.
 */
package com.pellavan.app.shared.companions.presentation.updateCompanion

import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionResponse
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionUseCase
import dev.bralevik.libs.core.domain.Either

/**
 * Keeps no state; every call goes through the use case given at construction.
 */
class UpdateCompanionImpl(
    private val updateCompanionUseCase: UpdateCompanionUseCase
) : UpdateCompanion {

    /**
     * Calls run directly and returns its Either untouched, so failures arrive as the repository
     * built them.
     */
    override suspend fun updateCompanionAsEither(params: UpdateCompanionParams): Either<UpdateCompanionFailure, UpdateCompanionResponse> =
        updateCompanionUseCase.run(params)
}
