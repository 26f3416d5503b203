/*
 * Aircraft rotation use case. run forwards the tail and date params to FlightStatusRepository and
 * returns its Either unchanged, adding no mapping or checks of its own.
 */
package com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane

import com.pellavan.app.sharedFlightStatus.domain.FlightStatusRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetInformationPlaneUseCase(
    private val repository: FlightStatusRepository
) : UseCase<GetInformationPlaneFailure, GetInformationPlaneParams, GetInformationPlaneResponseData>() {
    override suspend fun run(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData> =
        repository.getInformationPlane(params)
}
