/*
 * Implements FetchAccountFunds by running FetchAccountFundsUseCase and storing each successful
 * response in fetchAccountFundsResponse before returning the Either.
 */
package com.pellavan.app.account.presentation.fetchAccountFunds

import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsFailure
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsParams
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsResponse
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

class FetchAccountFundsImpl(
    private val fetchAccountFundsUseCase: FetchAccountFundsUseCase
) : FetchAccountFunds {

    override var fetchAccountFundsResponse: FetchAccountFundsResponse? = null

    /**
     * onRight stores the value only on success. On failure the field keeps whatever it held
     * before, either an earlier response or null, and the caller still receives the Left.
     */
    override suspend fun fetchAccountFundsAsEither(
        params: FetchAccountFundsParams
    ): Either<FetchAccountFundsFailure, FetchAccountFundsResponse> =
        fetchAccountFundsUseCase.run(params).onRight { fetchAccountFundsResponse = it }
}
