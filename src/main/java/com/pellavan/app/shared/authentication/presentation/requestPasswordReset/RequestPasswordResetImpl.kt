/*
 * Wraps RequestPasswordResetUseCase for view models. The suspending method passes params straight
 * to run and returns its Either. The LiveData method calls that method on Dispatchers.IO and
 * reports the result as Status values, emitting Loading first.
 */
package com.pellavan.app.shared.authentication.presentation.requestPasswordReset

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetFailure
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetParams
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetResponse
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class RequestPasswordResetImpl(
    private val requestPasswordResetUseCase: RequestPasswordResetUseCase
) : RequestPasswordReset {

    /**
     * This is the single route to the use case, so both forms run it the same way.
     */
    override suspend fun requestPasswordResetAsEither(params: RequestPasswordResetParams): Either<RequestPasswordResetFailure, RequestPasswordResetResponse> =
        requestPasswordResetUseCase.run(params)

    /**
     * No request is made until the returned LiveData is observed, and every call makes a new one.
     */
    override fun requestPasswordResetAsLiveData(params: RequestPasswordResetParams): LiveData<Status<RequestPasswordResetFailure, RequestPasswordResetResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // The lack of a catch means a thrown exception leaves observers at Loading.
            requestPasswordResetAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
