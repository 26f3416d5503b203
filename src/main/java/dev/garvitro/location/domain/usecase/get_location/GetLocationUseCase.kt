/*
 * Use case for reading the location; run ignores its empty params and returns the repository's
 * Either unchanged, so failures surface as GetLocationFailure values.
 */
package dev.garvitro.location.domain.usecase.get_location

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.garvitro.location.domain.LocationRepository

internal class GetLocationUseCase(private val repository: LocationRepository): UseCase<GetLocationFailure, GetLocationParams, GetLocationResponse>() {

    override suspend fun run(params: GetLocationParams): Either<GetLocationFailure, GetLocationResponse> = repository.getLocation()
}
