/*
 * Backs the SignInAnonymously delegate with SignInAnonymouslyUseCase. The suspending method hands
 * run's Either back untouched. The LiveData method calls it inside a liveData block on
 * Dispatchers.IO, turning the outcome into Status values after an initial Loading.
 */
package com.pellavan.app.shared.authentication.presentation.signInAnonymously

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyFailure
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyParams
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyResponse
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class SignInAnonymouslyImpl(
    private val signInAnonymouslyUseCase: SignInAnonymouslyUseCase
) : SignInAnonymously {

    /**
     * This is the one path to the use case, shared by both forms.
     */
    override suspend fun signInAnonymouslyAsEither(params: SignInAnonymouslyParams): Either<SignInAnonymouslyFailure, SignInAnonymouslyResponse> =
        signInAnonymouslyUseCase.run(params)

    /**
     * A fresh LiveData is made per call, and the sign-in runs only once it is observed.
     */
    override fun signInAnonymouslyAsLiveData(params: SignInAnonymouslyParams): LiveData<Status<SignInAnonymouslyFailure, SignInAnonymouslyResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // A thrown exception is not caught here, so it produces no Failed status.
            signInAnonymouslyAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
