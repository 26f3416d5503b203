/*
 * Domain-side contract the use cases call to read and save the stored location; the data layer
 * supplies the implementation, so the use cases depend only on this interface.
 */
package dev.garvitro.location.domain

import dev.bralevik.libs.core.domain.Either
import dev.garvitro.location.domain.usecase.get_location.GetLocationFailure
import dev.garvitro.location.domain.usecase.get_location.GetLocationResponse
import dev.garvitro.location.domain.usecase.set_location.SetLocationFailure
import dev.garvitro.location.domain.usecase.set_location.SetLocationParams
import dev.garvitro.location.domain.usecase.set_location.SetLocationResponse

interface LocationRepository {

    // LOCAL

    suspend fun getLocation(): Either<GetLocationFailure, GetLocationResponse>
    suspend fun setLocation(params: SetLocationParams): Either<SetLocationFailure, SetLocationResponse>
}
