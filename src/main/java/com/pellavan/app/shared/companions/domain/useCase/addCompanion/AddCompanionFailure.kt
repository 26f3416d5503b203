/*
 * Ways adding a companion can fail. There is no JSON case, because a successful add returns no
 * body to parse.
 */
package com.pellavan.app.shared.companions.domain.useCase.addCompanion

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class AddCompanionFailure : Failure() {
    /**
     * CompanionRepositoryImpl returns this, with its default tag, when the device is offline.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : AddCompanionFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : AddCompanionFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : AddCompanionFailure(), DefaultFailure
}
