/*
 * Failures of saving passengers. Each subtype is also tagged with a shared failure kind (network,
 * HTTP, JSON or default) through its marker interface.
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

/** InvalidParams: no basket, passenger or contact; the request is not sent. */
sealed class SavePassengersFailure : Failure() {
    object InvalidParams : SavePassengersFailure()
    /**
     * A data class with a default tag, so instances built with that default are equal to each
     * other.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : SavePassengersFailure(), NetworkFailure
    /**
     * Built from an HttpException by toSavePassengersFailure, keeping the HTTP status code.
     */
    data class ServerFailure(override val code: Int, override val message: String) : SavePassengersFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : SavePassengersFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : SavePassengersFailure(), DefaultFailure
}
