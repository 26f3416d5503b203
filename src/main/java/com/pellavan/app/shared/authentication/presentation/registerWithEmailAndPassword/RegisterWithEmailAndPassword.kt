/*
 * Declares the registration contract in two forms over the same params, failure and response
 * types: a suspending call returning Either, and a LiveData of Status values for observers.
 */
package com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** RegisterWithEmailAndPassword for view models, which take it by delegation. */
interface RegisterWithEmailAndPassword {
    /**
     * This form is for coroutine callers that handle the Left failure or the Right
     * RegisterWithEmailAndPasswordResponse themselves. RegisterWithEmailAndPasswordImpl builds its
     * LiveData form on this call.
     */
    suspend fun registerWithEmailAndPasswordAsEither(params: RegisterWithEmailAndPasswordParams): Either<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordResponse>

    /** Loading first, then one Failed or Done. */
    fun registerWithEmailAndPasswordAsLiveData(params: RegisterWithEmailAndPasswordParams): LiveData<Status<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordResponse>>
}
