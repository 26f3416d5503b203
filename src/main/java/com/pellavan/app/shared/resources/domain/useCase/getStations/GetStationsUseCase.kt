/*
 * Ignores its GetStationsParams argument, calls the repository's parameterless getStations and
 * returns the result unchanged. The repository is resolved lazily from Koin.
 */
package com.pellavan.app.shared.resources.domain.useCase.getStations

import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetStationsUseCase : UseCase<GetStationsFailure, GetStationsParams, GetStationsResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetStationsParams): Either<GetStationsFailure, GetStationsResponse> = repository.getStations()
}
