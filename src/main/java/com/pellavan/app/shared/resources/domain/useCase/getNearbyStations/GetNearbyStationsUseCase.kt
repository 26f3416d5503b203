/*
 * Forwards the position params to the repository unchanged and returns its result. The use case
 * adds no checks, so the default zero coordinates reach the repository as given. The repository is
 * injected lazily from Koin.
 */
package com.pellavan.app.shared.resources.domain.useCase.getNearbyStations

import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetNearbyStationsUseCase : UseCase<GetNearbyStationsFailure, GetNearbyStationsParams, GetNearbyStationsResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetNearbyStationsParams): Either<GetNearbyStationsFailure, GetNearbyStationsResponse> = repository.getNearbyStations(params)
}
