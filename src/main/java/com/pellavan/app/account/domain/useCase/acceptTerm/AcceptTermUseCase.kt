/*
 * Accepts a term by delegating run to AccountRepository.acceptTerm, adding no logic of its own.
 */
package com.pellavan.app.account.domain.useCase.acceptTerm

import com.pellavan.app.account.domain.AccountRepository
import dev.bralevik.libs.core.domain.UseCase

class AcceptTermUseCase(
    private val repository: AccountRepository
) : UseCase<AcceptTermFailure, AcceptTermParams, AcceptTermResponse>() {
    override suspend fun run(params: AcceptTermParams) = repository.acceptTerm(params)
}
