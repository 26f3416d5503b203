/*
 * Exposes remote config restoration as a stream of Loading, Failed or Done statuses that
 * presentation code collects.
 */
package com.pellavan.app.remoteConfig.presentation.restoreConfig

import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigResponse
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.flow.Flow

interface RestoreConfig {

    /**
     * Each call returns a new flow describing one restore attempt.
     */
    fun restoreConfigAsFlow(): Flow<Status<RestoreConfigFailure, RestoreConfigResponse>>

}
