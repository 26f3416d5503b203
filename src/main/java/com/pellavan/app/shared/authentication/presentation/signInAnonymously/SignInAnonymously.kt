/*
 * Declares anonymous sign-in in two forms: a suspending call returning the Either of failure or
 * response, and a LiveData that reports it as Status values.
 */
package com.pellavan.app.shared.authentication.presentation.signInAnonymously

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyFailure
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyParams
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** SignInAnonymously for view models, which take it by delegation. */
interface SignInAnonymously {
    /**
     * This form is for coroutine callers. SignInAnonymouslyImpl routes its LiveData form through
     * this same method.
     */
    suspend fun signInAnonymouslyAsEither(params: SignInAnonymouslyParams): Either<SignInAnonymouslyFailure, SignInAnonymouslyResponse>

    /** Loading first, then one Failed or Done. */
    fun signInAnonymouslyAsLiveData(params: SignInAnonymouslyParams): LiveData<Status<SignInAnonymouslyFailure, SignInAnonymouslyResponse>>
}
