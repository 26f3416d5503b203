/*
 * Declares the local source of saved config: a suspending restore call whose outcome is either a
 * RestoreConfigFailure or a RestoreConfigResponse.
 */
package com.pellavan.app.remoteConfig.data.dataSource

import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigResponse

import dev.bralevik.libs.core.domain.Either

interface LocalDataSource {

    suspend fun restoreConfig(): Either<RestoreConfigFailure, RestoreConfigResponse>

}
