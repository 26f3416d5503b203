/*
 * Single entry point for fetching alerts: invoking it passes straight to the repository, with
 * withNetworkConnection defaulting to true.
 */
package com.pellavan.app.newContentful.domain.usecase.alerts

import com.pellavan.app.newContentful.domain.NewContentfulRepository
import dev.bralevik.libs.core.domain.Either

class FetchAlertsUseCase(private val repository: NewContentfulRepository) {
    suspend operator fun invoke(withNetworkConnection: Boolean = true): Either<FetchAlertsApolloFailure, FetchAlertsApolloResponse> =
        repository.fetchAlerts(withNetworkConnection)
}
