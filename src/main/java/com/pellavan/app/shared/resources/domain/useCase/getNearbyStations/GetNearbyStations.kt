package com.pellavan.app.shared.resources.domain.useCase.getNearbyStations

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

sealed class GetNearbyStationsFailure : Failure() {
    data class DatabaseException(override val message: String) : GetNearbyStationsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetNearbyStationsFailure(), DefaultFailure
}

/** A position; a latitude of 0 means none is known. */
data class GetNearbyStationsParams(val latitude: Float = 0F, val longitude: Float = 0F)

data class GetNearbyStationsResponse(val stations: List<ResourcesStation>)

class GetNearbyStationsUseCase : UseCase<GetNearbyStationsFailure, GetNearbyStationsParams, GetNearbyStationsResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetNearbyStationsParams): Either<GetNearbyStationsFailure, GetNearbyStationsResponse> = repository.getNearbyStations(params)
}
