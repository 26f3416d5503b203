/*
 * Declares the account update for view models as a suspending call returning the use case's
 * Either, plus a LiveData that reports the status of that same call.
 */
package com.pellavan.app.account.presentation.updateAccountInfo

import androidx.lifecycle.LiveData
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoFailure
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoParams
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** UpdateAccountInfo for view models, which take it by delegation. */
interface UpdateAccountInfo {
    /**
     * Right carries UpdateAccountInfoResponse, an object with no data, so success is known only
     * from the result being Right.
     */
    suspend fun updateAccountInfoAsEither(params: UpdateAccountInfoParams): Either<UpdateAccountInfoFailure, UpdateAccountInfoResponse>

    /** Loading first, then one Failed or Done. */
    fun updateAccountInfoAsLiveData(params: UpdateAccountInfoParams): LiveData<Status<UpdateAccountInfoFailure, UpdateAccountInfoResponse>>
}
