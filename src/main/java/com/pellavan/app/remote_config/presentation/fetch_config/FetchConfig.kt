package com.pellavan.app.remote_config.presentation.fetch_config

import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesFailure
import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesParams
import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesResponse
import com.pellavan.app.remote_config.domain.usecase.fetch_remote_config.UpdateVersionConfigFailure
import com.pellavan.app.remote_config.domain.usecase.fetch_remote_config.UpdateVersionConfigParams

import dev.bralevik.libs.core.domain.Either

/**
 * Entry point for remote configuration updates. Both calls report their outcome as an Either, with
 * the failure on the left side.
 */
interface FetchConfig {

    suspend fun checkUpdateResources(params: CheckUpdateResourcesParams): Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse>

    /**
     * Success carries no data, so callers only learn whether the version config update worked.
     */
    suspend fun updateVersionConfigAsEither(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit>
}
