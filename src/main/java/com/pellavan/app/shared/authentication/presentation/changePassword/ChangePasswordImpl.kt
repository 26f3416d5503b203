/*
 * Implements ChangePassword over ChangePasswordUseCase. The LiveData form calls the Either form,
 * so both yield the same result. The androidx liveData builder runs its block on Dispatchers.IO
 * once the LiveData is observed. Each call returns a new LiveData, so every call can start a new
 * request.
 */
package com.pellavan.app.shared.authentication.presentation.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordResponse
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class ChangePasswordImpl(
    private val changePasswordUseCase: ChangePasswordUseCase
) : ChangePassword {

    /**
     * Calls run directly in the caller's coroutine context, with no dispatcher switch.
     */
    override suspend fun changePasswordAsEither(params: ChangePasswordParams): Either<ChangePasswordFailure, ChangePasswordResponse> =
        changePasswordUseCase.run(params)

    override fun changePasswordAsLiveData(params: ChangePasswordParams): LiveData<Status<ChangePasswordFailure, ChangePasswordResponse>> =
        liveData(Dispatchers.IO) {
            // Loading goes out before the request starts, so observers can show progress while the
            // call runs.
            emit(Status.Loading())
            // Either holds one side only, so exactly one of onLeft and onRight emits, after
            // Loading.
            changePasswordAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
