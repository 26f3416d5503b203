/*
 * Hands both lists in the params to the repository in one call and returns the Either as received;
 * empty lists are not checked here. Koin supplies the repository lazily on first access.
 */
package com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations

import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetPopularDestinationsUseCase : UseCase<GetPopularDestinationsFailure, GetPopularDestinationsParams, GetPopularDestinationsResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetPopularDestinationsParams): Either<GetPopularDestinationsFailure, GetPopularDestinationsResponse> = repository.getPopularDestinations(params)
}
