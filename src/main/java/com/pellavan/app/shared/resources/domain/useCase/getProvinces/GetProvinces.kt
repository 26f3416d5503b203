package com.pellavan.app.shared.resources.domain.useCase.getProvinces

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
import com.pellavan.app.shared.resources.domain.entity.Province

sealed class GetProvincesFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetProvincesFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : GetProvincesFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : GetProvincesFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : GetProvincesFailure(), DefaultFailure
}

data class GetProvincesParams(val countryCode: String)

data class GetProvincesResponse(val provinces: List<Province>)

class GetProvincesUseCase : UseCase<GetProvincesFailure, GetProvincesParams, GetProvincesResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: GetProvincesParams): Either<GetProvincesFailure, GetProvincesResponse> = repository.getProvinces(params)
}
