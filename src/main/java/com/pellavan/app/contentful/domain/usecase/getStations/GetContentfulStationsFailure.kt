/*
 * Ways loading CMS stations by code can fail, returned as the Left of
 * GetContentfulStationsUseCase's Either.
 */
package com.pellavan.app.contentful.domain.usecase.getStations

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetContentfulStationsFailure : Failure() {
    /**
     * Carries no data; one shared instance serves every such result.
     */
    object EmptyValue : GetContentfulStationsFailure()
    data class UnknownFailure(override val message: String) : GetContentfulStationsFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : GetContentfulStationsFailure(), DatabaseFailure
}
