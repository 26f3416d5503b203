/*
 * Declares the one call view models use to delete a companion, with failure or response returned
 * as an Either.
 */
package com.pellavan.app.shared.companions.presentation.deleteCompanion

import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: removes a companion from the account. */
interface DeleteCompanion {
    /**
     * Suspends, so call it from a coroutine; the caller branches on the left or right side of the
     * Either.
     */
    suspend fun deleteCompanionAsEither(params: DeleteCompanionParams): Either<DeleteCompanionFailure, DeleteCompanionResponse>
}
