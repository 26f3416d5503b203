/*
 * Changes the avatar by handing its params to AccountRepository.changeAvatarAccount and returning
 * that Either result as is.
 */
package com.pellavan.app.account.domain.useCase.changeAvatarAccount

import com.pellavan.app.account.domain.AccountRepository
import dev.bralevik.libs.core.domain.UseCase

class ChangeAvatarAccountUseCase(
    private val repository: AccountRepository
) : UseCase<ChangeAvatarAccountFailure, ChangeAvatarAccountParams, ChangeAvatarAccountResponse>() {
    override suspend fun run(params: ChangeAvatarAccountParams) = repository.changeAvatarAccount(params)
}
