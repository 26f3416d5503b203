package com.pellavan.app.shared.resources.domain.useCase.getStations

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
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation

sealed class GetStationsFailure : Failure() {
    data class DatabaseException(override val message: String) : GetStationsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetStationsFailure(), DefaultFailure
}

object GetStationsParams

data class GetStationsResponse(val stations: List<ResourcesStation>)

class GetStationsUseCase : UseCase<GetStationsFailure, GetStationsParams, GetStationsResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetStationsParams): Either<GetStationsFailure, GetStationsResponse> = repository.getStations()
}
