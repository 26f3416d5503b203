/*
 * Ignores its SyncCurrenciesParams argument, calls the repository's syncCurrencies and returns its
 * Either unchanged, with UseCase.None on success. The repository is resolved lazily from Koin.
 */
package com.pellavan.app.shared.resources.domain.useCase.syncCurrencies

import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyncCurrenciesUseCase : UseCase<SyncCurrenciesFailure, SyncCurrenciesParams, UseCase.None>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: SyncCurrenciesParams): Either<SyncCurrenciesFailure, UseCase.None> = repository.syncCurrencies()
}
