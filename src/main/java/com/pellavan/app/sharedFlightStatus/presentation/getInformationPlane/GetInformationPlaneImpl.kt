/*
 * Runs aircraft rotation lookups through GetInformationPlaneUseCase and remembers the last
 * outcome. getInformationPlaneAsEither writes the failure or the response and nulls the other, so
 * the two are never both set. The LiveData form reuses that method, so both paths leave the same
 * state. Because it is bound as a Koin single, this state is shared by every caller.
 */
package com.pellavan.app.sharedFlightStatus.presentation.getInformationPlane

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneResponseData
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetInformationPlaneImpl(
    private val getInformationPlaneUseCase: GetInformationPlaneUseCase
) : GetInformationPlane {

    override var getInformationPlaneFailure: GetInformationPlaneFailure? = null
    override var getInformationPlaneResponse: GetInformationPlaneResponseData? = null

    override suspend fun getInformationPlaneAsEither(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData> =
        getInformationPlaneUseCase.run(params).onLeft { failure ->
            getInformationPlaneFailure = failure
            // Dropping the previous response stops a failed lookup from leaving an older rotation
            // readable.
            getInformationPlaneResponse = null
        }.onRight { response ->
            getInformationPlaneResponse = response
            getInformationPlaneFailure = null
        }

    override fun getInformationPlaneAsLiveData(params: GetInformationPlaneParams): LiveData<Status<GetInformationPlaneFailure, GetInformationPlaneResponseData>> =
        flow<Status<GetInformationPlaneFailure, GetInformationPlaneResponseData>> {
            // Loading is emitted before the network call, then exactly one Failed or Done; the
            // flow runs on Dispatchers.IO while observed.
            emit(Status.Loading())
            getInformationPlaneAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
