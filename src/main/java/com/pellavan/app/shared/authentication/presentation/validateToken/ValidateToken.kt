/*
 * Declares token validation in two forms over the same types: a suspending call returning Either,
 * and LiveData of Status values.
 */
package com.pellavan.app.shared.authentication.presentation.validateToken

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenFailure
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenParams
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** ValidateToken for view models, which take it by delegation. */
interface ValidateToken {
    /**
     * This form is for coroutine callers. ValidateTokenImpl builds its LiveData form on this
     * method.
     */
    suspend fun validateTokenAsEither(params: ValidateTokenParams): Either<ValidateTokenFailure, ValidateTokenResponse>

    /** Loading first, then one Failed or Done. */
    fun validateTokenAsLiveData(params: ValidateTokenParams): LiveData<Status<ValidateTokenFailure, ValidateTokenResponse>>
}
