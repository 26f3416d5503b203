/*
 * Runs the alerts request by passing its params straight to ContentfulRepository.getAlerts and
 * returning that Either unchanged, with a GetAlertsFailure on the left or a GetAlertsResponse on
 * the right.
 */
package com.pellavan.app.contentful.domain.usecase.getAlerts

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetAlertsUseCase(private val repository: ContentfulRepository): UseCase<GetAlertsFailure, GetAlertsParams, GetAlertsResponse>() {
    override suspend fun run(params: GetAlertsParams): Either<GetAlertsFailure, GetAlertsResponse> = repository.getAlerts(params)
}
