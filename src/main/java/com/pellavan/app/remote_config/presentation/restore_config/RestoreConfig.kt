package com.pellavan.app.remote_config.presentation.restore_config

import com.pellavan.app.remote_config.domain.usecase.restore_config.RestoreConfigFailure
import com.pellavan.app.remote_config.domain.usecase.restore_config.RestoreConfigResponse
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.flow.Flow

interface RestoreConfig {

    /**
     * Cold flow: every collection reruns the restore, emitting Loading first, then the outcome.
     */
    fun restoreConfigAsFlow(): Flow<Status<RestoreConfigFailure, RestoreConfigResponse>>

}
