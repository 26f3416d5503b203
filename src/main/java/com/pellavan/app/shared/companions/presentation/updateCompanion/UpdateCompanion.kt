/*
 * Declares the single call view models use to change a companion, with the outcome given as an
 * Either.
 */
package com.pellavan.app.shared.companions.presentation.updateCompanion

import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: changes a companion of the account (names, documents). */
interface UpdateCompanion {
    /**
     * Suspends; the left side holds an UpdateCompanionFailure and the right the data-less
     * UpdateCompanionResponse.
     */
    suspend fun updateCompanionAsEither(params: UpdateCompanionParams): Either<UpdateCompanionFailure, UpdateCompanionResponse>
}
