/*
 * Lists the account's companions; it takes UseCase.None because the repository call needs no
 * input.
 */
package com.pellavan.app.shared.companions.domain.useCase.getCompanions

import com.pellavan.app.shared.companions.domain.CompanionRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetCompanionsUseCase(
    private val repository: CompanionRepository
) : UseCase<GetCompanionsFailure, UseCase.None, GetCompanionsResponse>() {

    /**
     * params is ignored.
     */
    override suspend fun run(params: UseCase.None): Either<GetCompanionsFailure, GetCompanionsResponse> = repository.getAccountCompanions()
}
