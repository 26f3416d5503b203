/*
 * Fetches a location in two ways: as a suspending Either of failure or response, or as LiveData of
 * status updates; it also exposes the last response and failure as mutable properties.
 */
package dev.garvitro.location.presentation.get_location

import androidx.lifecycle.LiveData
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status
import dev.garvitro.location.domain.usecase.get_location.GetLocationFailure
import dev.garvitro.location.domain.usecase.get_location.GetLocationParams
import dev.garvitro.location.domain.usecase.get_location.GetLocationResponse

interface GetLocation {

    suspend fun getLocationAsEither(params: GetLocationParams): Either<GetLocationFailure, GetLocationResponse>

    fun getLocationAsLiveData(params: GetLocationParams): LiveData<Status<GetLocationFailure, GetLocationResponse>>

    /**
     * In the implementation each fetch sets one of these two properties and nulls the other.
     */
    var getLocationResponse: GetLocationResponse?

    var getLocationFailure: GetLocationFailure?
}
