/*
 * Lists the failures that restoring the config can report: a database exception and an unknown
 * failure, each carrying a message.
 */
package com.pellavan.app.remoteConfig.domain.usecase.restoreConfig

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure

import dev.bralevik.libs.core.domain.Failure

sealed class RestoreConfigFailure : Failure() {
    data class DatabaseException(override val message: String) : RestoreConfigFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : RestoreConfigFailure(), DefaultFailure
}
