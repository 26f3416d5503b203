/*
 * Ignores its SyncCountriesParams argument, calls the repository's syncCountries and returns its
 * Either unchanged, with UseCase.None on success. The repository is resolved lazily from Koin.
 */
package com.pellavan.app.shared.resources.domain.useCase.syncCountries

import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyncCountriesUseCase : UseCase<SyncCountriesFailure, SyncCountriesParams, UseCase.None>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: SyncCountriesParams): Either<SyncCountriesFailure, UseCase.None> = repository.syncCountries()
}
