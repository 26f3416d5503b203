/*
 * Declares the funds fetch as a suspending Either call plus a mutable slot for its response; there
 * is no LiveData form.
 */
package com.pellavan.app.account.presentation.fetchAccountFunds

import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsFailure
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsParams
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsResponse
import dev.bralevik.libs.core.domain.Either

/** The account's funds for view models; the last successful answer is kept. */
interface FetchAccountFunds {
    /**
     * Null until a fetch succeeds; because it is a var, a view model can also set or clear it
     * directly.
     */
    var fetchAccountFundsResponse: FetchAccountFundsResponse?

    suspend fun fetchAccountFundsAsEither(
        params: FetchAccountFundsParams
    ): Either<FetchAccountFundsFailure, FetchAccountFundsResponse>
}
