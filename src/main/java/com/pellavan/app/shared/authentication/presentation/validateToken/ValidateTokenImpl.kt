/*
 * Wraps ValidateTokenUseCase for view models. validateTokenAsEither returns run's Either
 * unchanged. validateTokenAsLiveData runs it from a liveData block on Dispatchers.IO, emitting
 * Loading, then Failed or Done.
 */
package com.pellavan.app.shared.authentication.presentation.validateToken

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenFailure
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenParams
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenResponse
import com.pellavan.app.shared.authentication.domain.useCase.validateToken.ValidateTokenUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class ValidateTokenImpl(
    private val validateTokenUseCase: ValidateTokenUseCase
) : ValidateToken {

    override suspend fun validateTokenAsEither(params: ValidateTokenParams): Either<ValidateTokenFailure, ValidateTokenResponse> =
        validateTokenUseCase.run(params)

    /**
     * Each call makes a new LiveData whose block starts when first observed.
     */
    override fun validateTokenAsLiveData(params: ValidateTokenParams): LiveData<Status<ValidateTokenFailure, ValidateTokenResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // Nothing catches an exception from run, so no Failed follows Loading in that case.
            validateTokenAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
