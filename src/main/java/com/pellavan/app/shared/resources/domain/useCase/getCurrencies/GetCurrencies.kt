package com.pellavan.app.shared.resources.domain.useCase.getCurrencies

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
import com.pellavan.app.shared.resources.domain.entity.Currency

sealed class GetCurrenciesFailure : Failure() {
    data class DatabaseException(override val message: String) : GetCurrenciesFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetCurrenciesFailure(), DefaultFailure
}

data class GetCurrenciesResponse(val currencies: List<Currency>)

class GetCurrenciesUseCase : UseCase<GetCurrenciesFailure, UseCase.None, GetCurrenciesResponse>(), KoinComponent {
    private val repository by inject<ResourcesRepository>()

    override suspend fun run(params: UseCase.None): Either<GetCurrenciesFailure, GetCurrenciesResponse> = repository.getCurrencies()
}
