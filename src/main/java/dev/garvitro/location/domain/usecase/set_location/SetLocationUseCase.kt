/*
 * Use case for saving the location; run hands its params straight to the repository and returns
 * the result unchanged, with failures as SetLocationFailure.
 */
package dev.garvitro.location.domain.usecase.set_location

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.garvitro.location.domain.LocationRepository

internal class SetLocationUseCase(private val repository: LocationRepository): UseCase<SetLocationFailure, SetLocationParams, SetLocationResponse>() {

    override suspend fun run(params: SetLocationParams): Either<SetLocationFailure, SetLocationResponse> = repository.setLocation(params)
}
