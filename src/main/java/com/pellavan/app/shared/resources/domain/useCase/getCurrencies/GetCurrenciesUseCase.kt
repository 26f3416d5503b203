/*
 * Thin use case that takes no input and returns the repository's currencies result unchanged. Koin
 * resolves the repository lazily on first access, so a missing binding fails at the first run
 * call, not at construction.
 */
package com.pellavan.app.shared.resources.domain.useCase.getCurrencies

import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCurrenciesUseCase : UseCase<GetCurrenciesFailure, UseCase.None, GetCurrenciesResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: UseCase.None): Either<GetCurrenciesFailure, GetCurrenciesResponse> = repository.getCurrencies()
}
