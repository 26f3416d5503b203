/*
 * Passes its params straight to the repository and returns the result unchanged. Nothing is
 * validated here, so an empty resourceIds list goes through as it is. The repository comes lazily
 * from Koin on the first run.
 */
package com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations

import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetDestinationsStationsUseCase : UseCase<GetDestinationsStationsFailure, GetDestinationsStationsParams, GetDestinationsStationsResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetDestinationsStationsParams): Either<GetDestinationsStationsFailure, GetDestinationsStationsResponse> = repository.getDestinationsStations(params)
}
