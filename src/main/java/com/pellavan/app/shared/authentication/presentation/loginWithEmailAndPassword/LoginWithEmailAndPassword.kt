/*
 * Declares the two ways of running the email-and-password login: a suspending call that returns
 * the Either outcome, or a LiveData of Status values over the same types.
 */
package com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** LoginWithEmailAndPassword for view models, which take it by delegation. */
interface LoginWithEmailAndPassword {
    /**
     * This form is for callers already in a coroutine. The Right side is UseCase.None, so success
     * carries no data and only a Left carries detail.
     */
    suspend fun loginWithCredentialsAsEither(params: LoginWithEmailAndPasswordParams): Either<LoginWithEmailAndPasswordFailure, UseCase.None>

    /** Loading first, then one Failed or Done. */
    fun loginWithCredentialsAsLiveData(params: LoginWithEmailAndPasswordParams): LiveData<Status<LoginWithEmailAndPasswordFailure, UseCase.None>>
}
