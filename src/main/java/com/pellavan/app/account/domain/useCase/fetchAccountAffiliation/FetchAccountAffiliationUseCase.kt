/*
 * Use case that passes its params straight to AccountRepository.fetchAccountAffiliation and
 * returns that call's Either of failure or affiliation response unchanged.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountAffiliation

import com.pellavan.app.account.domain.AccountRepository
import dev.bralevik.libs.core.domain.UseCase

class FetchAccountAffiliationUseCase(
    private val repository: AccountRepository
) : UseCase<FetchAccountAffiliationFailure, FetchAccountAffiliationParams, FetchAccountAffiliationResponse>() {
    override suspend fun run(params: FetchAccountAffiliationParams) = repository.fetchAccountAffiliation(params)
}
