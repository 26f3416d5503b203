/*
 * Lists the ways the wallet-pass fetch can fail. FetchBoardingPassJsonImpl picks one per error:
 * offline, an HTTP error with its code and message, a body that fails to parse, or any other
 * exception. Each case also implements the app's matching failure interface for shared handling.
 */
package com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchBoardingPassJsonFailure : Failure() {
    /**
     * The tag message defaults to CONNECTION_ERROR when none is given.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchBoardingPassJsonFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : FetchBoardingPassJsonFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : FetchBoardingPassJsonFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : FetchBoardingPassJsonFailure(), DefaultFailure
}
