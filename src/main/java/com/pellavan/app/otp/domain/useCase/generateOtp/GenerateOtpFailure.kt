/*
 * Lists the ways a code request can fail: a JSON parse error, no connection, an HTTP error with
 * its status code, or anything else. Each subtype also implements one shared failure interface, so
 * code written against those interfaces handles it as well.
 */
package com.pellavan.app.otp.domain.useCase.generateOtp

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GenerateOtpFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : GenerateOtpFailure(),
        JsonDataFailure

    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GenerateOtpFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : GenerateOtpFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : GenerateOtpFailure(),
        DefaultFailure
}
