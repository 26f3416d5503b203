/*
 * Declares the password-reset request in two forms: a suspending call that yields the Either of
 * failure or response, and a LiveData that reports the same outcome as Status values.
 */
package com.pellavan.app.shared.authentication.presentation.requestPasswordReset

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetFailure
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetParams
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** RequestPasswordReset for view models, which take it by delegation. */
interface RequestPasswordReset {
    /**
     * This form is for coroutine callers. RequestPasswordResetImpl's LiveData form calls this same
     * method, so both report the same outcome.
     */
    suspend fun requestPasswordResetAsEither(params: RequestPasswordResetParams): Either<RequestPasswordResetFailure, RequestPasswordResetResponse>

    /** Loading first, then one Failed or Done. */
    fun requestPasswordResetAsLiveData(params: RequestPasswordResetParams): LiveData<Status<RequestPasswordResetFailure, RequestPasswordResetResponse>>
}
