/*
 * Fulfils FetchConfig by handing each call straight to the run method of one use case and
 * returning that Either unchanged. The class keeps no state of its own, so the two calls have no
 * required order and do not affect each other.
 */
package com.pellavan.app.remoteConfig.presentation.fetchConfig

import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesFailure
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesParams
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesResponse
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesUseCase
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigParams
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigUseCase

import dev.bralevik.libs.core.domain.Either

/**
 * Internal, so code outside the module reaches this class only through the FetchConfig interface;
 * both use cases arrive through the constructor.
 */
internal class FetchConfigImpl(
    private val checkUpdateResourcesUseCase: CheckUpdateResourcesUseCase,
    private val updateVersionConfig: UpdateVersionConfigUseCase
) : FetchConfig {
    /**
     * Passes params through untouched; this layer adds no mapping of failures or responses.
     */
    override suspend fun checkUpdateResources(params: CheckUpdateResourcesParams): Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse> = checkUpdateResourcesUseCase.run(params)

    /**
     * Same pass-through, delegating to the version-config use case's run and returning its result
     * as is.
     */
    override suspend fun updateVersionConfigAsEither(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit> = updateVersionConfig.run(params)
}
