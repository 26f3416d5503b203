/*
 * Connects RegisterWithEmailAndPasswordUseCase to the RegisterWithEmailAndPassword delegate.
 * registerWithEmailAndPasswordAsEither forwards params to the use case's run and returns its
 * Either unchanged. registerWithEmailAndPasswordAsLiveData calls that method from a liveData block
 * on Dispatchers.IO, emitting Loading first and then mapping Left to Failed and Right to Done.
 */
package com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordResponse
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

/**
 * Holds only the use case and keeps no state between calls.
 */
class RegisterWithEmailAndPasswordImpl(
    private val registerWithEmailAndPasswordUseCase: RegisterWithEmailAndPasswordUseCase
) : RegisterWithEmailAndPassword {

    override suspend fun registerWithEmailAndPasswordAsEither(params: RegisterWithEmailAndPasswordParams): Either<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordResponse> =
        registerWithEmailAndPasswordUseCase.run(params)

    /**
     * Each call returns a new LiveData whose block runs once an observer is active, not when this
     * method returns.
     */
    override fun registerWithEmailAndPasswordAsLiveData(params: RegisterWithEmailAndPasswordParams): LiveData<Status<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // A thrown exception is not caught here, so it never becomes a Failed status.
            registerWithEmailAndPasswordAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
