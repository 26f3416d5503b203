/*
 * Ways updating a companion can fail: offline, an HTTP error from toUpdateCompanionsFailure, or
 * unknown. There is no JSON case, because the update reply body is discarded.
 */
package com.pellavan.app.shared.companions.domain.useCase.updateCompanion

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class UpdateCompanionFailure : Failure() {
    /**
     * Built with the default CONNECTION_ERROR tag by CompanionRepositoryImpl when offline.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : UpdateCompanionFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : UpdateCompanionFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : UpdateCompanionFailure(), DefaultFailure
}
