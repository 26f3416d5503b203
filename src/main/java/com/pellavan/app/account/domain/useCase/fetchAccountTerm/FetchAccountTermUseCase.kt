/*
 * Use case that passes the params object to AccountRepository.fetchAccountTerm and returns the
 * repository's Either of failure or terms unchanged.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountTerm

import com.pellavan.app.account.domain.AccountRepository
import dev.bralevik.libs.core.domain.UseCase

class FetchAccountTermUseCase(
    private val repository: AccountRepository
) : UseCase<FetchAccountTermFailure, FetchAccountTermParams, FetchAccountTermResponse>() {
    override suspend fun run(params: FetchAccountTermParams) = repository.fetchAccountTerm(params)
}
