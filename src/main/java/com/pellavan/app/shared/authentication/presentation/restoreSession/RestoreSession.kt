/*
 * Declares session restoring in two forms over the same params, failure and response types: a
 * suspending call giving Either, and LiveData of Status values for observers.
 */
package com.pellavan.app.shared.authentication.presentation.restoreSession

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionFailure
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionParams
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** RestoreSession for view models, which take it by delegation. */
interface RestoreSession {
    /**
     * This form is for coroutine callers. RestoreSessionImpl's LiveData form calls this very
     * method.
     */
    suspend fun restoreSessionAsEither(params: RestoreSessionParams): Either<RestoreSessionFailure, RestoreSessionResponse>

    /** Loading first, then one Failed or Done. */
    fun restoreSessionAsLiveData(params: RestoreSessionParams): LiveData<Status<RestoreSessionFailure, RestoreSessionResponse>>
}
