/*
 * Lists the ways loading services can fail. EmptyValue is a data-less singleton, while the unknown
 * and database cases carry a message for their shared failure interfaces.
 */
package com.pellavan.app.contentful.domain.usecase.getServices

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GetServicesFailure: Failure() {
    object EmptyValue: GetServicesFailure()
    data class UnknownFailure(override val message: String): GetServicesFailure(), DefaultFailure
    data class DatabaseException(override val message: String): GetServicesFailure(), DatabaseFailure
}
