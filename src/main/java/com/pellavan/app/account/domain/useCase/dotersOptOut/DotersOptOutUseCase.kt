/*
 * Runs the opt-out through AccountRepository.dotersOptOut and passes its Either back unchanged.
 */
package com.pellavan.app.account.domain.useCase.dotersOptOut

import com.pellavan.app.account.domain.AccountRepository
import dev.bralevik.libs.core.domain.UseCase

class DotersOptOutUseCase(
    private val repository: AccountRepository
) : UseCase<DotersOptOutFailure, DotersOptOutParams, DotersOptOutResponse>() {
    override suspend fun run(params: DotersOptOutParams) = repository.dotersOptOut(params)
}
