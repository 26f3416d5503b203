/*
 * Thin use case that takes no input and returns the repository's languages result unchanged. Koin
 * resolves the repository lazily on first access, so a missing binding fails at the first run
 * call, not at construction.
 */
package com.pellavan.app.shared.resources.domain.useCase.getLanguages

import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetLanguagesUseCase : UseCase<GetLanguagesFailure, UseCase.None, GetLanguagesResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: UseCase.None): Either<GetLanguagesFailure, GetLanguagesResponse> = repository.getLanguages()
}
