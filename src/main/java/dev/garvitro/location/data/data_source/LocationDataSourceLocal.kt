/*
 * Contract for the on-device store of one latitude/longitude pair, used by the repository
 * implementation; both calls suspend and report outcomes as Either, failures on the left and
 * results on the right.
 */
package dev.garvitro.location.data.data_source

import dev.bralevik.libs.core.domain.Either
import dev.garvitro.location.domain.usecase.get_location.GetLocationFailure
import dev.garvitro.location.domain.usecase.get_location.GetLocationResponse
import dev.garvitro.location.domain.usecase.set_location.SetLocationFailure
import dev.garvitro.location.domain.usecase.set_location.SetLocationParams
import dev.garvitro.location.domain.usecase.set_location.SetLocationResponse

internal interface LocationDataSourceLocal {
    suspend fun getLocation(): Either<GetLocationFailure, GetLocationResponse>
    suspend fun setLocation(params: SetLocationParams): Either<SetLocationFailure, SetLocationResponse>
}
