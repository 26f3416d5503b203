/*
 * Forwards the params unchanged to ContentfulRepository.fetchCheckInAlerts and returns that Either
 * as it is, taking the repository from Koin rather than from a constructor argument.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCheckInAlerts

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FetchCheckInAlertsUseCase :
    UseCase<FetchCheckInAlertsFailure, FetchCheckInAlertsParams, FetchCheckInAlertsResponse>(),
    KoinComponent {

    /**
     * Koin's by inject() resolves this lazily on first access, so a ContentfulRepository must be
     * registered before run is called.
     */
    private val repository: ContentfulRepository by inject()

    override suspend fun run(params: FetchCheckInAlertsParams): Either<FetchCheckInAlertsFailure, FetchCheckInAlertsResponse> {
        return repository.fetchCheckInAlerts(params)
    }
}
