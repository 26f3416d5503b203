/*
 * Use case that forwards its params, including forceFetch and setGoldInPreferences, to
 * AccountRepository.fetchAccountInfo and returns its Either unchanged.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountInfo

import com.pellavan.app.account.domain.AccountRepository
import dev.bralevik.libs.core.domain.UseCase

class FetchAccountInfoUseCase(
    private val repository: AccountRepository
) : UseCase<FetchAccountInfoFailure, FetchAccountInfoParams, FetchAccountInfoResponse>() {
    override suspend fun run(params: FetchAccountInfoParams) = repository.fetchAccountInfo(params)
}
