/*
 * Backs the ResetPassword delegate with ResetPasswordUseCase. resetPasswordAsEither returns run's
 * Either as it is. resetPasswordAsLiveData calls it from a liveData block on Dispatchers.IO,
 * emitting Loading and then Failed or Done.
 */
package com.pellavan.app.shared.authentication.presentation.resetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordResponse
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class ResetPasswordImpl(
    private val resetPasswordUseCase: ResetPasswordUseCase
) : ResetPassword {

    override suspend fun resetPasswordAsEither(params: ResetPasswordParams): Either<ResetPasswordFailure, ResetPasswordResponse> =
        resetPasswordUseCase.run(params)

    /**
     * A new LiveData is made per call, and its work starts only when observed.
     */
    override fun resetPasswordAsLiveData(params: ResetPasswordParams): LiveData<Status<ResetPasswordFailure, ResetPasswordResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // No catch surrounds this: if the use case throws, no Failed is emitted.
            resetPasswordAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
