/*
 * Implements ChangeAvatarAccount on top of ChangeAvatarAccountUseCase. The LiveData form reuses
 * the Either form, so any change to how the Either is obtained affects both.
 */
package com.pellavan.app.account.presentation.changeAvatarAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountFailure
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountParams
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountResponse
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class ChangeAvatarAccountImpl(
    private val changeAvatarAccountUseCase: ChangeAvatarAccountUseCase
) : ChangeAvatarAccount {

    /**
     * Runs in the caller's coroutine; unlike the LiveData form, it does not move to another
     * dispatcher.
     */
    override suspend fun changeAvatarAccountAsEither(params: ChangeAvatarAccountParams): Either<ChangeAvatarAccountFailure, ChangeAvatarAccountResponse> =
        changeAvatarAccountUseCase.run(params)

    /**
     * Each call builds a new LiveData, and the androidx liveData builder starts its block on
     * Dispatchers.IO once an observer is active. Calling this twice therefore runs the use case
     * twice.
     */
    override fun changeAvatarAccountAsLiveData(params: ChangeAvatarAccountParams): LiveData<Status<ChangeAvatarAccountFailure, ChangeAvatarAccountResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // An Either holds only one side, so exactly one of the two blocks below emits.
            changeAvatarAccountAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
