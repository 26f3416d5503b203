/*
 * Ways loading all stations can fail, returned as the Left of an Either.
 */
package com.pellavan.app.contentful.domain.usecase.getAllStations

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetAllStationsFailure : Failure() {
    /**
     * Carries no data; one shared instance serves every such result.
     */
    object EmptyValue : GetAllStationsFailure()
    data class UnknownFailure(override val message: String) : GetAllStationsFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : GetAllStationsFailure(), DatabaseFailure
}
