package com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import com.pellavan.app.shared.resources.domain.ResourcesRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.pellavan.app.shared.resources.domain.entity.Destination

sealed class GetDestinationsStationsFailure : Failure() {
    data class DatabaseException(override val message: String) : GetDestinationsStationsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetDestinationsStationsFailure(), DefaultFailure
}

data class GetDestinationsStationsParams(val resourceIds: List<String>)

data class GetDestinationsStationsResponse(val destinations: List<Destination>)

class GetDestinationsStationsUseCase : UseCase<GetDestinationsStationsFailure, GetDestinationsStationsParams, GetDestinationsStationsResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetDestinationsStationsParams): Either<GetDestinationsStationsFailure, GetDestinationsStationsResponse> = repository.getDestinationsStations(params)
}
