package com.pellavan.app.shared.payment.presentation.getBalance

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** GetBalance: the use case as an Either (for view-model coroutines) or as LiveData with Loading first. */
interface GetBalance {
    /** The last wallet answer; a finished split payment clears it. */
    var getBalanceResponse: GetBalanceResponse?
    suspend fun getBalanceAsEither(params: String): Either<GetBalanceFailure, GetBalanceResponse>
    fun getBalanceAsLiveData(params: String): LiveData<Status<GetBalanceFailure, GetBalanceResponse>>
}
