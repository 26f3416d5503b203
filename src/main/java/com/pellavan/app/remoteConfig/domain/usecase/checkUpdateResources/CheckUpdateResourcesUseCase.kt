/*
 * Passes its params unchanged to RemoteConfigRepository.shouldUpdateResources and returns the
 * repository's Either as is. It adds no validation, mapping or retry, so repository failures reach
 * callers directly.
 */
package com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources

import com.pellavan.app.remoteConfig.domain.RemoteConfigRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class CheckUpdateResourcesUseCase(
	private val repository: RemoteConfigRepository
) : UseCase<CheckUpdateResourcesFailure, CheckUpdateResourcesParams, CheckUpdateResourcesResponse>() {

	override suspend fun run(
		params: CheckUpdateResourcesParams
	): Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse> = repository.shouldUpdateResources(params)
}
