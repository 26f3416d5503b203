/*
 * Runs the location-setting use case two ways: as a suspending Either call that records the latest
 * outcome, and as LiveData that wraps the same call in Loading, Failed and Done statuses, so both
 * paths update the stored result.
 */
package dev.garvitro.location.presentation.set_location

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import dev.garvitro.location.domain.usecase.set_location.SetLocationFailure
import dev.garvitro.location.domain.usecase.set_location.SetLocationParams
import dev.garvitro.location.domain.usecase.set_location.SetLocationResponse
import dev.garvitro.location.domain.usecase.set_location.SetLocationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

internal class SetLocationImpl(private val setLocationUseCase: SetLocationUseCase) : SetLocation {

    /**
     * Holds the last success and is cleared on failure, so at most one of the two properties is
     * non-null after a call, and both stay null before the first call.
     */
    override var setLocationResponse: SetLocationResponse? = null
        get() = field

    override var setLocationFailure: SetLocationFailure? = null
        get() = field

    override fun setLocationAsLiveData(params: SetLocationParams): LiveData<Status<SetLocationFailure, SetLocationResponse>> =
        flow<Status<SetLocationFailure, SetLocationResponse>> {
            // Loading is emitted before the use case runs, so observers see progress first.
            emit(Status.Loading())
            setLocationAsEither(params).onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(it))
            }
        }.asLiveData(Dispatchers.IO)

    override suspend fun setLocationAsEither(params: SetLocationParams): Either<SetLocationFailure, SetLocationResponse> =
        setLocationUseCase.run(params).onLeft {
            setLocationFailure = it
            setLocationResponse = null
        }.onRight {
            setLocationResponse = it
            setLocationFailure = null
        }
}
