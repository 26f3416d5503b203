/*
 * Backs the LoginWithEmailAndPassword delegate with LoginWithEmailAndPasswordUseCase. The
 * suspending method returns the use case's Either untouched. The LiveData method runs that same
 * method inside a liveData block on Dispatchers.IO and turns its outcome into Status values.
 */
package com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class LoginWithEmailAndPasswordImpl(
    private val loginWithEmailAndPasswordUseCase: LoginWithEmailAndPasswordUseCase
) : LoginWithEmailAndPassword {

    override suspend fun loginWithCredentialsAsEither(params: LoginWithEmailAndPasswordParams): Either<LoginWithEmailAndPasswordFailure, UseCase.None> =
        loginWithEmailAndPasswordUseCase.run(params)

    /**
     * A fresh LiveData is made per call, and its block starts when it is first observed.
     */
    override fun loginWithCredentialsAsLiveData(params: LoginWithEmailAndPasswordParams): LiveData<Status<LoginWithEmailAndPasswordFailure, UseCase.None>> =
        liveData(Dispatchers.IO) {
            // Loading goes out before the login is attempted.
            emit(Status.Loading())
            // No exception is caught: if run throws, observers see Loading and nothing more. Done
            // holds UseCase.None, not user data.
            loginWithCredentialsAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
