/*
 * Runs a location use case and records its last outcome in two properties. The LiveData path runs
 * the suspending Either path inside a flow, so both paths update the stored outcome. The flow
 * emits Loading first, then one terminal status.
 */
package dev.garvitro.location.presentation.get_location

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import dev.garvitro.location.domain.usecase.get_location.GetLocationFailure
import dev.garvitro.location.domain.usecase.get_location.GetLocationParams
import dev.garvitro.location.domain.usecase.get_location.GetLocationResponse
import dev.garvitro.location.domain.usecase.get_location.GetLocationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

internal class GetLocationImpl(private val getLocationUseCase: GetLocationUseCase) : GetLocation {

    override var getLocationResponse: GetLocationResponse? = null

    override var getLocationFailure: GetLocationFailure? = null

    /**
     * Each call builds a new LiveData that runs the use case again, collecting the flow on
     * Dispatchers.IO once it is observed.
     */
    override fun getLocationAsLiveData(params: GetLocationParams): LiveData<Status<GetLocationFailure, GetLocationResponse>> =
            flow<Status<GetLocationFailure, GetLocationResponse>> {
                // Loading is emitted before the use case runs, so observers can show progress;
                // then Failed or Done follows, depending on which side the Either holds.
                emit(Status.Loading())
                getLocationAsEither(params)
                        .onLeft { emit(Status.Failed(it)) }
                        .onRight { emit(Status.Done(it)) }
            }.asLiveData(Dispatchers.IO)

    // Keeps the last outcome: a failure clears the response and vice versa.
    override suspend fun getLocationAsEither(params: GetLocationParams): Either<GetLocationFailure, GetLocationResponse> {
        // The returned Either is the one the use case produced, with the stored-outcome side
        // effects chained onto it.
        val either = getLocationUseCase.run(params)
        return either.onLeft {
            getLocationFailure = it
            getLocationResponse = null
        }.onRight {
            getLocationResponse = it
            getLocationFailure = null
        }
    }
}
