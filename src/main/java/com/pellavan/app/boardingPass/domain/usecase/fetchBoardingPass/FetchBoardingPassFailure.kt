/*
 * Lists every way fetching boarding passes can fail, as a sealed hierarchy. Any exhaustive when
 * over it must be updated whenever a case is added.
 */
package com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchBoardingPassFailure : Failure() {
    /**
     * The repository builds this with the default "CONNECTION_ERROR" tag whenever the connection
     * check fails.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchBoardingPassFailure(), NetworkFailure
    /**
     * Produced from an HttpException by toFetchBoardingPassFailure, keeping the HTTP code.
     */
    data class ServerFailure(override val code: Int, override val message: String) : FetchBoardingPassFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : FetchBoardingPassFailure(), JsonDataFailure
    /**
     * The local data source returns this when Room throws SQLiteException.
     */
    data class DatabaseException(override val message: String) : FetchBoardingPassFailure(), DefaultFailure
    data class UnknownFailure(override val message: String) : FetchBoardingPassFailure(), DefaultFailure
    /** Neither a basket nor a record locator / last name to ask with. */
    object EmptyParams : FetchBoardingPassFailure()
    /** No boarding pass stored for the booking. */
    object EmptyResult : FetchBoardingPassFailure()
}
