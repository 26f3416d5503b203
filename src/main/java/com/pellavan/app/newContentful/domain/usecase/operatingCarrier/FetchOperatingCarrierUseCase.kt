/*
 * Single entry point for a partner carrier's resources: the params go unchanged to the repository,
 * and there is no separate withNetworkConnection argument.
 */
package com.pellavan.app.newContentful.domain.usecase.operatingCarrier

import com.pellavan.app.newContentful.domain.NewContentfulRepository
import dev.bralevik.libs.core.domain.Either

class FetchOperatingCarrierUseCase(private val repository: NewContentfulRepository) {
    suspend operator fun invoke(params: FetchOperatingCarrierParams): Either<FetchOperatingCarrierFailure, FetchOperatingCarrierResponse> =
        repository.fetchOperatingCarrier(params)
}
