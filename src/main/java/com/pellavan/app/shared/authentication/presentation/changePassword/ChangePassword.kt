/*
 * Offers the password change in two forms. One is a suspend call returning Either for coroutine
 * callers. The other is a LiveData of Status that view models can expose for the UI to observe.
 */
package com.pellavan.app.shared.authentication.presentation.changePassword

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** ChangePassword for view models, which take it by delegation. */
interface ChangePassword {
    /**
     * Must be called from a coroutine; it gives the same Either the use case returns.
     */
    suspend fun changePasswordAsEither(params: ChangePasswordParams): Either<ChangePasswordFailure, ChangePasswordResponse>

    /** Loading first, then one Failed or Done. */
    fun changePasswordAsLiveData(params: ChangePasswordParams): LiveData<Status<ChangePasswordFailure, ChangePasswordResponse>>
}
