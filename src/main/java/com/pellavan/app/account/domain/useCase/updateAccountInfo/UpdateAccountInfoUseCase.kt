/*
 * Use case that forwards the personal and contact details to AccountRepository.updateAccountInfo
 * and returns the repository's Either unchanged.
 */
package com.pellavan.app.account.domain.useCase.updateAccountInfo

import com.pellavan.app.account.domain.AccountRepository
import dev.bralevik.libs.core.domain.UseCase

class UpdateAccountInfoUseCase(
    private val repository: AccountRepository
) : UseCase<UpdateAccountInfoFailure, UpdateAccountInfoParams, UpdateAccountInfoResponse>() {
    override suspend fun run(params: UpdateAccountInfoParams) = repository.updateAccountInfo(params)
}
