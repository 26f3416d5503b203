package com.pellavan.app.remote_config.data.data_source

import com.pellavan.app.remote_config.domain.usecase.restore_config.RestoreConfigFailure
import com.pellavan.app.remote_config.domain.usecase.restore_config.RestoreConfigResponse

import dev.bralevik.libs.core.domain.Either

/**
 * Only config restore is served locally. The repository calls it without a network check.
 */
interface LocalDataSource {

    suspend fun restoreConfig(): Either<RestoreConfigFailure, RestoreConfigResponse>

}
