package com.pellavan.app.remote_config.domain.usecase.restore_config

/**
 * Success carries no data, only the fact that the restore completed.
 */
object RestoreConfigResponse
