/*
 * Ways listing companions can fail. Unlike add, update and delete, it has a JSON case, since this
 * call parses a response body.
 */
package com.pellavan.app.shared.companions.domain.useCase.getCompanions

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetCompanionsFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetCompanionsFailure(), NetworkFailure
    /**
     * toGetCompanionsFailure fills this from an HttpException's status code and error text.
     */
    data class ServerFailure(override val code: Int, override val message: String) : GetCompanionsFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : GetCompanionsFailure(), DefaultFailure
    data class JsonDeserializationFailure(override val message: String) : GetCompanionsFailure(), JsonDataFailure
}
