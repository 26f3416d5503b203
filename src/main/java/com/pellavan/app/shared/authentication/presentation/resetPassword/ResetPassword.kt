/*
 * Declares the password-reset contract in two forms: a suspending call returning Either, and a
 * LiveData of Status values over the same types.
 */
package com.pellavan.app.shared.authentication.presentation.resetPassword

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** ResetPassword for view models, which take it by delegation. */
interface ResetPassword {
    /**
     * This form is for callers already in a coroutine. ResetPasswordImpl builds its LiveData form
     * on top of it.
     */
    suspend fun resetPasswordAsEither(params: ResetPasswordParams): Either<ResetPasswordFailure, ResetPasswordResponse>

    /** Loading first, then one Failed or Done. */
    fun resetPasswordAsLiveData(params: ResetPasswordParams): LiveData<Status<ResetPasswordFailure, ResetPasswordResponse>>
}
