/*
 * Defines the closed set of errors the Cuba modal fetch can return, so callers can match every
 * case exhaustively; three cases also carry a shared network, database or default failure type.
 */
package com.pellavan.app.contentful.domain.usecase.cubaModal

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchCubaModalInfoFailure: Failure(){
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchCubaModalInfoFailure(), NetworkFailure
    data class DatabaseException(override val message: String): FetchCubaModalInfoFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String): FetchCubaModalInfoFailure(), DefaultFailure
    /**
     * Has no shared failure type; it records only the content type that could not be mapped.
     */
    data class MappingContentfulObjectsFailure(val contentType: String): FetchCubaModalInfoFailure()
}
