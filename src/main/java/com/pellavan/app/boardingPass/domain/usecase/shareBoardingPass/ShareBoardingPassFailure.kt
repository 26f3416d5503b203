/*
 * Failure cases for sharing boarding passes, as a sealed hierarchy. It mirrors the fetch failures
 * but has no EmptyResult case.
 */
package com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class ShareBoardingPassFailure : Failure() {
    /**
     * The repository returns this, with the default tag, when the connection check fails.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : ShareBoardingPassFailure(), NetworkFailure
    /**
     * Built from an HttpException by toShareBoardingPassFailure.
     */
    data class ServerFailure(override val code: Int, override val message: String) : ShareBoardingPassFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : ShareBoardingPassFailure(), JsonDataFailure
    data class DatabaseException(override val message: String) : ShareBoardingPassFailure(), DefaultFailure
    data class UnknownFailure(override val message: String) : ShareBoardingPassFailure(), DefaultFailure
    /**
     * A singleton object, so it compares by identity and carries no message.
     */
    object EmptyParams : ShareBoardingPassFailure()
}
