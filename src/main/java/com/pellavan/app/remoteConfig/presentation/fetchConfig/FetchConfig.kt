/*
 * Declares two suspending calls that each return an Either, with a typed failure on the left and
 * the result on the right, so callers branch on the outcome.
 */
package com.pellavan.app.remoteConfig.presentation.fetchConfig

import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesFailure
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesParams
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesResponse
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigParams

import dev.bralevik.libs.core.domain.Either

interface FetchConfig {

    /**
     * Must be called from a coroutine; on success the right side holds the response for the given
     * params.
     */
    suspend fun checkUpdateResources(params: CheckUpdateResourcesParams): Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse>

    /**
     * The right side is Unit, so success carries no data and only a failure has anything to
     * inspect.
     */
    suspend fun updateVersionConfigAsEither(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit>
}
