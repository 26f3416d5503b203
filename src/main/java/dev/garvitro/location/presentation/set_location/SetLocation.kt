/*
 * Declares one location-setting operation offered two ways: as LiveData of Status updates for
 * observers, or as a suspending call that returns an Either of failure or response.
 */
package dev.garvitro.location.presentation.set_location

import androidx.lifecycle.LiveData

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status
import dev.garvitro.location.domain.usecase.set_location.SetLocationFailure
import dev.garvitro.location.domain.usecase.set_location.SetLocationParams
import dev.garvitro.location.domain.usecase.set_location.SetLocationResponse

interface SetLocation {
    /**
     * Mutable nullable slots for a response and a failure; nothing in this interface assigns them.
     */
    var setLocationResponse: SetLocationResponse?
    var setLocationFailure: SetLocationFailure?

    fun setLocationAsLiveData(
        params: SetLocationParams
    ): LiveData<Status<SetLocationFailure, SetLocationResponse>>

    suspend fun setLocationAsEither(
        params: SetLocationParams
    ): Either<SetLocationFailure, SetLocationResponse>
}
