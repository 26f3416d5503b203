/*
 * Fetches the balance and keeps the last successful answer in getBalanceResponse; the LiveData
 * variant wraps the Either variant, so both update it.
 */
package com.pellavan.app.shared.payment.presentation.getBalance

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceResponse
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetBalanceImpl(private val useCase: GetBalanceUseCase) : GetBalance {

    /**
     * Null until a fetch succeeds; a failure keeps the previous value.
     */
    override var getBalanceResponse: GetBalanceResponse? = null

    /**
     * The Right is stored before it is returned.
     */
    override suspend fun getBalanceAsEither(params: String): Either<GetBalanceFailure, GetBalanceResponse> =
        useCase.run(params).onRight { getBalanceResponse = it }

    override fun getBalanceAsLiveData(params: String): LiveData<Status<GetBalanceFailure, GetBalanceResponse>> = flow<Status<GetBalanceFailure, GetBalanceResponse>> {
        emit(Status.Loading())
        // Calls getBalanceAsEither, not the use case, so a LiveData fetch also refreshes the
        // stored balance.
        getBalanceAsEither(params)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }.asLiveData(Dispatchers.IO)
}
