/*
 * Result types for the provinces request. Its failures cover the network path: no connection, an
 * HTTP error with its status code, a JSON body that cannot be read, or anything else. Unlike the
 * other read operations there is no database case. Each case implements the matching shared marker
 * interface, so generic handlers can classify it.
 */
package com.pellavan.app.shared.resources.domain.useCase.getProvinces

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure
import com.pellavan.app.shared.resources.domain.entity.Province

sealed class GetProvincesFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetProvincesFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : GetProvincesFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : GetProvincesFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : GetProvincesFailure(), DefaultFailure
}

data class GetProvincesParams(val countryCode: String)

data class GetProvincesResponse(val provinces: List<Province>)
