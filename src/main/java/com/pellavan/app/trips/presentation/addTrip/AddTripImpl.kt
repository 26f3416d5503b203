/*
 * Runs AddTripUseCase and both records and publishes its outcome. addTripAsEither is the core: it
 * awaits the use case, stores a Left in addTripFailure or a Right in addTripResponse, and returns
 * the Either. addTripAsLiveData wraps that same call in a flow collected on the IO dispatcher once
 * the LiveData is observed.
 */
package com.pellavan.app.trips.presentation.addTrip

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripResponse
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class AddTripImpl(private val useCase: AddTripUseCase) : AddTrip {
    /**
     * Set only on failure and never cleared here, so after a later success it still holds the
     * older failure; the returned Either tells the current outcome.
     */
    override var addTripFailure: AddTripFailure? = null
    override var addTripResponse: AddTripResponse? = null

    /** Loading, then Failed or Done. */
    override fun addTripAsLiveData(params: AddTripParams): LiveData<Status<AddTripFailure, AddTripResponse>> =
        flow<Status<AddTripFailure, AddTripResponse>> {
            // Emitted before the use case runs so observers can show progress; every new LiveData
            // from this method runs the use case again.
            emit(Status.Loading())
            addTripAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)

    override suspend fun addTripAsEither(params: AddTripParams): Either<AddTripFailure, AddTripResponse> =
        useCase.run(params)
            .onLeft { addTripFailure = it }
            .onRight { addTripResponse = it }
}
