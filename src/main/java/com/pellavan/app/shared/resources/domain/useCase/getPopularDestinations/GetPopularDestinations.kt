package com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations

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

sealed class GetPopularDestinationsFailure : Failure() {
    data class DatabaseException(override val message: String) : GetPopularDestinationsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetPopularDestinationsFailure(), DefaultFailure
}

/** Destinations among [codes] served from the catalogue stations [resourceIds]. */
data class GetPopularDestinationsParams(val codes: List<String>, val resourceIds: List<String>)

data class GetPopularDestinationsResponse(val destinations: List<Destination>)

class GetPopularDestinationsUseCase : UseCase<GetPopularDestinationsFailure, GetPopularDestinationsParams, GetPopularDestinationsResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetPopularDestinationsParams): Either<GetPopularDestinationsFailure, GetPopularDestinationsResponse> = repository.getPopularDestinations(params)
}
