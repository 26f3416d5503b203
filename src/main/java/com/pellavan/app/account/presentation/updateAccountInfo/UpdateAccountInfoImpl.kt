/*
 * Implements UpdateAccountInfo on top of UpdateAccountInfoUseCase. The LiveData form calls the
 * Either form, so both send the same personal and contact details and report the same failures.
 */
package com.pellavan.app.account.presentation.updateAccountInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoFailure
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoParams
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoResponse
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class UpdateAccountInfoImpl(
    private val updateAccountInfoUseCase: UpdateAccountInfoUseCase
) : UpdateAccountInfo {

    /**
     * Returns the use case's Either directly, running in the caller's coroutine with no dispatcher
     * change here.
     */
    override suspend fun updateAccountInfoAsEither(params: UpdateAccountInfoParams): Either<UpdateAccountInfoFailure, UpdateAccountInfoResponse> =
        updateAccountInfoUseCase.run(params)

    /**
     * Every call returns a fresh LiveData whose block starts on Dispatchers.IO when it gains an
     * observer, so each call sends the update again.
     */
    override fun updateAccountInfoAsLiveData(params: UpdateAccountInfoParams): LiveData<Status<UpdateAccountInfoFailure, UpdateAccountInfoResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // Only one side of the Either exists, so Loading is always followed by exactly one
            // Failed or Done.
            updateAccountInfoAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
