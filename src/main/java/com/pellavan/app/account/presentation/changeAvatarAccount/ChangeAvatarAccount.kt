/*
 * Declares the avatar change in two forms: a suspending call that returns the use case's Either,
 * and a LiveData that reports the progress and outcome of the same call.
 */
package com.pellavan.app.account.presentation.changeAvatarAccount

import androidx.lifecycle.LiveData
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountFailure
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountParams
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** ChangeAvatarAccount for view models, which take it by delegation. */
interface ChangeAvatarAccount {
    /**
     * Returns the raw outcome, with the failure on Left and the response on Right; the caller
     * chooses the coroutine it runs in.
     */
    suspend fun changeAvatarAccountAsEither(params: ChangeAvatarAccountParams): Either<ChangeAvatarAccountFailure, ChangeAvatarAccountResponse>

    /** Loading first, then one Failed or Done. */
    fun changeAvatarAccountAsLiveData(params: ChangeAvatarAccountParams): LiveData<Status<ChangeAvatarAccountFailure, ChangeAvatarAccountResponse>>
}
