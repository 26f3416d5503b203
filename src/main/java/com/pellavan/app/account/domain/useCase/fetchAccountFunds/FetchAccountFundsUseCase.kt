/*
 * Use case that forwards its params to AccountRepository.fetchAccountFunds and returns that call's
 * Either result unchanged.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountFunds

import com.pellavan.app.account.domain.AccountRepository
import dev.bralevik.libs.core.domain.UseCase

class FetchAccountFundsUseCase(
    private val repository: AccountRepository
) : UseCase<FetchAccountFundsFailure, FetchAccountFundsParams, FetchAccountFundsResponse>() {
    override suspend fun run(params: FetchAccountFundsParams) = repository.fetchAccountFunds(params)
}
