/*
 * Ways deleting a companion can fail; toDeleteCompanionFailure builds ServerFailure from the HTTP
 * code and error text.
 */
package com.pellavan.app.shared.companions.domain.useCase.deleteCompanion

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class DeleteCompanionFailure : Failure() {
    /**
     * Returned with the default CONNECTION_ERROR tag when CompanionRepositoryImpl finds no
     * connection.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : DeleteCompanionFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : DeleteCompanionFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : DeleteCompanionFailure(), DefaultFailure
}
