/*
 * Contract for the aircraft rotation lookup, offered both as a suspend call returning Either and
 * as a LiveData of Status for observers.
 */
package com.pellavan.app.sharedFlightStatus.presentation.getInformationPlane

import androidx.lifecycle.LiveData
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneResponseData
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** Public call: the day's rotation of an aircraft (where is my plane). Keeps the last result. */
interface GetInformationPlane {
    /**
     * Implementations set one of these and null the other after each call, so a later screen can
     * read the outcome without calling again.
     */
    var getInformationPlaneFailure: GetInformationPlaneFailure?
    var getInformationPlaneResponse: GetInformationPlaneResponseData?

    suspend fun getInformationPlaneAsEither(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData>

    fun getInformationPlaneAsLiveData(params: GetInformationPlaneParams): LiveData<Status<GetInformationPlaneFailure, GetInformationPlaneResponseData>>
}
