/*
 * Forwards the country code params to the repository and returns its Either unchanged; the
 * repository is looked up lazily through Koin on first use.
 */
package com.pellavan.app.shared.resources.domain.useCase.getProvinces

import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetProvincesUseCase : UseCase<GetProvincesFailure, GetProvincesParams, GetProvincesResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetProvincesParams): Either<GetProvincesFailure, GetProvincesResponse> = repository.getProvinces(params)
}
